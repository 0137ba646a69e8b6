/*
 * Pairs a View whose onCars callback carries no data with a Presenter whose requestCars takes a
 * type string.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface CarBookContract {
    interface View extends BaseContract.View {
        void onCars();
    }
    interface Presenter extends BaseContract.Presenter<CarBookContract.View>{
        void requestCars(String type);
    }
}
