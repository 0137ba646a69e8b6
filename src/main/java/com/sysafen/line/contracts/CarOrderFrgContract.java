/*
 * Pairs a paged car order list fragment with its Presenter. The Presenter sets up the tab bar and
 * binds each list row through a ViewHolder. It loads one page of records for a type, and the View
 * gets tab changes and loaded pages back.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface CarOrderFrgContract {
    interface View extends BaseContract.View {

        void onTabSelected(String type);

        /**
         * Takes the page number together with its records, so the View can tell a first page from
         * a later one.
         */
        void onSuccess(int page, List<CarOrderEntity.RecordsBean> records);

        /**
         * Lets the Presenter ask whether the fragment is really visible before acting, as a plain
         * boolean.
         */
        boolean isRealVisible();
    }
    interface Presenter extends BaseContract.Presenter<CarOrderFrgContract.View>{
        void initTableLayout(TabLayout kind);

        /**
         * Row binding is done by the Presenter, which gets the holder, the record and its
         * position.
         */
        void initConvert(ViewHolder holder, CarOrderEntity.RecordsBean record, int position);

        void requestCarOrder(int page, String type);
    }
}
