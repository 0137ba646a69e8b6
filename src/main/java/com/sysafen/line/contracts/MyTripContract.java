/*
 * Pairs a traveller list View with a Presenter that loads all passengers and deletes one,
 * answering through onPassengers and onDelete.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface MyTripContract {
    interface View extends BaseContract.View {
        void onPassengers(List<PassengersEntity> passengers);

        void onDelete(int position);
    }

    interface Presenter extends BaseContract.Presenter<MyTripContract.View> {
        void requestMyTrip();

        /**
         * The list position goes along with the passenger id, so onDelete can be told which row to
         * remove.
         */
        void deleteTrip(int passengerId, int position);
    }
}
