/*
 * Supports an invoice-header edit form. The user picks a bank from a list bundled in the app's
 * assets, and the edited header is sent to the server. The parsed bank list is cached as the tag
 * of the RelativeLayout passed in. selectBank shows the picker when that tag holds entries;
 * otherwise it calls getBankDatas, which parses the asset on the io scheduler, stores the tag and
 * calls selectBank again when it completes. A chosen bank puts its name in the TextView's text and
 * its code in that TextView's tag, and the arrow ImageView turns as the picker opens and closes.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.contracts.InvoiceHeaderDetContract;
import com.sysafen.line.dialogs.RegBankDialog;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceHeaderDetPresenter extends BasePresenter<InvoiceHeaderDetContract.View> implements InvoiceHeaderDetContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Holds the picker that is currently or was last shown; it is replaced on each selectBank call
     * that has data.
     */
    private RegBankDialog bankDialog;

    /**
     * Dismisses the previous picker if it is still showing and drops the reference, so a repeated
     * selectBank does not leave an older dialog open behind the new one.
     */
    private void dismissBankDialog() {
        if (bankDialog != null) {
            if (bankDialog.isShow()) {
                bankDialog.dismiss();
            }
            bankDialog = null;
        }
    }

    /**
     * Reads bank.txt from assets on the io thread, expecting a JSON array of objects with name and
     * code strings. getString throws when either key is missing, which sends the whole parse to
     * onError. onError does nothing here, so no picker appears. An empty array leaves the tag
     * unchanged. The emitter never calls onNext; onComplete is the only signal that is used.
     */
    public void getBankDatas(final RelativeLayout relativeLayout, final TextView bankNameValue, final ImageView bankNameTag) {
        try {
            Observable.create(new ObservableOnSubscribe<List<BankEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BankEntity>> e) throws Exception {
                    InputStream inputStream = mContext.getAssets().open("bank.txt");
                    if (inputStream != null) {
                        // The buffer is sized from available() and filled by one read call. The
                        // bytes are decoded with the platform default charset.
                        byte[] buffer = new byte[inputStream.available()];
                        inputStream.read(buffer);
                        inputStream.close();
                        String result = new String(buffer);
                        JSONArray jsonArray = new JSONArray(result);
                        if (jsonArray.length() >  0) {
                            List<BankEntity> bankEntities = new ArrayList<>();
                            for (int index = 0; index < jsonArray.length(); index++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(index);
                                if (jsonObject != null) {
                                    String name = jsonObject.getString("name");
                                    String code = jsonObject.getString("code");
                                    BankEntity bankEntity = new BankEntity();
                                    bankEntity.setCode(code);
                                    bankEntity.setName(name);
                                    bankEntities.add(bankEntity);
                                }
                            }
                            // The list is stored on the layout's tag instead of being emitted, so
                            // selectBank finds it there on its next call.
                            relativeLayout.setTag(bankEntities);
                        }
                    }
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<BankEntity>>() {
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(List<BankEntity> cityEntities) {
                        }

                        @Override
                        public void onComplete() {
                            // Runs on the main thread and re-enters selectBank, which now finds
                            // the cached list and builds the dialog.
                            selectBank(relativeLayout,bankNameValue,bankNameTag);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every edited field plus invoiceId in one request while a loading indicator shows.
     * Success hides the indicator and calls onSuccess. Errors and thrown exceptions go to
     * onErrorStr(String), with no hideLoading call from this method.
     */
    @Override
    public void requestUpdateInvoice(String code,
                                        String name,
                                        String address,
                                        String phone,
                                        String openAddress,
                                        String openAccount,final int invoiceId) {
        try {
            mView.showLoading("修改中...");
            NetManager.getNet().requestUpdateInvoice(code,name,address,phone,openAddress,openAccount,invoiceId)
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
                            mView.onSuccess();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }
    /**
     * Rotates the arrow around its centre over 500 ms, and setFillAfter keeps the end angle. With
     * show false it turns 0 to 180 degrees, as the picker opens; with show true it turns 180 to
     * 360 on dismiss, which looks the same as 0, so the next open starts level. For example, a
     * 40x20 px arrow pivots at (20, 10). Before layout, width and height are 0, which puts the
     * pivot at the top-left corner.
     */
    public void rotateArrow(ImageView arrow, boolean show) {
        float pivotX = arrow.getWidth() / 2.0f;
        float pivotY = arrow.getHeight() / 2.0f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (show) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        arrow.startAnimation(animation);
    }
    /**
     * 选择银行
     */
    @Override
    public void selectBank(RelativeLayout relativeLayout,final TextView bankNameValue, final ImageView bankNameTag) {
        try {
            // The unchecked cast expects the tag to be null or the list set by getBankDatas. A tag
            // of any other type throws ClassCastException, which is caught below.
            List<BankEntity> bankEntities = (List<BankEntity>) relativeLayout.getTag();
            if (bankEntities == null || bankEntities.size() == 0) {
                getBankDatas(relativeLayout,bankNameValue,bankNameTag);
            } else {
                // Clears any earlier picker before a new one is assigned to bankDialog.
                dismissBankDialog();
                bankDialog = new RegBankDialog(mContext)
                        .builder()
                        .setBank(bankEntities)
                        .setItemClickListener(new RegBankDialog.ItemClickListener() {
                            @Override
                            public void onItemClickListener(BankEntity bankEntity) {
                                // The name is shown to the user, while the bank code is kept in
                                // the text view's tag.
                                bankNameValue.setText(bankEntity.getName());
                                bankNameValue.setTag(bankEntity.getCode());
                            }
                        }).setOnDismissListener(new RegBankDialog.IOSDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                rotateArrow(bankNameTag, true);
                            }
                        });
                bankDialog.show();
                // Starts after show so the arrow turns as the dialog appears; the dismiss listener
                // turns it back.
                rotateArrow(bankNameTag, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
