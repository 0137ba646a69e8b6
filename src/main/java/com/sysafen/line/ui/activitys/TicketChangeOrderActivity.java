/*
 * Runs the flight ticket change request screen. It shows the new flight passed in the launching
 * intent next to the original booking and lets the user pick passengers and insurance. It then
 * confirms the change, chooses a pay way and hands off to payment. initView reads the intent
 * extras, draws the new flight and starts three presenter requests whose on* callbacks fill the
 * rest of the screen. Passenger taps and insurance removals feed CalculatePrice, whose
 * onTotalPrice reply stores the price and fee items that the commit and detail actions later read.
 * A non-null payOrderEntity left by onPay makes the next onResume open the payment status screen
 * and close this one.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketChangeOrderContract;
import com.sysafen.line.dialogs.ChangeDetDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketChangeOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the presenter's view: each request made in initView or on retry is answered by one of
 * the on* callbacks below, and InsuranceListener reports insurance removals back here.
 */
public class TicketChangeOrderActivity extends BaseMvpActivity<TicketChangeOrderPresenter> implements TicketChangeOrderContract.View, InsuranceListener {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.after_date_value)
    public TextView afterDateValue;
    @BindView(R.id.after_week_value)
    public TextView afterWeekValue;
    @BindView(R.id.after_start_end_time_value)
    public TextView afterStartEndTimeValue;
    @BindView(R.id.after_air_name_no_value)
    public TextView afterAirNameNoValue;
    @BindView(R.id.after_start_en_addr_value)
    public TextView afterStartEnAddrValue;
    @BindView(R.id.after_price_value)
    public TextView afterPriceValue;
    @BindView(R.id.after_title_value)
    public TextView afterTitleValue;
    @BindView(R.id.after_zhengcai_icon_value)
    public TextView afterZhengcaiIconValue;
    @BindView(R.id.origin_date_value)
    public TextView originDateValue;
    @BindView(R.id.origin_week_value)
    public TextView originWeekValue;
    @BindView(R.id.origin_start_end_time_value)
    public TextView originStartEndTimeValue;
    @BindView(R.id.origin_air_name_no_value)
    public TextView originAirNameNoValue;
    @BindView(R.id.origin_start_en_addr_value)
    public TextView originStartEnAddrValue;
    @BindView(R.id.origin_price_value)
    public TextView originPriceValue;
    @BindView(R.id.origin_title_value)
    public TextView originTitleValue;
    @BindView(R.id.origin_zhengcai_icon_value)
    public TextView originZhengcaiIconValue;
    @BindView(R.id.pasg_view)
    public NOMoveGridview pasgView;
    @BindView(R.id.insurance_view)
    public InsuranceView insuranceView;
    @BindView(R.id.change_text_value)
    public TextView changeTextValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    public RelativeLayout orderDetRelValue;
    @BindView(R.id.change_order_det_img)
    public ImageView changeOrderDetImg;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;

    /**
     * Taken from the "OrderId" extra, -1 when absent, and reused for the retry requests from the
     * no-data layout.
     */
    private int orderId;
    /**
     * Contact name and phone come straight from the intent and are only forwarded into the order
     * JSON on commit.
     */
    private String ContactName;
    private String ContactPhone;
    /**
     * The flight being changed to, taken as the first element of the "BookJson" array; its seat
     * count caps passenger selection and it is passed to every price calculation.
     */
    private TicketOrderEntity ticketOrderEntity;
    /**
     * Stays null until a non-null booking detail arrives, and is handed as-is to the change
     * confirmation dialog.
     */
    private FlightBookOrderEntity originOrderEntity;
    /**
     * Replaced wholesale by each onTotalPrice call; read only by the order detail dialog.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans = new LinkedList<>();
    /**
     * Replaced by the presenter's passenger list; selection is kept in each item's select flag,
     * toggled in place by the grid adapter.
     */
    private List<FlightPasgOrderEntity> pasgDatas = new LinkedList<>();
    /**
     * Holds exactly one id, the new flight's, after a successful initAfterView.
     */
    private List<Integer> bookingIds = new LinkedList<>();
    /**
     * At most one pay-way dialog is kept; every path closes the previous one through
     * dimissBookDialog before creating another.
     */
    private OrderBookDialog orderBookDialog;

    private String TAG = getClass().getSimpleName();
    /**
     * Non-null means a payment was handed off and onResume should route to the status screen.
     */
    private PayOrderEntity payOrderEntity;


    /**
     * Asks for a window without a title bar; Android only accepts window features before the
     * content view is set.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Configures the immersive status and navigation bar colours as a side effect before the
        // layout id is returned.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_ticket_change_order;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请改签");
        Intent intent = getIntent();
        // Reading extras must come first, since the requests below and initAfterView depend on
        // orderId and ticketOrderEntity.
        orderId = intent.getIntExtra("OrderId", -1);
        String bookJson = intent.getStringExtra("BookJson");
        ContactName = intent.getStringExtra("ContactName");
        ContactPhone = intent.getStringExtra("ContactPhone");

        // BookJson must be a JSON array with at least one element; otherwise get(0) throws here,
        // outside any try block.
        ticketOrderEntity = GsonUtil.stringToListObject(bookJson, TicketOrderEntity.class).get(0);
        insuranceView.setListener(this);
        // The three requests are independent and each callback toggles noDataLayout and
        // contentView, so the last reply decides what is shown; e.g. booking ok but an empty
        // insurance list leaves the content hidden.
        mPresenter.requestFlightsBookOrderDet(orderId);
        mPresenter.requestFlightsPasgersOrderDet(orderId);
        mPresenter.requestInsurances(Constans.FLIGHT);
        // Drawn synchronously from the intent data, so the new flight card does not wait for any
        // network reply.
        initAfterView(ticketOrderEntity);
    }

    /**
     * Fills the original flight card; any exception is swallowed, leaving the fields set so far
     * and the rest untouched.
     */
    private void initOriginView(FlightBookOrderEntity orderEntity) {
        try {
            // Both the date and the weekday come from the arrival date, not the departure date.
            originDateValue.setText(DateUtils.convertYYYYMMDD2MMDD(orderEntity.getArrDate()));
            originWeekValue.setText(DateUtils.dateToWeek(orderEntity.getArrDate()));
            originStartEndTimeValue.setText(String.format("%s  -  %s", orderEntity.getDepTime(), orderEntity.getArrTime()));
            originAirNameNoValue.setText(String.format("%s%s %s", orderEntity.getAirName(), orderEntity.getFlightNo(), orderEntity.getPlaneType()));
            originStartEnAddrValue.setText(String.format("%s%s-%s%s", orderEntity.getDepAirportName(), orderEntity.getDepTerm(), orderEntity.getArrAirportName(), orderEntity.getArrTerm()));
            // Government fares show the public price and others the civil price; e.g. isGov true
            // with a public price of 800 shows "¥800".
            originPriceValue.setText(orderEntity.isGov() ? String.format("¥%s", orderEntity.getPubPrice()) : String.format("¥%s", orderEntity.getCivilPrice()));
            originTitleValue.setVisibility(orderEntity.isOptimal() ? View.VISIBLE : View.GONE);
            originZhengcaiIconValue.setVisibility(orderEntity.isGov() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors initOriginView, but the route line appends airport codes instead of terminal names,
     * and it also records the booking id sent with the order.
     */
    private void initAfterView(TicketOrderEntity ticketOrderEntity) {
        try {
            afterDateValue.setText(DateUtils.convertYYYYMMDD2MMDD(ticketOrderEntity.getArrDate()));
            afterWeekValue.setText(DateUtils.dateToWeek(ticketOrderEntity.getArrDate()));
            afterStartEndTimeValue.setText(String.format("%s  -  %s", ticketOrderEntity.getDepTime(), ticketOrderEntity.getArrTime()));
            afterAirNameNoValue.setText(String.format("%s%s %s", ticketOrderEntity.getAirName(), ticketOrderEntity.getFlightNo(), ticketOrderEntity.getPlaneType()));
            afterStartEnAddrValue.setText(String.format("%s%s-%s%s", ticketOrderEntity.getDepAirportName(), ticketOrderEntity.getDepAirportCode(), ticketOrderEntity.getArrAirportName(), ticketOrderEntity.getArrAirportCode()));
            afterPriceValue.setText(ticketOrderEntity.isGov() ? String.format("¥%s", ticketOrderEntity.getPubPrice()) : String.format("¥%s", ticketOrderEntity.getCivilPrice()));
            afterTitleValue.setVisibility(ticketOrderEntity.isOptimal() ? View.VISIBLE : View.GONE);
            afterZhengcaiIconValue.setVisibility(ticketOrderEntity.isGov() ? View.VISIBLE : View.GONE);

            // Replaces the list on every call, including each retry from the no-data layout.
            bookingIds.clear();
            bookingIds.add(ticketOrderEntity.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public TicketChangeOrderPresenter bindPresenter() {
        return new TicketChangeOrderPresenter();
    }

    @Override
    public void onFlightsBookOrderDet(FlightBookOrderEntity orderEntity) {
        // A null detail switches to the no-data layout, which the user can tap to retry all
        // requests.
        try {
            if (orderEntity != null) {
                this.originOrderEntity = orderEntity;
                initOriginView(orderEntity);
                noDataLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFlightsPassOrderDet(List<FlightPasgOrderEntity> data) {
        try {
            if (data != null && data.size() > 0) {
                // Keeps the presenter's list itself, so the select flags set by the adapter are
                // the ones read at price calculation and commit.
                pasgDatas = data;
                pasgView.setAdapter(new CommonAdapter<FlightPasgOrderEntity>(TicketChangeOrderActivity.this, pasgDatas, R.layout.item_apply_refund) {

                    @Override
                    public void convert(ViewHolder holder, FlightPasgOrderEntity item, int position) {
                        TextView view = holder.getView(R.id.text_value);
                        view.setText(item.getName());
                        // Selected passengers get the highlighted background and text colour;
                        // unselected ones the normal style.
                        if (item.isSelect()) {
                            view.setBackgroundResource(R.drawable.shape_passengers_flow);
                            view.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                        } else {
                            view.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                            view.setTextColor(mContext.getResources().getColor(R.color.color_ff666666));
                        }

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The seat check runs on every tap, before the toggle and also
                                // when deselecting; on false a toast shows the remaining seat
                                // count and the selection is left unchanged.
                                boolean isStop = mPresenter.checkPassgersStop(ticketOrderEntity.getSeatNum(), data);
                                if (!isStop) {
                                    ToastUtil.showShortToast(String.format("当前剩余票数%s张,不可超出剩余票数.", ticketOrderEntity.getSeatNum()));
                                    return;
                                }

                                // Toggles in place, redraws the grid and recalculates, with the
                                // result arriving through onTotalPrice.
                                item.setSelect(!item.isSelect());
                                notifyDataSetChanged();
                                mPresenter.CalculatePrice(pasgDatas, insuranceView, ticketOrderEntity);

                            }
                        });
                    }
                });
                noDataLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInsurances(List<InsuranceEntity> datas) {
        try {
            // Passes the insurance options to the custom view; an empty list hides the whole
            // content, not just the insurance section.
            if (datas != null && datas.size() > 0) {
                insuranceView.onInsurances(datas);
                noDataLayout.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInsuranceDeleteListener() {
        // Removing an insurance changes the total, so the price is recalculated with the current
        // passengers.
        mPresenter.CalculatePrice(pasgDatas, insuranceView, ticketOrderEntity);
    }

    @Override
    public void onTotalPrice(int price, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans) {
        try {
            // Zero is shown as "¥--" rather than "¥0", e.g. 1200 shows "¥1200" and 0 shows "¥--";
            // the raw int is also kept as the view's tag for the commit step.
            priceValue.setText(price == 0 ? String.format("¥%s", "--") : String.format("¥%s", price));
            priceValue.setTag(price);
            this.allFeeItemsBeans = allFeeItemsBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.back_image_value, R.id.order_rel_value, R.id.commit_btn_value, R.id.no_data_layout, R.id.change_order_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_order_rel:
                // The arrow is turned while the dialog is open and turned back on dismiss; the
                // chosen entry is only displayed in changeTextValue.
                rotateArrow(changeOrderDetImg, false);
                new RefundCaseDialog(this)
                        .builder()
                        .setRefundCase()
                        .setOnDismissListener(new RefundCaseDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                rotateArrow(changeOrderDetImg, true);
                            }
                        })
                        .setOntemClickListener(new RefundCaseDialog.OntemClickListener() {
                            @Override
                            public void onClick(String day) {
                                changeTextValue.setText(day);
                            }
                        })
                        .show();
                break;
            case R.id.back_image_value:
                finish();
                break;
            case R.id.order_rel_value:
                //订单明细
                if (pasgDatas != null && pasgDatas.size() != 0) {
                    mPresenter.CalculatePrice(pasgDatas, insuranceView, ticketOrderEntity);
                    mPresenter.orderDetDialog(allFeeItemsBeans, orderDetRelValue, orderDetImg);
                } else {
                    ToastUtil.showShortToast("请选择乘机人");
                }
                break;
            case R.id.commit_btn_value:
                //申请改签
                List<FlightPasgOrderEntity> selectPasg = new LinkedList<>();
                if (pasgDatas == null || pasgDatas.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }

                for (FlightPasgOrderEntity pasg : pasgDatas) {
                    if (pasg.isSelect()) {
                        selectPasg.add(pasg);
                    }
                }

                if (selectPasg.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }

                // Reads the int stored by onTotalPrice, so a price must have been reported before
                // commit.
                final int price = (int) priceValue.getTag();
                List<InsuranceEntity> insuranceEntities = insuranceView.getInsurance();

                final String orderJson = mPresenter.convertOrderJson(pasgDatas, ContactName, ContactPhone, insuranceEntities, bookingIds);
                String.format("订单Json=>%s", orderJson);
                // Any open pay-way dialog is closed before the confirmation dialog appears, so two
                // are never stacked.
                dimissBookDialog();

                new ChangeDetDialog(this)
                        .builder()
                        .setDatas(pasgDatas, originOrderEntity, ticketOrderEntity)
                        .setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
                            @Override
                            public void onClick() {
                                // Pay ways are cached on the App object; when none are cached the
                                // presenter fetches them and onPayWays opens the dialog with the
                                // same JSON and price, otherwise the dialog opens at once.
                                List<String> payWays = ((App) getApplicationContext()).getPayWyas();
                                if (payWays == null || payWays.size() == 0) {
                                    if (mPresenter != null) {
                                        mPresenter.requestPayWays(orderJson, price);
                                    }
                                } else {
                                    orderBookDialog = new OrderBookDialog(TicketChangeOrderActivity.this)
                                            .builder()
                                            .setCancelable(true)
                                            .setPrice(price)
                                            .setPayWays(payWays)
                                            .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                                @Override
                                                public void onClick(String payWay) {
                                                    // Booking with the chosen pay way is answered
                                                    // through onPay.
                                                    mPresenter.flightOrderBook(payWay, orderJson);
                                                }
                                            });
                                    orderBookDialog.show();
                                }
                            }
                        })
                        .show();
                break;
            case R.id.no_data_layout:
                // Retrying repeats the same three requests and redraws the new flight, as in
                // initView.
                mPresenter.requestFlightsBookOrderDet(orderId);
                mPresenter.requestFlightsPasgersOrderDet(orderId);
                mPresenter.requestInsurances(Constans.FLIGHT);
                initAfterView(ticketOrderEntity);
                break;
        }
    }

    @Override
    public void onPayWays(List<String> items, String json, double price) {
        if (items == null || items.size() == 0) {
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }

        ((App) mContext.getApplicationContext()).setPayWyas(items);
        dimissBookDialog();
        orderBookDialog = new OrderBookDialog(TicketChangeOrderActivity.this)
                .builder()
                .setCancelable(true)
                .setPayWays(items)
                .setPrice(price)
                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWay) {
                        mPresenter.flightOrderBook(payWay, json);
                    }
                });
        orderBookDialog.show();
    }

    /**
     * Dismisses only a dialog that is still showing, but always drops the reference so a fresh one
     * is built next time.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }

    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        dimissBookDialog();
        // Stored before the hand-off so that returning to this screen triggers onResume's status
        // routing.
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String payinfo = payOrderEntity.getPayInfo();

            Intent intent = new Intent(Intent.ACTION_VIEW);

            Uri content_url = null;
            try {
                // The pay info is URL-encoded into the query; UTF-8 is a charset every Java
                // runtime must support, so the catch branch leaves content_url null only in
                // theory.
                content_url = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payinfo, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The external app is launched in its own task, leaving this activity to resume when
            // the user comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                payOrderEntity = null;
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            // Credit payment needs no external app: it opens MainActivity with TYPE 4, posts the
            // FLIGHT event and closes this screen.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", 4);
            startActivity(intent);
            EventBusUtils.sendMessage(Constans.FLIGHT);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires once after a payment hand-off: it opens the status screen for that pay way, clears
        // the marker so it does not fire again, and finishes.
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
            payOrderEntity = null;
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the pending payment and closes any pay-way dialog before the activity is torn
        // down.
        payOrderEntity = null;
        dimissBookDialog();
        super.onDestroy();
    }
}
