package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.mvp.BaseContract;

/**
 * 注册页面
 */

public interface RegisterContract {

    /**
     * There is only a success callback. Failures are not part of this contract.
     */
    interface View extends BaseContract.View{
        /**
         * 注册成功
         */
        void regSuccess();
    }

    /**
     * requestRegister takes seven Strings by position, and the compiler cannot catch two of them
     * being swapped. The select methods take the row, text and arrow views so one call can update
     * all three.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 选择地址
         * @param rl_address
         * @param tv_province
         * @param iv_province
         * @param tv_address
         * @param status
         */
        void selectAddress(RelativeLayout rl_address, TextView tv_province, ImageView iv_province
                , TextView tv_address, int status);

        /**
         * 选择开户行
         * @param rl_bank
         * @param tv_bank
         * @param iv_bank
         */
        void selectBank(RelativeLayout rl_bank, TextView tv_bank, ImageView iv_bank);

        /**
         * 注册
         * @param name
         * @param idcard
         * @param phone
         * @param password
         * @param cardType
         * @param cardNumber
         * @param address
         */
        void requestRegister(String name, String idcard, String phone, String password, String cardType, String cardNumber, String address);

    }

}
