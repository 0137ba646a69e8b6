/*
 * Builds a horizontal row of text tabs for order statuses and keeps one of them styled as
 * selected. initView or setPlane fills mConLinearLayout with tabs. Each tab's click calls
 * changeStatus with its index, which restyles every tab and passes the chosen index and label to
 * the OrderMenuListener. Only setPlane selects the first tab through changeStatus, so only it
 * sends an initial callback, and the listener must be set before that call to receive it.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.utils.Resourceutils;

public class OrderMenuView extends FrameLayout {
    private HorizontalScrollView mHorizontalScrollView;
    private LinearLayout mConLinearLayout;
    private Context context;
    private LayoutInflater layoutInflater;
    public OrderMenuListener listener;
    public OrderMenuView(@NonNull Context context) {
        this(context,null);
    }


    public OrderMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderMenuView);
        a.getInt(0,0);
        a.recycle();// typedArray用完一定要回收
        // context is set before the inflater is first requested on the next line, because
        // getLayoutInflater builds the inflater from this field.
        this.context=context;
        View view=getLayoutInflater().inflate(R.layout.view_order_menu,null);
        addView(view);
        mHorizontalScrollView=view.findViewById(R.id.horizontal_scroll_view);
        mConLinearLayout= view.findViewById(R.id.content);
    }
    /**
     * Creates the inflater on first use and reuses it afterwards; it depends on context being set
     * already.
     */
    private LayoutInflater getLayoutInflater(){
        if (layoutInflater==null){
            layoutInflater=   LayoutInflater.from(context);
        }
        return layoutInflater;
    }
    /**
     * Adds five fixed status tabs with the first styled as selected. Unlike setPlane it does not
     * call changeStatus, so no listener callback is sent for that initial selection.
     */
    public void initView(int type) {
        try {
            String[] mString={"全部","待支付","已支付","已确认","退款单"};

            for (int i=0;i<mString.length;i++){
                FrameLayout.LayoutParams  params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                // Margins are in raw pixels, 30 on each side of every tab.
                params.leftMargin=30;
                params.rightMargin=30;
                TextView tagValue= (TextView) getLayoutInflater().inflate(R.layout.item_text_layout,null);
                tagValue.setLayoutParams(params);
                tagValue.setText(mString[i]);
                if (i==0) {
                    tagValue.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    tagValue.setTextColor(context.getResources().getColor(R.color.color_ff0ac4dd));
                }else {
                    tagValue.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    tagValue.setTextColor(context.getResources().getColor(R.color.ff2222));
                }
                // The index is copied into a final local so each click listener captures its own
                // tab's position.
                final int finalI = i;
                tagValue.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(mConLinearLayout, finalI);
                    }
                });
                // Each tab is inserted at index i, so if tabs already exist the new ones go before
                // them, and changeStatus indexes then count from the new first tab.
                mConLinearLayout.addView(tagValue,i);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Restyles every child: the one at finalI gets the selected background and colour, and all
     * others get the unselected ones. The listener is called once, for the selected tab only; e.g.
     * tapping the third tab calls it with 2 and that tab's label. A child that is not a TextView
     * throws, the exception is printed and later children keep their old style.
     */
    private void changeStatus(LinearLayout mConLinearLayout, int finalI) {
        try {

            for (int i = 0; i <mConLinearLayout.getChildCount() ; i++) {
                   TextView viewTag= (TextView) mConLinearLayout.getChildAt(i);
                   if (i==finalI){
                       viewTag.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                       viewTag.setTextColor(context.getResources().getColor(R.color.color_ff0ac4dd));
                       if (listener!=null){
                           listener.onOrderMenuListener(finalI,viewTag.getText().toString());
                       }
                   }else {
                       viewTag.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                       viewTag.setTextColor(context.getResources().getColor(R.color.ff2222));
                   }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Receives the selected tab's index and its displayed label.
     */
    public interface OrderMenuListener{
        abstract void  onOrderMenuListener(int id,String mTag);
    }
    public void setListener(OrderMenuListener listener) {
        this.listener = listener;
    }

    /**
     * Works like initView, but the labels come from the string array named plane_status, looked up
     * through Resourceutils. It ends by selecting tab 0 through changeStatus, which notifies the
     * listener with index 0. If the lookup throws, the exception is printed and no tabs are added.
     */
    public void  setPlane(){
        try {
            String[] mString= context.getResources().getStringArray(Resourceutils.getArrayID(context,"plane_status"));
            for (int i=0;i<mString.length;i++){
                FrameLayout.LayoutParams  params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin=30;
                params.rightMargin=30;
                TextView tagValue= (TextView) getLayoutInflater().inflate(R.layout.item_text_layout,null);
                tagValue.setLayoutParams(params);
                tagValue.setText(mString[i]);
                if (i==0) {
                    tagValue.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    tagValue.setTextColor(context.getResources().getColor(R.color.color_ff0ac4dd));
                }else {
                    tagValue.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    tagValue.setTextColor(context.getResources().getColor(R.color.ff2222));
                }
                final int finalI = i;
                tagValue.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeStatus(mConLinearLayout, finalI);
                    }
                });
                mConLinearLayout.addView(tagValue,i);
            }
            changeStatus(mConLinearLayout, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
