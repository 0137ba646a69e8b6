package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

/**
 * Flight order list tab. Its presenter fills list rows and the order-status tabs.
 */
public interface TicketOrderFrgContract {

    /**
     * isRealVisible is the one method the presenter queries rather than notifies. onTabSelected
     * gets the status as a String, while requestFlightOrder takes it as an int.
     */
    interface View extends BaseContract.View{

        /**
         * 机票订单
         * @param page
         * @param list
         */
        void onPlaneSuccess(int page, List<PlaneOrderEntity.RecordsBean> list);

        /**
         * tab选中
         * @param status
         */
        void onTabSelected(String status);

        /**
         * 处理单子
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
     * requestFlightOrder takes orderStatus first and checkinDate second. The train list takes them
     * in the reverse order, so copying calls between the two is error-prone.
     */
    interface Presenter extends BaseContract.Presenter<View>{

        /**
         * 机票订单
         * @param orderStatus
         * @param checkinDate
         */
        void requestFlightOrder(int orderStatus, String checkinDate);

        /**
         * recyclerview 配置效果
         * @param holder
         * @param recordsBean
         * @param position
         */
        void initConvert(ViewHolder holder, PlaneOrderEntity.RecordsBean recordsBean, int position);

        /**
         * 初始化tla_order
         * @param tla_order
         */
        void initTableLayout(TabLayout tla_order);
    }

}
