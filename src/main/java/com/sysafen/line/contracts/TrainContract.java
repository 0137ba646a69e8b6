package com.sysafen.line.contracts;

import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

/**
 * 火车票页面
 */

public interface TrainContract {

    /**
     * Only an end-of-animation callback exists here, unlike the flight page.
     */
    interface View extends BaseContract.View{
        /**
         * 动画结束
         */
        void onAnimationEnd();

    }

    /**
     * selectData has no round-trip flag, so it always receives both date views.
     */
    interface Presenter extends BaseContract.Presenter<View>{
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
         */
        void selectData(TextView tv_date1, TextView tv_date2);

    }

}
