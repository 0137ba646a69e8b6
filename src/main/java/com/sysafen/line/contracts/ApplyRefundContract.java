/*
 * Pairs a View with a Presenter for a flight refund. The Presenter loads the booking order and its
 * passenger entries by order id. calAppPelo works on both of these, and its total reaches the View
 * through onTotalPrice. requestReundTicket sends the request, which is answered through onSuccess.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface ApplyRefundContract {
    interface View extends BaseContract.View {
        void onSuccess();

        void onFlightsBookOrderDet(FlightBookOrderEntity bookOrderEntity);

        void onFlightsPassOrderDet(List<FlightPasgOrderEntity> flightPasgOrderEntities);

        /**
         * The price is a float and comes with the Long ids of the chosen objects, so the View
         * receives the total and its selection together.
         */
        void onTotalPrice(float price, List<Long> objectIds);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * Takes both the passenger list and the booking order, so it can run only after both
         * detail requests have answered.
         */
        void calAppPelo(List<FlightPasgOrderEntity> flightPasgOrderEntities, FlightBookOrderEntity bookOrder);

        void requestFlightsBookOrderDet(int orderId);

        void requestFlightsPasgersOrderDet(int orderId);

        /**
         * Passenger ids go as one String, even though onTotalPrice supplies them as a List<Long>.
         */
        void requestReundTicket(int orderId, String pasgIds, String reundReason);
    }
}
