/*
 * Pairs a hotel search View with a Presenter. The Presenter changes the filter bar and builds the
 * star, price and distance panels. It also loads hotels for an address, binds each row and loads
 * rooms. Chosen filters return through onStar, onPrice and onDistance, and results through
 * onSucsHotel. The View supplies its coordinates through getLat and getLon.
 */
package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelSearchContract {
    interface View extends BaseContract.View {

        /**
         * Receives the chosen star values as an Integer list.
         */
        void onStar(List<Integer> screen);

        /**
         * Max comes before min in this order.
         */
        void onPrice(int max, int min);

        void onDistance(int distance);

        /**
         * Lets the Presenter ask whether the distance filter should be shown.
         */
        boolean isShowDistance();

        void onSucsHotel(List<HotelEntity> records);

        /**
         * getLat and getLon let the Presenter read the current coordinates from the View rather
         * than hold them itself.
         */
        double getLat();

        double getLon();

        void onClickItem(HotelEntity data);

        /**
         * The View's version takes only an int status; the Presenter's method of the same name
         * also gets the widgets.
         */
        void changeConditorStatus(int status);


    }

    interface Presenter extends BaseContract.Presenter<HotelSearchContract.View>{
        /**
         * Takes the int flag plus seven labels and icons of the filter bar, so the Presenter sets
         * their look directly.
         */
        void changeConditorStatus(int conditorFlag, TextView texAreaTip, TextView texStar, ImageView imgAreaTip, TextView texSprice, ImageView imgStar, TextView texDistance, ImageView imgDistance);

        void selectAddr();

        /**
         * Each init method gets a label, an icon and a container, plus its own state: the star
         * list, the max and current press, or a position.
         */
        void initStarScreen(TextView startRate, ImageView imgDistance, LinearLayout listStar, List<Integer> starPres);

        void initPriceScreen(TextView startPrice, ImageView imgDistance, LinearLayout listPrice, int maxPress, int press);

        void initDistanceScreen(TextView startPrice, ImageView imgDistance, LinearLayout listPrice, int position);

        /**
         * Takes only an address; the coordinates are read from the View.
         */
        void requestHotels(String address);

        void initView(ViewHolder holder, HotelEntity data, int position);

        /**
         * Same signature as requestHotelRooms in HotelBookContract, with dates as strings.
         */
        void requestHotelRooms(String id,String checkinDate,String checkoutDate);
    }
}
