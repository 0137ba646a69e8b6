/*
 * Presenter for the invoice request screen. requestInvoice blocks the screen with a non-cancelable
 * order dialog while the invoice is booked and closes it on every outcome. requestInvoiceFee and
 * requestPayWays fetch data on the io scheduler and pass the results, or the error text, to the
 * view on the main thread. selectInvoice switches the form between two invoice kinds: it restyles
 * two option labels, marks the chosen one with the tag "St", and shows or hides the related rows.
 */
package com.sysafen.line.presents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.ApplyForInvoiceContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ApplyForInvoicePresenter extends BasePresenter<ApplyForInvoiceContract.View>
        implements ApplyForInvoiceContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Blocking dialog shown during requestInvoice; null when none is open.
     */
    private BookOrderDialog bookOrderDialog;

    /**
     * Clears the field on every call, even when it was already null, so it can run on every exit
     * path.
     */
    private void dismissBookOrder() {
        if (null != bookOrderDialog) {
            if (bookOrderDialog.isShow()) {
                bookOrderDialog.dismiss();
            }
        }
        bookOrderDialog = null;
    }

    @Override
    public void requestInvoice(String buyNo, int mInvoiceType, String mInvoiceTax,
                               int mInvoiceContentType, int mInvoiceTypeContentValue, String mEmail) {
        try {
            dismissBookOrder();
            // Making the dialog non-cancelable keeps the user from closing it while the request
            // runs.
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().requestInvoiceBook(buyNo, mInvoiceType, mInvoiceTax,
                    mInvoiceContentType, mInvoiceTypeContentValue,
                    mEmail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // The dialog is the only indicator shown for this request, so it is
                            // closed here on failure too.
                            mView.onErrorStr(msg);
                            dismissBookOrder();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> data) {
                            super._onSuccess(data);
                            mView.hideLoading();
                            dismissBookOrder();
                            // The view receives the booked order together with the tax value
                            // passed in, not one taken from the response.
                            mView.onInvoice(data.getData(),mInvoiceTax);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Only failures while building the chain reach here, and in that case the view is not
            // told of the error.
            dismissBookOrder();
        }
    }

    @Override
    public void requestInvoiceFee() {
        try {
            // No loading is shown for this request, though success still calls hideLoading; the
            // view is used without a null check.
            NetManager.getNet().requestInvoiceFee()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<InvoiceFeeEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            mView.onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<InvoiceFeeEntity> data) {
                            super._onSuccess(data);
                            mView.hideLoading();
                            mView.onFee(data.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    @Override
    public void requestPayWays(String invoiceTax, String invoiceTypeContentValue) {
        try {
            // Unlike the other requests in this class, every view call in this method is guarded,
            // so a detached view is skipped.
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> mData) {
                            super._onSuccess(mData);
                            if (mView != null) {
                                mView.hideLoading();
                                // invoiceTax and invoiceTypeContentValue play no part in the
                                // request; they are handed back to the view unchanged along with
                                // the pay ways.
                                mView.onPayWays(mData.getData(), invoiceTax, invoiceTypeContentValue);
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

    @Override
    public void selectInvoice(int i,TextView riceHouseTxt, TextView riceAdCardTxt,
                              RelativeLayout getRel, RelativeLayout getReadRel, 
                              RelativeLayout getSumRel, RelativeLayout authPeople,
                              LinearLayout showRadioRel, LinearLayout authPeoplePhone) {
        try {
            // i == 1 selects the first option and any other value selects the second. The selected
            // label gets the tag "St" and the other a null tag, so the choice can be read back
            // from the tags.
            if (i == 1) {
                riceHouseTxt.setTag("St");
                riceAdCardTxt.setTag(null);
                riceHouseTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                riceHouseTxt.setBackgroundResource(R.drawable.shape_invoice_bg_select);
                riceAdCardTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                riceAdCardTxt.setBackgroundResource(R.drawable.shape_invoice_bg_normal);

                // The first option shows the radio row and authPeople, and hides the three get
                // rows and authPeoplePhone.
                showRadioRel.setVisibility(View.VISIBLE);
                getRel.setVisibility(View.GONE);
                getReadRel.setVisibility(View.GONE);
                getSumRel.setVisibility(View.GONE);

                authPeople.setVisibility(View.VISIBLE);
                authPeoplePhone.setVisibility(View.GONE);


            } else {
                riceHouseTxt.setTag(null);
                riceAdCardTxt.setTag("St");
                riceHouseTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                riceHouseTxt.setBackgroundResource(R.drawable.shape_invoice_bg_normal);
                riceAdCardTxt.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                riceAdCardTxt.setBackgroundResource(R.drawable.shape_invoice_bg_select);
                // The second option shows the radio row and all three get rows, and swaps
                // authPeople for authPeoplePhone.
                showRadioRel.setVisibility(View.VISIBLE);
                getRel.setVisibility(View.VISIBLE);
                getReadRel.setVisibility(View.VISIBLE);
                getSumRel.setVisibility(View.VISIBLE);

                authPeople.setVisibility(View.GONE);
                authPeoplePhone.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            // A failure partway through leaves the views in whatever state they had reached.
            e.printStackTrace();
        }
    }
}
