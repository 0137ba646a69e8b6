/*
 * Presenter for adding an invoice header: it posts the header to the server and drives a bank
 * picker. The bank list is read from the bank.txt asset, parsed from JSON and kept as the tag of
 * the bank row view. selectBank and getBankDatas call each other: selectBank loads the list when
 * the tag is empty, and loading ends by calling selectBank again. The picker dialog is held in one
 * field and replaced on each open, and an arrow image rotates as the dialog opens and closes.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.contracts.AddInvoiceHeaderContract;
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

public class AddInvoiceHeaderPresenter extends BasePresenter<AddInvoiceHeaderContract.View>
        implements AddInvoiceHeaderContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Picker dialog that is currently open, or null; only one is kept at a time.
     */
    private RegBankDialog bankDialog;

    /**
     * Dismisses the dialog if it is still showing and drops the reference, so the next selectBank
     * builds a fresh one.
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
     * Reads the bank list on the io scheduler and stores it on valueRel's tag; the observable
     * emits no items, only completion, so the work is done purely for that side effect.
     */
    public void getBankDatas(RelativeLayout valueRel,
                             TextView value,
                             ImageView valueTag) {
        try {
            Observable.create(new ObservableOnSubscribe<List<BankEntity>>(){

                @Override
                public void subscribe(ObservableEmitter<List<BankEntity>> e) throws Exception {
                    InputStream inputStream = null;
                    String result = null;
                    inputStream = mContext.getAssets().open("bank.txt");
                    if (null!=inputStream){
                        // The buffer is sized from available() and filled in one read, then
                        // decoded with the platform default charset.
                        byte[] b = new byte[inputStream.available()];
                        inputStream.read(b);
                        inputStream.close();
                        result = new String(b);
                        JSONArray items = new JSONArray(result);
                        // An empty JSON array leaves the tag unset.
                        if(items.length()>0){
                            List<BankEntity> mList = new ArrayList<>();
                            for(int i =0;i<items.length();i++){
                                 JSONObject jsonObject = items.getJSONObject(i);
                                // Each element must carry string fields name and code; a missing
                                // one makes getString throw, which ends the stream with an error.
                                if (jsonObject!=null){
                                    String names = jsonObject.getString("name");
                                    String codes = jsonObject.getString("code");
                                    BankEntity bankEntity = new BankEntity();
                                    bankEntity.setCode(codes);
                                    bankEntity.setName(names);
                                    mList.add(bankEntity);
                                }
                            }
                            valueRel.setTag(mList);
                        }
                    }
                    e.onComplete();

                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<List<BankEntity>>() {

                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<BankEntity> cityEntities) {
                }

                // Read and parse failures end here and are dropped, so selectBank is not called
                // again.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // Back on the main thread, this re-enters selectBank, which now reads the list
                    // from the tag.
                    selectBank(valueRel,value,valueTag);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the contact request: the view is called without a null check, loading is hidden
     * only on success, and errors go to onErrorStr.
     */
    @Override
    public void requestNewInvoice(String mTitle, String mTaxpayerNum,
                                  String mPhoneNum, String mAddress,
                                  String mBankName, String mAccountNum) {
        try {
            mView.showLoading("新增中...");
            NetManager.getNet().requestNewInvoice(mTitle, mTaxpayerNum,
                    mPhoneNum, mAddress,
                    mBankName, mAccountNum)
                    .subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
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
                            mView.onSuccess();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Rotates the arrow about its centre over 500 ms and keeps the end angle: show false turns 0
     * to 180 degrees, show true turns 180 to 360, which looks the same as the start.
     */
    public void rotateArrow(ImageView imageViewArrow, boolean show) {
        // 根据show判断旋转方向
        float fromDegrees = show ? 180f : 0f;
        float toDegrees = show ? 360f : 180f;

        // 创建旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                imageViewArrow.getWidth() / 2f, imageViewArrow.getHeight() / 2f);
        rotateAnimation.setDuration(500);  // 动画持续时间，单位毫秒
        rotateAnimation.setFillAfter(true);  // 动画结束后保持最终状态

        // 启动动画
        imageViewArrow.startAnimation(rotateAnimation);
    }

    @Override
    public void selectBank(RelativeLayout bankRel, TextView bankNameValue, ImageView bankNameTag) {
        try {
            // The tag holds the list stored by getBankDatas; a tag of another type makes the cast
            // throw, and the catch below swallows it.
            List<BankEntity> mList =(List<BankEntity>) bankRel.getTag();
            if (mList == null || mList.size() == 0) {
                getBankDatas(bankRel, bankNameValue, bankNameTag);
            } else {
                // Closes any earlier dialog before the field is replaced.
                dismissBankDialog();
                bankDialog = new RegBankDialog(mContext).builder()
                        .setBank(mList).setItemClickListener(new RegBankDialog.ItemClickListener() {

                            @Override
                            public void onItemClickListener(BankEntity bankEntity) {
                                bankNameValue.setText(bankEntity.getName());
                                // The bank code is kept as the name field's tag, so it can be read
                                // back alongside the shown name.
                                bankNameValue.setTag(bankEntity.getCode());
                            }
                        }).setOnDismissListener(new RegBankDialog.IOSDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                rotateArrow(bankNameTag, true);
                            }
                        });
                bankDialog.show();
                // The arrow turns when the dialog opens and turns back in the dismiss listener
                // above.
                rotateArrow(bankNameTag, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
