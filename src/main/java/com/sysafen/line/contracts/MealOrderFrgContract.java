/*
 * Pairs a paged meal order list fragment with its Presenter. It has the same tab, row-binding and
 * paging members as CarOrderFrgContract, typed on MealOrderEntity records.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface MealOrderFrgContract {
    interface View extends BaseContract.View {

        void onTabSelected(String type);

        /**
         * Takes the page number with its records, matching the page given to requestMealOrder.
         */
        void onSuccess(int page, List<MealOrderEntity.RecordsBean> records);

        boolean isRealVisible();
    }
    interface Presenter extends BaseContract.Presenter<MealOrderFrgContract.View>{
        void initTableLayout(TabLayout kind);

        /**
         * Row binding is done by the Presenter, which gets the holder, the record and its
         * position.
         */
        void initConvert(ViewHolder holder, MealOrderEntity.RecordsBean record, int position);

        void requestMealOrder(int page, String type);
    }
}
