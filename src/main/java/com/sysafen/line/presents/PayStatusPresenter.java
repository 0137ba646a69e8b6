/*
 * Presenter for the pay status view that adds nothing to BasePresenter except a TAG field holding
 * the class's simple name.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.PayStatusContract;
import com.sysafen.line.mvp.BasePresenter;

public class PayStatusPresenter extends BasePresenter<PayStatusContract.View> implements PayStatusContract.Presenter {

    private String TAG = getClass().getSimpleName();


}
