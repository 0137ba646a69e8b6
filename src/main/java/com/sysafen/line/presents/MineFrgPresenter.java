/*
 * Ties the MineFrgContract view to BasePresenter without adding requests or logic of its own.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.MineFrgContract;
import com.sysafen.line.mvp.BasePresenter;

public class MineFrgPresenter extends BasePresenter<MineFrgContract.View> implements MineFrgContract.Presenter {

    private String TAG = getClass().getSimpleName() ;

}
