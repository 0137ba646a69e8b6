/*
 * Presenter for a train-order list screen: it builds status tabs, loads pages of orders, binds
 * each order row and turns row button taps into dialogs, activity launches or network calls.
 * initTableLayout reports the chosen tab's label through mView.onTabSelected, and
 * requestTrainOrder maps a status label through TrainUtils and hands the offset and records to
 * mView.onTrainSuccess. initConvert binds one record and wires its buttons to handleOrder, which
 * dispatches on the button's visible text, so the labels written in initConvert and the ones
 * compared in handleOrder must stay identical. Network results are delivered on the Android main
 * thread, and every view callback goes through the shared mView and mContext from BasePresenter.
 */
package com.sysafen.line.presents;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ApplyForInvoiceActivity;
import com.sysafen.line.ui.activitys.ApplyTrainRefundActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.ui.activitys.TrainOrderDetActivity;
import com.sysafen.line.ui.activitys.TrainSearchActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.SingKeyUtils;
import com.sysafen.line.utils.TrainUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TrainOrderFrgPresenter extends BasePresenter<TrainOrderFrgContract.View> implements TrainOrderFrgContract.Presenter {
    private String  TAG=getClass().getSimpleName();

    @Override
    public void initTableLayout(TabLayout mTabLayout) {
        // The tab labels come from a string array looked up by name, so the array's order is the
        // tab order. Any exception is printed and swallowed, which can leave only some of the tabs
        // added.
        try {
            int id=Resourceutils.getArrayID(mContext,"train_order_status");
            String[] purposeArray= mContext.getResources().getStringArray(id);
            // Sets the ripple to the trans colour instead of the default ripple, so pressed tabs
            // show only the custom background change.
            mTabLayout.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.trans)));

            for (int i=0;i<purposeArray.length;i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // Inflating with a null parent drops the layout params of the XML root, which is
                // why WRAP_CONTENT params are set by hand on the next step.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text_layout,null);
                // 设置布局参数
                textView.setLayoutParams(layoutParams);
                textView.setText(purposeArray[i]);
                // 初始化选中效果
                if (i == 0) {
                    textView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }
                tab.setCustomView(textView);
                mTabLayout.addTab(tab);
            }
            // Because this is registered after every tab exists, building the tabs never triggers
            // mView.onTabSelected; only user or code selections afterwards do.
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    String name = "";
                    // The cast to TextView relies on every tab having the TextView custom view set
                    // in the loop above.
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView tv = (TextView) view;
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    // The view receives the tab's visible text, not its position.
                    name = tv.getText().toString();
                    if (mView!=null){
                        mView.onTabSelected(name);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    view.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                    TextView tv = (TextView) view;
                    tv.setTextColor(mContext.getResources().getColor(R.color.ff2222));
                }

                // Reselecting the current tab is ignored, so tapping it again does not notify the
                // view.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void requestTrainOrder( String status, int page) {
        try {
            // The spinner is shown only while the view reports itself as really visible; the
            // request is sent either way.
            if (mView.isRealVisible())
                mView.showLoading("加载中...");
            // The status label is converted by TrainUtils.getTrainValue before it is sent. The
            // call runs on the io scheduler and its callbacks run on the main thread.
            NetManager.getNet().requestTrainOrder(page,TrainUtils.getTrainValue(mContext,status)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<TrainOrderEntity>>() {
                        @Override
                        public void _onErrorKey(String signKey, int code, String message) {
                            super._onErrorKey(signKey, code, message);
                            // Errors are passed to the view only when their sign key matches the
                            // "TrainFragment" request key, so failures tagged with other keys are
                            // ignored here.
                            if (signKey.equals(SingKeyUtils.getRequestKey("TrainFragment"))) {
                                if (mView!=null) {
                                    mView.onErrorStr(message);
                                }
                            }
                        }
                        @Override
                        public void _onSuccess(BaseApiEntity<TrainOrderEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // The same sign-key check filters successes, so only responses tagged
                            // for "TrainFragment" reach this list.
                            if (baseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("TrainFragment"))) {
                                if (mView!=null) {
                                    mView.hideLoading();
                                    TrainOrderEntity trainOrderEntity=baseApiEntity.getData();
                                    // With null data the spinner is still hidden but
                                    // onTrainSuccess is not called, so the list keeps what it
                                    // showed before.
                                    if (trainOrderEntity!=null){
                                        mView.onTrainSuccess(trainOrderEntity.getOffset(),trainOrderEntity.getRecords());
                                    }
                                }
                            }
                        }

                    });

        }catch (Exception e){
            // Only exceptions thrown while building or subscribing land here. Their message, which
            // may be null, is passed to onErrorStr.
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }


    @Override
    public void initConvert(ViewHolder holder, TrainOrderEntity.RecordsBean trainOrderEntity, int position) {
        // Any exception while binding is printed and swallowed, leaving the rest of the row as it
        // was last bound.
        try {
            holder.setText(R.id.start_end_addr_value,String.format("%s-%s",trainOrderEntity.getDepStation(),trainOrderEntity.getArrStation()));

            // This label drives the button chain below. A label matching none of the branches
            // leaves the whole bottom bar hidden, and a null label makes equals throw into the
            // catch.
            String orderStatus = TrainUtils.getTrainTypeValue(mContext,trainOrderEntity.getOrderStatus());
            holder.setText(R.id.pay_status_value,String.format("%s",orderStatus));
            // Departure and arrival dates are joined by two spaces.
            holder.setText(R.id.start_end_time_value,String.format("%s  %s",trainOrderEntity.getDepDate(),trainOrderEntity.getArrDate()));
            // The amount is printed through %s, so it appears exactly as the getter's value
            // converts to text, after the yuan sign.
            holder.setText(R.id.price_value,String.format("¥%s",trainOrderEntity.getOrderAmount()));
            holder.setText(R.id.train_no_seat_value,String.format("%s %s %s",trainOrderEntity.getTrainNum(),trainOrderEntity.getSeatName(),trainOrderEntity.getTicketEntrance()));

            Button mLeftBtn=(Button) holder.getView(R.id.left_btn_value);
            Button mRightBtn=(Button) holder.getView(R.id.right_btn_value);
            LinearLayout mbottomLin= holder.getView(R.id.btn_value);
            // The bar and both buttons are hidden first because rows are recycled. Without this
            // reset, buttons left over from a previously bound order would stay visible.
            mbottomLin.setVisibility(View.GONE);
            mLeftBtn.setVisibility(View.GONE);
            mRightBtn.setVisibility(View.GONE);
            if (orderStatus.equals("待支付")){
                // The texts set on the buttons are also the commands: handleOrder reads them back
                // on click.
                mLeftBtn.setText("取消订单");
                mRightBtn.setText("立即支付");
                mLeftBtn.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
                mbottomLin.setVisibility(View.VISIBLE);
            }else if (orderStatus.equals("已取消")){
                // A cancelled order shows only the right button, whose text sends the user through
                // the re-booking branch of handleOrder.
                mLeftBtn.setText("");
                mRightBtn.setVisibility(View.VISIBLE);
                mLeftBtn.setVisibility(View.GONE);
                mRightBtn.setText("重新预订");
                mbottomLin.setVisibility(View.VISIBLE);
            }else if (orderStatus.equals("待出票")){
                // Orders waiting for a ticket offer no action, so the bar stays hidden.
                mbottomLin.setVisibility(View.GONE);
            }else if (orderStatus.equals("已出票")){
                mLeftBtn.setText("申请改签");
                mRightBtn.setText("申请退票");
                mbottomLin.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
                mLeftBtn.setVisibility(View.VISIBLE);
            }else if (orderStatus.equals("改签待支付")){
                // This branch sets the same pair of buttons as "待支付", so paying for a rescheduled
                // order goes through requestOrderInfo too.
                mLeftBtn.setText("取消订单");
                mRightBtn.setText("立即支付");
                mLeftBtn.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
                mbottomLin.setVisibility(View.VISIBLE);
            }else if (orderStatus.equals("改签退票中")){
                // The bar becomes visible here, but both buttons keep the GONE state from the
                // reset above.
                mbottomLin.setVisibility(View.VISIBLE);
            }else if (orderStatus.equals("退票中")){
                // Orders in "退票中" or "退款中" offer no action, so the bar stays hidden.
                mbottomLin.setVisibility(View.GONE);
            }else if (orderStatus.equals("退款中")){
                mbottomLin.setVisibility(View.GONE);
            }else if (orderStatus.equals("已退票")||orderStatus.equals("已完成")){
                // The invoice button shows only when getCanInvoice() is true and no invoice has
                // been requested yet. The right button is shown either way.
                if (trainOrderEntity.getCanInvoice() && !trainOrderEntity.isInvoiced()) {
                    mLeftBtn.setText("申请开票");
                    mLeftBtn.setVisibility(View.VISIBLE);
                }else{
                    mLeftBtn.setVisibility(View.GONE);
                }
                mRightBtn.setText("再次预订");
                mbottomLin.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
            }else if (orderStatus.equals("已改签")){
                // A rescheduled order offers only a refund, and the left button is hidden.
                mRightBtn.setText("申请退票");
                mbottomLin.setVisibility(View.VISIBLE);
                mRightBtn.setVisibility(View.VISIBLE);
                mLeftBtn.setVisibility(View.GONE);
            }

            // This label reports an invoice already requested, in place of the "申请开票" button.
            TextView invoice= holder.getView(R.id.invoice_value);
            // This check does not depend on the status, so an invoiced order shows the label
            // whatever its status. In the "已退票" and "已完成" branches it also hides the invoice
            // button.
            if (trainOrderEntity.isInvoiced()){
                invoice.setVisibility(View.VISIBLE);
                invoice.setText("(已申请发票)");
            }else{
                invoice.setVisibility(View.GONE);
            }

            // A tap anywhere on the row opens the detail screen, with the whole record serialised
            // to JSON under "Json".
            holder.getView(R.id.root_view).setOnClickListener(v -> {
                Intent intent=new Intent(mContext, TrainOrderDetActivity.class);
                intent.putExtra("Json", GsonUtil.objectToString(trainOrderEntity));
                mContext.startActivity(intent);
            });

            // The text is read from the button at click time, not captured from the status when
            // the row is bound. So whatever label was last set on a recycled button decides the
            // action.
            mLeftBtn.setOnClickListener(v -> {
                Button button = (Button) v;
                String text= button.getText().toString();
                handleOrder(text,trainOrderEntity);
            });
            mRightBtn.setOnClickListener(v -> {
                Button button = (Button) v;
                String text= button.getText().toString();
                handleOrder(text,trainOrderEntity);
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Dispatches on the button label. Every branch except "立即支付" first shows a confirmation dialog
     * titled with the label, whose "取消" button has an empty handler. "立即支付" calls requestOrderInfo
     * straight away, and a label matching no branch does nothing.
     */
    private void handleOrder(String text,  TrainOrderEntity.RecordsBean orderListEntity) {
        if ("取消订单".equals(text)){
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?",text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The label is passed along so the loading text can be built from it.
                            requestCanclePay(text,orderListEntity.getPayOrderNo());
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }else if ("重新预订".equals(text)
                ||"再次预订".equals(text)){
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?",text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "重新预订" and "再次预订" both open TrainActivity with only
                            // Constans.TRAIN_TYPE. No data from the order is passed, so the new
                            // booking starts empty.
                            Intent intent=new Intent(mContext, TrainActivity.class);
                            intent.putExtra("TYPE", Constans.TRAIN_TYPE);
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }else if ("立即支付".equals(text)){
            requestOrderInfo(orderListEntity.getPayOrderNo(),text);
        }else if ("申请开票".equals(text)){
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?",text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The invoice screen gets the order's id as bizOrderId and
                            // Constans.TRAIN as bizType, not the whole record.
                            Intent intent=new Intent(mContext, ApplyForInvoiceActivity.class);
                            intent.putExtra("bizType",Constans.TRAIN);
                            intent.putExtra("bizOrderId",orderListEntity.getId());
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }else if ("申请退票".equals(text)){
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?",text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The refund screen gets the whole record as JSON plus the business
                            // type.
                            Intent intent=new Intent(mContext, ApplyTrainRefundActivity.class);
                            intent.putExtra("bizType",Constans.TRAIN);
                            intent.putExtra("Json",GsonUtil.objectToString(orderListEntity));
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }else if ("申请改签".equals(text)){
            new AlertIOSDialog(mContext).builder()
                    .setTitle(text)
                    .setMsg(String.format("是否%s?",text))
                    .setPoBtn(text, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rescheduling opens the train search with the original stations and
                            // departure date filled in, plus the original order as JSON.
                            Intent intent=new Intent(mContext, TrainSearchActivity.class);
                            intent.putExtra("depCityName", orderListEntity.getDepStation());
                            intent.putExtra("arrCityName", orderListEntity.getArrStation());
                            intent.putExtra("depDate", orderListEntity.getDepDate());
                            intent.putExtra("Json",GsonUtil.objectToString(orderListEntity));
                            mContext.startActivity(intent);
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).show();
        }
    }

    private void requestOrderInfo(String payOrderNo, String text) {
        try {
            // Unlike requestTrainOrder and requestCanclePay, this checks mView for null before
            // asking whether it is visible.
            if (mView!=null&&mView.isRealVisible())
                mView.showLoading("获取支付信息...");
            // No sign-key filtering is done here, so every response from this call reaches the
            // view.
            NetManager.getNet().requestOrderInfo(payOrderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PayOrderEntity>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<PayOrderEntity> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mView!=null) {
                                mView.hideLoading();
                                // The button label goes back with the payment data so the view
                                // knows which action asked for it. getData() is passed on even
                                // when it is null.
                                mView.onPayInfo(baseApiEntity.getData(),text);
                            }
                        }

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if (mView!=null) {
                                // Each error is reported through both onErrorStr overloads: first
                                // the message alone, then the code and message tagged with
                                // Constans.TRAIN_TYPE.
                                mView.onErrorStr(message);
                                mView.onErrorStr(code,message,Constans.TRAIN_TYPE);
                            }
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }

    private void requestCanclePay(String text, String payOrderNo) {
        try {
            if (mView.isRealVisible())
                mView.showLoading(String.format("%s中...",text));
            // Cancels by the pay order number, not the order id. On success only the server's
            // message is passed to onHanlder, and the list is not reloaded here.
            NetManager.getNet().requestCanclePay(payOrderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            if (mView!=null) {
                                mView.hideLoading();
                                mView.onHanlder(baseApiEntity.getMessage());
                            }
                        }

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            if (mView!=null) {
                                // The spinner shown above is not hidden in this error path; only
                                // the message is passed on.
                                mView.onErrorStr(message);
                            }
                        }
                    });

        }catch (Exception e){
            e.printStackTrace();
            if (mView!=null){
                mView.onErrorStr(e.getMessage());
            }
        }
    }
}
