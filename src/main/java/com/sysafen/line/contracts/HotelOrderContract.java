/*
 * Pairs a hotel order View with a Presenter. Its steps are checking the price for a trip date and
 * product, loading the traveller list, choosing payment ways and placing the order. Results come
 * back through peiceCheck, onMyTrip, onPayWays and onPay. dismissOrder is a View action with no
 * arguments.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.HotelPlaceOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderContract {
    interface View extends BaseContract.View {
        void peiceCheck(HotelPriceCheckEntity data);

        void onMyTrip(List<PassengersEntity> myTrips);

        void onPay(PayOrderEntity createOrder);

        /**
         * Gets back the same place-order data and total that were passed to requestPayWays, along
         * with the list of ways.
         */
        void onPayWays(List<String> payWays, HotelPlaceOrderEntity data, double placeTotal);

        void dismissOrder();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * The trip date and product id go as strings.
         */
        void requestPriceCheck(String tripDate, String productId);

        void requestPayWays(HotelPlaceOrderEntity data, double placeTotal);

        void requestMyTrip();

        /**
         * Takes the nested price list together with a row and an icon, so the Presenter shows its
         * dialog against those widgets.
         */
        void orderDetDialog(List<HotelRoomEntity.HotelProductsBean.PricesBean> price, RelativeLayout date, ImageView icon);

        /**
         * Takes only a phone string; any other order data must already be held by the Presenter.
         */
        void requestHotelOrder(String phone);
    }
}
