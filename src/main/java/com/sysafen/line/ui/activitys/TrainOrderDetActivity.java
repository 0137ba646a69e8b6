/*
 * Shows one train order's details, parsed from a "Json" intent extra, and then fills in
 * passengers, extra services, refund fees and the original journey as the presenter answers
 * through the contract's view callbacks. The order status, mapped to display text, decides which
 * action buttons appear. Those button labels are also what onClick and handlerRequest match on to
 * choose an action. Paying opens an external payment app, and the payOrderEntity field carries
 * that hand-off to onResume, which then opens the payment-status screen. EventBus is registered in
 * initView and unregistered in onDestroy so that a train event can close this screen.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainOrderDetPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainOrderDetActivity extends BaseMvpActivity<TrainOrderDetPresenter> implements TrainOrderDetContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.order_status_value)
    public TextView orderStatusValue;
    @BindView(R.id.order_no_value)
    public TextView orderNoValue;
    @BindView(R.id.origin_value)
    public TextView originValue;
    @BindView(R.id.origin_dep_arr_addr_value)
    public TextView originDepArrAddrValue;
    @BindView(R.id.origin_dep_arr_time_value)
    public TextView originDepArrTimeValue;
    @BindView(R.id.origin_train_no_seat_value)
    public TextView originTrainNoSeatValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.order_det_value)
    public TextView orderDetValue;
    @BindView(R.id.dep_arr_addr_value)
    public TextView depArrAddrValue;
    @BindView(R.id.dep_arr_time_value)
    public TextView depArrTimeValue;
    @BindView(R.id.train_no_seat_value)
    public TextView trainNoSeatValue;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.order_det_rel)
    public LinearLayout orderDetRel;
    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;
    @BindView(R.id.expand_content_value)
    public LinearLayout expandContentValue;
    @BindView(R.id.expand_layout)
    public ExpandLayout expandLayout;
    @BindView(R.id.refund_det_rel)
    public LinearLayout refundDetRel;
    @BindView(R.id.flight_passengers_order_value)
    public FlightPassgerOrderView flightPassengersOrderValue;
    @BindView(R.id.flight_instances_order_value)
    public FlightInsatncesOrderView flightInstancesOrderValue;
    @BindView(R.id.btn_value)
    public LinearLayout btnValue;
    @BindView(R.id.return_rel)
    public LinearLayout returnRel;
    @BindView(R.id.left_btn_value)
    public Button leftBtnValue;
    @BindView(R.id.right_btn_value)
    public Button rightBtnValue;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.origin_order_rel)
    public LinearLayout originOrderRel;
    @BindView(R.id.afert_value)
    public TextView afertValue;
    /**
     * Order parsed from the "Json" extra in initView. Every later handler reads its id, order
     * number, stations and date, and the change and refund flows pass it on re-serialized as JSON.
     */
    private TrainOrderEntity.RecordsBean trainOrderEntity;
    /**
     * Set when the payment app is started and consumed in onResume, which treats a non-null value as a
     * return from the payment app.
     */
    private PayOrderEntity payOrderEntity;


    @Override
    public int setContentViewResId() {
        // Sets the status bar to white with dark icons and the navigation bar to black as a side
        // effect before returning the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_order_det;
    }

    @Override
    public TrainOrderDetPresenter bindPresenter() {
        return new TrainOrderDetPresenter();
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android only accepts window feature requests before content is added, which is why this
        // lives in setFeature rather than initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();
        titleBarValue.setText("订单详情");

        String Json = getIntent().getStringExtra("Json");
        // Without the extra there is nothing to show, so the screen reports the error and closes.
        // A non-empty string that fails to parse shows the no-data layout instead.
        if (TextUtils.isEmpty(Json)) {
            onErrorStr("参数异常");
            finish();
            return;
        }

        trainOrderEntity = GsonUtil.stringToObject(Json, TrainOrderEntity.RecordsBean.class);
        if (trainOrderEntity == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            return;
        } else {
            noDataLayout.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }

        // The view is first filled from the passed-in order alone. The two requests that follow
        // add passengers and extra services once the presenter answers, through onTrainPasgers and
        // onInstanceDet.
        initOrderView(trainOrderEntity);
        mPresenter.requestTrainPassagers(trainOrderEntity.getId());
        mPresenter.requestInstancesOrderDet(Constans.TRAIN, trainOrderEntity.getId());
    }

    private void initOrderView(TrainOrderEntity.RecordsBean trainOrderEntity) {
        try {
            // Starts collapsed so that the arrow state toggled in onClick matches the layout.
            expandLayout.collapse();
            String orderNo = trainOrderEntity.getOrderStatus();
            // The raw status code is turned into display text through the
            // "train_order_status_value" lookup, and every branch below compares that display
            // text, not the raw code.
            String status = Utils.getValueByKey(this, orderNo, "train_order_status_value");
            orderStatusValue.setText(status);
            orderNoValue.setText(trainOrderEntity.getPayOrderNo());
            priceValue.setText(String.valueOf(trainOrderEntity.getOrderAmount()));
            depArrAddrValue.setText(String.format("%s-%s", trainOrderEntity.getDepStation(), trainOrderEntity.getArrStation()));
            depArrTimeValue.setText(String.format("%s %s",
                    trainOrderEntity.getDepDate(), trainOrderEntity.getArrDate()));
            trainNoSeatValue.setText(String.format("%s %s %s",
                    trainOrderEntity.getTrainNum(), trainOrderEntity.getSeatName(), trainOrderEntity.getTicketEntrance()));
            contactValue.setText(trainOrderEntity.getContactName());
            phoneValue.setText(trainOrderEntity.getContactPhone());
            // Builds the expandable price detail with no passenger list yet. onTrainPasgers
            // rebuilds it once passengers arrive.
            mPresenter.orderDetDialog(trainOrderEntity, expandContentValue, null);

            // All buttons are hidden first so each branch only has to reveal what applies. A
            // status that matches no branch leaves the bar hidden.
            btnValue.setVisibility(View.GONE);
            leftBtnValue.setVisibility(View.GONE);
            rightBtnValue.setVisibility(View.GONE);
            if (status.equals("待支付")) {
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setText("立即支付");
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (status.equals("已完成")) {
                Boolean canInvoice = trainOrderEntity.getCanInvoice();
                // A null canInvoice counts as not allowed. For example, canInvoice true and
                // invoiced false shows "申请开票", while canInvoice true and invoiced true hides it.
                if (canInvoice == null || !canInvoice || trainOrderEntity.isInvoiced()) {
                    leftBtnValue.setVisibility(View.GONE);
                } else {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                }
                rightBtnValue.setText("再次预订");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (status.equals("已取消")) {
                orderStatusValue.setText("已取消");
                orderNoValue.setText("很抱歉，因为超时未支付");
            } else if (status.equals("已退票") || orderNo.equals("已完成")) {
                orderStatusValue.setText("退票完成");
                refundDetRel.setVisibility(View.VISIBLE);
                Boolean canInvoice = trainOrderEntity.getCanInvoice();
                if (canInvoice == null || !canInvoice || trainOrderEntity.isInvoiced()) {
                    leftBtnValue.setVisibility(View.GONE);
                } else {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                }
                rightBtnValue.setText("再次预订");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                // Fetches the refund fee breakdown, which onRefundDet appends as rows.
                mPresenter.reFundDet(trainOrderEntity.getPayOrderNo(), Constans.TRAIN, trainOrderEntity.getId());
            } else if (status.equals("已改签")) {
                orderStatusValue.setText("已改签");
                afertValue.setVisibility(View.VISIBLE);
                refundDetRel.setVisibility(View.VISIBLE);
                Boolean canInvoice = trainOrderEntity.getCanInvoice();
                if (canInvoice == null || !canInvoice || trainOrderEntity.isInvoiced()) {
                    leftBtnValue.setVisibility(View.GONE);
                } else {
                    leftBtnValue.setText("申请开票");
                    leftBtnValue.setVisibility(View.VISIBLE);
                }
                rightBtnValue.setText("申请退票");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                // Asks for the order this one was changed from. onTrainDet fills or hides the
                // original-journey rows.
                mPresenter.requestTrainsOrders(trainOrderEntity.getId());
            } else if (status.equals("待出票")) {
                orderStatusValue.setText("待出票");
            } else if (status.equals("已出票")) {
                orderStatusValue.setText("已出票");
                btnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                // These labels become action keys: handlerRequest opens the ticket-change flow for
                // "申请改签" and the refund flow for "申请退票".
                leftBtnValue.setText("申请改签");
                rightBtnValue.setText("申请退票");
            } else if (status.equals("改签退票中")) {
                orderStatusValue.setText("改签退票中");
            } else if (status.equals("退票中")) {
                orderStatusValue.setText("退票中");
            } else if ("已退票".equals(status)) {
                rightBtnValue.setText("再次预订");
                btnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_image_value, R.id.order_det_rel, R.id.no_data_image, R.id.no_data_layout, R.id.left_btn_value, R.id.right_btn_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.order_det_rel:
                // Toggles the detail panel and turns the arrow to match, using the layout's own
                // expanded state as the source of truth.
                if (expandLayout.isExpand()) {
                    expandLayout.collapse();
                    mPresenter.rotateArrow(orderDetImg, false);
                } else {
                    expandLayout.expand();
                    mPresenter.rotateArrow(orderDetImg, true);
                }
                break;
            case R.id.left_btn_value:
                // The action is chosen from the button's current label, so renaming a label in
                // initOrderView also requires the matching string in handlerRequest.
                handlerRequest(leftBtnValue.getText().toString());
                break;
            case R.id.right_btn_value:
                handlerRequest(rightBtnValue.getText().toString());
                break;
        }
    }

    private void handlerRequest(String content) {
        try {
            // Paying goes to the presenter with the label as title. The result comes back through
            // onPayInfo, which shows the confirmation there.
            if ("立即支付".equals(content)) {
                mPresenter.requestOrderInfo(trainOrderEntity.getPayOrderNo(), content);
            } else if ("再次预订".equals(content) || "重新预订".equals(content)) {
                new AlertIOSDialog(mContext).builder().setTitle(content)
                        .setMsg(String.format("是否%s?", content))
                        .setPoBtn(content, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, TrainActivity.class);
                                intent.putExtra("TYPE", Constans.TRAIN_TYPE);
                                mContext.startActivity(intent);
                                // Rebooking closes this screen, while the invoice, refund and
                                // change flows leave it on the back stack.
                                finish();
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else if ("申请开票".equals(content)) {
                new AlertIOSDialog(mContext).builder().setTitle(content)
                        .setMsg(String.format("是否%s?", content))
                        .setPoBtn(content, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                                intent.putExtra("bizType", Constans.TRAIN);
                                // The invoice screen gets only the business type and order id, not
                                // the full order.
                                intent.putExtra("bizOrderId", trainOrderEntity.getId());
                                mContext.startActivity(intent);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else if ("申请退票".equals(content)) {
                new AlertIOSDialog(mContext).builder().setTitle(content)
                        .setMsg(String.format("是否%s?", content))
                        .setPoBtn(content, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, ApplyTrainRefundActivity.class);
                                intent.putExtra("bizType", Constans.TRAIN);
                                intent.putExtra("Json", GsonUtil.objectToString(trainOrderEntity));
                                mContext.startActivity(intent);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else if ("申请改签".equals(content)) {
                new AlertIOSDialog(mContext).builder().setTitle(content)
                        .setMsg(String.format("是否%s?", content))
                        .setPoBtn(content, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, TrainSearchActivity.class);
                                intent.putExtra("depCityName", trainOrderEntity.getDepStation());
                                intent.putExtra("arrCityName", trainOrderEntity.getArrStation());
                                intent.putExtra("depDate", trainOrderEntity.getDepDate());
                                intent.putExtra("Json", GsonUtil.objectToString(trainOrderEntity));
                                startActivity(intent);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrainPasgers(List<TrainPasgerEntity> body) {
        // The guard skips the update if the presenter is gone. Otherwise the price detail is
        // rebuilt with the passenger list and the passenger view is filled.
        if (mPresenter != null) {
            mPresenter.orderDetDialog(trainOrderEntity, expandContentValue, body);
            flightPassengersOrderValue.setTrianDataView_(body);
        }
    }

    @Override
    public void onTrainDet(TrainOrderEntity.RecordsBean body) {
        try {
            // A null body means there is no original order, so the original-journey title and rows
            // are hidden.
            if (body != null) {
                originValue.setVisibility(View.VISIBLE);
                originOrderRel.setVisibility(View.VISIBLE);
                originDepArrAddrValue.setText(String.format("%s-%s", body.getDepStation(), body.getArrStation()));
                originDepArrTimeValue.setText(String.format("%s %s",
                        body.getDepDate(), body.getArrDate()));
                originTrainNoSeatValue.setText(String.format("%s %s %s",
                        body.getTrainNum(), body.getSeatName(), body.getTicketEntrance()));
            } else {
                originValue.setVisibility(View.GONE);
                originOrderRel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInstanceDet(List<InstancesOrderEntity> body) {
        // A null or empty list hides the extra-services view instead of leaving an empty one.
        if (body != null && body.size() != 0) {
            flightInstancesOrderValue.setDataView(body);
        } else {
            flightInstancesOrderValue.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops onMessageEvent from reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Runs on the main thread, so finish is called from the UI thread. Only events whose
        // status equals Constans.TRAIN close this screen; other statuses are ignored.
        if (Constans.TRAIN.equals(event.getStatus())) {
            finish();
        }
    }

    @Override
    public void onPayInfo(final PayOrderEntity body, String title) {
        // Only the "ALI_PAY" pay way gets a dialog. Any other pay way, or a null body, does
        // nothing.
        if (body != null && body.getPayWay().equals("ALI_PAY")) {
            new AlertIOSDialog(mContext).builder().setTitle(title)
                    .setMsg(String.format("是否%s?", title))
                    .setPoBtn(title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The pay info is URL-encoded so it travels as a single query value in
                            // the app link. UTF-8 is always supported by Java, so the catch does
                            // not fire in practice.
                            String data = body.getPayInfo();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = null;
                            try {
                                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(data, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // FLAG_ACTIVITY_NEW_TASK starts the payment app in its own task
                            // instead of inside this app's task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                                // Stored only once the payment app is started, so onResume reacts
                                // to a real payment attempt.
                                payOrderEntity = body;
                            } catch (ActivityNotFoundException e) {
                                // When no app handles the link, payOrderEntity stays null, so
                                // onResume does not treat the return as a payment.
                                ToastUtil.showShortToast("未安装支付宝");
                            }
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }

    @Override
    public void onRefundDet(List<RefundDetEntity> body) {
        // Each refund entry inflates one row with its description and an amount prefixed by ¥; for
        // example, an amount of 12.5 shows "¥12.5". Rows are appended to refundDetRel without
        // clearing, so a second call adds further rows.
        if (body != null && body.size() > 0) {
            returnRel.setVisibility(View.VISIBLE);
            for (RefundDetEntity refundDetEntity : body) {
                View mView = LayoutInflater.from(this).inflate(R.layout.item_refund_det, null);
                TextView title = mView.findViewById(R.id.return_fee_title_value);
                TextView price = mView.findViewById(R.id.return_fee_value);
                title.setText(refundDetEntity.getFundDesc());
                price.setText(String.format("¥%s", refundDetEntity.getFundAmount()));
                refundDetRel.addView(mView);
            }
        } else {
            returnRel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on first display and after the confirmation dialogs. Only a stored
        // payOrderEntity, set after the payment app really started, leads to the status screen,
        // which receives the pay way and the train type.
        if (payOrderEntity != null) {
            Intent mIntent = new Intent(TrainOrderDetActivity.this, PayStatusActivity.class);
            mIntent.putExtra("TYPE", payOrderEntity.getPayWay());
            mIntent.putExtra("TRAFFIC", Constans.TRAIN);
            startActivity(mIntent);
            finish();
        }
        // Cleared on every resume, so one payment attempt triggers the status screen at most once.
        payOrderEntity = null;
    }
}
