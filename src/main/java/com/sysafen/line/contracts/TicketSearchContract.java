package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 机票搜索页面
 */

public interface TicketSearchContract {

    /**
     * Screen side of the flight search results. fliter receives the filtered list that replaces
     * what is shown.
     */
    interface View extends BaseContract.View{

        /**
         * Takes a flight entity, not an Android listener. It is a View callback like the others.
         */
        void setOnClickListener(FlightsEntitys entitys);

        /**
         * 跳转页面到机票
         * @param list
         */
        void onSucsFlight(List<FlightsEntitys> list);

        /**
         * 得到机票报价
         * @param list
         * @param flightNo
         */
        void onSucsFlightOffer(List<TicketOfferEntity> list, String flightNo);

        /**
         * 改变三个条件的作用
         * @param status
         * @param flightFilters
         */
        void onChangeCondit(int status, String flightFilters);

        /**
         * 过滤过数据返回
         */
        void fliter(List<FlightsEntitys> mListAll);

        /**
         * 改变界面的tab
         * @param status
         */
        void onTabSelected(String status);

        /**
         * 获取选择日期
         * @return
         */
        int getCalenderType();
    }

    /**
     * filterDatas takes all four criteria as Strings, isOnly included, so they are compared as
     * text. initConvertView uses the list ViewHolder, which is not interchangeable with the recy
     * ViewHolder used by the order lists. changeCondit gets the text and arrow views of all three
     * sort options so it can reset the ones not chosen.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 请求机票
         * @param start
         * @param end
         * @param date
         * @param isGoing
         */
        void requestFlights(String start, String end, String date, boolean isGoing);

        /**
         * 请求机票报价
         * @param flightId
         */
        void requestFlightsQuotes(String flightId);

        /**
         * 改变条件
         * @param status
         * @param ll_price_display
         * @param iv_price_top
         * @param ll_goOnTime_display
         * @param iv_goOnTime_top
         * @param ll_fly_time_display
         * @param iv_fly_time_top
         */
        void changeCondit(int status, TextView ll_price_display, ImageView iv_price_top
                , TextView ll_goOnTime_display, ImageView iv_goOnTime_top,
                          TextView ll_fly_time_display, ImageView iv_fly_time_top);


        /**
         * 改变tab
         * @param status
         * @param tla_flight
         */
        void changeStatus(String status, TabLayout tla_flight);

        /**
         * 根据条件过滤
         * @param airCompany
         * @param isOnly
         * @param earliestTime
         * @param latestTime
         */
        void filterDatas(String airCompany, String isOnly, String earliestTime, String latestTime);

        /**
         * 空列表
         * @param holder
         * @param item
         * @param position
         */
        void initConvertView(ViewHolder holder, FlightsEntitys item, int position);

        /**
         * 初始化tab
         * @param tabLayout
         * @param tab
         */
        void initTableLayout(TabLayout tabLayout, String tab);

    }

}
