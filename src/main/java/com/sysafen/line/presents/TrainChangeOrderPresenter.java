package com.sysafen.line.presents;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainChangeOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;

import i.i.b.b;
import i.i.b.e.c;
import i.i.b.g.i_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

/**
 * Presenter for changing a train order. It builds the fee rows and the order JSON, shows the fee
 * popup and runs the network calls. Callbacks check mView for null, so a reply that arrives after
 * the view is gone is dropped.
 */
public class TrainChangeOrderPresenter extends BasePresenter<TrainChangeOrderContract.View> implements TrainChangeOrderContract.Presenter {

    private String TAG;
    /**
     * Holds the booking dialog for the change request in flight. It is null whenever no such
     * dialog exists.
     */
    private BookOrderDialog bookOrderDialog;

    public TrainChangeOrderPresenter() {
        TAG = getClass().getSimpleName();
    }

    /**
     * Can be called any number of times. The field is always cleared, even when the dialog was
     * already hidden, so the next booking starts a new one.
     */
    private void dismissBookOrder() {
        if (bookOrderDialog != null && bookOrderDialog.isShow()) {
            bookOrderDialog.dismiss();
        }
        bookOrderDialog = null;
    }

    /**
     * Builds the fee breakdown and the total for the selected passengers. totalPrice is the price
     * of one ticket. Example: 2 selected, totalPrice 100, one insurance at 20 gives a ticket row
     * (x2, 100), an insurance row (x2, 20) and a total of 40 + 2 * 100 = 240.
     */
    @Override
    public void CalculatePrice(List<TrainPasgerEntity> list, InsuranceView insuranceView, double totalPrice) {
        try {
            // LinkedList keeps the rows in insertion order: ticket first, then insurances in the
            // view's order.
            List<TicketOrderEntity.FeeItemsBean> fees = new LinkedList<>();
            int num = 0;
            //计算车票数
            for (TrainPasgerEntity entity : list) {
                if (entity.isSelect()) {
                    num++;
                }
            }

            //*********计算车票**********//
            if (num > 0) {
                // The ticket row is added only when at least one passenger is selected.
                TicketOrderEntity.FeeItemsBean fee = new TicketOrderEntity.FeeItemsBean();
                fee.setCount(num);
                fee.setItemName("车票价格");
                // itemPrice is the price of one unit. The row's count carries the multiplier.
                fee.setItemPrice((double) (totalPrice));
                fees.add(fee);
            }
            //*********计算保险**********//
            float insurancePrice = 0;
            List<InsuranceEntity> insuranceList = insuranceView.getInsurance();
            if (insuranceList != null && insuranceList.size() > 0) {
                // Insurance rows are added even when num is 0. They then have count 0 and add
                // nothing to the total.
                for (int i = 0; i < insuranceList.size(); i++) {
                    InsuranceEntity bean = insuranceList.get(i);
                    // insurancePrice is a float. It is widened to double when added to num *
                    // totalPrice.
                    insurancePrice += (bean.getPrice() * num);

                    TicketOrderEntity.FeeItemsBean fee = new TicketOrderEntity.FeeItemsBean();
                    fee.setCount(num);
                    fee.setItemName(bean.getName());
                    fee.setItemPrice(bean.getPrice());
                    fees.add(fee);
                }
            }
            //设置乘机人数
            insuranceView.passengers(num);
            // The insurance view has already been given the passenger count above, so it updates
            // even when no view is attached.
            if (mView != null) {
                mView.onTotalPrice(insurancePrice + num * totalPrice, fees);
            }
        } catch (Exception e) {
            // A null list or view lands here. Nothing is reported, and the view keeps its previous
            // total.
            e.printStackTrace();
        }
    }

