/*
 * Pairs the main View with a Presenter that asks for permissions, checks for updates and loads pay
 * ways. Results return through permissionSuc and onCheckUpdate.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.mvp.BaseContract;

public interface MainContract {
    interface View extends BaseContract.View {
        void permissionSuc();

        void onCheckUpdate(LatestEntity check);

    }
    interface Presenter extends BaseContract.Presenter<MainContract.View>{
        void requestPermission();

        /**
         * Takes the version as a String; the answer returns as a LatestEntity through
         * onCheckUpdate.
         */
        void checkUpdate(String version);

        void requestPayWays();

    }
}
