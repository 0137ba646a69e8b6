package com.sysafen.line.contracts;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * 火车票订单详情
 */

public interface TrainOrderDetContract {

    /**
     * Train order detail page. The pay callback carries orderNo with the pay entity.
     */
    interface View extends BaseContract.View{
        /**
         * 火车票订单
         * @param trainOrderList
         */
        void onTrainDet(TrainOrderEntity.RecordsBean trainOrderList);

        /**
         * onTrainPasgers
         * @param list
         */
        void onTrainPasgers(List<TrainPasgerEntity> list);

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
     * Uses boxed Integer for page, type, refundType and orderId, unlike the int arguments on the
     * flight detail page. A caller can pass null here, and this contract does not say what happens
     * then. rotateArrow's flag decides the arrow direction.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 火车票订单
         * @param page
         */
        void requestTrainsOrders(Integer page);

        /**
         * 车票订单详情
         * @param trainOrderList
         * @param llOrderDetLayout
         * @param list
         */
        void orderDetDialog(TrainOrderEntity.RecordsBean trainOrderList, LinearLayout llOrderDetLayout, List<TrainPasgerEntity> list);

        /**
         * 附加服务
         * @param orderId
         * @param type
         */
        void requestInstancesOrderDet(String orderId, Integer type);

        /**
         * 根据箭头是否旋转
         * @param knapsackImgRight
         * @param b
         */
        void rotateArrow(ImageView knapsackImgRight, boolean b);

        /**
         * 火车票订单支付
         * @param orderNo
         * @param orderId
         */
        void requestOrderInfo(String orderNo, String orderId);

        /**
         * 订单退款
         * @param orderId
         * @param lesson
         * @param refundType
         */
        void reFundDet(String orderId, String lesson, Integer refundType);

        /**
         * 获取火车乘机人
         * @param orderId
         */
        void requestTrainPassagers(Integer orderId);
    }

}
