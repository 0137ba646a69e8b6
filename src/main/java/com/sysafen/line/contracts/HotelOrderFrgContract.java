/*
 * Pairs a paged hotel order list fragment with its Presenter. The Presenter sets up tabs, binds
 * rows and loads pages by type. The View also takes refund, payment-info and status callbacks, so
 * row actions can be finished from the list.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderFrgContract {
    interface View extends BaseContract.View {

        void onTabSelected(String type);

        /**
         * Takes the page number with its records, matching the page given to requestHotelOrder.
         */
        void onHotelSuccess(int page, List<HotelOrderEntity.RecordsBean> records);

        boolean isRealVisible();

        /**
         * Same signature as onHotelRefund in HotelOrderDetContract, so a refund can finish from
         * the list as well as from the detail screen.
         */
        void onHotelRefund();

        /**
         * Same shape as the detail screen's onPayInfo: the payment entity plus its order string.
         */
        void onPayInfo(PayOrderEntity payInfo, String order);

        /**
         * Takes a status string only.
         */
        void onHanlder(String status);
    }
    interface Presenter extends BaseContract.Presenter<HotelOrderFrgContract.View>{
        void initTableLayout(TabLayout kind);

        void initConvert(ViewHolder holder, HotelOrderEntity.RecordsBean record, int position);

        void requestHotelOrder(int page, String type);
    }
}
