/*
 * Presenter for the car booking detail screen that holds only private helpers routing loading and
 * error messages to the view.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.CarBookDetContract;
import com.sysafen.line.mvp.BasePresenter;

public class CarBookDetPresenter extends BasePresenter<CarBookDetContract.View> implements CarBookDetContract.Presenter {
    private String TAG = this.getClass().getSimpleName();


    private void showLoading(final String msg) {
        if (null != mView) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (null != mView) {
            mView.hideLoading();
        }
    }

    /**
     * hideLoading runs even when the view is null, because it does its own null check.
     */
    private void onErrorStr(final String msg) {
        if (null != mView) {
            mView.showToast(msg);
        }
        hideLoading();
    }
}
