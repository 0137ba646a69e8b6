/*
 * Pairs a View with a Presenter for a train refund. Passengers are loaded by order id and
 * delivered through onTrainPasgers. The refund request is confirmed through onReundTrain.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyTrainRefundContract {
    interface View extends BaseContract.View {
        void onTrainPasgers(List<TrainPasgerEntity> trainPasgers);

        void onReundTrain();

        /**
         * Same name as the Presenter method, but here it receives a list of Integer prices rather
         * than passenger entities.
         */
        void CalculatePassengers(List<Integer> price);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestReundTrain(Integer orderId, String passengerIds, String reundReason);

        void requestTrainPassagers(Integer orderId);

        /**
         * Takes the passenger entities; its result reaches the View through the View's
         * CalculatePassengers as Integer prices.
         */
        void CalculatePassengers(List<TrainPasgerEntity> trainPasgerEntities);
    }
}
