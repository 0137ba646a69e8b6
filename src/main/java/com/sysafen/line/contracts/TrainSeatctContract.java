/*
 * Declares the seat-selection view and presenter pair: the presenter sends a booking request, and
 * the view receives the result in onBooking.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.mvp.BaseContract;

/**
 * 座席选择页面
 */

public interface TrainSeatctContract {

    /**
     * onBooking gets the booking ids back as one String.
     */
    interface View extends BaseContract.View{

        /**
         * 执行就跳转页面
         * @param bookingsBean
         */
        void onBooking(TrainBookEntity bookingsBean, String bookingIds);

    }

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 跳转下一个页面
         * @param bookingIds
         * @param seatType
         */
        void requestBooking(String bookingIds, String seatType);
    }

}
