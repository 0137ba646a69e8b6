/*
 * Pairs a contact address list View with a Presenter that loads all contacts and deletes one,
 * answering through onContacts and onDelSuccess.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ContactAddrContract {
    interface View extends BaseContract.View {
        void onContacts(List<ContactAddrEntity> contactAddres);

        void onDelSuccess(int position);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestContacts();

        /**
         * Takes the list position alongside the contact id, so onDelSuccess can be given a
         * position to update.
         */
        void requestDelContact(int contactId, int position);
    }
}
