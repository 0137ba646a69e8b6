/*
 * Pairs the start page view, whose permissionSuc callback signals granted permissions, with a
 * presenter exposing checkPermission.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

/**
 * 启动页
 */

public interface StartPageContract {

    interface View extends BaseContract.View{
        /**
         * 权限申请成功
         */
        void permissionSuc();

    }

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 检测权限变限
         */
        void checkPermission();

    }

}
