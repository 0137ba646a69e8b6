package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * Train order list tab. Its presenter fills list rows and the order-status tabs.
 */
public interface TrainOrderFrgContract {

    /**
     * isRealVisible is queried by the presenter. The other methods are notifications.
     */
    interface View extends BaseContract.View{
        /**
         * 火车票订单
         * @param page
         * @param list
         */
        void onTrainSuccess(int page, List<TrainOrderEntity.RecordsBean> list);

        /**
         * tab选中
         * @param status
         */
        void onTabSelected(String status);

        /**
         * 处理订单
         * @param close
         */
        void onHanlder(String close);

        /**
         * 判断当前是否是在顶部
         * @return
         */
        boolean isRealVisible();

        /**
         * 如果是支付状态的切换支付方式
         * @param payOrderEntity
         * @param orderNo
         */
        void onPayInfo(PayOrderEntity payOrderEntity, String orderNo);
    }

    /**
     * requestTrainOrder takes checkinDate first and orderStatus second, the reverse of the flight
     * list.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 火车票订单
         * @param checkinDate
         * @param orderStatus
         */
        void requestTrainOrder(String checkinDate, int orderStatus);

        /**
         * recyclerview 配置效果
         * @param holder
         * @param recordsBean
         * @param position
         */
        void initConvert(ViewHolder holder, TrainOrderEntity.RecordsBean recordsBean, int position);

        /**
         * 初始化tla_order
         * @param tla_order
         */
        void initTableLayout(TabLayout tla_order);
    }

}
