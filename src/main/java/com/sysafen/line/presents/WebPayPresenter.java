/*
 * Connects WebPayContract.View to BasePresenter and adds only a TAG string of its own.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.WebPayContract;
import com.sysafen.line.mvp.BasePresenter;

public class WebPayPresenter extends BasePresenter<WebPayContract.View> implements WebPayContract.Presenter {


    private String TAG = getClass().getSimpleName();
}
