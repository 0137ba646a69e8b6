/*
 * Pairs a hotel order detail View with a Presenter. The Presenter builds an expandable layout for
 * a record, opens a map, and sends a refund. It also shows refund details and loads payment info.
 * Its results come back through onHotelRefund, onPayInfo and onRefundDet.
 */
package com.sysafen.line.contracts;

import android.widget.LinearLayout;

import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderDetContract {
    interface View extends BaseContract.View {
        void onHotelRefund();

        /**
         * Payment info comes with its order string, as in the invoice contract.
         */
        void onPayInfo(PayOrderEntity payInfo, String order);

        void onRefundDet(List<RefundDetEntity> records);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Takes the item layout and the record, so the Presenter fills the layout itself.
         */
        void initExplayout(LinearLayout itemLayout, HotelOrderEntity.RecordsBean record);

        void opemMap(HotelOrderEntity.RecordsBean data);

        void requestHotelRefund(String id);

        /**
         * Both prices go as strings, with an int flag.
         */
        void reFundDet(String detPrice, String otherPrice, int flag);

        /**
         * The flag here is a String, unlike the int flag of reFundDet.
         */
        void requestOrderInfo(String orderId, String flag);
    }
}
