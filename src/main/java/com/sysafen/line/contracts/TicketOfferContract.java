package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 机票报价页面
 */

public interface TicketOfferContract {

    /**
     * onBooking carries an int orderId and onBookingOrderId a String orderNo. They suit the two
     * different requests.
     */
    interface View extends BaseContract.View{

        /**
         * 成功获取机票报价
         * @param list
         */
        void onSucsFlightOffer(List<TicketOfferEntity> list);

        /**
         * 执行就跳转页面
         * @param bookOrder
         * @param orderId
         */
        void onBooking(List<TicketOrderEntity> bookOrder, int orderId);

        /**
         * 执行就跳转页面
         * @param bookOrder
         * @param orderNo
         */
        void onBookingOrderId(List<TicketOrderEntity> bookOrder, String orderNo);
    }

    /**
     * requestBookingOrderID takes an int named orderNo, while the matching callback returns
     * orderNo as a String.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 请求机票报价
         * @param flightId
         */
        void requestFlightsQuotes(String flightId);

        /**
         *
         * @param orderId
         * @param flightNo
         */
        void requestBooking(int orderId, String flightNo);

        /**
         * 改签之后
         * @param orderNo
         * @param flightNo
         */
        void requestBookingOrderID(int orderNo, String flightNo);
    }

}
