/*
 * Backs the hotel order detail screen: it fills a container with one row per stay night, opens an
 * installed map app at the hotel's coordinates, and sends refund-detail, refund and payment-info
 * requests whose results go back to the view. NetManager builds the network calls, which are
 * subscribed on an IO thread and observed on the main thread. Each callback checks mView for null,
 * because the view may detach first. Loading is shown before the refund and payment requests and
 * hidden on success, and a small rotation helper flips an expand arrow.
 */
package com.sysafen.line.presents;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderDetContract;
import com.sysafen.line.dialogs.MapSheetDialog;
import com.sysafen.line.entitys.AppInfoEntity;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.MapAppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HotelOrderDetPresenter extends BasePresenter<HotelOrderDetContract.View> implements HotelOrderDetContract.Presenter {
    private String TAG=getClass().getSimpleName();
    /**
     * Null-guarded wrappers around the view's loading and toast calls, used by the map-opening
     * flow.
     */
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void onErrorStr(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    @Override
    public void initExplayout(LinearLayout llContent, HotelOrderEntity.RecordsBean entity) {
        try {
            // The container is cleared first, so repeated calls replace the rows rather than
            // append to them. A null price list leaves the container empty.
            llContent.removeAllViews();
            List<HotelOrderEntity.RecordsBean.HotelPricesBean> hotelPrices = entity.getHotelPrices();
            if (hotelPrices != null) {
                for (HotelOrderEntity.RecordsBean.HotelPricesBean item : hotelPrices) {
                    // Each row is inflated without a parent and then added, so the root layout
                    // parameters from its XML are not applied at inflate time.
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_order_det, null);
                    TextView tv_date = inflate.findViewById(R.id.name);
                    TextView tv_people=inflate.findViewById(R.id.people_value);
                    TextView tv_price = inflate.findViewById(R.id.value);
                    tv_date.setText(item.getStayDate());
                    // The sale price is cast to int before formatting, which drops the fraction:
                    // 298.6 is shown as ¥298.
                    tv_price.setText(String.format("¥%s", (int) item.getSalePrice()));
                    llContent.addView(inflate);
                }
            }
        } catch (Exception e) {
            // Any failure while building rows, such as a null entity, is only printed, and the
            // rows added so far stay in place.
            e.printStackTrace();
        }
    }

    @Override
    public void opemMap(final HotelOrderEntity.RecordsBean orderListEntity) {
        // The loading indicator stays up while installed map apps are found on an IO thread.
        showLoading("启动中...");
        Observable.create(new ObservableOnSubscribe<List<AppInfoEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<AppInfoEntity>> emitter) throws Exception {
                try {
                    // Checks three map package names. An exception is printed, and nothing is
                    // emitted.
                    List<AppInfoEntity> installList = MapAppUtils.getInstallAllApp(mContext, "com.tencent.map", "com.baidu.BaiduMap", "com.autonavi.minimap");
                    emitter.onNext(installList);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AppInfoEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull List<AppInfoEntity> appInfoEntities) {
                hideLoading();
                new MapSheetDialog(mContext).builder().addMapData(appInfoEntities).setOntemClickListener(new MapSheetDialog.OntemClickListener() {
                    @Override
                    public void onClick(int pos, Object item, View view) {
                        if (orderListEntity != null) {
                            String location = orderListEntity.getLocation();
                            if (!TextUtils.isEmpty(location)) {
                                // The order's location is split at the comma, and its first and
                                // second parts are parsed as doubles in that order. For example,
                                // "31.2,121.5" passes 31.2 then 121.5, along with the hotel
                                // address.
                                String[] locations = location.split(",");
                                AppInfoEntity entity = (AppInfoEntity) item;
                                // The chosen app's display name selects the launcher, and any
                                // other name does nothing.
                                if ("高德地图".equals(entity.getAppName())) {
                                    //高德
                                    MapAppUtils.openGaoDeMap(mContext, Double.parseDouble(locations[0]), Double.parseDouble(locations[1]), orderListEntity.getHotelAddress());
                                } else if ("百度地图".equals(entity.getAppName())) {
                                    MapAppUtils.openBaiduMap(mContext, Double.parseDouble(locations[0]), Double.parseDouble(locations[1]), orderListEntity.getHotelAddress());
                                } else if ("腾讯地图".equals(entity.getAppName())) {
                                    MapAppUtils.openTencent(mContext, Double.parseDouble(locations[0]), Double.parseDouble(locations[1]), orderListEntity.getHotelAddress());
                                }
                            }
                        }
                    }
                }).show();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The error text is shown through showLoading and then hidden at once.
                showLoading(e.getMessage());
                hideLoading();

            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }

    @Override
    public void reFundDet(String reFundid, String orderId, int type) {
        try {
            // No loading indicator is shown for this request. Success still calls hideLoading
            // before passing the refund detail list to the view.
            NetManager.getNet().requestreFundDet(reFundid, orderId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<RefundDetEntity>>>() {
                @Override
                public void _onError(int code, String err) {
                    super._onError(code, err);
                    if (mView != null) {
                        // Errors reach the view twice: as the plain message, and with the code and
                        // Constans.PLANE_TYPE.
                        mView.onErrorStr(err);
                        mView.onErrorStr(code, err, Constans.PLANE_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<RefundDetEntity>> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onRefundDet(entity.getData());
                    }
                }
            });
        } catch (Exception e) {
            // Setup failures, such as an exception from NetManager, are printed, and their message
            // is sent to the view if it is still attached.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestHotelRefund(String refundId) {
        try {
            if (mView != null) {
                // Loading is shown before the refund request and hidden only in the success
                // callback, right before onHotelRefund.
                mView.showLoading("退订中...");
            }
            NetManager.getNet().requestHotelRefund(refundId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onError(int code, String err) {
                    super._onError(code, err);
                    if (mView != null) {
                        mView.onErrorStr(err);
                        // Refund errors are tagged with Constans.HOTEL_TYPE, unlike the
                        // refund-detail errors.
                        mView.onErrorStr(code, err, Constans.HOTEL_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onHotelRefund();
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
    public void requestOrderInfo(String orderId, String payType) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付信息...");
            }
            // payType is not sent with the request. It is carried in the closure and handed to
            // onPayInfo together with the fetched PayOrderEntity.
            NetManager.getNet().requestOrderInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                @Override
                public void _onError(int code, String err) {
                    super._onError(code, err);
                    if (mView != null) {
                        mView.onErrorStr(err);
                        mView.onErrorStr(code, err, Constans.HOTEL_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                    super._onSuccess(entity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onPayInfo(entity.getData(), payType);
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

    /***
     * 开始旋转
     **/
    public void rotateArrow(ImageView arrow, boolean flag) {
        // The pivot is the view's center, so a 48 by 48 pixel arrow turns around 24,24. A view not
        // yet laid out has zero size and turns about its corner.
        float pivotX = arrow.getWidth() / 2f;
        float pivotY = arrow.getHeight() / 2f;
        float fromDegrees = 180f;
        float toDegrees = 360f;
        // With flag true the arrow turns from 180 to 360 degrees, and with false from 0 to 180.
        // Alternating false then true takes the arrow a half turn and then back to its starting
        // look.
        if (!flag) {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation2 = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation2.setDuration(500);
        // Fill-after keeps the final angle once the 500 ms animation ends, instead of snapping
        // back.
        animation2.setFillAfter(true);
        arrow.startAnimation(animation2);
    }
}
