/*
 * Declares the password-login view and presenter pair: requestLogin takes a phone and password,
 * and onLoginSuccess is the view's callback.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.mvp.BaseContract;

/**
 * 密码登录
 */

public interface PwdLoginContract {

    interface View extends BaseContract.View{
        /**
         * 登录成功
         */
        void onLoginSuccess();
    }

    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 登录
         * @param phone
         * @param password
         */
        void requestLogin(String phone, String password);
    }

}
