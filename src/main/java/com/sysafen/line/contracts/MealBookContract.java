/*
 * Pairs a View whose onMeal callback carries no data with a Presenter whose requestMeal takes a
 * type string.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface MealBookContract {
    interface View extends BaseContract.View {
        void onMeal();

    }

    interface Presenter extends BaseContract.Presenter<MealBookContract.View> {
        void requestMeal(String type);

    }
}
