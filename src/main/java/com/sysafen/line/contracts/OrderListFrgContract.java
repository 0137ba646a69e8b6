/*
 * Pairs an order list fragment View with a Presenter whose initTableLayout sets up the given
 * TabLayout.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.mvp.BaseContract;

public interface OrderListFrgContract {
    interface View extends BaseContract.View {

    }
    interface Presenter extends BaseContract.Presenter<OrderListFrgContract.View>{
        void initTableLayout(TabLayout kind);
    }
}
