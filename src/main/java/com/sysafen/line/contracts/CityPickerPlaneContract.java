/*
 * Declares the same member signatures as CityPickerContract, but typed on its own View, so the two
 * cannot stand in for each other.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.adapters.ContactAdapter;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface CityPickerPlaneContract {
    interface View extends BaseContract.View {
        void onTranStation(List<TrainStationEntity> records);

    }

    /**
     * getArryData returns airport entries directly from a JSON string, while requestTrainStation
     * receives the adapter to work on and a type string.
     */
    interface Presenter extends BaseContract.Presenter<CityPickerPlaneContract.View> {
        List<AirPortEntity> getArryData(String jsonString);

        void requestTrainStation(ContactAdapter contactadapters, String type);
    }
}
