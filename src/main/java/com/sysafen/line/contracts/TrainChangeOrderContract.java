package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;

import java.util.List;

/**
 * 更新火车票订单
 */

public interface TrainChangeOrderContract {

    /**
     * Screen side of changing a train order. The total arrives as a double, unlike the int total
     * on the flight pages.
     */
    interface View extends BaseContract.View{
        /**
         * 订单详情
         * @param trainEntity
         */
        void onBooking(TrainEntity trainEntity);


        /**
         * 查询保险
         * @param list
         */
        void onInsurances(List<InsuranceEntity> list);

        /**
         * 总价
         * @param totalPrice
         * @param priceBeanList
         */
        void onTotalPrice(double totalPrice, List<TicketOrderEntity.FeeItemsBean> priceBeanList);

        /**
         * 火车票订单支付
         * @param payOrderEntity
         */
        void onPay(PayOrderEntity payOrderEntity);

        /**
         * 获取支付方式
         * @param list
         * @param remark
         */
        void onPayWays(List<String> list, String remark, double amount);

        /**
         * onTrainPasgers
         * @param list
         */
        void onTrainPasgers(List<TrainPasgerEntity> list);
    }

    /**
     * CalculatePrice works from a TrainPasgerEntity list, not a PassengersView as on the train
     * order page. getPassengers converts that list into the PassengersEntity list convertOrderJson
     * needs. convertOrderJson also takes order_number after seatsBean. orderDetDialog takes a
     * boxed Double total.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 根据乘机人与保险计算价格
         * @param passengersView
         * @param addInsuranceView
         * @param totalPrice 总金额
         */
        void CalculatePrice(List<TrainPasgerEntity> passengersView, InsuranceView addInsuranceView, double totalPrice);

        /**
         * 查询保险
         * @param trainNo
         */
        void requestInsurances(String trainNo);

        /**
         * 机票订单支付
         * @param orderNo
         */
        void requestBooking(String orderNo);

        /**
         * 机票订单支付
         * @param orderNo
         * @param orderId
         */
        void trainChangeOrderBook(String orderNo, int type, String orderId);

        /**
         * 火车票订单
         * @param orderId
         */
        void requestTrainPassagers(Integer orderId);

        /**
         * 获取支付方式
         * @param orderNo
         * @param amount
         */
        void requestPayWays(String orderNo, double amount);

        /**
         * 费用明细
         * @param list
         * @param ll_detail
         * @param iv_arrow
         * @param totalPrice
         */
        void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> list, RelativeLayout ll_detail, ImageView iv_arrow, Double totalPrice);

        /**
         * 获取火车票乘机人
         * @param mList
         */
        List<PassengersEntity> getPassengers(List<TrainPasgerEntity> mList);
        /**
         * 组成的
         * @param passengers
         * @param totalPrice
         * @param totalPayPrice
         * @param insurances
         * @param seatType
         * @param trainEntity
         * @param seatsBean
         */
        String convertOrderJson(List<PassengersEntity> passengers, String totalPrice,
                                String totalPayPrice, List<InsuranceEntity> insurances, String seatType,
                                TrainEntity trainEntity,TrainEntity.SeatsBean seatsBean,
                                String order_number);
    }

}
