/*
 * Sends an edited contact's name, mobile, id card and birthday for the given contact id and
 * reports the outcome to the view. The request runs on an I/O thread with callbacks on the main
 * thread. Success hides loading and calls onSuccess, while failure passes the message to
 * onErrorStr.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ContactAddrDetContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ContactAddrDetPresenter  extends BasePresenter<ContactAddrDetContract.View> implements ContactAddrDetContract.Presenter {
    private String TAG = this.getClass().getSimpleName();
    @Override
    public void requestUpdateContact(String contactName, String mobile, String idCard, String birthday, int contactId) {
        try{
            // mView is used without a null check here and in the callbacks, so the view must stay
            // attached until the request finishes.
            mView.showLoading("修改中...");
            NetManager.getNet().requestUpdateContact(contactName,mobile,idCard,birthday,contactId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String msg) {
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
        }catch (Exception e){
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
