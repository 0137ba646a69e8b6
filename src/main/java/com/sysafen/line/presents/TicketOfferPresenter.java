/*
 * Runs the flight quote and booking steps over the network. Each method shows a loading message
 * and runs a NetManager call on the RxJava io scheduler. It then switches to the Android main
 * thread and passes the returned list or error to the view. Quote errors reach the view as text
 * only. Both booking calls pass the numeric code and Constans.PLANE_TYPE to onErrorStr, and echo a
 * value from the caller (code or s1) back to the view with the result.
 */
package com.sysafen.line.presents;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOfferContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TicketOfferPresenter extends BasePresenter<TicketOfferContract.View>
        implements TicketOfferContract.Presenter {

    private String TAG = getClass().getSimpleName();


    /** 请求报价 */
    @Override
    public void requestFlightsQuotes(String param) {
        // Exceptions thrown while building or subscribing to the request are caught, and their
        // message is sent to the view instead of propagating.
        try {
            /** 请求接口 */
            if (mView != null) {
                mView.showLoading("查询中...");
            }
            NetManager.getNet().requestFlightsQuotes(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOfferEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOfferEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSucsFlightOffer(listBaseApiEntity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView != null) {
                                mView.onErrorStr(error);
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

    /** 请求预订 */
    @Override
    public void requestBooking(final int code, String params) {
        // code is not sent with the request; it is final so the success callback can hand it back
        // to onBooking with the booking list.
        try {
            /** 请求接口 */
            if (mView != null) {
                mView.showLoading("预订中...");
            }
            NetManager.getNet().requestBooking(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                // onBooking runs before hideLoading, so the loading message stays
                                // up while the view handles the result.
                                mView.onBooking(listBaseApiEntity.getData(), code);
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onError(int code, String error) {
                            // This code parameter is the server error code and hides the outer
                            // booking code, so the booking code is not used in the error path.
                            super._onError(code, error);
                            if (mView != null) {
                                mView.onErrorStr(code, error, Constans.PLANE_TYPE);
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
     * 根据ID获取订单
     */
    @Override
    public void requestBookingOrderID(int orderID, String s1) {
        try {
            /** 请求接口 */
            mView.showLoading("预订中...");
            // s1 is sent with the order id and is also handed back to onBookingOrderId on success.
            NetManager.getNet().requestBookingOrderId(orderID, s1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<TicketOrderEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<TicketOrderEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                // As in requestBooking, the view gets the orders before the
                                // loading message is hidden.
                                mView.onBookingOrderId(listBaseApiEntity.getData(), s1);
                                mView.hideLoading();
                            }
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView != null) {
                                mView.onErrorStr(code, error, Constans.PLANE_TYPE);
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
}
