/*
 * Fetches person details once per requestMine call. It shows a loading message, runs NetManager's
 * requestMine on the IO scheduler, and handles the response on the Android main thread. On success
 * it hides loading and passes the PersonDetEntity payload to onMine. On a request error, or an
 * exception while setting up the request, it passes the message to the view's onErrorStr.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.PersonDetContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PersonDetPresenter extends BasePresenter<PersonDetContract.View> implements PersonDetContract.Presenter {

    private String TAG = getClass().getSimpleName();

    @Override
    public void requestMine() {
        try {
            mView.showLoading("加载中...");
            NetManager.getNet().requestMine()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PersonDetEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // ConsumerMy's own error handling runs first; the view is told
                            // afterwards.
                            super._onError(code, msg);
                            if (mView == null) {
                                return;
                            }
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PersonDetEntity> basicResponse) {
                            super._onSuccess(basicResponse);
                            // The response can arrive after the view has been cleared, so the
                            // callback returns early instead of touching a null view.
                            if (mView == null) {
                                return;
                            }
                            mView.hideLoading();
                            mView.onMine(basicResponse.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
