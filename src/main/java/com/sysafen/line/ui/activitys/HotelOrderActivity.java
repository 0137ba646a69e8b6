/*
 * Drives the hotel booking screen, from showing the chosen room through price check, order
 * submission and payment hand-off. initView reads the room JSON, the product index and the stay
 * dates from the Intent, fills the room details and contact fields, and asks the presenter for the
 * user's passengers. The commit button sends a price check, and peiceCheck turns its result into a
 * HotelPlaceOrderEntity. order (or onPayWays, once pay ways arrive) then opens an OrderBookDialog
 * whose pick triggers requestHotelOrder. onPay stores the pay result so onResume can open the pay
 * status screen after the user comes back from the external payment app.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.HotelOrderContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.HotelPlaceOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PriceCheckEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelCheckInDetView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

public class HotelOrderActivity extends BaseMvpActivity<HotelOrderPresenter> implements HotelOrderContract.View, HotelCheckInDetView.SelectInPersonnelListener, HotelCheckInDetView.ChangePeopelListener {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;

    @BindView(R.id.hotel_name_value)
    public TextView hotelNameValue;

    @BindView(R.id.check_in_out_day_value)
    public TextView checkInOutDayValue;

    @BindView(R.id.breakfast_value)
    public TextView breakfastValue;

    @BindView(R.id.room_size_value)
    public TextView roomSizeValue;

    @BindView(R.id.bed_size_value)
    public TextView bedSizeValue;

    @BindView(R.id.floor_height_value)
    public TextView floorHeightValue;

    @BindView(R.id.hotel_check_in_det_view)
    public HotelCheckInDetView hotelCheckInDetView;

    @BindView(R.id.contact_value)
    public EditText contactValue;

    @BindView(R.id.phone_value)
    public EditText phoneValue;

    @BindView(R.id.price_value)
    public TextView priceValue;

    @BindView(R.id.commit_btn_value)
    public TextView commitBtnValue;

    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;

    @BindView(R.id.order_det_rel_value)
    public RelativeLayout orderDetRelValue;

    /**
     * Product picked by the "Index" extra; its keys, room id and policy flags are copied into both
     * the price-check request and the order.
     */
    private HotelRoomEntity.HotelProductsBean hotelProductsBean;

    /**
     * Per-night prices of the chosen product; they are passed to HotelCheckInDetView and the
     * presenter for the price display, and copied into the price-check request.
     */
    private List<HotelRoomEntity.HotelProductsBean.PricesBean> prices;

    private String checkIn;

    private String checkout;

    /**
     * Request code for the MyTripActivity passenger picker; onActivityResult acts only on results
     * carrying this code.
     */
    private final int MY_TRIP_CODE = 1003;
    /**
     * Passenger row and its name label currently being filled; set by onInPersonnelListener before
     * the picker opens, or by onMyTrip, and written to in onActivityResult.
     */
    private View view;
    private TextView nameValue;


    /**
     * Dispatches the three views wired by the binding class: back finishes, the order row shows
     * the price breakdown, and commit starts the price check.
     */
    @OnClick({R.id.back_image_value, R.id.commit_btn_value, R.id.order_rel_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.order_rel_value:
                // At least one passenger must be selected before the breakdown can be shown;
                // otherwise a toast is shown and nothing else happens.
                List<String> idsLists = hotelCheckInDetView.getPassgersId();
                if (idsLists == null || idsLists.size() == 0) {
                    ToastUtil.showShortToast("请选择人员");
                    return;
                }
                if (hotelCheckInDetView != null) {
                    // The displayed total is recomputed before the presenter's breakdown dialog
                    // opens, so both reflect the current passenger count.
                    hotelCheckInDetView.initPriceDet(prices, priceValue);
                }
                if (mPresenter != null) {
                    mPresenter.orderDetDialog(prices, orderDetRelValue, orderDetImg);
                }
                break;
            case R.id.commit_btn_value:
                if (hotelCheckInDetView != null) {
                    List<String> ids = hotelCheckInDetView.getPassgersId();
                    if (ids == null || ids.size() == 0) {
                        ToastUtil.showShortToast("请选择人员");
                        return;
                    }
                    // The request asks for one room per selected passenger, so three passengers
                    // give a roomCount of 3.
                    PriceCheckEntity priceCheckEntity = new PriceCheckEntity();
                    priceCheckEntity.setRoomCount(ids.size());
                    priceCheckEntity.setCheckin(checkIn);
                    priceCheckEntity.setCheckout(checkout);
                    priceCheckEntity.setProductId(hotelProductsBean.getProductId());
                    // Each nightly date, price and sale price is copied into the request's own
                    // bean type; when prices is null the request carries no price list.
                    if (prices != null) {
                        List<PriceCheckEntity.PricesBean> pricesBeans = new LinkedList<>();
                        for (HotelRoomEntity.HotelProductsBean.PricesBean pricesBea : prices) {
                            PriceCheckEntity.PricesBean pricesBeanTem = new PriceCheckEntity.PricesBean();
                            pricesBeanTem.setDate(pricesBea.getDate());
                            pricesBeanTem.setPrice(pricesBea.getPrice());
                            pricesBeanTem.setSalePrice(pricesBea.getSalePrice());
                            pricesBeans.add(pricesBeanTem);
                        }
                        priceCheckEntity.setPrices(pricesBeans);
                    }
                    if (mPresenter != null) {
                        // The answer comes back through peiceCheck.
                        mPresenter.requestPriceCheck(hotelProductsBean.getHotelKey(), GsonUtil.objectToString(priceCheckEntity));
                    }
                }
                break;
        }
    }

    @Override
    public HotelOrderPresenter bindPresenter() {
        return new HotelOrderPresenter();
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bar colours are set here because this hook runs before the
        // layout is inflated.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_hotel_order;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window title is removed in addition to the base class setup.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.hotel_order_str);
        hotelCheckInDetView.setPersonnelListener(this);
        hotelCheckInDetView.setChangePeopelListener(this);
        Intent intent = getIntent();
        String json = intent.getStringExtra("Json");
        // Falls back to -1 when the extra is absent; the value is used directly as the list index
        // into getHotelProducts.
        Integer index = intent.getIntExtra("Index", -1);
        checkIn = intent.getStringExtra("checkIn");
        checkout = intent.getStringExtra("checkout");
        HotelRoomEntity hotelRoomEntity = GsonUtil.stringToObject(json, HotelRoomEntity.class);
        hotelNameValue.setText(hotelRoomEntity.getRoomName());
        // Both dates are converted from the yyyy-MM-dd pattern to the MM月dd日 pattern, and the
        // night count comes from DateUtils.betweenDatesDays on the same two strings.
        checkInOutDayValue.setText(String.format("%s-%s共%s晚"
                , DateUtils.stringToDateFormat(checkIn, "yyyy-MM-dd", "MM月dd日")
                , DateUtils.stringToDateFormat(checkout, "yyyy-MM-dd", "MM月dd日")
                , DateUtils.betweenDatesDays(checkIn, checkout)));
        breakfastValue.setText(hotelRoomEntity.getWindowDesc());
        roomSizeValue.setText(String.format("%sm²", hotelRoomEntity.getRoomArea()));
        bedSizeValue.setText(String.format("%s%s", hotelRoomEntity.getBedSizeDesc(), hotelRoomEntity.getBedName()));
        floorHeightValue.setText(String.format("%s层", hotelRoomEntity.getFloor()));
        // The contact name and phone are prefilled from the logged-in user but stay editable;
        // peiceCheck reads whatever the fields hold.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());
        hotelProductsBean = hotelRoomEntity.getHotelProducts().get(index);
        prices = hotelProductsBean.getPrices();
        // Loads the user's passengers so that onMyTrip can preselect the user's own entry.
        mPresenter.requestMyTrip();
    }

    @Override
    public void peiceCheck(HotelPriceCheckEntity hotelPriceCheckEntity) {
        if (hotelPriceCheckEntity != null) {
            try {
                HotelPlaceOrderEntity hotelPlaceOrderEntity = new HotelPlaceOrderEntity();
                hotelPlaceOrderEntity.setCheckin(checkIn);
                hotelPlaceOrderEntity.setCheckout(checkout);
                hotelPlaceOrderEntity.setContactName(contactValue.getText().toString());
                hotelPlaceOrderEntity.setContactPhone(phoneValue.getText().toString());
                List<Integer> ids = new LinkedList<>();
                if (hotelCheckInDetView != null) {
                    List<String> idstr = hotelCheckInDetView.getPassgersId();
                    // Passenger ids are held as strings in the view and sent as integers; a
                    // non-numeric id throws, which is caught below, and then no order is placed.
                    for (String s : idstr) {
                        ids.add(Integer.parseInt(s));
                    }
                    hotelPlaceOrderEntity.setPassengerIds(ids);
                }
                HotelPlaceOrderEntity.ProductBean productBean = new HotelPlaceOrderEntity.ProductBean();
                productBean.setBreakfast(hotelProductsBean.getBreakfast());
                productBean.setCancel(hotelProductsBean.isCancel());
                productBean.setCancelDesc(hotelProductsBean.getCancelDesc());
                productBean.setHotelId(hotelPriceCheckEntity.getHotelId());
                productBean.setHotelInvoice(hotelProductsBean.isHotelInvoice());
                productBean.setHotelKey(hotelProductsBean.getHotelKey());
                productBean.setLowestPrice(hotelPriceCheckEntity.getLowestPrice());
                productBean.setPriceChange(hotelPriceCheckEntity.isPriceChange());
                productBean.setPriceKey(hotelPriceCheckEntity.getPriceKey());
                List<HotelPriceCheckEntity.PricesBean> hotelPricesBeans = hotelPriceCheckEntity.getPrices();
                List<HotelPlaceOrderEntity.ProductBean.PricesBean> placeOrderentitypricesBean = new LinkedList<>();
                if (hotelPricesBeans == null || hotelPricesBeans.size() == 0) {
                    productBean.setPrices(null);
                } else {
                    // The checked prices are converted to the order's bean type by serialising
                    // them to JSON and parsing that back, so fields with matching JSON names carry
                    // over.
                    String json = GsonUtil.objectToString(hotelPricesBeans);
                    placeOrderentitypricesBean = GsonUtil.stringToListObject(json, HotelPlaceOrderEntity.ProductBean.PricesBean.class);
                    productBean.setPrices(placeOrderentitypricesBean);
                }
                productBean.setProductId(hotelPriceCheckEntity.getProductId());
                productBean.setRoomId(hotelProductsBean.getRoomId());
                productBean.setSource(hotelPriceCheckEntity.getSource());
                hotelPlaceOrderEntity.setProduct(productBean);
                // The total is passengers times the sum of nightly sale prices: two passengers
                // with nights at 300 and 320 give 2*300 + 2*320 = 1240.
                int totalPrice = 0;
                if (hotelPriceCheckEntity.isPriceChange()) {//价格发生改变
                    if (placeOrderentitypricesBean != null && placeOrderentitypricesBean.size() > 0) {
                        for (HotelPlaceOrderEntity.ProductBean.PricesBean pricesBean : placeOrderentitypricesBean) {
                            totalPrice += ids.size() * pricesBean.getSalePrice();
                        }
                    }
                    // totalPrice is reassigned in the loop above, so a final copy is needed for
                    // the anonymous click listener to capture it.
                    int finalTotalPrice = totalPrice;
                    HotelPlaceOrderEntity finalHotelPlaceOrderEntity = hotelPlaceOrderEntity;
                    new AlertIOSDialog(this).builder()
                            .setTitle("提醒")
                            .setMsg(String.format("酒店价格发生变化，当前价格为%s元", totalPrice))
                            .setNeBtn("取消", new View.OnClickListener() {
                                // Cancelling only closes the dialog, and no order is placed.
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setPoBtn("继续下单", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    order(finalTotalPrice, finalHotelPlaceOrderEntity);
                                }
                            }).show();
                } else {
                    // Without a price change the order goes straight to pay-way selection using
                    // the same total formula.
                    if (placeOrderentitypricesBean != null && placeOrderentitypricesBean.size() > 0) {
                        for (HotelPlaceOrderEntity.ProductBean.PricesBean pricesBean : placeOrderentitypricesBean) {
                            totalPrice += ids.size() * pricesBean.getSalePrice();
                        }
                    }
                    order(totalPrice, hotelPlaceOrderEntity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * At most one booking dialog is referenced at a time; it is replaced on each order attempt and
     * cleared when dismissed.
     */
    private OrderBookDialog orderBookDialog;

    /**
     * Dismisses the dialog only while it is showing, then drops the reference in every case so a
     * stale dialog is never reused.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) {
            orderBookDialog.dismiss();
        }
        orderBookDialog = null;
    }

    @Override
    public void onDestroy() {
        // Clearing the pending payment here stops any later onResume check from acting on it.
        payOrderEntity = null;
        dimissBookDialog();
        super.onDestroy();
    }

    /**
     * Presenter callback used to close the booking dialog.
     */
    @Override
    public void dismissOrder() {
        dimissBookDialog();
    }

    /**
     * Uses the pay ways cached on App when there are any. Otherwise it asks the presenter for
     * them, passing along the order and total; onPayWays takes those same values and caches the
     * list, so later calls take the cached branch.
     */
    private void order(int totalPrice, HotelPlaceOrderEntity hotelPlaceOrderEntity) {
        List<String> payWays = ((App) getApplicationContext()).getPayWyas();
        if (payWays == null || payWays.size() == 0) {
            if (mPresenter != null) {
                mPresenter.requestPayWays(hotelPlaceOrderEntity, totalPrice);
            }
        } else {
            // Any earlier dialog is closed first so that only one booking dialog can be on screen.
            dimissBookDialog();
            orderBookDialog = new OrderBookDialog(HotelOrderActivity.this).builder()
                    .setCancelable(true)
                    .setPrice(totalPrice)
                    .setPayWays(payWays)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String payWay) {
                            // The chosen pay way is written into the same entity that the dialog
                            // captured, and only then is that entity serialised and submitted.
                            hotelPlaceOrderEntity.setPayWay(payWay);
                            mPresenter.requestHotelOrder(GsonUtil.objectToString(hotelPlaceOrderEntity));
                        }
                    });
            orderBookDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case MY_TRIP_CODE:
                        if (data != null) {
                            String json = data.getStringExtra("Json");
                            if (!TextUtils.isEmpty(json)) {
                                PassengersEntity entity = GsonUtil.stringToObject(json, PassengersEntity.class);
                                // view and nameValue must already have been set by
                                // onInPersonnelListener or onMyTrip before this result arrives.
                                view.setTag(entity);
                                nameValue.setText(entity.getName());
                                if (hotelCheckInDetView != null) {
                                    hotelCheckInDetView.initPriceDet(prices, priceValue);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onInPersonnelListener(View view, TextView nameValue, List<String> strs) {
        this.view = view;
        this.nameValue = nameValue;
        Intent intent = new Intent(HotelOrderActivity.this, MyTripActivity.class);
        intent.putExtra("SELECT_PASSENGER", 1);
        intent.putExtra("SELECT_PASSENGER_VALUE", GsonUtil.objectToString(strs));
        startActivityForResult(intent, MY_TRIP_CODE);
    }

    @Override
    public void onChangePeopelListener() {
        if (hotelCheckInDetView != null) {
            hotelCheckInDetView.initPriceDet(prices, priceValue);
        }
    }

    /**
     * Non-null only between onPay and the next onResume; it marks a payment that was handed off
     * and not yet followed up.
     */
    private PayOrderEntity payOrderEntity = null;

    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        dimissBookDialog();
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String data = payOrderEntity.getPayInfo();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                // The encoded pay info is appended as the qrcode query value of a custom-scheme
                // URI. If UTF-8 encoding fails, uri stays null and the Intent has no data.
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(data, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // ActivityNotFoundException is caught when no app handles the URI, and a toast is
            // shown.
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
            intent.putExtra("POSITION", 2);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (payOrderEntity != null) {
            Intent intent = new Intent(this, PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.HOTEL);
            startActivity(intent);
            payOrderEntity = null;
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        payOrderEntity = null;
        super.onBackPressed();
    }

    @Override
    public void onMyTrip(List<PassengersEntity> passengersEntities) {
        if (passengersEntities != null && passengersEntities.size() > 0) {
            for (PassengersEntity entity : passengersEntities) {
                if (entity.getUserPassenger() != null && entity.getUserPassenger()) {
                    view = hotelCheckInDetView.getPassgerView();
                    nameValue = hotelCheckInDetView.getPassgerTextView();
                    view.setTag(entity);
                    nameValue.setText(entity.getName());
                    if (hotelCheckInDetView != null) {
                        hotelCheckInDetView.initPriceDet(prices, priceValue);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onPayWays(List<String> payWays, HotelPlaceOrderEntity hotelPlaceOrderEntity, double totalPrice) {
        if (payWays != null && payWays.size() != 0) {
            ((App) mContext.getApplicationContext()).setPayWyas(payWays);
            dimissBookDialog();
            orderBookDialog = new OrderBookDialog(HotelOrderActivity.this).builder()
                    .setCancelable(true)
                    .setPrice(totalPrice)
                    .setPayWays(payWays)
                    .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                        @Override
                        public void onClick(String payWay) {
                            hotelPlaceOrderEntity.setPayWay(payWay);
                            mPresenter.requestHotelOrder(GsonUtil.objectToString(hotelPlaceOrderEntity));
                        }
                    });
            orderBookDialog.show();
        } else {
            ToastUtil.showShortToast("暂无支付方式");
        }
    }
}
