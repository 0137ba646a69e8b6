/*
 * Drives a flight ticket order screen by fetching booking details, insurances, payment ways and
 * the passenger list through NetManager, and by working out prices locally. Each request runs on
 * the RxJava io scheduler and reports back through the null-checked mView on the Android main
 * thread. Pricing relies on shared state kept in a view tag: feeItems stores the combined fee list
 * on a LinearLayout, and CalculatePrice later reads it from there, so feeItems has to run first.
 * The booking progress dialog lives in the bookOrderDialog field between flightOrderBook and
 * dismissBookOrder. The protocol URL comes either from the caller or from a bundled asset looked
 * up by airline code.
 */
package com.sysafen.line.presents;

import android.text.TextUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.ProtocolEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import com.lxj.xpopup.interfaces.SimpleCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class TicketOrderPresenter extends BasePresenter<TicketOrderContract.View> implements TicketOrderContract.Presenter {
    private String TAG = getClass().getSimpleName();
    /**
     * Tracks the blocking progress dialog for the current booking call. flightOrderBook sets it,
     * and dismissBookOrder always resets it to null, so at most one dialog is referenced at a
     * time.
     */
    private BookOrderDialog bookOrderDialog;

    @Override
    public void requestBooking(String bookingParams) {
        // The loading indicator is raised before the request. On the success path it is hidden
        // again before the booking entries reach onBooking.
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            // subscribeOn(io) keeps the network call off the main thread, and
            // observeOn(mainThread) lets the ConsumerMy callbacks touch views directly.
            NetManager.getNet().requestBooking(bookingParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> homeHotCityEntityBaseApiEntity) {
                    super._onSuccess(homeHotCityEntityBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onBooking(homeHotCityEntityBaseApiEntity.getData());
                    }
                }
            });
        } catch (Exception e) {
            // This only catches exceptions thrown while the request is being built or subscribed.
            // Server or network failures arrive later through _onError instead.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void getPrice(List<TicketOrderEntity> data) {
        try {
            //统计总价
            int ageType, gjCivilPrice = 0, gjPubPrice = 0;
            for (int i = 0; i < data.size(); i++) {
                TicketOrderEntity dataBean = data.get(i);
                if (i == 0) {
                    ageType = dataBean.isGov() ? dataBean.getPubPrice() : dataBean.getCivilPrice();
                    gjCivilPrice = ageType;
                } else {
                    ageType = dataBean.isGov() ? dataBean.getPubPrice() : dataBean.getCivilPrice();
                    gjPubPrice = ageType;
                }
            }
            if (mView != null) mView.onPrice(gjCivilPrice, gjPubPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void CalculatePrice(PassengersView selectv, InsuranceView insurancev, LinearLayout fee_itemsa, boolean is_h_s) {
        try {
            // The total is summed as a float and rounded to a whole number only at the end.
            float gjTotalPrice = 0.00f;
            List<TicketOrderEntity.FeeItemsBean> feeItemsBeans = new LinkedList<>();
            //乘机人 & 保险
            {
                //乘机人
                List<TicketOrderEntity.FeeItemsBean> feesA = (List<TicketOrderEntity.FeeItemsBean>) fee_itemsa.getTag();
                if (feesA != null && feesA.size() > 0) {
                    for (TicketOrderEntity.FeeItemsBean feesBean : feesA) {
                        TicketOrderEntity.FeeItemsBean feesAD = new TicketOrderEntity.FeeItemsBean();
                        // Each fee counts once per selected passenger. Example: a fee of 50 with 3
                        // passengers adds 150, and the copied item records count 3 and price 50.
                        gjTotalPrice += (feesBean.getItemPrice() * selectv.getPassengers().size());
                        feesAD.setCount(selectv.getPassengers().size());
                        feesAD.setItemName(feesBean.getItemName());
                        feesAD.setItemPrice(feesBean.getItemPrice());
                        feeItemsBeans.add(feesAD);
                    }
                }
                //保险
                List<InsuranceEntity> list_data_has = insurancev.getInsurance();
                if (list_data_has != null && list_data_has.size() > 0) {
                    for (InsuranceEntity insuranceEntity : list_data_has) {
                        // Each insurance costs price times its passenger count, doubled when
                        // is_h_s is true. The fee item still records the undoubled count. Example:
                        // price 30, 2 passengers and is_h_s true adds 120 to the total, while the
                        // item shows count 2.
                        gjTotalPrice += (insuranceEntity.getPrice() * (is_h_s ? insuranceEntity.getPassengers() * 2 : insuranceEntity.getPassengers()));
                        TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                        feeItemsBean.setCount(insuranceEntity.getPassengers());
                        feeItemsBean.setItemName(insuranceEntity.getName());
                        feeItemsBean.setItemPrice(insuranceEntity.getPrice());
                        feeItemsBeans.add(feeItemsBean);
                    }
                }
            }
            if (mView != null)
                mView.onTotalPrice(Integer.valueOf(new DecimalFormat("0").format(gjTotalPrice)), feeItemsBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feesA_s, RelativeLayout toplayout, ImageView wivOrderDetImg, boolean selectinsurance) {
        try {
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .atView(toplayout)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            // On show the arrow turns from 0 to 180 degrees. On dismiss it turns
                            // from 180 to 360, which returns it to its starting orientation.
                            rotateArrow(wivOrderDetImg, false);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            rotateArrow(wivOrderDetImg, true);
                        }
                    })
                    .popupPosition(PopupPosition.Top)
                    .asCustom(new CustomPartShadowPopupView(mContext, feesA_s, selectinsurance)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestInsurances(String insuranceParams) {
        try {
            NetManager.getNet().requestInsurances(insuranceParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.onErrorStr(code, msg, Constans.PLANE_TYPE);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> homeHotCityEntityBaseApiEntity) {
                    super._onSuccess(homeHotCityEntityBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onInsurances(homeHotCityEntityBaseApiEntity.getData());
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
    public void feeItems(LinearLayout fee_items, List<TicketOrderEntity> data) {
        try {
            List<TicketOrderEntity.FeeItemsBean> allFees = new LinkedList<>();
            for (TicketOrderEntity datum : data) {
                allFees.addAll(datum.getFeeItems());
            }
            fee_items.setTag(allFees);
            if (mView != null) mView.onFeeItemsBean(allFees);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestPayWays(String flightOrderJson, double totalPrice) {
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }
            NetManager.getNet().requestPayWays().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<String>> homeHotCityEntityBaseApiEntity) {
                    super._onSuccess(homeHotCityEntityBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onPayWays(homeHotCityEntityBaseApiEntity.getData(), flightOrderJson, totalPrice);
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
    public String convertOrderJson(List<PassengersEntity> passengers, String fromName, String phone, List<InsuranceEntity> insurance, List<Integer>
            bookingIds) {
        try {
            OrderBookEntity orderbookEntity = new OrderBookEntity();
            List<Integer> passengerIds = new LinkedList<>();
            for (PassengersEntity passengersEntity : passengers) {
                passengerIds.add(passengersEntity.getId());
            }
            orderbookEntity.setPassengerIds(passengerIds);
            List<Integer> insuranceIds = new LinkedList<>();
            for (InsuranceEntity insuranceEntity : insurance) {
                insuranceIds.add(insuranceEntity.getId());
            }
            orderbookEntity.setInsuranceIds(insuranceIds);
            orderbookEntity.setBookingIds(bookingIds);
            orderbookEntity.setContactName(fromName);
            orderbookEntity.setContactPhone(phone);
            return GsonUtil.objectToString(orderbookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void flightOrderBook(String flightOrderJson, String contact) {
        try {
            // Any dialog left over from an earlier call is closed first, so the field is never
            // overwritten while a dialog is still showing.
            dismissBookOrder();
            // setCancelable(false) stops the user from dismissing the dialog while the booking is
            // pending. It closes only through dismissBookOrder.
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            NetManager.getNet().flightOrderBook(flightOrderJson, contact).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    // On failure the dialog is closed before the view is told, whether or not a
                    // view is attached.
                    dismissBookOrder();
                    if (mView != null) {
                        mView.onErrorStr(msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<PayOrderEntity> homeHotCityEntityBaseApiEntity) {
                    super._onSuccess(homeHotCityEntityBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        dismissBookOrder();
                        mView.onPay(homeHotCityEntityBaseApiEntity.getData());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // If subscribing throws, the dialog that was just shown would stay up, so it is
            // dismissed here.
            dismissBookOrder();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void  getProtocolDatas(String protocolUrlAll, String proxy) {
        try {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    if (!TextUtils.isEmpty(protocolUrlAll)) {
                        emitter.onNext(protocolUrlAll);
                    } else {
                        InputStream protocolStream = mContext.getAssets().open("flight_protocol_list.json");
                        if (protocolStream != null) {
                            // The whole asset is read with a single read call into a buffer whose
                            // size comes from available().
                            int length = protocolStream.available();//通过流获取字节长度
                            byte[] bytes = new byte[length];
                            protocolStream.read(bytes);
                            protocolStream.close();
                            String protocolJson = new String(bytes);//字节数组转成字符串
                            List<ProtocolEntity> types = new Gson().fromJson(protocolJson, new TypeToken<List<ProtocolEntity>>() {
                            }.getType());
                            String protocolUrl = "";
                            for (ProtocolEntity type : types) {
                                // A null proxy throws at this point. The exception goes to
                                // onError, which ignores it, so the view gets no onProtocol call.
                                if (proxy.equals(type.getAirlineCode())) {
                                    protocolUrl = type.getProtocolUrl();
                                    break;
                                }
                            }
                            emitter.onNext(protocolUrl);
                        }
                    }
                    // Exactly one value is emitted before completion on each branch that reaches
                    // this line.
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(String mapList) {
                    if (mView != null) {
                        mView.onProtocol(mapList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void passengers(TextView passengers, List<TicketOrderEntity> data, PassengersView selectv) {
        try {
            int firstSeats = -1, lastSeats = -1;
            List<Integer> bookingIds = new LinkedList<>();
            for (int i = 0; i < data.size(); i++) {
                TicketOrderEntity dataBean1 = data.get(i);
                // The first entry's seat count goes to firstSeats and each later entry overwrites
                // lastSeats, so only the first and last entries are compared.
                if (i == 0) {
                    firstSeats = dataBean1.getSeatNum();
                } else {
                    lastSeats = dataBean1.getSeatNum();
                }
                // Booking ids are collected in data order and reported even when data is empty. In
                // that case the passenger text and selection are left unchanged.
                bookingIds.add(dataBean1.getId());
            }
            // The passenger count shown is the smaller of the two seat counts, capped at 9. For
            // example, firstSeats=5 and lastSeats=12 gives 5, and firstSeats=15 and lastSeats=20
            // gives 9. When firstSeats equals lastSeats, the else branch gives the same value.
            if (firstSeats != -1 && lastSeats != -1) {
                if (firstSeats > lastSeats) {
                    //显示最小的值
                    final int shown = lastSeats > 9 ? 9 : lastSeats;
                    passengers.setText(String.valueOf(shown));
                    selectv.setPassengers(shown);
                } else {
                    //显示最小的值
                    final int shown = firstSeats > 9 ? 9 : firstSeats;
                    passengers.setText(String.valueOf(shown));
                    selectv.setPassengers(shown);
                }
            } else if (firstSeats != -1 && lastSeats == -1) {
                //显示最小的值
                final int shown = firstSeats > 9 ? 9 : firstSeats;
                passengers.setText(String.valueOf(shown));
                selectv.setPassengers(shown);
            }
            if (mView != null) {
                mView.BookingIds(bookingIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestMyTrip() {
        try {
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestPassengers().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<PassengersEntity>>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    if (mView != null) {
                        mView.hideLoading();
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null on.
                        mView.onErrorStr("" + msg);
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<List<PassengersEntity>> mapBaseApiEntity) {
                    super._onSuccess(mapBaseApiEntity);
                    if (mView != null) {
                        mView.hideLoading();
                        mView.onMyTrip(mapBaseApiEntity.getData());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (mView != null) {
                mView.hideLoading();
                mView.onErrorStr("" + e.getMessage());
            }
        }
    }

    /**
     * Rotates around the image's centre. For example, a 40 by 20 view pivots at (20, 10); a view
     * that has not been laid out yet pivots at (0, 0). setFillAfter keeps the final angle, so the
     * next rotation's start angle lines up with where this one ended.
     */
    public void rotateArrow(ImageView arrowImage, boolean show) {
        float pivotX = arrowImage.getWidth() / 2.0f;
        float pivotY = arrowImage.getHeight() / 2.0f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (show) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotate.setDuration(500);
        rotate.setFillAfter(true);
        arrowImage.startAnimation(rotate);
    }

    /**
     * Calls dismiss only when the dialog is showing, but always clears the field, so repeated
     * calls are harmless.
     */
    private void dismissBookOrder() {
        if (bookOrderDialog != null && bookOrderDialog.isShow()) {
            bookOrderDialog.dismiss();
        }
        bookOrderDialog = null;
    }
}
