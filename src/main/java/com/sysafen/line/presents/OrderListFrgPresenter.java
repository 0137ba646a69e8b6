/*
 * Presenter for an order-list fragment. It holds the shared helpers showLoading, hideLoading and
 * onErrorStr, which forward to the view only when one is attached. initTableLayout accepts a
 * TabLayout and leaves it unchanged.
 */
package com.sysafen.line.presents;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.contracts.OrderListFrgContract;
import com.sysafen.line.mvp.BasePresenter;

public class OrderListFrgPresenter extends BasePresenter<OrderListFrgContract.View> implements OrderListFrgContract.Presenter {

    private String TAG = getClass().getSimpleName();


    private void showLoading(String title) {
        if (mView != null) {
            mView.showLoading(title);
        }
    }


    private void hideLoading() {

        if (mView != null) {
            mView.hideLoading();
        }

    }

    private void onErrorStr(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }


    @Override
    public void initTableLayout(TabLayout tabLayout) {
    }


}
