/*
 * Pairs a View with a Presenter for applying for an invoice. The Presenter loads the invoice fee,
 * the payment ways and the invoice request. Each result comes back through its own View callback:
 * onFee, onPayWays and onInvoice.
 */
package com.sysafen.line.contracts;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyForInvoiceContract {
    interface View extends BaseContract.View {
        /**
         * Receives the payment-way list together with the bill order and the invoice price, both
         * as strings rather than numbers.
         */
        void onPayWays(List<String> payWays, String billOrder, String invoicePrice);

        /**
         * The created invoice payment comes with its order string, so the View can pair the two.
         */
        void onInvoice(PayOrderEntity invoice, String order);

        void onFee(InvoiceFeeEntity fee);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Takes a position plus two labels, four rows and two linear layouts, so the Presenter
         * changes the visible invoice options itself.
         */
        void selectInvoice(int position, TextView text1, TextView text2,
                           RelativeLayout rela1, RelativeLayout rela2, RelativeLayout rela3, RelativeLayout rela4,
                           LinearLayout linear1, LinearLayout linear2);

        void requestInvoiceFee();

        void requestPayWays(String orderId, String type);

        /**
         * Order ids go as one String, not a list; the nature, way and receiver type go as ints.
         */
        void requestInvoice(String orderIds, int invoiceNature, String unit, int invoiceWay, int receiverType, String title);
    }
}