    /**
     * Serializes a change booking request. Passenger and insurance ids keep the order of their
     * lists. If any step throws, the initial value of json is returned.
     */
    @Override
    public String convertOrderJson(List<PassengersEntity> passengers, String contactName, String contactPhone, List<InsuranceEntity> insurances, String departDate, TrainEntity entity, TrainEntity.SeatsBean seatsBean, String seatRequest) {
        String json = "";
        try {
            OrderBookEntity orderBookEntity = new OrderBookEntity();
            List<Integer> pas_Ids = new LinkedList<>();
            for (int i = 0; i < passengers.size(); i++) {
                PassengersEntity bean = passengers.get(i);
                pas_Ids.add(bean.getId());
            }
            orderBookEntity.setPassengerIds(pas_Ids);
            List<Integer> insur_Ids = new LinkedList<>();
            for (int i = 0; i < insurances.size(); i++) {
                InsuranceEntity bean = insurances.get(i);
                insur_Ids.add(bean.getId());
            }
            orderBookEntity.setInsuranceIds(insur_Ids);
            // bookingIds is always sent as null from here.
            orderBookEntity.setBookingIds(null);
            orderBookEntity.setContactName(contactName);
            orderBookEntity.setContactPhone(contactPhone);
            orderBookEntity.setSeatRequest(seatRequest);
            //行程单
            OrderBookEntity.TrainTripBean trainTrip = new OrderBookEntity.TrainTripBean();
            // The trip is attached before it is filled. It is the same instance, so the setters
            // below still reach the JSON written at the end.
            orderBookEntity.setTrainTrip(trainTrip);
            trainTrip.setArrivalStationName(entity.getEndStationName());
            trainTrip.setArrivalTime(entity.getEndTime());
            trainTrip.setDepartDate(departDate);
            trainTrip.setDepartStationName(entity.getStartStationName());
            trainTrip.setDepartTime(entity.getStartTime());
            trainTrip.setIsEndStation(entity.isEndStation());
            trainTrip.setIsStartStation(entity.isStartStation());
            trainTrip.setArrivalTime(entity.getEndTime());

            // Seat key, name and price come from the chosen seat, not from the train entity.
            trainTrip.setSeatKey(seatsBean.getKey());
            trainTrip.setSeatName(seatsBean.getSeatName());
            trainTrip.setSeatPrice(seatsBean.getPrice());

            trainTrip.setTakeDays(entity.getTakeDays());
            trainTrip.setTakeTime(entity.getTakeTime());
            trainTrip.setTrainNum(entity.getTrainNum());
            trainTrip.setTrainType(entity.getTrainType());
            json = GsonUtil.objectToString(orderBookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Maps the selected rows to PassengersEntity objects that carry only the id. It returns an
     * empty list when nothing is selected and null if an exception is thrown.
     */
    @Override
    public List<PassengersEntity> getPassengers(List<TrainPasgerEntity> list) {
        try {
            List<PassengersEntity> passengers = new LinkedList<>();
            for (int i = 0; i < list.size(); i++) {
                TrainPasgerEntity entity = list.get(i);
                if (entity.isSelect()) {
                    PassengersEntity bean = new PassengersEntity();
                    bean.setId(entity.getId());
                    passengers.add(bean);
                }
            }
            return passengers;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows the fee breakdown popup attached to relativeLayout and turns the arrow to match. The
     * popup position is fixed by hand, so it can be covered (see the existing note).
     */
    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItems, RelativeLayout relativeLayout, ImageView orderDetImg, Double totalPrice) {
        try {
            new b.b_2(mContext)
                    .Y(true)
                    .F(relativeLayout)
                    .s0(new i_2() {
                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            // Closing turns the arrow from 180 to 360 degrees, which is back to
                            // its rest angle.
                            rotateArrow(orderDetImg, true);
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            // Opening turns the arrow from 0 to 180 degrees.
                            rotateArrow(orderDetImg, false);
                        }
                    })
                    .p0(c.Top)//手动指定位置，有可能被遮盖
                    .t(new CustomPartShadowPopupView(mContext, feeItems, totalPrice))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful reply only hides the loading indicator. Its data is not passed to the view.
     */
    @Override
    public void requestBooking(String bookingId) {
        try {
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrainBook(bookingId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainBookEntity>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(errorCode, error, Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainBookEntity> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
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
    public void requestInsurances(String bookingId) {
        try {
            NetManager.getNet().requestInsurances(bookingId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(errorCode, error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurances(entity.getData());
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
     * orderJson and totalPrice are not used in the request. They are handed back with the pay ways
     * so the view can go on to payment.
     */
    @Override
    public void requestPayWays(String orderJson, double totalPrice) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> entity) {
                            super._onSuccess(entity);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayWays(entity.getData(), orderJson, totalPrice);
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
     * The pivot is the centre of the view's current size. Before layout the width and height are
     * 0, so the pivot falls on the top-left corner.
     */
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
        // fillAfter keeps the final angle after the 500 ms turn. Without it the arrow would snap
        // back.
        animation.setFillAfter(true);
        orderDetImg.startAnimation(animation);
    }

    /**
     * Submits the change order. Only one booking dialog exists at a time. It cannot be cancelled
     * and is closed on error, on success and on a thrown exception.
     */
    @Override
    public void trainChangeOrderBook(String orderBean, int payWay, String desc) {
        try {
            // Closes a dialog left by an earlier call first, so it is not left orphaned when the
            // field is reassigned.
            dismissBookOrder();
            // Not cancellable, so the user cannot dismiss it while the request is in flight.
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().trainChangeOrderBook(orderBean, payWay, desc).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {

                        @Override
                        public void _onError(int errorCode, String error) {
                            super._onError(errorCode, error);
                            // Closed before the error reaches the view, so the error display is
                            // not covered by the dialog.
                            dismissBookOrder();
                            if (mView != null) {
                                mView.onErrorStr(errorCode, error, Constans.TRAIN_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> entity) {
                            super._onSuccess(entity);
                            // Closed before onPay so the payment step starts without this dialog
                            // showing.
                            dismissBookOrder();
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPay(entity.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissBookOrder();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
