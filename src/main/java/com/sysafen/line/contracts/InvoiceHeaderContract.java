/*
 * Pairs an invoice header list View with a Presenter that loads all headers and deletes one,
 * answering through onInvoice and onDelInvoice.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface InvoiceHeaderContract {
    interface View extends BaseContract.View {
        void onInvoice(List<InvoiceEntity> invoices);

        void onDelInvoice(int position);
    }
    interface Presenter extends BaseContract.Presenter<InvoiceHeaderContract.View>{
        void requestInvoice();
        /**
         * The position goes along with the id, so onDelInvoice can be told which row to remove.
         */
        void requestDelInvoice(int id,int position);
    }
}
