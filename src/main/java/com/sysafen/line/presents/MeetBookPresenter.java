/*
 * Sends a meet booking to the server and reports the outcome to the view. requestMeet shows a
 * loading message, posts the JSON through NetManager on the io scheduler, and handles the reply on
 * the main thread. Success hides loading and calls onMeet. An error is passed to the view in two
 * forms.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MeetBookContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MeetBookPresenter extends BasePresenter<MeetBookContract.View> implements MeetBookContract.Presenter {
    private String TAG = getClass().getSimpleName();


    @Override
    public void requestMeet(String json) {
        try {
            if (mView != null) {
                // Loading is shown before the request is built, so the view shows it even if setup
                // then throws into the catch below.
                mView.showLoading("预订中...");
            }
            NetManager.getNet().requestMeet(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onErrorKey(String mSingKey, int code, String msg) {
                            // No sign key filter here, so an error under any key reaches the view.
                            super._onErrorKey(mSingKey, code, msg);
                            if (mView != null) {
                                // The code and message are joined into one string. For example,
                                // code 404 and "none" give "404none". The same pair then goes out
                                // again, tagged with Constans.PLANE_TYPE.
                                mView.onErrorStr(code + msg);
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                // Loading is hidden before onMeet, so the view reacts with the
                                // indicator already dismissed.
                                mView.hideLoading();
                                mView.onMeet();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }

    }

    private void showLoading(String loadingMsg) {
        if (mView != null) {
            mView.showLoading(loadingMsg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void onErrorStr(String errorStr) {
        if (mView != null) {
            mView.showToast(errorStr);
        }
        hideLoading();

    }


}
