/*
 * Drives an order detail screen. It fills rows of a LinearLayout from fee items, rewrites the
 * passenger count in those rows, rotates an arrow image, and makes five network requests: refund
 * detail, instance detail, payment info, booking detail and passenger detail. Each request
 * subscribes on the IO scheduler and is observed on the Android main thread through a ConsumerMy.
 * Its _onSuccess hides loading and hands getData() to a matching view callback, while its _onError
 * reports the message. Every callback skips the view when mView is null, and setup exceptions are
 * printed and reported through onErrorStr.
 */
package com.sysafen.line.presents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PlaneOrderDetContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PlaneOrderDetPresenter extends BasePresenter<PlaneOrderDetContract.View> implements PlaneOrderDetContract.Presenter {

    private String TAG = getClass().getSimpleName();

    /**
     * Rebuilds the fee rows from scratch. Clearing first means repeated calls replace the rows
     * instead of appending duplicates. There is one inflated item_order_det row per fee item, and
     * a null fee list leaves the layout empty.
     */
    @Override
    public void initExplayout(LinearLayout linearLayout, PlaneOrderEntity.RecordsBean bean) {

        try {
            linearLayout.removeAllViews();
            List<PlaneOrderEntity.RecordsBean.FeeItemsBean> data = bean.getFeeItems();
            if (data != null) {
                for (PlaneOrderEntity.RecordsBean.FeeItemsBean datum : data) {
                    // Inflating with a null parent means the row's root layout attributes from XML
                    // are not applied. addView then gives it the layout's default parameters.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_det, null);
                    TextView tvName = view.findViewById(R.id.name);
                    TextView number = view.findViewById(R.id.people_value);
                    TextView value = view.findViewById(R.id.value);

                    tvName.setText(datum.getItemName());
                    // The cast to int truncates toward zero, so a price of 99.9 is shown as "¥99".
                    value.setText(String.format("¥%s", (int) datum.getItemPrice()));
                    linearLayout.addView(view);
                }
            }
        } catch (Exception e) {
            // Errors are only printed. Rows added before the failure stay in the layout.
            e.printStackTrace();
            String message = "expandContentValue=>" + linearLayout.getChildCount();
        }

    }

    /**
     * Sets the people_value text of every child row to "x" followed by the count; for example, a
     * changeCount of 3 shows "x3" on each row. Rows built by initExplayout carry that view, and an
     * empty layout is left unchanged.
     */
    @Override
    public void changePassengers(LinearLayout mPassContents, int changeCount) {
        int childCount = mPassContents.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View childAt = mPassContents.getChildAt(i);
                TextView textView = childAt.findViewById(R.id.people_value);
                textView.setText(String.format("x%s", changeCount));
            }
        }
    }


    @Override
    public void reFundDet(String refundApplyNo, String orderNo, int productType) {
        try {
            NetManager.getNet().requestreFundDet(refundApplyNo, orderNo, productType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<RefundDetEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                                // The view receives each failure twice: first as a plain message,
                                // then with the error code and Constans.PLANE_TYPE. This same
                                // pattern appears in requestInstancesOrderDet and
                                // requestOrderInfo.
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<RefundDetEntity>> basicResponse) {
                            super._onSuccess(basicResponse);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onRefundDet(basicResponse.getData());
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
    public void requestInstancesOrderDet(String orderInfo, int productType) {
        try {

            NetManager.getNet().requestInstancesOrderDet(orderInfo, productType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> basicResponse) {
                            super._onSuccess(basicResponse);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInstanceDet(basicResponse.getData());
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
    public void requestOrderInfo(String orderNo, String orderStatus) {

        try {
            if (mView != null) {
                mView.showLoading("获取支付信息...");
            }
            NetManager.getNet().requestOrderInfo(orderNo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                                mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> basicResponse) {
                            super._onSuccess(basicResponse);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayInfo(basicResponse.getData(), orderStatus);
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
    public void requestFlightsBookOrderDet(int bookOrderId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestFlightsBookOrderDetr(bookOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightBookOrderEntity>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                // Only the message-only overload is called here, without a code or
                                // product type, which differs from the three requests above.
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightBookOrderEntity> basicResponse) {
                            super._onSuccess(basicResponse);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onFlightsBookOrderDet(basicResponse.getData());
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
    public void requestFlightsPassengersOrderDet(int bookOrderId) {
        try {
            NetManager.getNet().requestFlightsPasgersOrderDet(bookOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightPasgOrderEntity>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightPasgOrderEntity>> basicResponse) {
                            super._onSuccess(basicResponse);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onFlightsPassOrderDet(basicResponse.getData());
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

    //旋转箭头动画
    public void rotateArrow(ImageView imageView, boolean forward) {
        // 图片中心点
        float pivotXValue = imageView.getWidth() / 2.0f;
        // The pivot uses absolute pixel coordinates at the centre of the view, so a 48×48 image
        // rotates about (24, 24). Before layout the width and height are 0, which puts the pivot
        // at the top-left corner.
        float pivotYValue = imageView.getHeight() / 2.0f;

        RotateAnimation rotateAnimation;
        // Each call turns the image by half a turn. Forward goes from 180° to 360°, which is the
        // same as the starting 0°, while the other direction goes from 0° to 180°, so the two
        // calls alternate between the two positions.
        if (forward) {
            rotateAnimation = new RotateAnimation(180f, 360f,
                    pivotXValue, pivotYValue);
        } else {
            rotateAnimation = new RotateAnimation(0f, 180f,
                    pivotXValue, pivotYValue);
        }

        rotateAnimation.setDuration(500);
        // Keeps the image at the end angle after the 500 ms animation. Without this, the image
        // would snap back to its start angle. Only the drawing rotates; the view's bounds are
        // unchanged.
        rotateAnimation.setFillAfter(true);

        imageView.startAnimation(rotateAnimation);
    }
}
