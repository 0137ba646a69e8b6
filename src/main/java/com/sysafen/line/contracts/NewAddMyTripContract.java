/*
 * Pairs a View with a Presenter for adding or editing a traveller. Both write paths are confirmed
 * through onPassengers, and bank entries reach the View through Cache.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface NewAddMyTripContract {
    interface View extends BaseContract.View {
        void onPassengers();

        /**
         * Receives a List<BankEntity>, unlike the other callbacks, which carry no data.
         */
        void Cache(List<BankEntity> banks);
    }
    interface Presenter extends BaseContract.Presenter<NewAddMyTripContract.View>{
        /**
         * Same signature as selectBank in the invoice header contracts.
         */
        void selectBank(RelativeLayout lyBank, TextView texBank, ImageView imgHide);

        void addPassengers(String certType, String certNumber, String type, String name);

        /**
         * Takes the same four strings as addPassengers, with the passenger id first.
         */
        void UpdatePassengers(int passengerId, String certType, String certNumber, String type, String name);
    }
}
