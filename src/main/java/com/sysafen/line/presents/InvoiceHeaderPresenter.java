/*
 * Loads the user's invoice headers and deletes one by id. Each request runs on the RxJava io
 * scheduler and delivers on the main thread through ConsumerMy. Both methods show a loading
 * indicator first, hide it and notify the view on success, and report failures through
 * onErrorStr(String).
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.InvoiceHeaderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class InvoiceHeaderPresenter extends BasePresenter<InvoiceHeaderContract.View> implements InvoiceHeaderContract.Presenter {
    private String TAG = getClass().getSimpleName();

    @Override
    public void requestInvoice() {
        try {
            mView.showLoading("加载中...");
            NetManager.getNet().requestInvoice()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InvoiceEntity>>>() {
                        @Override
                        public void _onError(int code, String errStr) {
                            super._onError(code, errStr);
                            mView.onErrorStr(errStr);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InvoiceEntity>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            mView.hideLoading();
                            mView.onInvoice(baseApiEntity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestDelInvoice(int invoiceId,final int position) {
        try {
            mView.showLoading("加载中...");
            NetManager.getNet().requestDelInvoice(invoiceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String errStr) {
                            super._onError(code, errStr);
                            mView.onErrorStr(errStr);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            mView.hideLoading();
                            mView.onDelInvoice(position);
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building or subscribing to the request; the message may be
            // null.
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
}
