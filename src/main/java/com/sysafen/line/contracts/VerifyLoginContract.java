package com.sysafen.line.contracts;

import android.widget.Button;

import com.sysafen.line.mvp.BaseContract;

/**
 * 验证码登录
 */

public interface VerifyLoginContract {

    /**
     * Only success is reported here.
     */
    interface View extends BaseContract.View{
        /**
         * 登录成功
         */
        void onLoginSuccess();
    }

    /**
     * requestVerifyCode receives the button itself. requestVerifyCodeLogin takes time as a long
     * after device_id.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 验证码登录
         * @param mobileView
         * @param code
         * @param device_id
         * @param time
         */
        void requestVerifyCodeLogin(String mobileView, String code, String device_id, long time);

        /**
         * 获取验证码
         * @param btn_getYZM
         * @param senMobile
         */
        void requestVerifyCode(Button btn_getYZM, String senMobile);
        /**
         * 测试
         */
        void requestTest();
    }

}
