/*
 * Runs the flight order screen. It reads the chosen flight offer as JSON from the launching
 * intent, parses it, and hands it to the presenter, which fills the passenger count, fee rows,
 * price and agreement text. The presenter then calls back into the view methods here. State passes
 * through fields and view tags: `priceValue` carries the total price, `insuranceView` carries the
 * agreement text, and a non-null `payOrderEntity` tells `onResume` to forward to the pay-status
 * screen. To submit, the user needs at least one passenger and the ticked agreement. The pay-way
 * list comes from an app-wide cache or is fetched first; the chosen way is booked, and `onPay`
 * then launches payment.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TicketOrderContract;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.dialogs.ProxyTipDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.interfaces.PassengersClickListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;
import com.sysafen.line.views.TicketOrderHeadView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class TicketOrderActivity extends BaseMvpActivity<TicketOrderPresenter>
        implements TicketOrderContract.View, PassengersClickListener, InsuranceListener {

    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.back_image_value)
    public ImageView backImageValue;
    @BindView(R.id.ticket_order_head_view)
    public TicketOrderHeadView ticketOrderHeadView;
    @BindView(R.id.passengers_view)
    public PassengersView passengersView;
    @BindView(R.id.surplus_value)
    public TextView surplusValue;
    @BindView(R.id.contact_value)
    public EditText contactValue;
    @BindView(R.id.phone_value)
    public EditText phoneValue;
    @BindView(R.id.proxy_unit_value)
    public CheckBox proxyUnitValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.commit_btn_value)
    public TextView commitBtnValue;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.proxy)
    public TextView proxy;
    @BindView(R.id.insurance_view)
    public InsuranceView insuranceView;
    @BindView(R.id.order_rel_value)
    public LinearLayout orderRelValue;
    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    public RelativeLayout orderDetRelValue;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.flightmember)
    public ImageView flightmember;

    /**
     * Outbound price reported by the presenter through `onPrice`.
     */
    private int onePrice;
    /**
     * Return-leg price, set together with `onePrice` in `onPrice`.
     */
    private int returnPrice;
    /**
     * Raw offer JSON taken from the intent. Kept so that tapping the no-data layout can request
     * the booking again.
     */
    private String json;
    private OrderBookDialog orderBookDialog;
    /**
     * Set only by the presenter's `BookingIds` callback and passed into `convertOrderJson`. It
     * stays null until that callback runs.
     */
    private List<Integer> bookingIds;
    /**
     * Non-null after `onPay` has stored a payment. `onResume` uses it to go to the pay-status
     * screen, so it is cleared on back press and on destroy.
     */
    private PayOrderEntity payOrderEntity;
    /**
     * Latest fee rows, replaced by both `onFeeItemsBean` and `onTotalPrice`, and passed to the
     * order-detail dialog.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    private boolean returnWay;
    /**
     * Request code shared by `onPassengersClickListener` and `onActivityResult` to recognise the
     * passenger picker's result.
     */
    private final int MY_TRIP_CODE = 1003;
    private String TAG = getClass().getSimpleName();
    /**
     * Stays -1 when the extra is absent. On a round trip, only 1 selects the "Json" extra; any
     * other value selects "JsonOffer".
     */
    private int returnWayStatus = -1;
    private String depCityName;
    private String arrCityName;
    private boolean gov = false;

    /**
     * Dismisses the dialog only if it is showing, but always drops the reference. Called before
     * each new dialog is built, on payment and on destroy, so at most one dialog is held.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }

    @Override
    public void BookingIds(List<Integer> bookingIds) {
        this.bookingIds = bookingIds;
    }

    /**
     * Shows the loading layout first, then reads the extras, fills the route and the contact
     * fields, and parses the offer locally. The content view appears once `onBooking` or
     * `onInsurances` succeeds; `onErrorStr` replaces the loading text with the error.
     */
    @Override
    public void initView() {
        hideTitle();
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText("加载中...");
        Intent intent = getIntent();
        returnWay = intent.getBooleanExtra("returnWay", false);
        returnWayStatus = intent.getIntExtra("returnWayStatus", -1);
        depCityName = intent.getStringExtra("depCityName");
        arrCityName = intent.getStringExtra("arrCityName");
        gov = intent.getBooleanExtra("gov", false);

        // Example: round trip with status 1 reads "Json"; round trip with status 2 or -1 reads
        // "JsonOffer"; a one-way trip always reads "Json".
        if (returnWay) {
            flightmember.setImageResource(R.drawable.wangfan_icon);

            if (returnWayStatus == 1) {
                json = intent.getStringExtra("Json");
            } else {
                json = intent.getStringExtra("JsonOffer");
            }

        } else {
            json = intent.getStringExtra("Json");
            flightmember.setImageResource(R.drawable.flightmember);
        }

        startAddrValue.setText(depCityName);
        endAddrValue.setText(arrCityName);

        passengersView.setListener(this);
        passengersView.setInitView();

        insuranceView.setListener(this);

        // Prefills contact name and phone from the logged-in user held by the App instance. The
        // user can still edit both fields before submitting.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());

        List<TicketOrderEntity> ticketOrderEntities = GsonUtil.stringToListObject(json, TicketOrderEntity.class);
        // Called directly with the parsed list instead of waiting for a network reply. A null
        // parse result leaves the loading layout showing.
        onBooking(ticketOrderEntities);

        // The answers to these two requests arrive later in `onInsurances` and `onMyTrip`.
        mPresenter.requestInsurances(Constans.FLIGHT);

        mPresenter.requestMyTrip();
    }

    /**
     * Handles the passenger picker's result. A missing or empty "Json" extra is ignored, so
     * cancelling the picker changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == MY_TRIP_CODE && data != null) {
            String passge = data.getStringExtra("Json");
            if (!TextUtils.isEmpty(passge)) {
                PassengersEntity passengersEntity = GsonUtil.stringToObject(passge, PassengersEntity.class);
                passengersView.setDataView(passengersEntity);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cleared before leaving so that a stored payment cannot trigger the pay-status redirect.
        payOrderEntity = null;
        super.onBackPressed();
    }

    /**
     * Expects at least one entry. The first entry supplies the agreement URL and airline code; the
     * whole list drives passengers, fees and price. A null list leaves the loading layout visible.
     */
    @Override
    public void onBooking(List<TicketOrderEntity> ticketOrderEntities) {
        if (ticketOrderEntities != null) {
            TicketOrderEntity ticketOrderEntity = ticketOrderEntities.get(0);
            mPresenter.getProtocolDatas(ticketOrderEntity.getProtocolUrl(), ticketOrderEntity.getAirCode());
            mPresenter.passengers(surplusValue, ticketOrderEntities, passengersView);
            mPresenter.feeItems(orderRelValue, ticketOrderEntities);
            mPresenter.getPrice(ticketOrderEntities);
            ticketOrderHeadView.setInitView(returnWay, ticketOrderEntities, startAddrValue, endAddrValue);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shared handler for the five clickable views, dispatched by view id.
     */
    @OnClick({R.id.back_image_value, R.id.commit_btn_value,
            R.id.no_data_layout, R.id.proxy,
            R.id.order_rel_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_btn_value:
                List<PassengersEntity> passengersEntities = passengersView.getPassengers();
                // Passengers are checked before the agreement box, so with neither the user sees
                // only the passenger toast.
                if (passengersEntities == null || passengersEntities.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                } else if (!proxyUnitValue.isChecked()) {
                    ToastUtil.showShortToast("请同意航运协议");
                } else {
                    // Reads the boxed total stored by `onTotalPrice`. This is the same number
                    // shown, e.g. 1260 for "¥1260".
                    int price = (int) priceValue.getTag();
                    String contact = contactValue.getText().toString();
                    String phone = phoneValue.getText().toString();
                    List<InsuranceEntity> insuranceEntities = insuranceView.getInsurance();
                    String flightOrderBookParam = mPresenter.convertOrderJson(
                            passengersEntities, contact, phone, insuranceEntities, bookingIds);

                    String.format("订单Json=>%s", flightOrderBookParam);

                    // Pay ways are cached on the App instance. When the cache is empty, the
                    // presenter fetches them and `onPayWays` shows the dialog instead, so this
                    // branch returns early.
                    List<String> payWays = ((App) getApplicationContext()).getPayWyas();
                    if (payWays == null || payWays.size() == 0) {
                        if (mPresenter != null) {
                            mPresenter.requestPayWays(flightOrderBookParam, price);
                        }
                        return;
                    }
                    // Any earlier dialog is closed first so two booking dialogs never stack.
                    dimissBookDialog();
                    orderBookDialog = new OrderBookDialog(this).builder()
                            .setCancelable(true)
                            .setPayWays(payWays)
                            .setPrice(price)
                            .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                                @Override
                                public void onClick(String way) {
                                    // Books the order with the pay way the user tapped. The
                                    // presenter's reply comes back through `onPay`.
                                    mPresenter.flightOrderBook(way, flightOrderBookParam);
                                }
                            });

                    orderBookDialog.show();
                }
                break;
            // The no-data layout doubles as a retry button after `onErrorStr`. It re-sends the
            // stored offer JSON and refetches insurances.
            case R.id.no_data_layout:
                mPresenter.requestBooking(json);
                mPresenter.requestInsurances(Constans.FLIGHT);
                break;
            // The fee breakdown is only meaningful once passengers are chosen, so it is blocked
            // without them.
            case R.id.order_rel_value:
                List<PassengersEntity> passegers = passengersView.getPassengers();
                if (passegers == null || passegers.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                } else {
                    mPresenter.orderDetDialog(allFeeItemsBeans, orderDetRelValue, orderDetImg, returnWay);
                }
                break;
            case R.id.proxy:
                // The agreement text was stored on `insuranceView`'s tag by `onProtocol`. Before
                // that arrives the dialog gets null.
                new ProxyTipDialog(this).builder().setProtocol((String) insuranceView.getTag()).show();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Dropped together with the dialog so nothing refers to a closing screen.
        this.payOrderEntity = null;
        dimissBookDialog();
        super.onDestroy();
    }

    @Override
    public void onErrorStr(String error) {
        super.onErrorStr(error);
    }

    /**
     * New fee rows change the total, so the price is recalculated immediately.
     */
    @Override
    public void onFeeItemsBean(List<TicketOrderEntity.FeeItemsBean> feeItemsBean) {
        this.allFeeItemsBeans = feeItemsBean;
        mPresenter.CalculatePrice(passengersView, insuranceView, orderRelValue, returnWay);
    }

    /**
     * Removing an insurance changes the total, so it is recomputed the same way as after a
     * passenger change.
     */
    @Override
    public void onInsuranceDeleteListener() {
        mPresenter.CalculatePrice(passengersView, insuranceView, orderRelValue, returnWay);
    }

    @Override
    public void onInsurances(List<InsuranceEntity> insuranceEntities) {
        insuranceView.onInsurances(insuranceEntities);
        // The travellers may have been chosen before the insurances arrived: count them in now.
        int chosen = passengersView.getPassengers().size();
        // The extra `true` marks a round trip for the insurance view.
        if (returnWay) {
            insuranceView.passengers(chosen, true);
        } else {
            insuranceView.passengers(chosen);
        }
        mPresenter.CalculatePrice(passengersView, insuranceView, orderRelValue, returnWay);
        // Also reveals the content when this reply arrives before or without a successful
        // `onBooking`.
        contentView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Preselects the first saved passenger flagged as the user. A null flag counts as not the
     * user.
     */
    @Override
    public void onMyTrip(List<PassengersEntity> myTrip) {
        if (myTrip != null && myTrip.size() > 0) {
            for (PassengersEntity entity : myTrip) {
                Boolean myself = entity.getUserPassenger();
                if (myself != null && myself) {
                    passengersView.setDataView(entity);
                    break;
                }
            }
        }
    }

    /**
     * Opens the passenger picker in selection mode. The ids already chosen are sent as JSON so
     * they can be shown as selected.
     */
    @Override
    public void onPassengersClickListener() {
        Intent intent = new Intent(this, MyTripActivity.class);
        List<String> ids = passengersView.getPasIds();
        intent.putExtra("SELECT_PASSENGER", 1);
        intent.putExtra("SELECT_PASSENGER_VALUE", GsonUtil.objectToString(ids));
        startActivityForResult(intent, MY_TRIP_CODE);
    }

    /**
     * Shows the passenger count and passes the insurance multiple to the insurance view, then
     * reprices.
     */
    @Override
    public void onPassengersListener(int passengersSize, int insuranceMultiple) {
        surplusValue.setText(String.valueOf(passengersSize));

        if (returnWay) {
            insuranceView.passengers(insuranceMultiple, true);
        } else {
            insuranceView.passengers(insuranceMultiple);
        }

        mPresenter.CalculatePrice(passengersView, insuranceView, orderRelValue, returnWay);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores the payment so that returning to this screen triggers `onResume`. "ALI_PAY" opens the
     * payment app by URI. "CREDIT_PAY" goes straight to the main screen with the order type and
     * closes this one. Any other way only stores the entity.
     */
    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        dimissBookDialog();
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String info = payOrderEntity.getPayInfo();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                // The pay info is URL-encoded as UTF-8 so characters such as & or = inside it
                // cannot split the query string.
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007" +
                        "&qrcode=" + URLEncoder.encode(info, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // New-task flag because the target is another app's activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                payOrderEntity = null;
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", Constans.ORDER_TYPE);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Caches a non-empty list on the App instance so later submits skip this request. It then
     * shows the same booking dialog as the commit path, using the booking JSON and price handed
     * back.
     */
    @Override
    public void onPayWays(List<String> pays, String bookParam, double price) {
        if (pays == null || pays.size() == 0) {
            ToastUtil.showShortToast("暂无支付方式");
        } else {
            ((App) mContext.getApplicationContext()).setPayWyas(pays);
            dimissBookDialog();
            orderBookDialog = new OrderBookDialog(this).builder()
                    .setCancelable(true)
                    .setPayWays(pays)
                    .setPrice(price)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String way) {
                            mPresenter.flightOrderBook(way, bookParam);
                        }
                    });

            orderBookDialog.show();
        }
    }

    @Override
    public void onPrice(int onePrice, int returnPrice) {
        this.onePrice = onePrice;
        this.returnPrice = returnPrice;
    }

    @Override
    public void onProtocol(String protocol) {
        // The view tag serves as storage for the agreement text read by the proxy click.
        insuranceView.setTag(protocol);
    }

    /**
     * After the user returns from the payment app, a stored payment forwards to the pay-status
     * screen with its pay way and the flight type. It then clears the field and finishes. On a
     * normal resume the field is null and nothing happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
            this.payOrderEntity = null;
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTotalPrice(int totalPrice, List<TicketOrderEntity.FeeItemsBean> feeItemsBean) {
        // A total of 0 shows "¥-" instead of "¥0"; e.g. 1260 shows "¥1260".
        priceValue.setText(totalPrice == 0 ? String.format("¥%s", "-") : String.format("¥%s", totalPrice));
        // The boxed total goes into the tag so the commit handler reads the number, not the
        // formatted text.
        priceValue.setTag(totalPrice);
        this.allFeeItemsBeans = feeItemsBean;
    }

    @Override
    public int setContentViewResId() {
        // Status bar and navigation bar styling is applied here, before the layout id is handed
        // back.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_ticket_order;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title; `initView` also hides the base screen's own title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TicketOrderPresenter bindPresenter() {
        return new TicketOrderPresenter();
    }

    /**
     * Puts the error message in the no-data layout and swaps it in for the content. Tapping it
     * then retries through `onClick`.
     */
    @Override
    public void onErrorStr(int status, String msg, int type) {
        noDataText.setText(msg);
        contentView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        super.onErrorStr(status, msg, type);
    }
}
