/*
 * Builds a vertical list of flight segment cards from FlightBookOrderEntity data. setDataView
 * inflates one item_flight_book_order view for each entry, fills in the dates, times, airports,
 * duration, stop information, airline text and airline icon, then appends the view. The stop row,
 * the stop marker and the day marker are each shown or hidden per segment based on that entry's
 * data.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.Utils;

import java.util.List;

public class FlightBookOrderView extends LinearLayout {

    private Context context;
    private LayoutInflater layoutInflater;

    public FlightBookOrderView(Context context) {
        this(context, null);
    }

    public FlightBookOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FlightBookOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        // This inflater is created once here and reused for every card built in setDataView.
        layoutInflater = LayoutInflater.from(context);

    }


    public void setDataView(List<FlightBookOrderEntity> list) {
        // A null or empty list adds nothing. Existing children are never removed, so each call
        // appends its cards after any already shown.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FlightBookOrderEntity flightBookOrderEntity = list.get(i);

                // The card is inflated with a null root, so the layout_* attributes of its root
                // element are not applied when it is added.
                View flightBookOrderView = layoutInflater.inflate(R.layout.item_flight_book_order, null);

                //"2019-01-01 周二 北京-上海"
                TextView plaen_time_week_addr_value = flightBookOrderView.findViewById(R.id.plane_time_week_addr_value);
                //出发时间13：10
                TextView dep_time_value = flightBookOrderView.findViewById(R.id.dep_time_value);
                //到达时间：14：40
                TextView arr_time_value = flightBookOrderView.findViewById(R.id.arr_time_value);
                //出发地址：首都国际机场 T3
                TextView dep_addr_value = flightBookOrderView.findViewById(R.id.dep_addr_value);
                //到达地址：上海虹桥国际机场
                TextView arr_addr_value = flightBookOrderView.findViewById(R.id.arr_addr_value);
                //飞行时间
                TextView dep_arr_time_value = flightBookOrderView.findViewById(R.id.dep_arr_time_value);
                //经停信息
                TextView dep_arr_middle_values = flightBookOrderView.findViewById(R.id.dep_arr_middle_values);
                //参数信息：CZ8182 顺丰航空B7038
                TextView params_value = flightBookOrderView.findViewById(R.id.params_value);
                //航司图片
                ImageView air_code_value = flightBookOrderView.findViewById(R.id.air_code_value);

                TextView day_value = flightBookOrderView.findViewById(R.id.day_value);

                TextView pause_value = flightBookOrderView.findViewById(R.id.pause_value);


                String stopCity = flightBookOrderEntity.getStopCities();
                // 经停数量
                int stopp = Integer.valueOf(String.valueOf(flightBookOrderEntity.getStop()));


                // The stop-city row is shown only when getStopCities is non-empty. The stop marker
                // below depends separately on the numeric stop count being greater than 0.
                if (TextUtils.isEmpty(stopCity)) {
                    dep_arr_middle_values.setVisibility(GONE);
                } else {
                    dep_arr_middle_values.setVisibility(VISIBLE);
                }
                if (stopp > 0) {
                    pause_value.setVisibility(VISIBLE);
                } else {
                    pause_value.setVisibility(GONE);
                }


                // 比较起飞时间和到达时间，决定是否显示天数标记
                boolean bef = Utils.isDayBeforDay(flightBookOrderEntity.getDepTime(), flightBookOrderEntity.getArrTime());
                // The day marker shows only when Utils.isDayBeforDay returns true for this
                // segment's departure and arrival times.
                if (bef) {
                    day_value.setVisibility(VISIBLE);
                } else {
                    day_value.setVisibility(GONE);
                }


                plaen_time_week_addr_value.setText(String.format("%s %s %s-%s", flightBookOrderEntity.getDepDate()
                        , DateUtils.dateToWeek(flightBookOrderEntity.getDepDate()), flightBookOrderEntity.getDepCityName()
                        , flightBookOrderEntity.getArrCityName()));
                dep_time_value.setText(flightBookOrderEntity.getDepTime());
                arr_time_value.setText(flightBookOrderEntity.getArrTime());
                dep_addr_value.setText(flightBookOrderEntity.getDepAirportName());
                arr_addr_value.setText(flightBookOrderEntity.getArrAirportName());
                //飞行时间转小时
                dep_arr_time_value.setText(DateUtils.minutesTohours(Integer.valueOf(String.valueOf(flightBookOrderEntity.getFlyTime()))));
                dep_arr_middle_values.setText(flightBookOrderEntity.getStopCities());

                // The result is the airline name and flight number joined directly, then two
                // spaces, then the plane type.
                params_value.setText(String.format("%s%s  %s", flightBookOrderEntity.getAirName(), flightBookOrderEntity.getFlightNo()
                        , flightBookOrderEntity.getPlaneType()));

                // The icon resource comes from Resourceutils.getDrawableID applied to the airline
                // code after AirCodeUtils.specialConversion.
                air_code_value.setImageResource(Resourceutils.getDrawableID(context, AirCodeUtils.specialConversion(flightBookOrderEntity.getAirCode())));

                // Cards are appended in the list's order, one card per entry.
                addView(flightBookOrderView);
            }

        }
    }


}
