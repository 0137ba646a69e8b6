/*
 * Pairs a View told of completion through onSuccess with a Presenter that handles a bank selector
 * and sends a new invoice header.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

public interface AddInvoiceHeaderContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<AddInvoiceHeaderContract.View>{
        /**
         * Takes the bank row, its label and an image, so the Presenter works on these widgets
         * itself and needs no View callback for the selection.
         */
        void selectBank(RelativeLayout lyBank, TextView texBank, ImageView imgHide);

        /**
         * All six fields, bank name and bank number included, go as plain strings; no field has a
         * typed value.
         */
        void requestNewInvoice(String taxCode, String title,String phone, String email,String bank, String bankNumber);
    }
}
