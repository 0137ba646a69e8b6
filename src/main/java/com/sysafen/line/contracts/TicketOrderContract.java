package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import java.util.List;

/**
 * 机票订单页面
 */

public interface TicketOrderContract {

    /**
     * Screen side of placing a flight order. Totals arrive as an int together with the fee items
     * that make them up.
     */
    interface View extends BaseContract.View{

        /**
         * 总价的明细
         * @param totalPriceNum
         * @param mFreeItemsList
         */
        void onTotalPrice(int totalPriceNum, List<TicketOrderEntity.FeeItemsBean> mFreeItemsList);

        /**
         * 费用细则
         * @param mFreeItemsList
         */
        void onFeeItemsBean(List<TicketOrderEntity.FeeItemsBean> mFreeItemsList);

        /**
         * 查询保险
         * @param insuranceList
         */
        void onInsurances(List<InsuranceEntity> insuranceList);

        /**
         * 获取到协议数据
         * @param contractContent
         */
        void onProtocol(String contractContent);

        /**
         * 执行就跳转页面
         * @param bookOrder
         */
        void onBooking(List<TicketOrderEntity> bookOrder);

        /**
         * 不是匹配到用户
         * @param passengersList
         */
        void onMyTrip(List<PassengersEntity> passengersList);

        /**
         * 机票订单支付
         * @param payOrderEntity
         */
        void onPay(PayOrderEntity payOrderEntity);

        /**
         * 获取支付方式
         * @param list
         * @param remark
         * @param amount
         */
        void onPayWays(List<String> list, String remark, double amount);

        /**
         * Receives two int counts, adults and children, used for pricing.
         */
        void onPrice(int isAddults, int child);

        /**
         * Delivers Integer ids, the same element type as the bookingIds list that convertOrderJson
         * takes.
         */
        void BookingIds(List<Integer> list);
    }

    /**
     * CalculatePrice reads passengers, insurance and the total-price layout directly from views.
     * isNeedRules switches the change-rule part on or off. orderDetDialog takes isOpen, so the
     * caller decides whether the fee detail opens or closes.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 机票报价费用明细
         * @param TotalPriceText
         * @param list
         */
        void feeItems(LinearLayout TotalPriceText, List<TicketOrderEntity> list);

        /**
         * 订单协议
         * @param orderId
         * @param orderNo
         */
        void getProtocolDatas(String orderId, String orderNo);

        /**
         * 获取价格
         * @param list
         */
        void getPrice(List<TicketOrderEntity> list);

        /**
         * 查询保险
         * @param orderNo
         */
        void requestInsurances(String orderNo);

        /**
         *
         * @param passengersNameView
         * @param list
         * @param passengersView
         */
        void passengers(TextView passengersNameView, List<TicketOrderEntity> list, PassengersView passengersView);

        /**
         * 保存自动匹配到用户
         */
        void requestMyTrip();

        /**
         * 执行就跳转页面
         * @param orderNo
         */
        void requestBooking(String orderNo);

        /**
         * 根据乘机人与保险计算价格
         * @param increaseBaggageView
         * @param addInsuranceView
         * @param totalPriceText
         * @param isNeedRules 是否需要改签
         */
        void CalculatePrice(PassengersView increaseBaggageView, InsuranceView addInsuranceView, LinearLayout totalPriceText, boolean isNeedRules);

        /**
         * 费用明细
         * @param list
         * @param ll_detail
         * @param iv_arrow
         * @param isOpen
         */
        void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> list, RelativeLayout ll_detail, ImageView iv_arrow, boolean isOpen);

        /**
         *
         * @param orderNo
         * @param amount
         */
        void requestPayWays(String orderNo, double amount);

        /**
         * 机票订单支付
         * @param orderNo
         * @param orderId
         */
        void flightOrderBook(String orderNo, String orderId);

        /**
         * 组成的
         * @param mPassengers
         * @param totalPriceNum
         * @param totalTicketPrice
         * @param mInsurances
         * @param bookingIds
         */
        String convertOrderJson(List<PassengersEntity> mPassengers, String totalPriceNum, String totalTicketPrice, List<InsuranceEntity> mInsurances, List<Integer> bookingIds);
    }

}
