/*
 * Declares the password-change view and presenter pair: requestUpdatePwd takes the old and new
 * password, and the view's onSuccess reports the update.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

/**
 * 更改密码
 */

public interface UpdatePwdContract {

    interface View extends BaseContract.View{
        /**
         * 更新密码成功
         */
        void onSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 更新密码
         * @param oldPassword
         * @param newPassword
         */
        void requestUpdatePwd(String oldPassword, String newPassword);
    }

}
