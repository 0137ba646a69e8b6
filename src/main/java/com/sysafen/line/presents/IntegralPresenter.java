/*
 * Runs a points-exchange screen. It binds each redeemable goods row, asks the user to confirm
 * before redeeming, and fetches the user's points balance and the goods list over the network.
 * Each request runs on the RxJava io scheduler and reports on the main thread through a ConsumerMy
 * subscriber. Its callbacks act only when the response's sign key equals the key SingKeyUtils
 * returns for that request name, and only while mView is attached. A row's redeem button leads
 * through a confirmation dialog to requestIntegral, which reports a completed exchange through
 * onExChange.
 */
package com.sysafen.line.presents;

import android.view.View;
import android.widget.ImageView;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.IntegralContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.SingKeyUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class IntegralPresenter extends BasePresenter<IntegralContract.View> implements IntegralContract.Presenter {
    private String TAG = getClass().getSimpleName();

    @Override
    public void initConvert(ViewHolder holderm, final IntegralEntity integralEntity, int position) {
        try {
            holderm.setText(R.id.integral_name_value, integralEntity.getGoodsName());
            holderm.setText(R.id.integral_count_value, String.format("%s", integralEntity.getIntegralNum()));
            GlideUtils.loadImage(integralEntity.getImgUrl(), (ImageView) holderm.getView(R.id.integral_value));
            holderm.getView(R.id.redeem_now_value).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping redeem only opens a confirmation dialog that names the goods. The
                    // request is sent from the positive button; the negative button's listener
                    // does nothing of its own.
                    new AlertIOSDialog(mContext).builder()
                            .setMsg(String.format("是否兑换%s?", integralEntity.getGoodsName()))
                            .setPoBtn("兑换", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The id is read at click time from the entity captured when
                                    // this row was last bound, so it belongs to that row's current
                                    // data.
                                    requestIntegral(integralEntity.getId());
                                }
                            }).setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading indicator and then sends the exchange request. Both a matching success and a
     * matching error hide the indicator. Errors reach the view with the code, the message and the
     * constant 20, passed through unchanged.
     */
    private void requestIntegral(Integer id) {
        try {
            if (mView != null) {
                mView.showLoading("兑换中...");
            }
            // A null Integer would throw NullPointerException on unboxing, so it is sent as -1.
            // For example, null sends -1 and 42 sends 42.
            NetManager.getNet().requestIntegral(id == null ? -1 : id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onErrorKey(String singKey, int code, String errStr) {
                            super._onErrorKey(singKey, code, errStr);
                            // The sign key tells which request failed. This callback handles only
                            // the IntegralExChange key; any other key is left to the super call
                            // alone.
                            if (singKey.equals(SingKeyUtils.getRequestKey("IntegralExChange"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onErrorStr(code, errStr, 20);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Only a success tagged with the IntegralExChange key hides the
                            // indicator and calls onExChange.
                            if (baseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralExChange"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.onExChange();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers failures while building or subscribing to the request, such as NetManager
            // throwing. The view gets code -1 and the exception message, which may be null.
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(-1, e.getMessage(), 20);
            }
        }
    }

    @Override
    public void requestIntegralCount() {
        try {
            NetManager.getNet().requestIntegralCount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onErrorKey(String singKey, int code, String errStr) {
                            super._onErrorKey(singKey, code, errStr);
                            if (singKey.equals(SingKeyUtils.getRequestKey("IntegralCount"))) {
                                if (mView != null) {
                                    mView.onErrorStr(errStr);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // %.0f rounds half up, so 1234.0 becomes 1234 and 12.6 becomes 13.
                            if (baseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralCount"))) {
                                if (mView != null) {
                                    // The count arrives as a JSON number and is shown without decimals.
                                    mView.onIntegralCount(baseApiEntity.getData() == null ? null : String.format("%.0f", baseApiEntity.getData()));
                                }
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
    public void requestIntegralGoodList() {
        try {
            if (mView != null) {
                mView.showLoading("获取中...");
            }
            NetManager.getNet().requestIntegralGoodList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<IntegralEntity>>>() {
                        @Override
                        public void _onErrorKey(String singKey, int code, String errStr) {
                            super._onErrorKey(singKey, code, errStr);
                            if (singKey.equals(SingKeyUtils.getRequestKey("IntegralGood"))) {
                                if (mView != null) {
                                    mView.onErrorStr(errStr);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<IntegralEntity>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (baseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("IntegralGood"))) {
                                if (mView != null) {
                                    // The data may be null or empty and is passed on unchanged.
                                    mView.onIntegralGoodList(baseApiEntity.getData());
                                    mView.hideLoading();
                                }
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


    private void showLoading(String text) {
        if (mView != null) {
            mView.showLoading(text);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }


    /**
     * Shows the message as a toast, then hides the indicator through the null-checked helper, so
     * it does nothing when no view is attached.
     */
    private void onErrorStr(String errStr) {
        if (mView != null) {
            mView.showToast(errStr);
        }
        hideLoading();
    }
}
