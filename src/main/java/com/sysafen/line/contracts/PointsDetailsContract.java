package com.sysafen.line.contracts;

import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 积分明细
 */

public interface PointsDetailsContract {

    /**
     * page is passed back with the records and should match the page given to
     * requestIntegralRecords.
     */
    interface View extends BaseContract.View{
        /**
         * 积分明细
         * @param page
         * @param recordsData
         */
        void onSuccess(int page, List<IntegralRecordEntity.RecordsBean> recordsData);
    }

    /**
     * initConvertView uses the recy ViewHolder, not the list ViewHolder used by the search pages.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 积分明细
         * @param page
         */
        void requestIntegralRecords(int page);

        /**
         * recyclerview 配置效果
         * @param holder
         * @param recordsBean
         * @param position
         */
        void initConvertView(ViewHolder holder, IntegralRecordEntity.RecordsBean recordsBean, int position);
    }

}
