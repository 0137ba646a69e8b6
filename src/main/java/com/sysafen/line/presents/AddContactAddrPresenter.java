/*
 * Presenter that posts a new contact to the server on the io scheduler and reports back on the
 * main thread: loading while waiting, then success or the error message.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.AddContactAddrContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddContactAddrPresenter extends BasePresenter<AddContactAddrContract.View>
        implements AddContactAddrContract.Presenter {
    private String TAG = getClass().getSimpleName();

    @Override
    public void requestNewContact(String mName, String mPhoneNum, String mUserCard, String mPostNum) {
        try {
            // The view is called without a null check, so a view must be attached before this
            // runs.
            mView.showLoading("新增中...");
            NetManager.getNet().requestNewContact(mName, mPhoneNum, mUserCard, mPostNum)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // On failure only onErrorStr is sent to the view; hideLoading is
                            // called on the success path alone.
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            mView.hideLoading();
                            mView.onSuccess();
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while the request chain is built and subscribed land here,
            // not failures delivered later through _onError.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
