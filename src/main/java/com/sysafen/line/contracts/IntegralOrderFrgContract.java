/*
 * Pairs a paged points order list fragment with its Presenter. The Presenter sets up tabs, binds
 * rows and loads one page for a type. The View gets the selected tab, each loaded page and its
 * visibility query.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface IntegralOrderFrgContract {
    interface View extends BaseContract.View {

        void onTabSelected(String s);

        /**
         * Takes the page number with its records, matching the page given to requestIntegralOrder.
         */
        void onSuccess(int page, List<IntegralOrderEntity.RecordsBean> records);

        boolean isRealVisible();
    }
    interface Presenter extends BaseContract.Presenter<IntegralOrderFrgContract.View>{
        void initTableLayout(TabLayout kind);

        /**
         * Named initConvertView here, while the other order list contracts use initConvert for the
         * same holder, record and position signature.
         */
        void initConvertView(ViewHolder holder, IntegralOrderEntity.RecordsBean record, int position);

        /**
         * The type goes as a String, as in the View's onTabSelected.
         */
        void requestIntegralOrder(int page, String type);
    }
}
