/*
 * Holds only private helpers that forward loading and error display to the inherited view, each
 * guarded by a null check; onErrorStr shows a toast and then hides loading.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.MeetBookDetContract;
import com.sysafen.line.mvp.BasePresenter;

public class MeetBookDetPresenter extends BasePresenter<MeetBookDetContract.View> implements MeetBookDetContract.Presenter {
    private String TAG = getClass().getSimpleName();




    private void showLoading(String loadingMsg) {
        if (mView != null) {
            mView.showLoading(loadingMsg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void onErrorStr(String errorStr) {
        if (mView != null) {
            mView.showToast(errorStr);
        }
        hideLoading();

    }


}
