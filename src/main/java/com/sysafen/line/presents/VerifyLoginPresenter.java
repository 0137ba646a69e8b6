/*
 * Handles login by SMS verification code in two steps. requestVerifyCode asks for a code for the
 * mobile number and, once the server accepts, shows a confirmation through onErrorStr and starts a
 * 60-second countdown that disables the send button. requestVerifyCodeLogin submits the number,
 * code, uuid and time; on success it reads the token from the response, verifies it with
 * JwtTokenVerifier and the RSA public key from Constans, and stores the resulting UserInfo on the
 * App. downTimer holds the running countdown, which finishDownTimer ends before a new one starts.
 */
package com.sysafen.line.presents;

import android.widget.Button;

import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.etrip.JwtTokenVerifier;
import com.sysafen.line.etrip.Rsa;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.views.VerificCountDownTimer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VerifyLoginPresenter extends BasePresenter<VerifyLoginContract.View> implements VerifyLoginContract.Presenter {
    private String TAG = getClass().getSimpleName();
    private VerificCountDownTimer downTimer;

    @Override
    public void requestTest() {

    }

    @Override
    public void requestVerifyCode(Button veriftCodeBtnValue, String mobile) {
        try {
            mView.showLoading("请求中...");
            NetManager.getNet().requestVerifyCode(mContext, mobile).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    mView.hideLoading();
                    mView.onErrorStr("获取成功");
                    // The countdown starts only after the server accepted the request, so a failed
                    // request leaves the button as it was.
                    startCountTimer(veriftCodeBtnValue);
                }

                @Override
                public void _onError(int errorCode, String message) {
                    super._onError(errorCode, message);
                    mView.onErrorStr(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }


    @Override
    public void requestVerifyCodeLogin(String mobile, String verificCode,String uuid,long time) {
        try {
            mView.showLoading("正在登录...");
            NetManager.getNet().requestVerifyCodeLogin(mContext,mobile, verificCode,uuid,time).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    // Gson deserializes an untyped data object as a LinkedTreeMap, so the token is
                    // read by its key.
                    LinkedTreeMap<String, String> data= (LinkedTreeMap<String, String>) entity.getData();
                    String token=data.get("token");
                    UserInfo userInfo = JwtTokenVerifier.getInstance(
                            "Etrip-Android",
                            Rsa.getInstance(Constans.publicKey)).verify(token);
                    // The raw token is kept on the user info alongside what verify returned.
                    userInfo.setToken(token);
                    ((App) mContext.getApplicationContext()).setUserInfo(userInfo);
                    mView.hideLoading();
                    if(null!=mView){
                        mView.onLoginSuccess();
                    }
                }

                @Override
                public void _onError(int errorCode, String message) {
                    super._onError(errorCode, message);
                    mView.onErrorStr(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }






    /**
     * 开启定时倒计时
     */
    private void startCountTimer(final Button button) {

        // Resending before the previous countdown ends goes through here, so the old timer is
        // finished before the new one takes over the button.
        finishDownTimer();
        // 60000 ms in 1000 ms steps, so the button counts down from about 60 seconds.
        downTimer = new VerificCountDownTimer(60000, 1000);
        downTimer.setTimerListener(new VerificCountDownTimer.VerificDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    button.setBackgroundResource(R.drawable.shape_btn_gray);
                    button.setEnabled(false);
                    // Integer division truncates: 58999 ms remaining shows "重新发送（58s)".
                    button.setText("重新发送（" + millisUntilFinished / 1000 + "s)");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    // Restores the button's label, enabled state and background once the countdown
                    // ends.
                    button.setText("获取验证码");
                    button.setEnabled(true);
                    button.setBackgroundResource(R.drawable.shape_btn_normal);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        downTimer.start();
    }

    /**
     * 关闭定时器
     */
    private void finishDownTimer() {

        if (null != downTimer) {
            // Calls onFinish on the old timer directly rather than waiting for it to run out.
            downTimer.onFinish();
        }
        downTimer = null;
    }
}
