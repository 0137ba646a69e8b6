/*
 * Presenter with private helpers that forward loading and error messages to the attached view,
 * each skipping the call when no view is attached.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.AboutMeContract;
import com.sysafen.line.mvp.BasePresenter;

public class AboutMePresenter extends BasePresenter<AboutMeContract.View>
        implements AboutMeContract.Presenter {
    private String TAG = getClass().getSimpleName();

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * Shows the message as a toast and then closes any loading indicator.
     */
    private void onErrorStr(String err) {
        if (mView != null) {
            mView.showToast(err);
        }
        hideLoading();
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }
}
