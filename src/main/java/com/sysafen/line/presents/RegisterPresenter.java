/*
 * Drives the registration screen: it submits the registration form, opens a three-level address
 * picker and a bank chooser, and turns arrow icons as those pickers open and close. The register
 * call runs on an IO thread and reports on the main thread, where it hides the loading state and
 * then either toasts the error or tells the view registration succeeded. The bank list is cached
 * as the tag of the bank layout. selectBank shows the dialog when that tag holds a non-empty list;
 * otherwise getBankDatas parses a bundled JSON asset into the tag and then calls selectBank again.
 * Every call into mView here is behind a null check.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.contracts.RegisterContract;
import com.sysafen.line.dialogs.RegAddrDialog;
import com.sysafen.line.dialogs.RegBankDialog;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.ui.activitys.RegisterActivity;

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

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter{
    private String TAG = this.getClass().getSimpleName();
    private RegAddrDialog addrDialog;
    /**
     * The bank dialog currently on screen, if any. It is dismissed and replaced each time
     * selectBank builds a new one, so only one stays open.
     */
    private RegBankDialog bankDialog;

    /**
     * Shows a loading message, then sends all seven form values through NetManager. Work runs on
     * Schedulers.io() and the callbacks run on the Android main thread, so they can touch views
     * directly. Either outcome hides the loading state.
     */
    @Override
    public void requestRegister(final String phone, String key, String code,String type,String address,String intro,String bankCode) {
        try {
            showLoading("注册中...");
            NetManager.getNet().requestRegister(mContext,phone,key,code,type,address,intro,bankCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // Appending "" makes a null error show as the text "null" instead of
                            // passing null to the toast.
                            onErrorStr(error+"");
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity bean) {
                            super._onSuccess(bean);
                            hideLoading();
                            if(mView != null){
                                mView.regSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only failures thrown while building or subscribing the request land here. The
            // loading state is hidden so the screen is not left blocked.
            e.printStackTrace();
            if(mView != null){
                mView.hideLoading();
            }
        }
    }

    /**
     * Hides the loading state itself, so it also works when called from outside the error
     * callback.
     */
    private void onErrorStr(String msg) {
        if(mView != null){
            mView.showToast(msg);
        }
        hideLoading();
    }

    /**
     * The null checks in these helpers make callbacks that arrive with no view attached do
     * nothing.
     */
    private void hideLoading(){
        if(mView != null){
            mView.hideLoading();
        }
    }


    private void showLoading(String msg){
        if(mView != null){
            mView.showLoading(msg);
        }
    }


    /**
     * flag false turns the arrow from 0 to 180 degrees (open), and flag true turns it from 180 to
     * 360 (closed). The pivot is the view's centre, for example (24, 24) for a 48×48 view.
     * setFillAfter keeps the final angle, and 360 looks the same as the starting 0, so open/close
     * pairs can repeat.
     */
    public void rotateArrow(ImageView selectTag,boolean flag) {
        float pivotX = selectTag.getWidth() / 2f;
        float pivotY = selectTag.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 180f;
        if (flag) {
            fromDegrees = 180f;
            toDegrees = 360f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        selectTag.startAnimation(animation);
    }

    /**
     * Opens the address picker, which needs mContext to be a RegisterActivity; otherwise the cast
     * throws and the catch below swallows it. Wheel text sizes are multiplied by scaledDensity:
     * with a density of 3, plain items get 45 and the selected item gets 51. The defaults reuse
     * the texts already on screen and fall back to fixed province and city names when they are
     * empty, while the county always starts on one fixed district.
     */
    @Override
    public void selectAddress(RelativeLayout addressProvinceLayout,final TextView addressProvinceValue, final ImageView addressProvinceTag,final TextView addressProvinceValue2, final int mode) {
        try {

            rotateArrow(addressProvinceTag,false);

            AddressPicker picker = new AddressPicker((RegisterActivity) mContext);
            picker.getWheelLayout().setTextSize(addressProvinceLayout.getResources().getDisplayMetrics().scaledDensity * 15);
            picker.getWheelLayout().setTextColor(mContext.getResources().getColor(R.color.color_333333));

            picker.getWheelLayout().setSelectedTextSize(addressProvinceLayout.getResources().getDisplayMetrics().scaledDensity * 17);
            picker.getWheelLayout().setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
            picker.getWheelLayout().setSelectedTextBold(true);

            picker.setAddressMode(1);



            //设置默认值
            picker.setDefaultValue(TextUtils.isEmpty( addressProvinceValue.getText().toString())?"安徽省":addressProvinceValue.getText().toString(),  TextUtils.isEmpty( addressProvinceValue2.getText().toString())?"合肥市":addressProvinceValue2.getText().toString(), "蜀山区");


            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    rotateArrow(addressProvinceTag,true);
                    // mode 1 writes the province into the first view and the city into the second;
                    // any other mode swaps them. A null city falls back to a fixed city name.
                    if (mode == 1) {
                        addressProvinceValue.setText(String.format("%s", province.getName()));
                        addressProvinceValue2.setText(String.format("%s",  null == city ? "合肥" : city.getName()));
                    } else {
                        addressProvinceValue.setText(String.format("%s",  null == city ? "合肥" : city.getName()));
                        addressProvinceValue2.setText(String.format("%s", province.getName()));
                    }
                }
            });

            // Turns the arrow back when the picker closes by any route, including back press or
            // outside tap.
            picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    rotateArrow(addressProvinceTag,true);

                }
            });


            picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {

                @Override
                public void onLinkageSelected(Object first, Object second, Object third) {
                    // Rebuilds the title from the three wheels' current items on every scroll, so
                    // it shows the full address as it changes.
                    picker.getTitleView().setText(String.format("%s%s%s", picker.getFirstWheelView().formatItem(first), picker.getSecondWheelView().formatItem(second), picker.getThirdWheelView().formatItem(third)));
                }
            });
            picker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the address dialog only if it is showing, then drops the reference so repeated calls
     * are no-ops.
     */
    private void dismissAddrDialog() {
        if(addrDialog != null){
            if (addrDialog.isShow()) {
                addrDialog.dismiss();
            }
            addrDialog = null;
        }
    }

    /**
     * Same pattern as the address dialog: dismiss if visible, then clear the reference before a
     * new dialog is built.
     */
    private void dismissBankDialog() {
        if(bankDialog != null){
            if (bankDialog.isShow()) {
                bankDialog.dismiss();
            }
            bankDialog = null;
        }
    }

    @Override
    public void selectBank(RelativeLayout bankNameLayout,final TextView bankNameValue, final ImageView bankNameTag) {
        try {
            // The layout's tag is the cache for the bank list. In this code only getBankDatas
            // fills it, so the unchecked cast expects that list or null.
            List<BankEntity> bankEntities = (List<BankEntity>) bankNameLayout.getTag();
            // A missing or empty cache triggers a load, and the load calls back into this method
            // when it finishes.
            if (bankEntities == null || bankEntities.size() == 0) {
                getBankDatas(bankNameLayout,bankNameValue,bankNameTag);
            }else{
                dismissBankDialog();
                bankDialog = new RegBankDialog(mContext).builder().setBank(bankEntities)
                        .setItemClickListener(new RegBankDialog.ItemClickListener() {
                            @Override
                            public void onItemClickListener(BankEntity item) {
                                bankNameValue.setText(item.getName());
                                // The visible text holds the bank name and the tag holds its code,
                                // so the form can read the code separately from the display name.
                                bankNameValue.setTag(item.getCode());
                            }
                        })
                        .setOnDismissListener(new RegBankDialog.IOSDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface theDialog) {
                                rotateArrow(bankNameTag,true);
                            }
                        });
                bankDialog.show();
                // The arrow opens after the dialog is shown, and the dismiss listener turns it
                // back.
                rotateArrow(bankNameTag,false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the bundled asset bank.txt as a JSON array of objects that each have "name" and
     * "code". The observable emits no items and only completes; the list travels through the
     * layout's tag instead. A missing asset, invalid JSON or a missing key raises an exception
     * that goes to onError, so the selector is not opened.
     */
    public void getBankDatas(final RelativeLayout bankNameLayout,  final TextView bankNameValue, final ImageView bankNameTag) {
        try {
            Observable.create(new ObservableOnSubscribe<List<BankEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BankEntity>> emitter) throws Exception {
                    InputStream is = mContext.getAssets().open("bank.txt");
                    if (is != null) {
                        // available() is taken as the whole asset length, and a single read fills
                        // the buffer.
                        int size = is.available();
                        byte[] buffer = new byte[size];
                        is.read(buffer);
                        is.close();

                        // The bytes are decoded with the platform's default charset.
                        String aa = new String(buffer);

                        JSONArray jsonArray = new JSONArray(
                                aa);
                        if (jsonArray.length() > 0) {
                            List<BankEntity> temp = new ArrayList<BankEntity>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject itemObj = jsonArray.getJSONObject(i);

                                if (!(itemObj == null)) {
                                    String name = itemObj
                                            .getString("name");
                                    String code = itemObj
                                            .getString("code");
                                    BankEntity bankEntity = new BankEntity();
                                    bankEntity.setCode(code);
                                    bankEntity.setName(name);

                                    temp.add(bankEntity);

                                }

                            }
                            // The tag is updated only when the array has at least one entry. An
                            // empty array leaves the tag unchanged, but the observable still
                            // completes.
                            bankNameLayout.setTag(temp);

                        }
                    }
                    emitter.onComplete();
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

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // Back on the main thread, selectBank now finds the filled tag and
                            // shows the dialog.
                            selectBank(bankNameLayout ,bankNameValue,bankNameTag);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
