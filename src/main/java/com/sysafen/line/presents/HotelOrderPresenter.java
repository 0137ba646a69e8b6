package com.sysafen.line.presents;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelPlaceOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.views.HotelOrderShadowPopupView;

import i.i.b.b;
import i.i.b.e.c;
import i.i.b.g.i_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter for the hotel order screen. Every view call is guarded by an mView null check, because
 * network callbacks can arrive after the view has gone.
 */
public class HotelOrderPresenter extends BasePresenter<HotelOrderContract.View> implements HotelOrderContract.Presenter {

    private String TAG = getClass().getSimpleName();


    /**
     * Shows the price breakdown popup built from prices and turns orderDetImg as the popup opens
     * and closes. Any exception is only printed, so if the popup cannot be shown the arrow keeps
     * its current angle.
     */
    @Override
    public void orderDetDialog(List<HotelRoomEntity.HotelProductsBean.PricesBean> prices, RelativeLayout orderDetLayout, final ImageView orderDetImg) {
        try {
            new b.b_2(mContext)
                    .Y(true)
                    .F(orderDetLayout)
                    .s0(new i_2() {
                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            // With false the arrow turns from 0 to 180 degrees, so it points the
                            // other way while the popup is open.
                            rotateArrow(orderDetImg, false);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            // With true the arrow turns from 180 to 360 degrees. That looks the
                            // same as 0, so after each open and close the arrow is back where it
                            // started.
                            rotateArrow(orderDetImg, true);
                        }
                    })
                    .p0(c.Top)
                    .t(new HotelOrderShadowPopupView(mContext, prices))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the order from a JSON body built by the caller. On success the view gets the
     * PayOrderEntity to go on to payment.
     */
    @Override
    public void requestHotelOrder(String placeOrderJson) {
        try {
            if (mView != null) {
                mView.showLoading("下单中...");
            }
            NetManager.getNet().requestHotelOrder(placeOrderJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String signKey, int errorCode, String errorMsg) {
                            super._onErrorKey(signKey, errorCode, errorMsg);
                            // Results are matched by the "HotelOrder" sign key. Only this
                            // request's outcome closes the loading and order views; callbacks with
                            // other keys are ignored here.
                            if (signKey.equals(SingKeyUtils.getRequestKey("HotelOrder"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.dismissOrder();
                                    mView.onErrorStr(errorMsg);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> payOrderEntityBaseApiEntity) {
                            super._onSuccess(payOrderEntityBaseApiEntity);
                            if (payOrderEntityBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelOrder"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.dismissOrder();
                                    mView.onPay(payOrderEntityBaseApiEntity.getData());
                                }
                            }
                        }
                    })
            ;

        } catch (Exception e) {
            // Only exceptions thrown while the request is being set up land here. Results and
            // errors that arrive later go to the callbacks above.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Despite the name, this loads the passenger list and passes it to onMyTrip.
     */
    @Override
    public void requestMyTrip() {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestPassengers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersEntity>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.hideLoading();
                                // Adding "" turns a null message into the text "null", so the view
                                // never gets a null string.
                                mView.onErrorStr(errorMsg + "");
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onMyTrip(listBaseApiEntity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr(e.getMessage() + "");
            }
        }
    }


    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showLoading(String text) {
        if (mView != null) {
            mView.showLoading(text);
        }
    }

    private void onErrorStr(String text) {
        if (mView != null) {
            mView.showToast(text);
        }
        hideLoading();
    }


    /**
     * placeOrderEntity and totalPrice are not sent with the request. They are only passed on to
     * onPayWays, so the view can carry on with the same order once it has the pay ways.
     */
    @Override
    public void requestPayWays(final HotelPlaceOrderEntity placeOrderEntity, final double totalPrice) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            if (mView != null) {
                                mView.onErrorStr(errorMsg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> payWaysStr) {
                            super._onSuccess(payWaysStr);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayWays(payWaysStr.getData(), placeOrderEntity, totalPrice);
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

    /**
     * Checks the price for the given resultId and hotelId before booking. Only results carrying
     * the "HotelPriceCheck" sign key are handled.
     */
    @Override
    public void requestPriceCheck(String resultId, String hotelId) {
        try {
            if (mView != null) {
                mView.showLoading("价格校检...");
            }
            NetManager.getNet().requestPriceCheck(resultId, hotelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<HotelPriceCheckEntity>>() {
                        @Override
                        public void _onErrorKey(String signKey, int errorCode, String errorMsg) {
                            super._onErrorKey(signKey, errorCode, errorMsg);
                            if (signKey.equals(SingKeyUtils.getRequestKey("HotelPriceCheck"))) {
                                if (mView != null) {
                                    mView.onErrorStr(errorMsg);
                                    // The error code is also passed on, tagged with
                                    // Constans.HOTEL_TYPE.
                                    mView.onErrorStr(errorCode, errorMsg, Constans.HOTEL_TYPE);
                                }
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<HotelPriceCheckEntity> priceCheckEntityBaseApiEntity) {
                            super._onSuccess(priceCheckEntityBaseApiEntity);
                            if (priceCheckEntityBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("HotelPriceCheck"))) {
                                if (mView != null) {
                                    mView.hideLoading();
                                    mView.peiceCheck(priceCheckEntityBaseApiEntity.getData());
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

    /**
     * Turns the arrow about its centre for 500 ms. For a 48x48 view the pivot is (24, 24). Before
     * layout the width and height are 0, which puts the pivot at the top-left corner.
     */
    public void rotateArrow(ImageView arrowImg, boolean flag) {
        // 设置旋转动画
        float f1 = arrowImg.getWidth() / 2f;
        float f2 = arrowImg.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (flag) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation animation =
                new RotateAnimation(fromDegrees, toDegrees, f1, f2);
        animation.setDuration(500);
        // Keeps the final angle when the animation ends; without it the arrow would snap back to 0
        // degrees.
        animation.setFillAfter(true);
        arrowImg.startAnimation(animation);
    }
}
