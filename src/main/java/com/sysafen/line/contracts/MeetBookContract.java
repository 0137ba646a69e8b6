/*
 * Pairs a View whose onMeet callback carries no data with a Presenter whose requestMeet takes a
 * type string.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

public interface MeetBookContract {
    interface View extends BaseContract.View {
        void onMeet();

    }

    interface Presenter extends BaseContract.Presenter<MeetBookContract.View> {
        void requestMeet(String type);

    }
}
