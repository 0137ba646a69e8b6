/*
 * Pairs an about-me View with a Presenter typed on it; neither interface adds methods of its own.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface AboutMeContract {
    interface View extends BaseContract.View {

    }
    interface Presenter extends BaseContract.Presenter<AboutMeContract.View>{

    }
}
