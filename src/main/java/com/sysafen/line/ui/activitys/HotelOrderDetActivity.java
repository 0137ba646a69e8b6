/*
 * Shows one hotel order on a detail screen and offers the actions its status allows. initView
 * parses the order from the "Json" intent extra, and initPlaneInfo fills the views, picking the
 * status text and the button labels. A button's own label then decides, in handlerRequest, which
 * action a tap triggers. Results come back through the contract callbacks onPayInfo, onHotelRefund
 * and onRefundDet. The payOrderEntity field lets onPayInfo hand over to onResume, which opens the
 * payment status screen after the user returns from Alipay.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.sysafen.line.contracts.HotelOrderDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelOrderDetPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.ExpandLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Order data arrives only as JSON in the intent. The EventBus subscription lets a Constans.HOTEL
 * message close the screen.
 */
public class HotelOrderDetActivity extends BaseMvpActivity<HotelOrderDetPresenter> implements HotelOrderDetContract.View {

    @BindView(R.id.hotel_name_value)
    public TextView hotelNameValue;
    @BindView(R.id.room_value)
    public TextView roomValue;
    @BindView(R.id.bed_type_value)
    public TextView bedTypeValue;
    @BindView(R.id.order_det_value)
    public TextView orderDetValue;
    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;
    @BindView(R.id.expand_layout)
    public ExpandLayout expandLayout;
    @BindView(R.id.expand_content_value)
    public LinearLayout expandContentValue;
    @BindView(R.id.hotel_addr_value)
    public TextView hotelAddrValue;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.status_value)
    public TextView statusValue;
    @BindView(R.id.order_no_value)
    public TextView orderNoValue;
    @BindView(R.id.order_person_rel)
    public LinearLayout orderPersonRel;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.left_btn_value)
    public Button leftBtnValue;
    @BindView(R.id.right_btn_value)
    public Button rightBtnValue;
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.pay_rel)
    public LinearLayout payRel;
    @BindView(R.id.fee_rel)
    public LinearLayout feeRel;
    @BindView(R.id.hotel_det)
    public RelativeLayout hotelDet;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;

    /**
     * Parsed once in initView and read by every later step: button actions, map opening, refund
     * and invoice requests. If parsing gives null, the uses inside the try blocks fail and are
     * only logged.
     */
    private HotelOrderEntity.RecordsBean orderListEntity;
    /**
     * Set only after the Alipay intent has started. onResume reads it and always clears it, so it
     * causes at most one jump to PayStatusActivity.
     */
    private PayOrderEntity payOrderEntity;

    /**
     * One handler serves the five bound views, told apart by view id. Any other id falls to the
     * empty default.
     */
    @OnClick({R.id.back_image_value, R.id.order_det_rel, R.id.hotel_det, R.id.right_btn_value, R.id.left_btn_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_det_rel:
                // The arrow flag is true when collapsing and false when expanding, so the arrow
                // turns to match the new state of the expand layout.
                if (expandLayout.isExpand()) {
                    expandLayout.collapse();
                    mPresenter.rotateArrow(orderDetImg, true);
                } else {
                    expandLayout.expand();
                    mPresenter.rotateArrow(orderDetImg, false);
                }
                break;
            case R.id.left_btn_value:
                // Both action buttons pass their current label rather than a fixed action. The
                // label set in initPlaneInfo is the only thing that selects the action.
                handlerRequest(leftBtnValue.getText().toString());
                break;
            case R.id.right_btn_value:
                handlerRequest(rightBtnValue.getText().toString());
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.hotel_det:
                // The null check keeps a tap that arrives while no presenter is bound from
                // throwing.
                if (mPresenter != null) {
                    mPresenter.opemMap(orderListEntity);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Dispatches on the button label. The pay label goes straight to the presenter. Every other
     * known label first asks for confirmation in a dialog whose title and button reuse the label,
     * e.g. "申请退订" gives the message "是否申请退订?". An unknown label does nothing, and any exception is
     * caught and only printed.
     */
    private void handlerRequest(String status) {
        try {
            if (("立即支付").equals(status)) {
                // Passes the label along with the pay order number. onPayInfo later takes a title
                // string for its confirmation dialog.
                mPresenter.requestOrderInfo(orderListEntity.getPayOrderNo(), status);
            } else if ("重新预订".equals(status) || "再次预订".equals(status)) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(status)
                        .setMsg(String.format("是否%s?", status)).setPoBtn(status, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-booking opens the hotel search with Constans.HOTEL_TYPE and finishes
                        // this screen, so going back from the search does not return to the old
                        // order.
                        Intent intent = new Intent(mContext, HotelActivity.class);
                        intent.putExtra("TYPE", Constans.HOTEL_TYPE);
                        mContext.startActivity(intent);
                        finish();
                    }
                }).setNeBtn("取消", new View.OnClickListener() {
                    // The cancel listeners are empty. Each dialog only needs a negative button so
                    // the user can dismiss it.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            } else if (("申请开票".equals(status))) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(status)
                        .setMsg(String.format("是否%s?", status)).setPoBtn(status, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Invoicing keeps this screen open. It sends the business type
                        // Constans.HOTEL and the numeric order id, not the pay order number.
                        Intent intent = new Intent(mContext, ApplyForInvoiceActivity.class);
                        intent.putExtra("bizType", Constans.HOTEL);
                        intent.putExtra("bizOrderId", orderListEntity.getId());
                        mContext.startActivity(intent);
                    }
                }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            } else if ("申请退订".equals(status) || "申请退房".equals(status)) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(status)
                        .setMsg(String.format("是否%s?", status)).setPoBtn(status, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The refund request sends the order id as a string. Success is handled in
                        // onHotelRefund, which closes the screen.
                        if (mPresenter != null) {
                            mPresenter.requestHotelRefund(String.valueOf(orderListEntity.getId()));
                        }
                    }
                }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
            } else if ("申请改签".equals(status)) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(status)
                        .setMsg(String.format("是否%s?", status)).setPoBtn(status, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, TicketChangeSearchActivity.class);
                        // The change flow gets the whole order serialized back to JSON, the same
                        // form this screen received it in.
                        intent.putExtra("Json", GsonUtil.objectToString(orderListEntity));
                        mContext.startActivity(intent);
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

    /**
     * Fills every order field and sets up the two buttons. The status label chooses a branch.
     * Buttons and payRel are only made visible inside branches, so a branch that leaves them alone
     * keeps the layout's own visibility. Labels without a branch get only the shared fields below.
     * Any exception stops filling at that point and is printed.
     */
    private void initPlaneInfo() {
        try {
            //设置联系人名字
            contactValue.setText(orderListEntity.getContactName());
            //设置联系人手机号
            phoneValue.setText(orderListEntity.getContactPhone());

            //设置按钮状态
            String status = Utils.getHotelPayOrderStatus(mContext, orderListEntity.getOrderStatus());
            // Unpaid orders show only the right button, labelled as pay now. Its text is what
            // sends a tap to requestOrderInfo.
            if (status.equals("待支付")) {
                rightBtnValue.setText("立即支付");
                statusValue.setText("待支付");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (status.equals("已完成")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("已完成");
                payRel.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setText("再次预订");
                // Invoicing is offered only when the order allows it and no invoice exists yet.
                // For example, canInvoice true with invoiced false shows "申请开票", while invoiced
                // true hides the right button.
                if (orderListEntity.isCanInvoice() && !orderListEntity.isInvoiced()) {
                    rightBtnValue.setVisibility(View.VISIBLE);
                    rightBtnValue.setText("申请开票");
                } else {
                    rightBtnValue.setVisibility(View.GONE);
                }
            } else if (status.equals("已取消")) {
                statusValue.setText("已取消");
                rightBtnValue.setText("重新预订");
                // For cancelled orders the order-number slot holds a timeout message instead of
                // the number.
                orderNoValue.setText("很抱歉，因为超时未支付");
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
            } else if (status.equals("已退票")) {
                statusValue.setText("退房完成");
                priceValue.setText("下单价格：");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                // Only this branch shows feeRel. onRefundDet adds its refund rows to that
                // container.
                feeRel.setVisibility(View.VISIBLE);
                if (orderListEntity.isCanInvoice() && !orderListEntity.isInvoiced()) {
                    rightBtnValue.setVisibility(View.VISIBLE);
                    rightBtnValue.setText("申请开票");
                } else {
                    rightBtnValue.setVisibility(View.GONE);
                }
                leftBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setText("再次预订");
            } else if (status.equals("已改签")) {
                statusValue.setText("已改签");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if (status.equals("待出票")) {
                statusValue.setText("待出票");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                rightBtnValue.setText("申请退订");
            } else if (status.equals("已出票")) {
                // The "已出票" label is shown as booked. It gets two buttons: change on the right and
                // check-out on the left.
                statusValue.setText("已订房");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                payRel.setVisibility(View.VISIBLE);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.VISIBLE);

                rightBtnValue.setText("申请改签");
                leftBtnValue.setText("申请退房");
            } else if (status.equals("改签确认中")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                priceValue.setText("下单价格：");
                statusValue.setText("改签确认中");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if (status.equals("退票中")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                priceValue.setText("下单价格：");
                statusValue.setText("退房中");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if ("取消预订".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("取消预订");
            } else if ("改签中".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("改签中");
            } else if ("退款中".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("退款中");
            } else if ("已撤销".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("已撤销");
            } else if ("等待确认".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("等待确认");
            } else if ("待确认".equals(status)) {
                statusValue.setText("待确认");
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
            } else if ("待入住".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText("待入住");
                // Waiting for check-in offers cancelling the booking and hides the left button
                // explicitly.
                rightBtnValue.setText("申请退订");
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.GONE);
                payRel.setVisibility(View.VISIBLE);
            } else if (status.equals("已退款") || status.equals("退款完成")) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                // These labels are shown exactly as returned, unlike the branches above that
                // rename them.
                statusValue.setText(status);
                rightBtnValue.setVisibility(View.VISIBLE);
                leftBtnValue.setVisibility(View.GONE);
                rightBtnValue.setText("重新预订");
                payRel.setVisibility(View.VISIBLE);
            } else if ("退订中".equals(status)) {
                orderNoValue.setText(String.format("订单号: %s", orderListEntity.getPayOrderNo()));
                statusValue.setText(status);
            }
            // Runs for every status, so it replaces any text the branches above put in priceValue.
            // The int cast drops the fraction, so an amount of 299.8 is shown as "￥299".
            priceValue.setText(String.format("￥%s", (int) orderListEntity.getOrderAmount()));

            //设置酒店名字
            hotelNameValue.setText(orderListEntity.getHotelName());
            //设置酒店地址
            hotelAddrValue.setText(orderListEntity.getHotelAddress());
            //设置房间名字
            bedTypeValue.setText(orderListEntity.getRoomName());

            // The presenter fills the collapsible detail section from the same order.
            mPresenter.initExplayout(expandContentValue, orderListEntity);

            //设置酒店房间时间
            String breakfast = HotelUtils.getBreakfast(orderListEntity.getBreakfast());
            // Builds a line like "MM月dd日-MM月dd日  共2晚*1间" followed by the breakfast text. Nights
            // come from the days between check-in and check-out, both read as yyyy-MM-dd, and the
            // room count is taken from the order.
            roomValue.setText(String.format("%s-%s  共%s晚*%s间  %s", DateUtils.stringToDateFormat(orderListEntity.getCheckin(), "yyyy-MM-dd", "MM月dd日"), DateUtils.stringToDateFormat(orderListEntity.getCheckout(), "yyyy-MM-dd", "MM月dd日"), DateUtils.betweenDatesDays(orderListEntity.getCheckin(), orderListEntity.getCheckout()), orderListEntity.getRoomCount(), breakfast));

            // Clears earlier rows first so a second call does not duplicate guests.
            orderPersonRel.removeAllViews();

            //入住人信息
            List<HotelOrderEntity.RecordsBean.PassengersBean> passengers = orderListEntity.getPassengers();
            if (passengers != null) {
                if (passengers.size() > 0) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    // Adds one row per guest, titled by 1-based room number. The divider is hidden
                    // only on the last row, so with three guests rows one and two show it and row
                    // three does not.
                    for (int i = 0; i < passengers.size(); i++) {
                        HotelOrderEntity.RecordsBean.PassengersBean entity = passengers.get(i);
                        View inflate = inflater.inflate(R.layout.view_hotel_order_det_person, null);
                        TextView titleValue = inflate.findViewById(R.id.title_value);
                        titleValue.setText(String.format("房间%s", i + 1));
                        TextView peopleValue = inflate.findViewById(R.id.people_value);
                        TextView phoneValue = inflate.findViewById(R.id.phone_value);
                        TextView orderTimeValue = inflate.findViewById(R.id.order_time_value);
                        View lineValue = inflate.findViewById(R.id.line);
                        peopleValue.setText(entity.getName());
                        phoneValue.setText(entity.getPhone());
                        // The third field of the row shows the guest's ID number, not a time.
                        orderTimeValue.setText(entity.getIdcNo());

                        if (i == passengers.size() - 1) {
                            lineValue.setVisibility(View.GONE);
                        } else {
                            lineValue.setVisibility(View.VISIBLE);
                        }
                        orderPersonRel.addView(inflate);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status-bar icons on a white status bar and a black navigation bar before
        // handing back the layout to inflate.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_hotel_order_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window features only before the content view is set. This hook removes
        // the title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // EventBus throws if an object registers twice, so registration is guarded. onDestroy
        // undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitle();

        // The detail section starts collapsed, which matches the arrow state that onClick toggles.
        expandLayout.collapse();
        titleBarValue.setText("订单详情");
        //订单信息
        orderListEntity = GsonUtil.stringToObject(getIntent().getStringExtra("Json"), HotelOrderEntity.RecordsBean.class);
        //填充订单详情
        initPlaneInfo();
    }

    @Override
    public HotelOrderDetPresenter bindPresenter() {
        return new HotelOrderDetPresenter();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Any Constans.HOTEL event closes this screen. onHotelRefund sends one, so after a refund
        // every open instance of this screen finishes.
        if (Constans.HOTEL.equals(event.getStatus())) {
            finish();
        }
    }

    @Override
    public void onPayInfo(PayOrderEntity data, String title) {
        // This is stored only once the payment app has started. Whatever is non-null here triggers
        // the PayStatusActivity jump on the next onResume.
        if (data != null) {
            // Only ALI_PAY gets a confirmation dialog. Other pay ways show nothing here and leave
            // payOrderEntity unset.
            if (data.getPayWay().equals("ALI_PAY")) {
                new AlertIOSDialog(mContext).builder()
                        .setTitle(title)
                        .setMsg(String.format("是否%s?", title)).setPoBtn(title, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The payment string goes URL-encoded into an Alipay scheme URI. If
                        // encoding fails the error is only printed and the intent carries a null
                        // URI.
                        String qrcode = data.getPayInfo();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = null;
                        try {
                            uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(qrcode, "UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // NEW_TASK lets the external payment app start in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(uri);
                        try {
                            startActivity(intent);
                            // Recorded only after startActivity returns without error. When Alipay
                            // is missing, the toast shows and no status jump follows.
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
    }

    @Override
    public void onHotelRefund() {
        // Finishes first, then broadcasts Constans.HOTEL so that subscribers such as other
        // instances of this screen close too.
        finish();
        EventBusUtils.sendMessage(Constans.HOTEL);
    }

    @Override
    public void onRefundDet(List<RefundDetEntity> refundDet) {
        // Null or empty lists add nothing. Each entry is appended, so repeated calls pile up rows
        // in feeRel.
        if (refundDet != null) {
            if (refundDet.size() > 0) {
                for (RefundDetEntity entity : refundDet) {
                    View inflate = LayoutInflater.from(HotelOrderDetActivity.this).inflate(R.layout.item_refund_det, null);
                    TextView titleValue = inflate.findViewById(R.id.return_fee_title_value);
                    TextView returnValue = inflate.findViewById(R.id.return_fee_value);
                    titleValue.setText(entity.getFundDesc());
                    // DecimalFormat("0") rounds half-even to a whole number before parsing, so
                    // 88.6 shows as "¥89" and 12.5 as "¥12".
                    returnValue.setText(String.format("¥%s", Integer.parseInt(new DecimalFormat("0").format(entity.getFundAmount()))));
                    feeRel.addView(inflate);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Being set here means the user has come back from the payment app. The screen moves to
        // the status page with the pay way and business type, then finishes.
        if (payOrderEntity != null) {
            Intent intent = new Intent(HotelOrderDetActivity.this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.HOTEL);
            startActivity(intent);
            finish();
        }
        // Cleared on every resume, so the status page opens only once for each payment launch.
        payOrderEntity = null;

    }
}
