package com.sysafen.line.contracts;

import android.widget.LinearLayout;

import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 机票订单详情
 */

public interface PlaneOrderDetContract {

    /**
     * Screen side of the flight order detail page. Each callback receives one result for display.
     * The pay callback carries orderNo next to the pay entity, so the view gets the order number
     * with the payment info.
     */
    interface View extends BaseContract.View {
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
         * 附加服务
         * @param list
         */
        void onInstanceDet(List<InstancesOrderEntity> list);

        /**
         * 如果是支付状态的切换支付方式
         * @param payOrderEntity
         * @param orderNo
         */
        void onPayInfo(PayOrderEntity payOrderEntity, String orderNo);

        /**
         * 退款详情
         * @param list
         */
        void onRefundDet(List<RefundDetEntity> list);
    }

    /**
     * Detail requests take orderId as an int, but requestInstancesOrderDet, requestOrderInfo and
     * reFundDet take it as a String, so callers convert between the two. Requests return nothing,
     * so results can only come back through the View callbacks. initExplayout and changePassengers
     * receive Android layouts, so they must be called on the main thread.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 机票订单详情
         * @param orderId
         */
        void requestFlightsPassengersOrderDet(int orderId);

        /**
         * 订单详情
         * @param orderId
         */
        void requestFlightsBookOrderDet(int orderId);

        /**
         * 乘机人详情
         * @param expLayout
         * @param layout
         */
        void initExplayout(LinearLayout expLayout, PlaneOrderEntity.RecordsBean layout);

        /**
         * 附加服务
         * @param orderId
         * @param type
         */
        void requestInstancesOrderDet(String orderId, int type);
        /**
         * 机票订单支付
         * @param orderNo
         * @param orderId
         */
        void requestOrderInfo(String orderNo, String orderId);


        /**
         *
         * @param orderId
         * @param lesson
         * @param refundType
         */
        void reFundDet(String orderId, String lesson, int refundType);

        /**
         * 单人退票其他人切换不同的状态
         * @param explay
         * @param status
         */
        void changePassengers(LinearLayout explay, int status);
    }

}
