/*
 * Pairs a home fragment View with a Presenter whose initMenu fills the given NOMoveGridview
 * directly.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.NOMoveGridview;

public interface MainFrgContract {
    interface View extends BaseContract.View {

    }
    interface Presenter extends BaseContract.Presenter<MainFrgContract.View>{
        void initMenu(NOMoveGridview gridView);
    }
}
