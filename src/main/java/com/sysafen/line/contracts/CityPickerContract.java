/*
 * Pairs a city picker View with a Presenter. The Presenter turns a JSON string into airport
 * entries and requests train stations for a ContactAdapter. Stations come back through
 * onTranStation.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface CityPickerContract {
    interface View extends BaseContract.View {
        void onTranStation(List<TrainStationEntity> records);

    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Returns its List<AirPortEntity> directly, with no View callback, unlike
         * requestTrainStation.
         */
        List<AirPortEntity> getArryData(String jsonString);

        /**
         * Gets the adapter itself along with the type, so it can fill that adapter as well as call
         * the View.
         */
        void requestTrainStation(ContactAdapter contactadapters, String type);
    }
}
