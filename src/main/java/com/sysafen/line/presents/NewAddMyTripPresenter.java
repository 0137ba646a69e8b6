/*
 * Saves a new or edited passenger and drives the bank picker of the add-trip form. addPassengers
 * and UpdatePassengers build the same JSON body and send it, and the update also passes a record
 * id. The bank list is cached as the tag of bankNameRel. When the tag is empty, selectBank calls
 * getBankDatas, which reads the assets file bank.txt off the main thread, stores the list in the
 * tag and gives it to the view's Cache. Its onComplete then calls selectBank again, which shows
 * the dialog once the tag holds a list. rotateArrow turns the arrow icon while the dialog is open
 * and back when it closes.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.contracts.NewAddMyTripContract;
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

public class NewAddMyTripPresenter extends BasePresenter<NewAddMyTripContract.View> implements NewAddMyTripContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * This holds at most one dialog at a time; it is dismissed and cleared before a new one is
     * built.
     */
    private RegBankDialog bankDialog;

    @Override
    public void addPassengers(String name, String codes, String phone, String bankNo) {
        try {
            JSONObject srcData = new JSONObject();
            srcData.put("name",name) ;
            srcData.put("idcard",codes) ;
            srcData.put("phone",phone) ;
            srcData.put("depositBank",bankNo) ;
            mView.showLoading("保存中...");
            NetManager.getNet().requestAddPassengers(mContext,srcData.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    mView.onErrorStr(""+msg);
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    mView.hideLoading();
                    if(mView != null){
                        mView.onPassengers();
                    }
                }
            }) ;
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(""+e.getMessage());
        }
    }

    @Override
    public void UpdatePassengers(int mingrenID, String name, String codes, String phone, String bankNo) {
        try {
            JSONObject srcData = new JSONObject();
            srcData.put("name",name) ;
            srcData.put("idcard",codes) ;
            srcData.put("phone",phone) ;
            srcData.put("depositBank",bankNo) ;
            mView.showLoading("保存中...");
            NetManager.getNet().requestUpdatePassengers(mContext,mingrenID,srcData.toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    mView.onErrorStr(""+msg);
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    mView.hideLoading();
                    if(mView != null){
                        mView.onPassengers();
                    }
                }
            }) ;
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(""+e.getMessage());
        }
    }

    @Override
    public void selectBank(RelativeLayout bankNameRel, final TextView bankNameValue, final ImageView bankNameTag) {
        try {
            // The tag is filled by getBankDatas; a null or empty tag means the list has not been
            // loaded yet.
            final List<BankEntity> beans = (List<BankEntity>) bankNameRel.getTag();
            if (beans == null || beans.size() == 0) {
                getBankDatas(bankNameRel, bankNameValue,bankNameTag) ;
            } else {
                dismissBankDialog();
                bankDialog = new RegBankDialog(mContext).builder().setBank(beans)
                .setItemClickListener(new RegBankDialog.ItemClickListener() {
                    @Override
                    public void onItemClickListener(BankEntity beans) {
                        // The bank name is displayed, while its code is kept as the text view's
                        // tag, so a caller that needs the code must read the tag rather than the
                        // text.
                        bankNameValue.setText(beans.getName());
                        bankNameValue.setTag(beans.getCode());
                    }
                })
                .setOnDismissListener(new RegBankDialog.IOSDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // On dismiss the arrow turns 180 to 360 degrees, completing the half turn
                        // made when the dialog opened.
                        rotateArrow(bankNameTag, true);
                    }
                });
                bankDialog.show();
                // The arrow turns 0 to 180 degrees as the dialog appears.
                rotateArrow(bankNameTag, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is dismissed only if it is showing, but the reference is cleared in either case.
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
     * 旋转动画
     */
    public void rotateArrow(ImageView moreIv,boolean pic_up) {
        // The pivot is the view's center, taken from its current size; a 48 by 48 pixel icon, for
        // example, rotates about point 24, 24.
        float pivotX = moreIv.getWidth() / 2f;
        float pivotY = moreIv.getHeight() / 2f;
        float fromDegrees = 0f;//旋转的开始角度。
        float toDegrees = 0f;//旋转的结束角度
        if (pic_up) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees,
        toDegrees,
        pivotX,
        pivotY);
        animation.setDuration(500);//设置动画持续时间
        // Fill-after keeps the final angle, so after opening the arrow stays pointing the other
        // way until the closing animation runs.
        animation.setFillAfter(true);//设置旋转之后的角度保持不变
        moreIv.startAnimation(animation);//开始动画
    }

    public void getBankDatas(final RelativeLayout bankNameRel, final TextView bankNameValue, final ImageView bankNameTag) {
        try {
            Observable.create(new ObservableOnSubscribe<List<BankEntity>>() {
                @Override
                public void subscribe(ObservableEmitter<List<BankEntity>> emitter) throws Exception {
                    // The whole asset is read into one buffer sized by available(), decoded with
                    // the platform default charset, and parsed as a JSON array of objects that
                    // each carry a name and a code.
                    InputStream in = mContext.getAssets().open("bank.txt");
                    if (in != null) {
                        int size = in.available();
                        byte[] buffer = new byte[size];

                        in.read(buffer);
                        in.close();
                        String result = new String(buffer);
                        JSONArray array = new JSONArray(result);
                        if (array.length() > 0) {
                            List<BankEntity> beans = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                // Null entries are skipped; every other entry becomes a BankEntity
                                // with the same name and code.
                                if (object != null) {
                                    String name = object.getString("name");
                                    String code = object.getString("code");
                                    BankEntity bean = new BankEntity();
                                    bean.setCode(code);
                                    bean.setName(name);
                                    beans.add(bean);
                                }
                            }
                            // The list is emitted first and then cached in the tag, so the later
                            // selectBank call finds it without reading the file again.
                            emitter.onNext(beans);
                            bankNameRel.setTag(beans);
                        }
                    }
                    // onComplete fires even when the array is empty and nothing was emitted.
                    emitter.onComplete();
                }
            })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//事件处理线程。
            .subscribe(new Observer<List<BankEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(List<BankEntity> beans) {
                    if (mView != null) {
                        // The view receives the parsed list through Cache as well as through the
                        // tag.
                        mView.Cache(beans);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                    // Re-entering selectBank after completion is what opens the dialog on the
                    // first tap, because the tag now holds the list.
                    selectBank(bankNameRel,bankNameValue,bankNameTag) ;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
