/*
 * Pairs a points View with a Presenter. The Presenter loads the point count and the goods list and
 * binds each goods row. Results come back through onIntegralCount and onIntegralGoodList, and an
 * exchange is confirmed through onExChange.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface IntegralContract {
    interface View extends BaseContract.View {
        /**
         * The count arrives as a String, not a number.
         */
        void onIntegralCount(String info);

        void onIntegralGoodList(List<IntegralEntity> records);

        void onExChange();
    }
    interface Presenter extends BaseContract.Presenter<IntegralContract.View>{
        void requestIntegralCount();

        void requestIntegralGoodList();

        /**
         * Row binding is done by the Presenter, which gets the holder, the record and its
         * position.
         */
        void initConvert(ViewHolder holder, IntegralEntity record, int position);
    }
}
