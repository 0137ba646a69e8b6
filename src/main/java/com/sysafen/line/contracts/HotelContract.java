/*
 * Pairs a hotel View with a Presenter that starts and ends location lookup. The result returns
 * through onLocation or onLocationFail, and a granted permission through permissionSuc.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface HotelContract {
    interface View extends BaseContract.View {


        /**
         * Gives an int status with the province, city, area and coordinates in one call.
         */
        void onLocation(int status, String province, String city, String area, double lat, double lng);

        void permissionSuc();

        void onLocationFail(String s);
    }
    interface Presenter extends BaseContract.Presenter<HotelContract.View>{


        /**
         * Paired with destoryLocation, which ends what this one starts.
         */
        void initLocation();
        void destoryLocation();
    }
}
