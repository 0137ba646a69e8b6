/*
 * Loads the user's contact list and deletes single contacts, reporting each result to the view.
 * Both requests show a loading message, run on an I/O thread and deliver their callbacks on the
 * main thread. Success hides loading before handing over the result, and failure passes the
 * message to onErrorStr. mView is called without null checks, so the view must stay attached until
 * each request completes.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ContactAddrContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ContactAddrPresenter extends BasePresenter<ContactAddrContract.View> implements ContactAddrContract.Presenter {
    private String TAG = this.getClass().getSimpleName();


    @Override
    public void requestContacts() {
        try{
            mView.showLoading("加载中...");
            NetManager.getNet().requestContacts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<ContactAddrEntity>>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    mView.onErrorStr(msg);
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<ContactAddrEntity>> data) {
                    super._onSuccess(data);
                    mView.hideLoading();
                    // The payload list is handed over exactly as returned, whether it is empty or
                    // null.
                    mView.onContacts(data.getData());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestDelContact(int contactId, final int position) {
        try{
            mView.showLoading("删除中...");
            NetManager.getNet().requestDelContact(contactId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            mView.hideLoading();
                            mView.onDelSuccess(position);
                        }
                    });
        }catch (Exception e){
            // A failure while building the call reports the exception message, which can be null.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
