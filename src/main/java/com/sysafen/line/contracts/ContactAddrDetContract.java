/*
 * Pairs a View told of completion through onSuccess with a Presenter that updates one contact.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface ContactAddrDetContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<ContactAddrDetContract.View>{
        /**
         * The contact id comes last, after the four string fields.
         */
        void requestUpdateContact(String name, String phone, String email, String address, int id);
    }
}
