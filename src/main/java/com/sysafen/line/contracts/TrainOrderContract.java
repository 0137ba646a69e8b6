package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import java.util.List;

/**
 * 修改火车详情界面
 */

public interface TrainOrderContract {

    /**
     * Screen side of booking a train seat. Fee items arrive as TicketOrderEntity.FeeItemsBean, the
     * same type the flight pages use.
     */
    interface View extends BaseContract.View{

        /**
         * 订单详情
         * @param trainEntity
         */
        void onBooking(TrainEntity trainEntity);

        /**
         * 费用细则
         * @param mFreeItemsList
         */
        void onFeeItemsBean(List<TicketOrderEntity.FeeItemsBean> mFreeItemsList);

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
         */
        void onPayWays(List<String> list, String remark, double amount);
    }

    /**
     * feeItems takes TrainBookEntity.FeeItemsBean, a different type from the
     * TicketOrderEntity.FeeItemsBean the view and orderDetDialog use. trainOrderBook and
     * trainChangeOrderBook differ by the int type argument. convertOrderJson takes order_number as
     * its last argument.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 根据乘机人与保险计算价格
         * @param passengersView
         * @param addInsuranceView
         * @param totalPriceText 总金额
         */
        void CalculatePrice(PassengersView passengersView, InsuranceView addInsuranceView, double totalPriceText);

        /**
         * 车次费用明细
         * @param list
         * @param TotalPriceText
         */
        void feeItems(LinearLayout TotalPriceText, List<TrainBookEntity.FeeItemsBean> list);

        /**
         * 保存自动匹配到用户
         */
        void requestMyTrip();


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
        void trainOrderBook(String orderNo, String orderId);
        /**
         * 机票订单支付
         * @param orderNo
         * @param orderId
         */
        void trainChangeOrderBook(String orderNo, int type, String orderId);

        /**
         * 获取支付方式
         * @param orderNo
         * @param amount
         */
        void requestPayWays(String orderNo, double amount);

        /**
         *
         * @param type
         * @param mPassengersEntityView
         */
        void passengers(int type, PassengersView mPassengersEntityView);

        /**
         * 费用明细
         * @param list
         * @param ll_detail
         * @param iv_arrow
         * @param totalPrice
         */
        void orderDetDialog(List<TicketOrderEntity.FeeItemsBean> list, RelativeLayout ll_detail, ImageView iv_arrow, Double totalPrice);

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
