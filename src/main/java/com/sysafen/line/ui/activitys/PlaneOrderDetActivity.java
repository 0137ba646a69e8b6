/*
 * Shows the details of one flight ticket order and offers the actions allowed in its current
 * state. initView parses the order passed as JSON in the "Json" extra, fills the header and status
 * buttons through initPlaneInfo, and asks the presenter for booking, passenger, insurance and, for
 * refunded orders, refund details. The presenter answers through the contract callbacks (on...Det,
 * onPayInfo, onRefundDet), and any error swaps the content for a tap-to-retry layout. Payment runs
 * in a sequence: the button calls handlerRequest, the presenter fetches the pay info, onPayInfo
 * launches the payment app, and onResume hands off to the pay status screen. The shared order
 * fields must be set in initView before any of this runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.PlaneOrderDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PlaneOrderDetPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightBookOrderView;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 飞机机票订单详情
 */

public class PlaneOrderDetActivity extends BaseMvpActivity<PlaneOrderDetPresenter> implements PlaneOrderDetContract.View {
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.status_value)
    public TextView statusValue;
    @BindView(R.id.order_no_value)
    public TextView orderNoValue;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;
    @BindView(R.id.flight_passengers_order_value)
    public FlightPassgerOrderView flightPassengersOrderValue;
    @BindView(R.id.flight_book_order_value)
    public FlightBookOrderView flightBookOrderValue;
    @BindView(R.id.flight_instances_order_value)
    public FlightInsatncesOrderView flightInstancesOrderValue;
    @BindView(R.id.expand_layout)
    public ExpandLayout expandLayout;
    @BindView(R.id.pay_rel)
    public LinearLayout payRel;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.order_no)
    public TextView orderNo;
    @BindView(R.id.order_price)
    public TextView orderPrice;
    @BindView(R.id.return_rel)
    public LinearLayout returnRel;
    @BindView(R.id.refund_det_rel)
    public LinearLayout refundDetRel;
    @BindView(R.id.pay_value)
    public Button payValue;
    @BindView(R.id.pay_way_value)
    public Button payWayValue;
    @BindView(R.id.expand_content_value)
    public LinearLayout expandContentValue;

    private String TAG= getClass().getSimpleName();
    /**
     * Order parsed from the launching intent; it is non-null after a successful initView and is
     * read by every status, button and dialog handler.
     */
    private PlaneOrderEntity.RecordsBean recordsBean;
    /**
     * Set only after the payment app has started, and cleared again in onResume, so it is non-null
     * just between those two points.
     */
    private PayOrderEntity payOrderEntity;
    /**
     * Order id taken from recordsBean and reused for the detail requests, the retry and the refund
     * screen.
     */
    private int id;

    @Override
    public void initView() {
        hideTitle();
        // The isRegistered guard keeps the screen from registering twice with EventBus, since
        // registering an already registered subscriber throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarValue.setText(R.string.order_det_str);
        expandLayout.initExpand(false);
        String jsonStr = getIntent().getStringExtra("Json");
        // A missing extra or one that fails to parse closes the screen; the return keeps the code
        // below from using a null recordsBean.
        if (TextUtils.isEmpty(jsonStr)) {
            ToastUtil.showShortToast("参数异常");
            finish();
            return;
        }
        recordsBean = GsonUtil.stringToObject(jsonStr, PlaneOrderEntity.RecordsBean.class);
        if (recordsBean == null) {
            ToastUtil.showShortToast("参数异常");
            finish();
            return;
        }
        contactValue.setText(recordsBean.getContactName());
        phoneValue.setText(recordsBean.getContactPhone());
        id = recordsBean.getId();
        initPlaneInfo();
        // The three requests are independent, and each result arrives in its own callback
        // (onFlightsBookOrderDet, onFlightsPassOrderDet, onInstanceDet).
        mPresenter.requestFlightsBookOrderDet(id);
        mPresenter.requestFlightsPassengersOrderDet(id);
        mPresenter.requestInstancesOrderDet(Constans.FLIGHT, id);
    }

    /*数据初始化*/
    private void initPlaneInfo() {
        try {
            // Maps the raw order status to a display label and picks the header text and buttons
            // from that label; a label that matches no branch changes only the price and the
            // expandable section.
            String orderStatus = Utils.getPayOrderStatus(mContext, recordsBean.getOrderStatus());
            // The texts given to payValue and payWayValue here are the commands read back by
            // handlerRequest, so a label changed in one place must be changed in the other.
            if (orderStatus.equals("待支付")) {
                payValue.setText("立即支付");
                statusValue.setText("待支付");
                orderNo.setText("航班价格变动频繁，请尽快支付");
                payRel.setVisibility(View.VISIBLE);
                payValue.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("已完成")) {
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
                statusValue.setText("已完成");
                payRel.setVisibility(View.VISIBLE);
                payWayValue.setVisibility(View.VISIBLE);
                payWayValue.setText("再次预订");
                // The invoice button is shown only when the order can be invoiced and has not been
                // invoiced yet; otherwise it is removed with GONE so it takes no space.
                if (recordsBean.isCanInvoice() && !recordsBean.isInvoiced()) {
                    payValue.setVisibility(View.VISIBLE);
                    payValue.setText("申请开票");
                } else {
                    payValue.setVisibility(View.GONE);
                }
            } else if (orderStatus.equals("已取消")) {
                statusValue.setText("已取消");
                payValue.setText("重新预订");
                orderNo.setText("很抱歉，因为超时未支付");
                payRel.setVisibility(View.VISIBLE);
                payValue.setVisibility(View.VISIBLE);
            } else if (orderStatus.equals("已退票")) {
                statusValue.setText("退票完成");
                orderPrice.setText("下单价格：");
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
                returnRel.setVisibility(View.VISIBLE);
                payRel.setVisibility(View.VISIBLE);
                payWayValue.setVisibility(View.VISIBLE);
                payWayValue.setText("再次预订");
                if (recordsBean.isCanInvoice() && !recordsBean.isInvoiced()) {
                    payValue.setVisibility(View.VISIBLE);
                    payValue.setText("申请开票");
                } else {
                    payValue.setVisibility(View.GONE);
                }
                // Only refunded orders ask for refund details; the rows are filled in by
                // onRefundDet inside returnRel, which this branch makes visible.
                mPresenter.reFundDet(recordsBean.getPayOrderNo(), Constans.FLIGHT,recordsBean.getId());
            } else if (orderStatus.equals("已改签")) {
                statusValue.setText("已改签");
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
            } else if (orderStatus.equals("待出票")) {
                statusValue.setText("待出票");
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
            } else if (orderStatus.equals("已出票")) {
                statusValue.setText("已出票");
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                payValue.setVisibility(View.VISIBLE);
                payWayValue.setVisibility(View.VISIBLE);
                payValue.setText("申请改签");
                payWayValue.setText("申请退票");
            } else if (orderStatus.equals("改签退票中")) {
                orderPrice.setText("下单价格：");
                statusValue.setText("改签退票中");
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
            } else if (orderStatus.equals("退票中")) {
                orderPrice.setText("下单价格：");
                statusValue.setText("退票中");
                orderNo.setText(String.format("订单号: %s", recordsBean.getPayOrderNo()));
            }
            // The cast cuts off the decimals rather than rounding, so an amount of 1280.9 shows as
            // "1280".
            priceValue.setText(String.format("%s", (int) recordsBean.getOrderAmount()));
            mPresenter.initExplayout(expandContentValue, recordsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features have to be requested before the content view is set, which is why this
        // sits in setFeature and not in initView.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//标题
    }

    @OnClick({R.id.no_data_layout, R.id.back_image_value, R.id.order_det_rel, R.id.pay_value, R.id.pay_way_value})
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry after an error: the content comes back and the header plus the booking and
            // passenger requests run again.
            case R.id.no_data_layout:
                /** 初始化数据 */
                swiperefresh.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                initPlaneInfo();
                mPresenter.requestFlightsBookOrderDet(id);
                mPresenter.requestFlightsPassengersOrderDet(id);
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.order_det_rel:
                // The arrow flag follows the new state: true when collapsing, false when
                // expanding.
                if (expandLayout.isExpand()) {
                    expandLayout.collapse();
                    mPresenter.rotateArrow(orderDetImg, true);
                } else {
                    expandLayout.expand();
                    mPresenter.rotateArrow(orderDetImg, false);
                }
                break;
            case R.id.pay_value:
                // Both buttons send their current text, so the action depends on which label
                // initPlaneInfo gave them.
                handlerRequest(payValue.getText().toString());
                break;
            case R.id.pay_way_value:
                handlerRequest(payWayValue.getText().toString());
                break;
        }
    }

    @Override
    public PlaneOrderDetPresenter bindPresenter() {
        return new PlaneOrderDetPresenter();
    }

    /*按钮点击事件*/
    private void handlerRequest(String title) {
        try {
            if ("立即支付".equals(title)) {//第三方支付
                // The title is passed along and comes back in onPayInfo, where it becomes the
                // title of the payment dialog.
                mPresenter.requestOrderInfo(recordsBean.getPayOrderNo(), title);
            } else if ("重新预订".equals(title) || "再次预订".equals(title)) {//预定
                new AlertIOSDialog(mContext).builder().setTitle(title).setMsg(String.format("是否%s?", title))
                        .setPoBtn(title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, PlaneTicketActivity.class);
                                intent.putExtra("TYPE", Constans.TRAIN_TYPE);
                                mContext.startActivity(intent);
                                // Rebooking also closes this screen, while the invoice, refund and
                                // change actions keep it open under the new screen.
                                finish();
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else if ("申请开票".equals(title)) {//开票
                new AlertIOSDialog(mContext).builder().setTitle(title).setMsg(String.format("是否%s?", title))
                        .setPoBtn(title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentPlane = new Intent(mContext, ApplyForInvoiceActivity.class);
                                intentPlane.putExtra("bizType", Constans.FLIGHT);
                                intentPlane.putExtra("bizOrderId", recordsBean.getId());
                                mContext.startActivity(intentPlane);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else if ("申请退票".equals(title)) {//退票
                new AlertIOSDialog(mContext).builder().setTitle(title).setMsg(String.format("是否%s?", title))
                        .setPoBtn(title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentPlane = new Intent(mContext, ApplyRefundActivity.class);
                               // The refund screen gets only the order id, while the change screen
                               // below gets the whole order serialized back to JSON.
                               intentPlane.putExtra("OrderId", id);
                                mContext.startActivity(intentPlane);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else if ("申请改签".equals(title)) {//改签
                new AlertIOSDialog(mContext).builder().setTitle(title).setMsg(String.format("是否%s?", title))
                        .setPoBtn(title, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentPlane = new Intent(mContext, TicketChangeSearchActivity.class);
                                intentPlane.putExtra("Json", GsonUtil.objectToString(recordsBean));
                                mContext.startActivity(intentPlane);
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
    public void onErrorStr(String errorStr) {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        super.onErrorStr(errorStr);
    }

    @Override
    public void onFlightsBookOrderDet(FlightBookOrderEntity flightBookOrderEntity) {
        // The booking view takes a list, so the single booking result is wrapped in a one-element
        // list.
        List<FlightBookOrderEntity> bookOrderList = new LinkedList<>();
        bookOrderList.add(flightBookOrderEntity);
        flightBookOrderValue.setDataView(bookOrderList);
    }

    @Override
    public void onFlightsPassOrderDet(List<FlightPasgOrderEntity> flightPasgOrderList) {
        flightPassengersOrderValue.setDataView_(flightPasgOrderList);
        // A null passenger list is counted as 0 passengers for the expandable price section.
        mPresenter.changePassengers(expandContentValue, flightPasgOrderList != null ? flightPasgOrderList.size() : 0);
    }

    @Override
    public void onInstanceDet(List<InstancesOrderEntity> instancesOrderList) {
        // An empty or null insurance list hides the whole insurance view.
        if (instancesOrderList == null || instancesOrderList.size() == 0) {
            flightInstancesOrderValue.setVisibility(View.GONE);
        } else {
            flightInstancesOrderValue.setDataView(instancesOrderList);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (Constans.FLIGHT.equals(event.getStatus())) {
            finish();
        }
    }

    @Override
    public void onPayInfo(PayOrderEntity data, String title) {
        /** 支付宝支付 */
        if (data != null && data.getPayWay().equals("ALI_PAY")) {
            new AlertIOSDialog(mContext).builder().setTitle(title).setMsg(String.format("是否%s?", title))
                    .setPoBtn(title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String alipaybase64 = data.getPayInfo();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = null;
                            try {
                                // The pay info is URL-encoded with UTF-8 so that it stays one
                                // query value of the deep link. If the encoding throws, uri stays
                                // null and the intent is started without data.
                                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(alipaybase64, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // NEW_TASK starts the payment app in a task of its own.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            try {
                                startActivity(intent);
                                // The order is stored only after startActivity returns, so a
                                // missing payment app shows a toast and onResume does not go to
                                // the status screen.
                                payOrderEntity = data;
                            } catch (ActivityNotFoundException e) {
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
    public void onRefundDet(List<RefundDetEntity> list) {
        refundDetRel.removeAllViews();
        if (list != null && list.size() > 0) {
            // Earlier rows are cleared first, so each response shows only its own rows.
            for (RefundDetEntity refundDetEntity : list) {
                // Each row is inflated from item_refund_det and gets its title and amount before
                // it is added to refundDetRel.
                View view = LayoutInflater.from(this).inflate(R.layout.item_refund_det, null);
                TextView returnFeeTitleValue = view.findViewById(R.id.return_fee_title_value);
                TextView returnFeeValue = view.findViewById(R.id.return_fee_value);
                returnFeeTitleValue.setText(refundDetEntity.getFundDesc());
                // DecimalFormat("0") rounds to a whole number with half-even rounding, so 25.5
                // becomes "¥26" and 24.5 becomes "¥24". The result is parsed back to an int before
                // it is shown.
                returnFeeValue.setText(String.format("¥%s", Integer.parseInt(new DecimalFormat("0").format(refundDetEntity.getFundAmount()))));
                refundDetRel.addView(view);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The payment order is stored once the payment app has started. The first resume
        // after that, normally on returning from the payment app, opens the pay status screen and
        // closes this one. The field is cleared on every resume, so this happens at most once per
        // payment request.
        if (this.payOrderEntity != null) {
            Intent paystatusIntent = new Intent(PlaneOrderDetActivity.this, PayStatusActivity.class);
            // The status screen gets the pay way and the flight traffic type, so it can tell which
            // payment and business the result belongs to.
            paystatusIntent.putExtra("TYPE", payOrderEntity.getPayWay());
            paystatusIntent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(paystatusIntent);
            finish();
        }
        payOrderEntity = null;
    }

    @Override
    public int setContentViewResId() {
        // Styles the status bar with dark text on white and the navigation bar black when the base
        // class asks for the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_plane_order_det;
    }
}
