/*
 * Presenter for the hotel invoice screen. It holds only private, null-guarded helpers that show or
 * hide the view's loading indicator, or toast an error and then hide loading.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.HotelInvoiceContract;
import com.sysafen.line.mvp.BasePresenter;

public class HotelInvoicePresenter extends BasePresenter<HotelInvoiceContract.View> implements HotelInvoiceContract.Presenter {
    private String TAG = getClass().getSimpleName();
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    /**
     * With no view attached, the toast is skipped, and hideLoading is null-guarded as well.
     */
    private void onErrorStr(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }
}
