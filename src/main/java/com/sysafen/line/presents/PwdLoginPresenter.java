/*
 * Performs password login. It shows a loading dialog, sends the username and password, and passes
 * the returned token to JwtTokenVerifier.verify, built with an Rsa instance from
 * Constans.publicKey. The resulting UserInfo is stored on the App. On error a toast is shown and
 * loading is hidden.
 */
package com.sysafen.line.presents;

import com.google.gson.internal.LinkedTreeMap;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PwdLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.etrip.JwtTokenVerifier;
import com.sysafen.line.etrip.Rsa;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PwdLoginPresenter extends BasePresenter<PwdLoginContract.View> implements PwdLoginContract.Presenter {

    private String TAG ="PwdLoginPresenter";
    private void hideLoading() {
        if(mView != null){
            mView.hideLoading();
        }
    }

    /**
     * 错误结果回调
     *
     * @param errorMsg
     */
    private void onErrorStr(String errorMsg) {
        if (mView != null) {
            mView.showToast(errorMsg);
        }
        hideLoading();
    }

    /**
     * 显示等待框
     *
     * @param msg
     */
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    @Override
    public void requestLogin(String username, String pwd) {
        try{
            showLoading("登录...");
            NetManager.getNet().requestLogin(mContext,username,pwd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String errostr) {
                    super._onError(code, errostr);
                    // Network errors go through the toast-and-hide helper.
                    onErrorStr(errostr);
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    // Untyped data arrives from Gson as a LinkedTreeMap, and its token entry is
                    // the JWT string. Failures here happen inside the callback after the
                    // surrounding try has returned, so that catch does not cover them.
                    String resultObject = (String)((LinkedTreeMap)entity.getData()).get("token");
                    UserInfo outUserInfo =  JwtTokenVerifier.getInstance("Etrip-Android",
                            Rsa.getInstance( Constans.publicKey) )
                            .verify(  resultObject ) ;
                    // The raw token is attached to the decoded user info, and the user info is
                    // saved on the App before onLoginSuccess runs.
                    outUserInfo.setToken(resultObject);
                    ((App)mContext.getApplicationContext()).setUserInfo(outUserInfo);
                    if(mView != null){
                        mView.onLoginSuccess();
                    }
                    hideLoading();
                }
            });
        }catch(Exception ex){
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }
}
