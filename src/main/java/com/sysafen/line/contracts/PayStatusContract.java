/*
 * Pairs a payment status View with a Presenter; neither adds methods.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface PayStatusContract {
    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
