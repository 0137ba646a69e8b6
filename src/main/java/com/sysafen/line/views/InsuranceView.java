/*
 * Shows a vertical list of insurance rows in content_view, one per InsuranceEntity, and stores
 * each row's entity as its view tag, so the rows themselves hold the state. onInsurances rebuilds
 * the rows. A row's swipe-out delete button asks for confirmation, removes the row and tells the
 * InsuranceListener, and its detail area opens a dialog with the entity's content. getInsurance
 * reads the entities back from the rows that remain, and the passengers methods push a passenger
 * count into every row's count text and entity.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.InsuranceDetDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.interfaces.InsuranceListener;

import java.util.LinkedList;
import java.util.List;

public class InsuranceView extends FrameLayout {
    private LinearLayout contentView;
    private LayoutInflater layoutInflater;
    private Context context;
    private InsuranceListener listener;
    public InsuranceView(@NonNull Context context) {
        this(context,null);
    }

    public InsuranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InsuranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        // The layout is inflated with no parent, and only the content_view found in it is added to
        // this frame; rows are later added to and removed from that view.
        View view= layoutInflater.inflate(R.layout.view_insurance,null);
        contentView=view.findViewById(R.id.content_view);
        addView(contentView);
    }
    /**
     * Walks the current rows in display order and collects each row's tagged entity, skipping rows
     * with no tag, so rows removed through the delete dialog are no longer returned. Any exception
     * is printed and the entities gathered so far are returned.
     */
    public List<InsuranceEntity> getInsurance(){
        List<InsuranceEntity> mEntities=new LinkedList<>();
        try {
            if (contentView!=null){
                for (int i = 0; i <contentView.getChildCount(); i++) {
                    View convertView= contentView.getChildAt(i);
                    InsuranceEntity mEntity= (InsuranceEntity) convertView.getTag();
                    if (mEntity!=null) {
                        mEntities.add(mEntity);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mEntities;
    }
    /**
     * Removes all existing rows first, so each call replaces the list rather than appending to it;
     * a null list throws after the clear.
     */
    public void onInsurances(List<InsuranceEntity> list){

       contentView.removeAllViews();
       for (int i =0; i <list.size(); i++) {
           View view= layoutInflater.inflate(R.layout.item_insurance,null);
           SwipeRevealLayout swipeRevealLayout=view.findViewById(R.id.swipe_layout);
           View  lineView=view.findViewById(R.id.line);
           // The divider under a row is hidden only for the last one; e.g. with three entities,
           // rows 0 and 1 show it and row 2 does not.
           if (i==list.size()-1){
               lineView.setVisibility(GONE);
           }else {
               lineView.setVisibility(VISIBLE);
           }
           View frontView=view.findViewById(R.id.front_layout);
           View deleteView=view.findViewById(R.id.delete_layout);
           TextView titleView=view.findViewById(R.id.title_value);
           TextView detView=view.findViewById(R.id.det_value);
           TextView priceView=view.findViewById(R.id.price_value);
           TextView countView=view.findViewById(R.id.count_value);
           // Every new row starts with a count of 0 until one of the passengers methods is called.
           countView.setText(String.valueOf(0));
           InsuranceEntity mEntity=list.get(i);
           // The root, delete and front views all carry the same entity; getInsurance and the
           // passengers methods read the root's tag.
           view.setTag(mEntity);
           deleteView.setTag(mEntity);
           frontView.setTag(mEntity);
           titleView.setText(mEntity.getName());
           detView.setText("安心出行，享320万意外保障");
           priceView.setText(String.format("%s",mEntity.getPrice()));
           deleteView.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View deleteButton) {
                   // The swipe layout is closed before the dialog opens, so the row slides back
                   // even if the user then cancels.
                   swipeRevealLayout.close(true);
                   new AlertIOSDialog(context).builder()
                           .setTitle("删除")
                           .setMsg("是否删除?")
                           .setPoBtn("删除", new OnClickListener() {
                               @Override
                               public void onClick(View view) {
                                   // The row to remove is found by identity, as the row whose
                                   // delete_layout is the very view that was clicked, so this
                                   // still works after earlier rows were deleted and indexes
                                   // shifted.
                                   int count= contentView.getChildCount();
                                   for (int i=0;i<count;i++){
                                       View child=contentView.getChildAt(i);
                                       if (child.findViewById(R.id.delete_layout)==deleteButton) {
                                           contentView.removeView(child);
                                           if (listener != null) {
                                               listener.onInsuranceDeleteListener();
                                           }
                                           return;
                                       }
                                   }
                               }
                           }).setNeBtn("取消", new OnClickListener() {
                       @Override
                       public void onClick(View view) {

                       }
                   }).show();
               }
           });
           frontView.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {

               }
           });
           // Tapping the detail area shows a dialog titled with the entity name and showing its
           // content text, closable by touching outside it.
           View detLayout=view.findViewById(R.id.det_values);
           detLayout.setOnClickListener(new OnClickListener() {
               @Override
               public void onClick(View view) {
                   new InsuranceDetDialog(context).builder()
                           .setCanceledOnTouchOutside(true)
                           .setTitle(mEntity.getName())
                           .setContentValue(mEntity.getContent())
                           .show();
               }
           });
            contentView.addView(view);
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
       super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
    /**
     * Sets each row's count text to twice count while storing count itself on the entity; e.g.
     * count 3 shows "6" and sets passengers to 3. A row with no entity tag throws, the exception
     * is printed and later rows keep their old values.
     */
    public void passengers(int count, boolean b) {
        try {
            if (contentView!=null){
                for (int i = 0; i <contentView.getChildCount(); i++) {
                    View convertView= contentView.getChildAt(i);
                    InsuranceEntity mEntity= (InsuranceEntity) convertView.getTag();
                    TextView countView=convertView.findViewById(R.id.count_value);
                        countView.setText(String.valueOf(count*2));
                        mEntity.setPassengers(count );
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same walk as the two-argument form, but the shown count equals the stored one; e.g. count 3
     * shows "3" and sets passengers to 3.
     */
    public void passengers(int count) {
        try {
            if (contentView!=null){
                for (int i = 0; i <contentView.getChildCount(); i++) {
                    View convertView= contentView.getChildAt(i);
                    InsuranceEntity mEntity= (InsuranceEntity) convertView.getTag();
                    TextView countView=convertView.findViewById(R.id.count_value);
                    countView.setText(String.valueOf(count));
                    mEntity.setPassengers(count );
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The listener is read only when a deletion is confirmed, so it can be set before or after
     * onInsurances.
     */
    public void setListener(InsuranceListener listener) {
        this.listener = listener;
    }
}
