/*
 * Pairs a View told of completion through onSuccess with a Presenter whose requestNewContact takes
 * the name, phone, email and address as four strings.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface AddContactAddrContract {
    interface View extends BaseContract.View {
        void onSuccess();
    }
    interface Presenter extends BaseContract.Presenter<AddContactAddrContract.View>{
        void requestNewContact(String contactName, String contactPhone, String contactEmail, String address);
    }
}
