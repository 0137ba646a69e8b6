package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 搜索火车票页面
 */

public interface TrainSearchContract {

    /**
     * Screen side of the train search results. The sort-mode codes come from the view through the
     * three getters.
     */
    interface View extends BaseContract.View{

        /**
         * 请求到
         * @param list
         */
        void onSucsTrain(List<TrainEntity> list);

        /**
         * 改变添加
         * @param status
         * @param trainFilters
         */
        void changeCondit(int status, String trainFilters);

        /**
         * Code for the comprehensive sort mode.
         */
        int getCOMPREHENSIVE();

        /**
         * Code for sorting by start time.
         */
        int getSTART_TIME();

        /**
         * Code for sorting by time taken.
         */
        int getTIME_CONSUMING();

        /**
         * Status arrives as a String, as passed to changeStatus.
         */
        void onTabSelected(String status);
    }

    /**
     * filterDatas gets an int status plus the text and arrow views of the sort options.
     * initConvertView uses the list ViewHolder.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 火车请求
         * @param start
         * @param end
         * @param date
         */
        void requestTrain(String start, String end, String date);
        /**
         * 根据条件过滤
         * @param status
         * @param tvComprehensive
         * @param tvStartTime
         * @param titArrow1
         * @param tvTimeConsuming
         * @param titArrow2
         */
        void filterDatas(int status, TextView tvComprehensive, TextView tvStartTime, ImageView titArrow1, TextView tvTimeConsuming, ImageView titArrow2);

        /**
         * 空列表
         * @param holder
         * @param item
         * @param position
         */
        void initConvertView(ViewHolder holder, TrainEntity item, int position);

        /**
         * 改变tab
         * @param status
         * @param tla_train_list
         */
        void changeStatus(String status, TabLayout tla_train_list);

        /**
         * 初始化tab
         * @param tabLayout
         * @param tab
         */
        void initTableLayout(TabLayout tabLayout, String tab);
    }

}
