/*
 * Pairs a hotel booking View with a Presenter. The Presenter opens a map for a hotel, loads room
 * entries for a hotel and its date range, and asks for a phone permission. Rooms return through
 * onHotelRooms.
 */
package com.sysafen.line.contracts;

import android.content.Context;

import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelBookContract {
    interface View extends BaseContract.View {
        void onHotelRooms(List<HotelRoomEntity> records);
    }
    interface Presenter extends BaseContract.Presenter<HotelBookContract.View>{
        /**
         * Takes the whole HotelEntity, not just its coordinates.
         */
        void opemMap(HotelEntity data);

        /**
         * Check-in and check-out dates go as strings, with no date type.
         */
        void requestHotelRooms(String hotelId,String checkinDate,String checkoutDate);

        /**
         * Takes a Context and the phone string together.
         */
        void requestPhonePermission(Context activity, String phone);
    }
}
