package com.sysafen.line.presents;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketChangeOrderContract;
import com.sysafen.line.dialogs.BookOrderDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.views.CustomPartShadowPopupView;
import com.sysafen.line.views.InsuranceView;

import i.i.b.b.b_2;
import i.i.b.e.c;
import i.i.b.g.i_2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

/**
 * Presenter for the ticket change order screen. It loads order and passenger details, insurances
 * and pay ways, books the order, and computes the fee breakdown and total. Every view call is
 * guarded by a null check on mView.
 */
public class TicketChangeOrderPresenter extends BasePresenter<TicketChangeOrderContract.View>
        implements TicketChangeOrderContract.Presenter {

    private String TAG = getClass().getSimpleName();
    private BookOrderDialog bookOrderDialog;

    /**
     * 请求预订单详情
     */
    @Override
    public void requestFlightsBookOrderDet(int id) {
        // Exceptions thrown while building the request are caught here and reported through
        // onErrorStr with the exception message, which may be null.
        try {
            /** 请求接口 */
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestFlightsBookOrderDetr(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<FlightBookOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<FlightBookOrderEntity> flightBookOrderEntityBaseApiEntity) {
                            super._onSuccess(flightBookOrderEntityBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                mView.hideLoading();
                                // The data object is passed to the view as received, without
                                // checks; it may be null if the response carried none.
                                mView.onFlightsBookOrderDet(flightBookOrderEntityBaseApiEntity.getData());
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


    /**
     * 请求订单详情
     */
    @Override
    public void requestFlightsPasgersOrderDet(int orderId) {
        try {
            /** 请求接口 */
            if (mView != null) {
                mView.showLoading("加载中...");
            }
            NetManager.getNet().requestFlightsPasgersOrderDet(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightPasgOrderEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightPasgOrderEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onFlightsPassOrderDet(listBaseApiEntity.getData());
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


    /**
     * 请求保险
     */
    @Override
    public void requestInsurances(String insuranceIds) {
        try {
            /** 请求接口 */
            NetManager.getNet().requestInsurances(insuranceIds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<InsuranceEntity>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<InsuranceEntity>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onInsurances(listBaseApiEntity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            if (mView != null) {
                                // Insurance errors use the three-argument overload with the code
                                // and PLANE_TYPE, unlike the detail requests, which pass only the
                                // message.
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
     * 请求支付方式
     */
    @Override
    public void requestPayWays(final String json, final double price) {
        // json and price are not read here; they are handed back unchanged with the pay way list
        // in onPayWays.
        try {
            if (mView != null) {
                mView.showLoading("获取支付方式");
            }

            NetManager.getNet().requestPayWays()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<List<String>> listBaseApiEntity) {
                            super._onSuccess(listBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                mView.hideLoading();
                                mView.onPayWays(listBaseApiEntity.getData(), json, price);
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

    /**
     * 请求预定单
     */
    @Override
    public void flightOrderBook(String json, String paymentMethod) {
        try {
            // Closes any dialog left from an earlier call, so at most one booking dialog is
            // referenced and shown at a time.
            dismissBookOrder();
            // The dialog cannot be cancelled by the user, so it closes only through
            // dismissBookOrder, which the success, error and exception paths all call.
            bookOrderDialog = new BookOrderDialog(mContext).builder().setCancelable(false);
            bookOrderDialog.show();
            /** 请求接口 */
            NetManager.getNet().flightOrderBook(json, paymentMethod)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> payOrderEntityBaseApiEntity) {
                            super._onSuccess(payOrderEntityBaseApiEntity);
                            /** 获取成功 */
                            if (mView != null) {
                                mView.hideLoading();
                                dismissBookOrder();
                                mView.onPay(payOrderEntityBaseApiEntity.getData());
                            }
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            // Runs before the mView check, so the dialog is closed even when the
                            // view is gone.
                            dismissBookOrder();
                            if (mView != null) {
                                mView.onErrorStr(error);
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

    /**
     * 关闭预订弹窗
     */
    private void dismissBookOrder() {
        // dismiss is called only while the dialog is showing.
        if (bookOrderDialog != null) {
            if (bookOrderDialog.isShow()) {
                bookOrderDialog.dismiss();
            }
        }
        // Cleared in every case, so repeated calls are harmless and a later booking always builds
        // a fresh dialog.
        bookOrderDialog = null;
    }

    /**
     * 订单明细
     */
    @Override
    public void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> feeItemsBeans, RelativeLayout det_rel, final ImageView orderDetImg) {
        // Failures while building or showing the popup are only logged; the view gets no error.
        try {
            BasePopupView build = new b_2(mContext)
                    .Y(true)
                    .F(det_rel)
                    .s0(new i_2() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                        }

                        @Override
                        public void beforeShow(BasePopupView popupView) {
                            super.beforeShow(popupView);
                            // Turns the arrow from 0 to 180 degrees as the fee popup opens.
                            rotateArrow(orderDetImg, false);
                        }

                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            super.beforeDismiss(popupView);
                            // Turns the arrow from 180 to 360 degrees, which looks the same as 0,
                            // so it ends where it started.
                            rotateArrow(orderDetImg, true);
                        }
                    })
                    .p0(c.Top)
                    .t(new CustomPartShadowPopupView(mContext, feeItemsBeans));
            build.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 旋转箭头
     */
    public void rotateArrow(ImageView view, boolean pointDown) {
        // The pivot is the view centre in pixels. Before layout the width and height are 0, so the
        // arrow would turn about its top-left corner.
        float pivotX = view.getWidth() / 2.0f;
        float pivotY = view.getHeight() / 2.0f;
        /**  起始角度 */
        float fromDegrees = 180.0f;
        /**  目标角度 */
        float toDegrees = 180.0f;
        // The initial 180 values above are always overwritten by one of these branches.
        if (pointDown) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        // Keeps the end angle after the 500 ms run. Without it the arrow would snap back to 0
        // degrees.
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * 计算价格
     */
    @Override
    public void CalculatePrice(List<FlightPasgOrderEntity> list, InsuranceView iv, TicketOrderEntity item) {
        // Only selected passengers count. Each insurance and each ticket fee is charged once per
        // selected passenger. Example: two selected, insurance 30, fee 50 gives 30*2 + 50*2 = 160.
        try {
            // Doubles are added into a float, so fractional prices can pick up float rounding
            // before the total is formatted.
            float price = 0.0f;
            List<TicketOrderEntity.FeeItemsBean> feeItems = new LinkedList<>();
            int passengers = 0;
            // A null or empty list leaves passengers at 0, so every item gets count 0 and the
            // total is 0.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        passengers++;
                    }
                }
            }
            List<InsuranceEntity> insurances = iv.getInsurance();
            // The insurance list is read before the passenger count is pushed to the view.
            iv.passengers(passengers);
            if (insurances != null && insurances.size() > 0) {
                for (int i = 0; i < insurances.size(); i++) {
                    TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                    /** 保险名称 */
                    feeItemsBean.setItemName(insurances.get(i).getName());
                    double pricea = insurances.get(i).getPrice();
                    feeItemsBean.setItemPrice(pricea);
                    // Insurance items are added first, then the ticket fees, and the view receives
                    // them in that order.
                    feeItemsBean.setCount(passengers);
                    price += pricea * passengers;
                    feeItems.add(feeItemsBean);
                }
            }
            if (item != null && item.getFeeItems() != null) {
                for (int i = 0; i < item.getFeeItems().size(); i++) {
                    TicketOrderEntity.FeeItemsBean feeItemsBean = new TicketOrderEntity.FeeItemsBean();
                    // Fee items are new copies. Their count is the selected passenger number, not
                    // the count from item.
                    feeItemsBean.setCount(passengers);
                    double feePrice = item.getFeeItems().get(i).getItemPrice();
                    feeItemsBean.setItemPrice(feePrice);
                    feeItemsBean.setItemName(item.getFeeItems().get(i).getItemName());
                    price += feePrice * passengers;
                    feeItems.add(feeItemsBean);
                }
            }
            if (mView != null) {
                // Pattern "0" has no grouping and no decimals, so the string parses back as an
                // int. It rounds half-even: 160.5 gives 160, 161.5 gives 162.
                DecimalFormat decimalFormat = new DecimalFormat("0");
                String pricestr = decimalFormat.format(price);
                // A total beyond the int range fails to parse. The exception is only logged and
                // onTotalPrice is not called.
                int priceTo = Integer.valueOf(pricestr);
                mView.onTotalPrice(priceTo, feeItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拼接json
     */
    @Override
    public String convertOrderJson(List<FlightPasgOrderEntity> passengers,
                                   String contactName,
                                   String contactPhone,
                                   List<InsuranceEntity> insuranceIds,
                                   List<Integer> bookingIds) {

        // Returned unchanged when anything below throws, for example a null passengers or
        // insuranceIds list.
        String s = "";

        try {
            OrderBookEntity orderBookEntity = new OrderBookEntity();
            List<Integer> integers1 = new LinkedList<>();
            // Only selected passengers are sent.
            for (int i = 0; i < passengers.size(); i++) {
                if (passengers.get(i).isSelect()) {
                    integers1.add(passengers.get(i).getId());
                }
            }
            orderBookEntity.setPassengerIds(integers1);

            List<Integer> integers2 = new LinkedList<>();
            // Every insurance in the list is sent, whether or not the passenger list has a
            // selection.
            for (int i = 0; i < insuranceIds.size(); i++) {
                integers2.add(insuranceIds.get(i).getId());
            }
            orderBookEntity.setInsuranceIds(integers2);
            orderBookEntity.setBookingIds(bookingIds);
            orderBookEntity.setContactName(contactName);
            orderBookEntity.setContactPhone(contactPhone);
            s = GsonUtil.objectToString(orderBookEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 检查乘客是不是被选完了
     */
    @Override
    public boolean checkPassgersStop(int seatCount, List<FlightPasgOrderEntity> flightPasg) {
        // Returns true only when the list is non-empty and fewer than seatCount passengers are
        // selected. A null or empty list returns false.
        boolean stopSelect = false;
        if (flightPasg != null && flightPasg.size() > 0) {
            int select = 0;
            for (int i = 0; i < flightPasg.size(); i++) {
                if (flightPasg.get(i).isSelect()) {
                    select++;
                }
            }
            if (select < seatCount) {
                stopSelect = true;
            }
        }
        return stopSelect;
    }
}
