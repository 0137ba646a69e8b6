/*
 * Builds a train-ticket order from the booking screen's inputs and sends the booking and payment
 * steps to the server. CalculatePrice and feeItems turn passengers, insurance and server fee lists
 * into TicketOrderEntity.FeeItemsBean rows for the view, and orderDetDialog shows those rows in a
 * popup. convertOrderJson packs the chosen passengers, insurance, contact and train into the JSON
 * that the booking and pay-way calls take. The network methods run on an io thread, return results
 * on the main thread, and report back through mView. trainOrderBook and trainChangeOrderBook share
 * one blocking progress dialog held in bookOrderDialog.
 */
package com.sysafen.line.presents;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class TrainOrderPresenter extends BasePresenter<TrainOrderContract.View> implements TrainOrderContract.Presenter {
    private String TAG = this.getClass().getSimpleName();
    /**
     * The one blocking dialog shown while an order or change booking is in flight;
     * dismissBookOrder is called before each new one is made, so only one is referenced at a time.
     */
    private BookOrderDialog bookOrderDialog;


    /**
     * Hides the progress dialog if it is showing and always drops the reference, so calling it
     * twice, or before any dialog exists, is harmless.
     */
    private void dismissBookOrder(){
        if (bookOrderDialog != null && bookOrderDialog.isShow()){
            bookOrderDialog.dismiss();
        }
        bookOrderDialog = null;
    }

    /**
     * Totals ticket and insurance costs and hands the view both the total and the fee rows it was
     * built from. Example: 2 passengers at ticketPrice 100 and one insurance at price 20 covering
     * 2 passengers gives 20*2 = 40 from the loop, plus 2*100 = 200, so the view gets 240 and two
     * rows. Any exception is only printed, and then the view gets nothing.
     */
    @Override
    public void CalculatePrice(PassengersView passengerLinear, InsuranceView insuranceLinear,double ticketPrice) {
        try{
            List<TicketOrderEntity.FeeItemsBean> feeItemsBeans = new LinkedList<>();
            // Holds only the insurance sum; the ticket part is added when the total is reported,
            // not here.
            float totalPrice = 0f;
            int passengerSize = passengerLinear.getPassengers().size();
            // With no passengers no ticket row is added, and the ticket part of the total is zero.
            if (passengerSize > 0){
                TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                feeItemsBean.setCount(passengerSize);
                feeItemsBean.setItemName("车票价格");
                feeItemsBean.setItemPrice(ticketPrice);
                feeItemsBeans.add(feeItemsBean);
            }
            //计算保险
            List<InsuranceEntity> insuranceEntities = insuranceLinear.getInsurance();
            if (insuranceEntities != null && insuranceEntities.size() > 0){
                for (InsuranceEntity item : insuranceEntities){
                    // Each insurance is charged once per passenger it covers, so its row count is
                    // that passenger number, not the total passenger count.
                    totalPrice += (item.getPrice() * item.getPassengers());
                    TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                    feeItemsBean.setCount(item.getPassengers());
                    feeItemsBean.setItemName(item.getName());
                    feeItemsBean.setItemPrice(item.getPrice());
                    feeItemsBeans.add(feeItemsBean);
                }
            }
            if (mView != null){
                // Adds the tickets as passengerSize * ticketPrice in double arithmetic on top of
                // the float insurance sum.
                mView.onTotalPrice(totalPrice + passengerSize * ticketPrice,feeItemsBeans);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the order as JSON, or an empty string if anything throws. This includes null
     * passenger or insurance lists, a null trainInfo or seatInfo, or a serializer failure. Only
     * ids are sent for passengers and insurance, so each entity must carry its server id.
     */
    @Override
    public String convertOrderJson(List<PassengersEntity> passengers, String contactName, String contactPhone, List<InsuranceEntity> insurance,String departDate,TrainEntity trainInfo,TrainEntity.SeatsBean seatInfo,String seatRequest) {
        String orderJson = "";
        try {
            OrderBookEntity orderBookEntity = new OrderBookEntity();
            //乘客
            List<Integer> passengerIds = new LinkedList<>();
            for (PassengersEntity passenger : passengers) {
                passengerIds.add(passenger.getId());
            }
            orderBookEntity.setPassengerIds(passengerIds);
            //保险
            List<Integer> insuranceIds = new LinkedList<>();
            for (InsuranceEntity insuranceEntity : insurance) {
                insuranceIds.add(insuranceEntity.getId());
            }
            orderBookEntity.setInsuranceIds(insuranceIds);
            //行程
            List<Integer> bookingIds = null;
            orderBookEntity.setBookingIds(bookingIds);
            //联系人
            orderBookEntity.setContactName(contactName);
            orderBookEntity.setContactPhone(contactPhone);
            orderBookEntity.setSeatRequest(seatRequest);
            // The trip bean is attached before it is filled; this is fine because the same object
            // is filled in place before serialization.
            OrderBookEntity.TrainTripBean trainTrip = new OrderBookEntity.TrainTripBean();
            orderBookEntity.setTrainTrip(trainTrip);
            trainTrip.setArrivalStationName(trainInfo.getEndStationName());
            trainTrip.setArrivalTime(trainInfo.getEndTime());
            trainTrip.setDepartDate(departDate);
            trainTrip.setDepartStationName(trainInfo.getStartStationName());
            trainTrip.setDepartTime(trainInfo.getStartTime());
            trainTrip.setIsEndStation(trainInfo.isEndStation());
            trainTrip.setIsStartStation(trainInfo.isStartStation());
            trainTrip.setArrivalTime(trainInfo.getEndTime());
            trainTrip.setSeatKey(seatInfo.getKey());
            trainTrip.setSeatName(seatInfo.getSeatName());
            trainTrip.setSeatPrice(seatInfo.getPrice());
            trainTrip.setTakeDays(trainInfo.getTakeDays());
            trainTrip.setTakeTime(trainInfo.getTakeTime());
            trainTrip.setTrainNum(trainInfo.getTrainNum());
            trainTrip.setTrainType(trainInfo.getTrainType());
            // Serialization happens last, so every field set above is in the JSON.
            orderJson = GsonUtil.objectToString(orderBookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderJson;
    }

    /**
     * Copies the server's fee items into display rows; only price and name are copied, so these
     * rows carry no count. The list is also stored as the layout's tag, so code holding the layout
     * can read the rows later; a null or empty input yields an empty list rather than null.
     */
    @Override
    public void feeItems(LinearLayout feeItemsLinear, List<TrainBookEntity.FeeItemsBean> feeItems) {
        try {
            List<TicketOrderEntity.FeeItemsBean> feeItemsBeanList = new LinkedList<>();
            if (feeItems != null && feeItems.size() > 0) {
                for (TrainBookEntity.FeeItemsBean item : feeItems) {
                    TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                    feeItemsBean.setItemPrice(item.getItemPrice());
                    feeItemsBean.setItemName(item.getItemName());
                    feeItemsBeanList.add(feeItemsBean);
                }
            }
            feeItemsLinear.setTag(feeItemsBeanList);
            if (mView != null) {
                mView.onFeeItemsBean(feeItemsBeanList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the fee breakdown as a popup above the bottom bar and turns the arrow image as it
     * opens and closes. The popup is destroyed on dismiss, so each call builds a new
     * CustomPartShadowPopupView from the rows and total passed in.
     */
    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItemsBean, RelativeLayout mBottomLinearView, ImageView orderDetImg, Double totalPrice) {
        try {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .atView(mBottomLinearView)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            // Turning back before dismiss returns the arrow to its first direction
                            // in step with the popup closing.
                            rotateArrow(orderDetImg, true);
                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            rotateArrow(orderDetImg, false);
                        }
                    })
                    .popupPosition(PopupPosition.Top)
                    .asCustom(new CustomPartShadowPopupView(mContext,feeItemsBean,totalPrice))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the chosen passenger count to the passenger view; any error is only printed.
     */
    @Override
    public void passengers(int passengersCount, PassengersView passengerLinear) {
        try {
            passengerLinear.setPassengers(passengersCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the booking JSON from convertOrderJson. A loading message is shown first, and errors
     * go to the view with the error code and Constans.PLANE_TYPE.
     */
    @Override
    public void requestBooking(String orderBook) {
        try{
            mView.showLoading("查询中...");
            NetManager.getNet().requestTrainBook(orderBook)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainBookEntity>>() {
                        @Override
                        public void _onError(int error_code, String error_msg) {
                            super._onError(error_code, error_msg);
                            mView.onErrorStr(error_code,error_msg, Constans.PLANE_TYPE);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<TrainBookEntity> response) {
                            super._onSuccess(response);
                            mView.hideLoading();
                            if (mView != null){
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Shows loading, then fetches the saved passenger list and hands it to the view's onMyTrip.
     * Every path checks mView before use, and a thrown error ends loading as well.
     */
    @Override
    public void requestMyTrip() {
        try{
            if (mView != null){
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestPassengers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<PassengersEntity>>>() {
                        @Override
                        public void _onError(int error_code, String error_msg) {
                            super._onError(error_code, error_msg);
                            if (mView != null){
                                mView.hideLoading();
                                mView.onErrorStr(""+error_msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<PassengersEntity>> response) {
                            super._onSuccess(response);
                            if (mView != null){
                                mView.hideLoading();
                                mView.onMyTrip(response.getData());
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView != null){
                mView.hideLoading();
                mView.onErrorStr(""+e.getMessage());
            }
        }
    }

    /**
     * Fetches the list of payment methods and returns it to the view together with the order JSON
     * and price given here, so the view can go on to pay without rebuilding the order.
     */
    @Override
    public void requestPayWays(String orderJson,double price) {
        try{
            if (mView != null){
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onError(int error_code, String error_msg) {
                            super._onError(error_code, error_msg);
                            if (mView != null){
                                mView.onErrorStr(error_msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> response) {
                            super._onSuccess(response);
                            if (mView != null){
                                mView.hideLoading();
                                mView.onPayWays(response.getData(),orderJson,price);
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            if (mView != null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Fetches insurance options for the given JSON request; no loading message is shown here, but
     * success still calls hideLoading on the view.
     */
    @Override
    public void requestInsurances(String insurancesJson) {
        try {
            NetManager.getNet().requestInsurances(insurancesJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onError(int error_code, String error_msg) {
                            super._onError(error_code, error_msg);
                            if (mView != null){
                                mView.onErrorStr(error_code,error_msg,Constans.PLANE_TYPE);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> response) {
                            super._onSuccess(response);
                            if (mView != null){
                                mView.hideLoading();
                                mView.onInsurances(response.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Spins the arrow half a turn about its own center over 500 ms: 0 to 180 degrees when opening
     * and 180 to 360 when closing. fillAfter keeps the final angle in place, so the arrow stays
     * turned while the popup is open.
     */
    public void rotateArrow(ImageView arrowImg,boolean isReverse){
        RotateAnimation rotateAnimation = null;
        // The pivot comes from the measured size, so a view that has not been laid out yet turns
        // around its top-left corner.
        float pivotX = arrowImg.getWidth() / 2f;
        float pivotY = arrowImg.getHeight() / 2f;
        if (isReverse) {
            rotateAnimation = new RotateAnimation(180, 360, pivotX, pivotY);
        } else {
            rotateAnimation = new RotateAnimation(0, 180, pivotX, pivotY);
        }
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        arrowImg.startAnimation(rotateAnimation);
    }

    /**
     * Places the order for the given order number and token behind a non-cancelable dialog, and
     * passes the returned payment data to the view's onPay. Any earlier dialog is closed first,
     * and the dialog is closed on success, on server error and on thrown exceptions.
     */
    @Override
    public void trainOrderBook(String orderNo, String bookingToken){
        try{
            dismissBookOrder();
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().requestTrainOrderBook(orderNo,bookingToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int error_code, String error_msg) {
                            super._onError(error_code, error_msg);
                            dismissBookOrder();
                            mView.onErrorStr(error_code,error_msg,Constans.PLANE_TYPE);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> response) {
                            super._onSuccess(response);
                            mView.hideLoading();
                            dismissBookOrder();
                            mView.onPay(response.getData());
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            dismissBookOrder();
            mView.onErrorStr(e.getMessage());
        }
    }

    /**
     * Does the same as trainOrderBook for a change booking; bookingId names the booking being
     * changed. It uses the same shared dialog and the same success and error handling.
     */
    @Override
    public void trainChangeOrderBook(String orderNo, int bookingId, String bookingToken){
        try{
            dismissBookOrder();
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().trainChangeOrderBook(orderNo,bookingId,bookingToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onError(int error_code, String error_msg) {
                            super._onError(error_code, error_msg);
                            dismissBookOrder();
                            mView.onErrorStr(error_code,error_msg,Constans.PLANE_TYPE);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> response) {
                            super._onSuccess(response);
                            mView.hideLoading();
                            dismissBookOrder();
                            mView.onPay(response.getData());
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            dismissBookOrder();
            mView.onErrorStr(e.getMessage());
        }
    }

}
