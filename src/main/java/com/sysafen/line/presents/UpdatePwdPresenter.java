/*
 * Sends the old and new password to the update request on the io scheduler and, on the main
 * thread, hides the loading message and calls onSuccess, or passes the server's error message to
 * onErrorStr. The private helpers wrap the same view calls in a null check on mView.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.UpdatePwdContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UpdatePwdPresenter extends BasePresenter<UpdatePwdContract.View> implements UpdatePwdContract.Presenter {

    private String TAG = getClass().getSimpleName();

    private void hideLoading() {
        if (null != mView) {
            mView.hideLoading();
        }
    }

    /**
     * Shows the message as a toast and then hides the loading message, so a failure doesn't leave
     * it on screen.
     */
    private void onErrorStr(String msg) {
        if (null != mView) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    private void showLoading(String msg) {
        if (null != mView) {
            mView.showLoading(msg);
        }
    }

    @Override
    public void requestUpdatePwd(String oldPassword, String newPassword) {
        try {
            mView.showLoading("修改中中...");
            // Both passwords are passed through as given; no check on them is made here.
            NetManager.getNet().requestUpdatePwd(oldPassword,newPassword).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    mView.hideLoading();
                    mView.onSuccess();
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
}
