/*
 * Sends a car booking request, given as a JSON string, and reports the result to the view. The
 * request runs on an I/O thread with callbacks on the main thread. Success hides loading and calls
 * onCars, while failure goes through the keyed error callback. A failure while building the call
 * is reported with the exception message.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.CarBookContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarBookPresenter extends BasePresenter<CarBookContract.View> implements CarBookContract.Presenter {

    private String TAG = this.getClass().getSimpleName();

    @Override
    public void requestCars(String jsonObject) {
        try {
            if (null != mView) {
                mView.showLoading("预订中...");
            }
            NetManager
                    .getNet()
                    .requestCars(jsonObject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        // Uses the keyed error callback but ignores the key id. The error reaches
                        // the view twice: once as a single string made of code and message, so
                        // code 500 and message "busy" become "500busy", and once with the code,
                        // the message and a type constant.
                        @Override
                        public void _onErrorKey(String id, int code, String msg) {
                            super._onErrorKey(id, code, msg);
                            if (null != mView) {
                                mView.onErrorStr(code + msg);
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity capModelParseL) {
                            super._onSuccess(capModelParseL);
                            if (null != mView) {
                                mView.hideLoading();
                                mView.onCars();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (null != mView) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    private void showLoading(final String msg) {
        if (null != mView) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (null != mView) {
            mView.hideLoading();
        }
    }

    /**
     * Unlike the view's onErrorStr called above, this helper shows a toast and then hides loading.
     */
    private void onErrorStr(final String msg) {
        if (null != mView) {
            mView.showToast(msg);
        }
        hideLoading();
    }
}
