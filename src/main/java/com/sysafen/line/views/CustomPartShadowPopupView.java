/*
 * Shows an order's fee items as a list inside a partial-shadow popup from the XPopup library. Each
 * item row shows the item name, a count prefixed with "X" and a per-person price. When returnWay
 * is set, items whose name contains "险" show twice their count.
 */
package com.sysafen.line.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.TicketOrderEntity;

import java.util.List;

/**
 * Description: 订单费用明细弹窗
 */
public class CustomPartShadowPopupView extends PartShadowPopupView {
    private Context context;
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    private Double price;
    /*
    是否双程
     */
    private boolean returnWay;


    /**
     * With this constructor, returnWay stays false, so counts are shown exactly as stored.
     */
    public CustomPartShadowPopupView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> mfeeItemsBeans) {
        super(context);
        this.allFeeItemsBeans = mfeeItemsBeans;
        this.context = context;
    }


    public CustomPartShadowPopupView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> mfeeItemsBeans, boolean returnWay) {
        super(context);
        this.allFeeItemsBeans = mfeeItemsBeans;
        this.context = context;
        this.returnWay = returnWay;
    }


    /**
     * This form behaves like the two-argument constructor: returnWay stays false.
     */
    public CustomPartShadowPopupView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> mfeeItemsBeans, Double price) {
        super(context);
        this.context = context;
        this.allFeeItemsBeans = mfeeItemsBeans;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_order_det;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final NOMoveListview listview = findViewById(R.id.listview);
        // The adapter binds the list exactly as passed to the constructor, and each fee item
        // becomes one item_order_det row.
        listview.setAdapter(new CommonAdapter<TicketOrderEntity.FeeItemsBean>(context, allFeeItemsBeans, R.layout.item_order_det) {
            @Override
            public void convert(ViewHolder holder, final TicketOrderEntity.FeeItemsBean liebiao, int position) {
                String itemName = liebiao.getItemName();
                //设置name
                holder.setText(R.id.name, itemName);
                int personNum = liebiao.getCount();

                // On a return trip, items whose name contains "险" have their count doubled. For
                // example, a count of 2 displays as "X4"; every other item keeps its stored count.
                if (returnWay && itemName.contains("险")) {
                    personNum *= 2;
                }

                //设置人数
                holder.setText(R.id.people_value, String.format("X%s", personNum));
                //设置价格
                holder.setText(R.id.value, String.format("¥%s/人", liebiao.getItemPrice()));

            }

        });
    }


    /**
     * 消失
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
