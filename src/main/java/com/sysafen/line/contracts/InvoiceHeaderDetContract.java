/*
 * Pairs a View told of completion through onSuccess with a Presenter that handles a bank selector
 * and updates an invoice header.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

public interface InvoiceHeaderDetContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<InvoiceHeaderDetContract.View>{
        /**
         * Same signature as selectBank in AddInvoiceHeaderContract and NewAddMyTripContract.
         */
        void selectBank(RelativeLayout lyBank, TextView texBank, ImageView imgHide);

        /**
         * Takes the same six strings as requestNewInvoice, plus the header id last.
         */
        void requestUpdateInvoice(String taxCode, String title, String phone, String email, String bank, String bankNumber, int id);
    }
}
