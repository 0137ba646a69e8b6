/*
 * Presenter for a ticket refund screen. It loads a booking order and its passenger orders by id,
 * gathers the ids of passengers marked as selected, and submits a refund for an order with a
 * reason and a name string. Network calls run on the io scheduler and report on the main thread,
 * and each view call is skipped when no view is attached.
 */
package com.sysafen.line.presents;

import com.sysafen.line.contracts.ApplyRefundContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.List;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundContract.View>
        implements ApplyRefundContract.Presenter {
    private String TAG = getClass().getSimpleName();

    @Override
    public void calAppPelo(List<FlightPasgOrderEntity> mAllData,
                            FlightBookOrderEntity mBookOrderEntity) {
        try {
            // Nothing in the loop adds to this total, so the view is given 0.0f along with the
            // ids.
            float totalPrice = 0.0f;
            List<Long> ticketsId = new LinkedList<>();
            // A null or empty list yields an empty id list, which is still sent to the view.
            if (mAllData != null && mAllData.size() > 0) {
                for (FlightPasgOrderEntity tmpData : mAllData) {
                    if (tmpData.isSelect()) {
                        // The id goes through its string form, so any id whose text parses as a
                        // long works, e.g. 42 becomes 42L; text that does not parse throws
                        // NumberFormatException, and then the view gets no callback.
                        ticketsId.add(Long.valueOf(String.valueOf(tmpData.getId())));
                    }
                }
            }
            if (mView != null) {
                // The ids keep the order in which the selected passengers appear in mAllData.
                mView.onTotalPrice(totalPrice, ticketsId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFlightsBookOrderDet(int mId) {
        try {
            if (mView != null) {
                // hideLoading is called only on success; the failure path sends onErrorStr alone.
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestFlightsBookOrderDetr(mId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightBookOrderEntity>>() {

                        @Override
                        public void _onError(int code, String msg) {
                            // super._onError runs first, then the message is shown if a view is
                            // still attached.
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<FlightBookOrderEntity> mData) {
                            super._onSuccess(mData);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onFlightsBookOrderDet(mData.getData());
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while the call is set up land here; network errors arrive
            // through _onError.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public void requestFlightsPasgersOrderDet(int mId) {
        try {
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            // Same flow as the booking order request, here for the passenger orders of the given
            // id.
            NetManager.getNet().requestFlightsPasgersOrderDet(mId)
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
                        public void _onSuccess(BaseApiEntity<List<FlightPasgOrderEntity>> data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onFlightsPassOrderDet(data.getData());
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
    public void requestReundTicket(int mOrderId, String mReason, String mPelNaes) {
        try {
            if (mView != null) {
                mView.showLoading("退票中...");
            }
            // mPelNaes is sent to the server as given; the view learns of success only through
            // onSuccess, which carries no data.
            NetManager.getNet().requestReundTicket(mOrderId, mReason,
                    mPelNaes)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            if (mView != null) {
                                mView.onErrorStr(msg);
                            }
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity data) {
                            super._onSuccess(data);
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onSuccess();
                            }
                        }
                    });
        } catch (Exception e) {
            // Build or subscribe failures report their exception message through onErrorStr.
            e.printStackTrace();
            if (mView != null) {
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
