/*
 * Drives a train order detail screen: it loads the order record, its passengers, refund details,
 * insurance instances and payment info, and fills a fee-breakdown list. Every network call follows
 * one pattern: the request runs on the io scheduler, the callbacks run on the main thread guarded
 * by a null check on mView, and a synchronous exception is printed and its message sent to the
 * view. orderDetDialog and requestTrainPassagers are linked: when the fee list is drawn without
 * passengers, it starts the passenger request and draws rows without a count, so the view can call
 * it again once onTrainPasgers delivers the list.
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
import com.sysafen.line.contracts.TrainOrderDetContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TrainOrderDetPresenter extends BasePresenter<TrainOrderDetContract.View> implements TrainOrderDetContract.Presenter {

    /**
     * Set to the runtime simple class name; no method in this class reads it.
     */
    private String TAG;

    public TrainOrderDetPresenter() {
        TAG = getClass().getSimpleName();
    }

    /**
     * Clears the container first, so repeated calls replace the fee rows instead of appending to
     * them. Example: with 3 passengers, each fee item becomes a row showing its name, "¥" followed
     * by its price, and "x3"; with no passengers the count cell is left blank.
     */
    @Override
    public void orderDetDialog(TrainOrderEntity.RecordsBean entity, LinearLayout relativeLayout, List<TrainPasgerEntity> trainPasgers) {
        try {
            relativeLayout.removeAllViews();
            int peopleNum = 0;
            // With a null or empty passenger list, the passengers are requested by order id and
            // the rows are still drawn now, with peopleNum at 0.
            if (trainPasgers == null || trainPasgers.size() == 0) {
                requestTrainPassagers(entity.getId());
            } else {
                peopleNum = trainPasgers.size();
            }
            List<TrainOrderEntity.RecordsBean.FeeItemsBean> feeItems = entity.getFeeItems();
            // Null fee items leave the container empty after the removeAllViews call above.
            if (feeItems != null) {
                for (TrainOrderEntity.RecordsBean.FeeItemsBean bean : feeItems) {
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_det, null);
                    TextView name = itemView.findViewById(R.id.name);
                    TextView people_value = itemView.findViewById(R.id.people_value);
                    TextView value = itemView.findViewById(R.id.value);
                    name.setText(bean.getItemName());
                    value.setText(String.format("¥%s", bean.getItemPrice()));
                    if (peopleNum > 0) {
                        // The same passenger count is shown on every fee row.
                        people_value.setText(String.format("x%s", peopleNum));
                    } else {
                        people_value.setText("");
                    }
                    relativeLayout.addView(itemView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches refund details by order id, refund number and refund id, and sends the list to
     * onRefundDet. An error is reported twice: once as plain text and once with its code.
     */
    @Override
    public void reFundDet(String id, String refundNo, Integer refundId) {
        try {
            NetManager.getNet().requestreFundDet(id, refundNo, refundId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<RefundDetEntity>>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                                mView.onErrorStr(errorCode, error, Constans.PLANE_TYPE);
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
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches insurance-instance details for the order id and state and passes the list to
     * onInstanceDet; errors are reported both as text and with their code.
     */
    @Override
    public void requestInstancesOrderDet(String id, Integer state) {
        try {
            NetManager.getNet().requestInstancesOrderDet(id, state).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InstancesOrderEntity>>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                                mView.onErrorStr(errorCode, error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InstancesOrderEntity>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInstanceDet(entity.getData());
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
     * Only orderBean is sent; orderNo is captured by the callback and returned with the
     * PayOrderEntity through onPayInfo.
     */
    @Override
    public void requestOrderInfo(String orderBean, String orderNo) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付信息...");
            }
            NetManager.getNet().requestOrderInfo(orderBean).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                                mView.onErrorStr(errorCode, error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayInfo(entity.getData(), orderNo);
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
     * Fetches the passenger list for the order id and passes it to onTrainPasgers, which is what
     * orderDetDialog needs to show passenger counts.
     */
    @Override
    public void requestTrainPassagers(Integer id) {
        try {
            if (mView != null) {
                mView.showLoading("乘客查询...");
            }
            NetManager.getNet().requestTrainPassagers(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TrainPasgerEntity>>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<TrainPasgerEntity>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onTrainPasgers(entity.getData());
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
     * Fetches a single order record by id and passes it to onTrainDet; that record is the type
     * orderDetDialog takes as its entity.
     */
    @Override
    public void requestTrainsOrders(Integer id) {
        try {
            if (mView != null) {
                mView.showLoading("订单信息...");
            }
            NetManager.getNet().requestTrainsOrders(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainOrderEntity.RecordsBean>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainOrderEntity.RecordsBean> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onTrainDet(entity.getData());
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
     * Turns the arrow around its current centre: show=true runs 180 to 360 degrees and show=false
     * runs 0 to 180, each over 500 ms, with the final angle kept afterward.
     */
    @Override
    public void rotateArrow(ImageView orderDetImg, boolean show) {
        float pivotX = orderDetImg.getWidth() / 2f;
        float pivotY = orderDetImg.getHeight() / 2f;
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
        orderDetImg.startAnimation(animation);
    }
}
