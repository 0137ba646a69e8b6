package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;

import java.util.List;

/**
 * 机票修改订单界面
 */

public interface TicketChangeOrderContract {

    /**
     * Screen side of changing a flight order. The total price arrives as an int here, while the
     * train pages receive a double.
     */
    interface View extends BaseContract.View{

        /**
         * 订单详情
         * @param list
         */
        void onFlightsPassOrderDet(List<FlightPasgOrderEntity> list);

        /**
         * 订单详情
         * @param entity
         */
        void onFlightsBookOrderDet(FlightBookOrderEntity entity);

        /**
         * 保险
         * @param insuranceList
         */
        void onInsurances(List<InsuranceEntity> insuranceList);

        /**
         * 总价
         * @param price
         * @param feeItems
         */
        void onTotalPrice(int price, List<TicketOrderEntity.FeeItemsBean> feeItems);

        /**
         * 机票订单支付
         * @param payOrderEntity
         */
        void onPay(PayOrderEntity payOrderEntity);

        /**
         * 获取支付方式
         * @param list
         * @param remark
         */
        void onPayWays(List<String> list, String remark, double amount);
    }

    /**
     * checkPassgersStop returns its answer directly. All other requests report back through View.
     * convertOrderJson builds the order body from the passengers, the two totals as Strings, the
     * insurances and the Integer passenger ids. Its orderDetDialog has no open flag, unlike the
     * one on the flight order page.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 机票订单详情
         * @param orderId
         */
        void requestFlightsPasgersOrderDet(int orderId);

        /**
         * 订单详情
         * @param orderId
         */
        void requestFlightsBookOrderDet(int orderId);

        /**
         * 查询保险
         * @param orderNo
         */
        void requestInsurances(String orderNo);

        /**
         * 机票订单支付
         * @param orderNo
         * @param orderId
         */
        void flightOrderBook(String orderNo, String orderId);

        /**
         * 获取支付方式
         * @param orderId
         */
        void requestPayWays(String orderId, double amount);

        /**
         * 检查乘机人是否是身份证
         * @param cardType
         * @param list 乘机人
         */
        boolean checkPassgersStop(int cardType, List<FlightPasgOrderEntity> list);

        /**
         * 根据乘机人与保险计算价格
         * @param list
         * @param insuranceView 保险
         * @param bookOrder
         */
        void CalculatePrice(List<FlightPasgOrderEntity> list, InsuranceView insuranceView, TicketOrderEntity bookOrder);

        /**
         * 组成的
         * @param passengers
         * @param totalPriceNum
         * @param totalTicketPrice
         * @param insurances
         * @param passengersIds
         */
        String convertOrderJson(List<FlightPasgOrderEntity> passengers, String totalPriceNum,
                                String totalTicketPrice, List<InsuranceEntity> insurances, List<Integer> passengersIds);

        /**
         * 费用明细
         * @param list
         * @param ll_detail
         * @param iv_arrow
         */
        void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> list, RelativeLayout ll_detail, ImageView iv_arrow);
    }

}
