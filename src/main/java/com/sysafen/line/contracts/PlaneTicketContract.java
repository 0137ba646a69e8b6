package com.sysafen.line.contracts;

import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

/**
 * 机票
 */
public interface PlaneTicketContract {

    /**
     * Both animation start and end are reported, unlike the train page, which only gets an end
     * callback.
     */
    interface View extends BaseContract.View{
        /**
         * 动画开始
         */
        void onAnimationStart();

        /**
         * 动画结束
         */
        void onAnimationEnd();

    }

    /**
     * switchChange receives both text views plus isTwoWay, so one call handles one-way and
     * round-trip swaps. selectData gets two date views for the same reason.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 获取城市列表
         */
        void requestAirPortDatas();

        /**
         * 出发地与目的地切换
         * @param tv_start 出发地
         * @param tv_end 目的地
         */
        void switchChange(TextView tv_start, TextView tv_end, boolean isTwoWay);

        /**
         * 选择常用地址
         * @param status 出发？目的地
         */
        void selectAddr(int status);

        /**
         * 选择出发时间
         * @param status 是否是往返
         */
        void selectData(int status, TextView tv_date1, TextView tv_date2);

        /**
         * 搜索车次 机票
         * @param start
         * @param end
         * @param date
         */
        void requestFlights(String start, String end, String date);


    }

}
