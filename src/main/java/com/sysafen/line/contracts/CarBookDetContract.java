/*
 * Pairs a car booking detail View with a Presenter typed on it; neither adds methods.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface CarBookDetContract {
    interface View extends BaseContract.View {

    }
    interface Presenter extends BaseContract.Presenter<CarBookDetContract.View>{

    }
}
