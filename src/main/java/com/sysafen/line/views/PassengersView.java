/*
 * Manages the passengers picked for a trip, up to a cap, and shows each one twice: as a name chip
 * in flowLayoutView and as a numbered detail row in contentView. setDataView appends a passenger
 * to passengersEntities and to both containers. A row's delete icon removes it from all three at
 * the same position, so the list, the chips and the rows must stay in the same order and size.
 * After each add or remove, the PassengersClickListener gets the free slots left and the number
 * added. setPassengers must be called first, because the cap starts at zero.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.interfaces.PassengersClickListener;
import com.sysafen.line.utils.ToastUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PassengersView extends LinearLayout  implements View.OnClickListener{
        private TextView passgeNameValue;
        private TextView newAddTripValue;
        private FlowLayoutView flowLayoutView;
        private Context context;
        private LayoutInflater layoutInflater;
        private PassengersClickListener listener;
        /**
         * Maximum number of passengers, set by setPassengers and capped at 9; while it is 0, every
         * add is refused.
         */
        private int setNum;
        private LinearLayout contentView;
        private String TAG=getClass().getSimpleName();
        /**
         * Kept in the same order as the chips and rows, because deletion uses an entity's position
         * here as the child index in both containers.
         */
        private List<PassengersEntity>  passengersEntities=new LinkedList<>();

        public PassengersView(Context context) {
                this(context,null);
        }

        public PassengersView(Context context, @Nullable AttributeSet attrs) {
                this(context, attrs,0);
        }

        public PassengersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
                this.context=context;
                setOrientation(LinearLayout.VERTICAL);
                layoutInflater=LayoutInflater.from(context);
                View view= layoutInflater.inflate(R.layout.view_passengers,null);
                passgeNameValue=view.findViewById(R.id.passge_name_value);
                newAddTripValue=view.findViewById(R.id.new_add_trip_value);
                flowLayoutView=view.findViewById(R.id.flow_layout_value);
                newAddTripValue.setOnClickListener(this);
                contentView=view.findViewById(R.id.content_view);
                 addView(view);
        }

        /**
         * Returns the passengers' ids as strings in row order with duplicates dropped; e.g. rows
         * with ids 5, 7, 5 give ["5", "7"]. A row without an entity tag throws, the exception is
         * printed and the ids found so far are returned.
         */
        public List<String> getPasIds(){
                List<String> mPassengers=new LinkedList<>();
                try {
                        if (contentView!=null){
                                for (int i = 0; i <contentView.getChildCount(); i++) {
                                        View convertView= contentView.getChildAt(i);
                                        PassengersEntity mEntity= (PassengersEntity) convertView.getTag();
                                        if (!mPassengers.contains(String.valueOf(mEntity.getId()))){
                                                mPassengers.add(String.valueOf(mEntity.getId()));
                                        }
                                }
                        }
                }catch (Exception e){
                        e.printStackTrace();
                }
                return mPassengers;
        }
        /**
         * Returns each row's entity in display order, keeping duplicates; a row with no tag adds a
         * null entry.
         */
        public List<PassengersEntity> getPassengers(){
                List<PassengersEntity> mEntities=new LinkedList<>();
                try {
                        if (contentView!=null){
                                for (int i = 0; i <contentView.getChildCount(); i++) {
                                        View convertView= contentView.getChildAt(i);
                                        PassengersEntity mEntity= (PassengersEntity) convertView.getTag();
                                                mEntities.add(mEntity);
                                }
                        }
                }catch (Exception e){
                        e.printStackTrace();
                }
                return mEntities;
        }
        @Override
        public void onClick(View view) {
                if (listener!=null){
                        listener.onPassengersClickListener();
                }
        }

        public void setDataView(PassengersEntity mEntity) {
                try {
                        if (passengersEntities!=null){
                                // An empty list means no passenger is currently selected, so
                                // anything left in either container is cleared before the first
                                // add.
                                if (passengersEntities.size()==0){
                                        contentView.removeAllViews();
                                        flowLayoutView.removeAllViews();
                                }
                                // The cap is checked against the chip count; e.g. with setNum 3
                                // and three chips, a fourth add shows the limit toast and changes
                                // nothing.
                                if (flowLayoutView.getChildCount()>=setNum){
                                        ToastUtil.showShortToast("已到添加乘客人数上限");
                                        return;
                                }
                                passengersEntities.add(passengersEntities.size(),mEntity);
                                View viewFlow= layoutInflater.inflate(R.layout.item_passengers_flow,null);
                                TextView titleValue=viewFlow.findViewById(R.id.title_value);
                                titleValue.setText(mEntity.getName());
                                flowLayoutView.addView(viewFlow);

                                View convertView= layoutInflater.inflate(R.layout.item_passengers,null);
                                TextView pasNameValue=convertView.findViewById(R.id.passage_name_value);
                                TextView pasNoValue=convertView.findViewById(R.id.passage_id_value);
                                TextView noValue=convertView.findViewById(R.id.no_value);
                                // Row numbers are 1-based and taken from the current row count, so
                                // the third row added shows 3.
                                noValue.setText(String.valueOf(contentView.getChildCount()+1));
                                 ImageView delValue=convertView.findViewById(R.id.delete_value);
                                 delValue.setTag(mEntity);
                                convertView.setTag(mEntity);
                                delValue.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        PassengersEntity entity= (PassengersEntity) view.getTag();
                                        String.format("%s ",entity.toString());
                                                if (entity!=null){
                                                        // loc counts positions in passengersEntities up to
                                                        // the first entity with the same id, and that
                                                        // position is then removed from both containers. If
                                                        // a passenger was added twice, the first occurrence
                                                        // is removed, whichever of its rows was tapped.
                                                        int loc=0;
                                                        Iterator iterator=passengersEntities.iterator();
                                                        while (iterator.hasNext()){
                                                                PassengersEntity  mEntity=( PassengersEntity )iterator.next();
                                                                if (mEntity.getId()==entity.getId()){
                                                                        String.format("位置:%s ",loc);
                                                                        contentView.removeViewAt(loc);
                                                                        flowLayoutView.removeViewAt(loc);
                                                                        if (listener!=null){
                                                                                // The listener is called after the views are
                                                                                // removed, so its counts already reflect the
                                                                                // deletion: mValue is the free slots and setNum -
                                                                                // mValue the passengers left; e.g. setNum 3 with one
                                                                                // chip left gives 2 and 1.
                                                                                int mValue=setNum-flowLayoutView.getChildCount();
                                                                                listener.onPassengersListener(mValue,setNum-mValue);
                                                                        }
                                                                        iterator.remove();
                                                                        break;
                                                                }
                                                                loc++;
                                                        }
                                                        // Rows are renumbered from 1 after a removal so the
                                                        // numbers stay consecutive; e.g. deleting row 2 of 3
                                                        // makes the old row 3 show 2.
                                                        for (int i=0;i< contentView.getChildCount();i++){
                                                                View convertView= contentView.getChildAt(i);
                                                                TextView noValue=convertView.findViewById(R.id.no_value);
                                                                noValue.setText(String.valueOf(i+1));
                                                        }
                                                }
                                        }
                                });
                                pasNameValue.setText(mEntity.getName());
                                pasNoValue.setText(mEntity.getIdcard());
                                contentView.addView(convertView);
                                // Same counts as on deletion; e.g. with setNum 3, the first add
                                // reports 2 free and 1 added.
                                if (listener!=null){
                                        int mValue=setNum-flowLayoutView.getChildCount();
                                        listener.onPassengersListener(mValue,setNum-mValue);
                                }
                        }
                }catch (Exception e){
                        e.printStackTrace();
                }
        }

        /**
         * Clears the list and both containers and resets the header and add-button text, so the
         * next setDataView starts from an empty selection. setNum is left unchanged.
         */
        public void setInitView() {
                try{
                        if (passengersEntities==null){
                                passengersEntities=new LinkedList<>();
                        }
                        passengersEntities.clear();
                        contentView.removeAllViews();
                        flowLayoutView.removeAllViews();
                        passgeNameValue.setText("旅客选择");
                        newAddTripValue.setText("添加旅客");
                }catch (Exception e){
                        e.printStackTrace();
                }
        }


        public void setListener(PassengersClickListener listener) {
                this.listener = listener;
        }

	/**
	 * Caps the passenger limit at 9; e.g. 12 becomes 9 and 5 stays 5. Passengers already added are
	 * not trimmed when the new limit is lower.
	 */
	public void setPassengers(int num) {
        try {
            this.setNum=num>9?9:num;
        }catch (Exception e){
            e.printStackTrace();
        }
	}
}
