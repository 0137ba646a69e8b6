/*
 * Builds the order form for one seat class of a train, where the user adds travellers, insurance,
 * contact details and a seat preference, then submits the order for payment. initView parses the
 * train JSON and seat index from the intent and fills the header through onBooking. It then asks
 * the presenter for insurances and saved travellers, and their results come back through
 * onInsurances and onMyTrip. Each change to travellers or insurance reruns CalculatePrice;
 * onTotalPrice stores the total both as text and as a string tag on priceValue, and submit parses
 * that tag. Submit either reuses payment methods cached on the App or fetches them first. onPay
 * then opens the external payment app or the main screen, and onResume repeats that routing once
 * payOrderEntity is set.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainOrderContract;
import com.sysafen.line.dialogs.ActionSheetDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.SeatTypeEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.interfaces.PassengersClickListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class TrainOrderActivity extends BaseMvpActivity<TrainOrderPresenter> implements TrainOrderContract.View, PassengersClickListener, InsuranceListener {
    @BindView(R.id.arr_addr_value)
    public TextView arrAddrValue;
    @BindView(R.id.arr_time_value)
    public TextView arrTimeValue;
    @BindView(R.id.change_value)
    public TextView changeValue;
    @BindView(R.id.commit_btn_value)
    public TextView commitBtnValue;
    @BindView(R.id.contact_value)
    public EditText contactValue;
    @BindView(R.id.content_view)
    public LinearLayout contentView;
    @BindView(R.id.date_value)
    public TextView dateValue;
    @BindView(R.id.day_value)
    public TextView dayValue;
    @BindView(R.id.dep_addr_value)
    public TextView depAddrValue;
    @BindView(R.id.dep_arr_img_value)
    public ImageView depArrImgValue;
    @BindView(R.id.dep_arr_time_value)
    public TextView depArrTimeValue;
    @BindView(R.id.dep_time_value)
    public TextView depTimeValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.insurance_view)
    public InsuranceView insuranceView;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;
    @BindView(R.id.order_det_rel_value)
    public RelativeLayout orderDetRelValue;
    @BindView(R.id.order_rel_value)
    public LinearLayout orderRelValue;
    @BindView(R.id.passengers_view)
    public PassengersView passengersView;
    @BindView(R.id.phone_value)
    public EditText phoneValue;
    @BindView(R.id.price_value)
    public TextView priceValue;
    @BindView(R.id.seat_request_value)
    public TextView seatRequestValue;
    @BindView(R.id.seats_people_value)
    public TextView seatsPeopleValue;
    @BindView(R.id.seats_price_value)
    public TextView seatsPriceValue;
    @BindView(R.id.seats_type_value)
    public TextView seatsTypeValue;
    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.title_rel)
    public LinearLayout titleRel;
    @BindView(R.id.train_no_value)
    public TextView trainNoValue;
    /**
     * Request code for starting MyTripActivity; onActivityResult only accepts results that carry
     * this code.
     */
    private final int MY_TRIP_CODE = 1003;
    private String TAG = this.getClass().getSimpleName();
    /**
     * At most one booking dialog is referenced at a time, because dimissBookDialog runs before a
     * new one is built.
     */
    private OrderBookDialog orderBookDialog;
    private TrainEntity bookEntity;
    /**
     * Stays null until onPay sets it; from then on, each onResume routes to the status or main
     * screen.
     */
    private PayOrderEntity payOrderEntity;
    /**
     * Expected in yyyy-MM-dd form, because onBooking parses it with that pattern.
     */
    private String depDate;
    /**
     * Fee lines for the order detail popup; both onFeeItemsBean and onTotalPrice replace this
     * list.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    /**
     * Chosen seat class; initView must set it before onBooking and the price callbacks, since they
     * read it directly.
     */
    private TrainEntity.SeatsBean seatsBean;

    /**
     * Dismisses the dialog only if it is showing, but always drops the reference, so the next
     * builder starts from a fresh dialog.
     */
    private void dimissBookDialog() {
        if (orderBookDialog != null && orderBookDialog.isShow()) orderBookDialog.dismiss();
        orderBookDialog = null;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window title bar, because the layout supplies its own title row.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status-bar icons on a white status bar and a black navigation bar before the
        // layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train_order;
    }

    @Override
    public void initView() {
        hideTitle();
        Intent intent = getIntent();
        String trainJson = intent.getStringExtra("Json");
        // The caller must pass a valid Index into the train's seat list; with the -1 default, the
        // get on the seat list would fail.
        int index = intent.getIntExtra("Index", -1);
        depDate = intent.getStringExtra("DepDate");
        // The Json extra must parse to a train, because getSeats is called on the result without a
        // null check.
        bookEntity = GsonUtil.stringToObject(trainJson, TrainEntity.class);
        seatsBean = bookEntity.getSeats().get(index);
        seatsPriceValue.setText(String.format("¥%s", seatsBean.getPrice()));
        passengersView.setListener(this);
        passengersView.setInitView();
        insuranceView.setListener(this);
        // The contact and phone fields are prefilled from the user held by the App and stay
        // editable before submit.
        App app = (App) getApplicationContext();
        UserInfo userInfo = app.getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());
        // Fills the header synchronously from the parsed train instead of waiting on the
        // presenter.
        onBooking(bookEntity);
        // The two requests run independently; their results arrive through onInsurances and
        // onMyTrip in either order.
        mPresenter.requestInsurances(Constans.TRAIN);
        mPresenter.requestMyTrip();
    }

    /**
     * 常旅客返回的类容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the traveller picker is used; a missing intent or an empty Json
        // extra leaves the traveller list unchanged.
        if (resultCode == RESULT_OK && requestCode == MY_TRIP_CODE) {
            if (data != null) {
                String userJson = data.getStringExtra("Json");
                if (!TextUtils.isEmpty(userJson)) {
                    PassengersEntity entity = GsonUtil.stringToObject(userJson, PassengersEntity.class);
                    passengersView.setDataView(entity);
                }
            }
        }
    }

    @Override
    public void onBooking(TrainEntity bookEntity) {
        // With a null train, the method returns before contentView is shown, so both layouts keep
        // their previous visibility.
        if (bookEntity == null) return;
        startAddrValue.setText(bookEntity.getStartStationName());
        endAddrValue.setText(bookEntity.getEndStationName());
        // The date is shown in the yyyy年MM月dd日 pattern followed by the weekday, both derived from
        // the same yyyy-MM-dd string.
        String dateToWeek = DateUtils.dateToWeek(depDate);
        String stringToDateFormat = DateUtils.stringToDateFormat(depDate, "yyyy-MM-dd", "yyyy年MM月dd日");
        dateValue.setText(String.format("%s %s", stringToDateFormat, dateToWeek));
        depTimeValue.setText(bookEntity.getStartTime());
        arrTimeValue.setText(bookEntity.getEndTime());
        depAddrValue.setText(bookEntity.getStartStationName());
        arrAddrValue.setText(bookEntity.getEndStationName());
        depArrTimeValue.setText(String.format("%s", bookEntity.getTakeTime()));
        trainNoValue.setText(bookEntity.getTrainNum());
        Integer takeDays = bookEntity.getTakeDays();
        // The day badge appears only for a positive count: a takeDays of 2 shows "+2天", while null
        // or 0 hides it.
        if (takeDays != null && takeDays > 0) {
            dayValue.setVisibility(View.VISIBLE);
            dayValue.setText(String.format("+%s天", takeDays));
        } else {
            dayValue.setVisibility(View.GONE);
        }
        seatsTypeValue.setText(seatsBean.getSeatName());
        // Hands the seat's inventory and the traveller view to the presenter for this seat class.
        mPresenter.passengers(seatsBean.getInventory(), passengersView);
        contentView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens on a resume before onPay; afterwards, returning from the payment app
        // lands here and takes the same branch as the payWay in onPay.
        if (payOrderEntity != null) {
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {//支付宝支付
                Intent intent = new Intent(this, PayStatusActivity.class);
                intent.putExtra("TYPE", payOrderEntity.getPayWay());
                intent.putExtra("TRAFFIC", Constans.TRAIN);
                startActivity(intent);
            } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {//信用支付
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("TYPE", Constans.ORDER_TYPE);
                intent.putExtra("POSITION", 3);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.TRAIN);
            }
        }
    }

    @OnClick({R.id.seat_request_value, R.id.back_image_value, R.id.order_rel_value, R.id.commit_btn_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                // Tapping the no-data layout retries only the insurance request.
                if (mPresenter != null)
                    mPresenter.requestInsurances(Constans.TRAIN);
                break;
            case R.id.order_rel_value:
                // The fee breakdown needs at least one traveller; without one, a toast is shown
                // and the handler returns.
                List<PassengersEntity> passengers_order = passengersView.getPassengers();
                if (passengers_order == null || passengers_order.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                // The popup is built from the latest fee lines and anchored to the detail row and
                // its arrow image, with the unit seat price passed alongside.
                mPresenter.orderDetDialog(allFeeItemsBeans, orderDetRelValue, orderDetImg, seatsBean.getPrice());
                break;
            case R.id.seat_request_value:
                // The chosen option's display name goes into the text, and its type name goes into
                // the tag, which submit reads back.
                List<SeatTypeEntity> list = Utils.getSeatType(this);
                new ActionSheetDialog(this).builder().addSeatTypeValue(list)
                        .setCancleColor("#FD4A2E")
                        .setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                            @Override
                            public void onClick(int position, Object object, View view) {
                                seatRequestValue.setText(((SeatTypeEntity) object).getName());
                                seatRequestValue.setTag(((SeatTypeEntity) object).getTypeName());
                            }
                        }).show();
                break;
            case R.id.commit_btn_value:
                // Submitting also requires at least one traveller, checked the same way as for the
                // fee popup.
                List<PassengersEntity> passengers = passengersView.getPassengers();
                if (passengers == null || passengers.size() == 0) {
                    ToastUtil.showShortToast("请选择乘机人");
                    return;
                }
                // Reads the total from the tag set by onTotalPrice; for example, a tag of "1106.5"
                // gives 1106.5, and a missing tag gives 0.0.
                double price = Double.parseDouble(priceValue.getTag() != null ? priceValue.getTag().toString() : "0.0");
                String contact = contactValue.getText().toString(), phone = phoneValue.getText().toString();
                List<InsuranceEntity> insurance = insuranceView.getInsurance();
                // seatRequest stays null until the user has picked a seat preference.
                String seatRequest = seatRequestValue.getTag() == null ? null : (String) seatRequestValue.getTag();
                // The presenter serialises everything into one order JSON, which the payment
                // dialog callback captures.
                String orderJson = mPresenter.convertOrderJson(passengers, contact, phone, insurance, depDate, bookEntity, seatsBean, seatRequest);
                String.format("订单Json=>%s", orderJson);
                App app = (App) getApplicationContext();
                List<String> payWyas = app.getPayWyas();
                // With no cached payment methods, the presenter fetches them, and onPayWays shows
                // the dialog; otherwise the dialog opens directly with the cached list.
                if (payWyas == null || payWyas.size() == 0) {
                    if (mPresenter != null)
                        mPresenter.requestPayWays(orderJson, price);
                    return;
                }
                dimissBookDialog();
                orderBookDialog = new OrderBookDialog(this).builder().setCancelable(true)
                        .setPrice(price)
                        .setPayWays(payWyas)
                        .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                            @Override
                            public void onClick(String payWay) {
                                // Books with the selected payment method and the order JSON
                                // captured at this submit; the result arrives through onPay.
                                mPresenter.trainOrderBook(payWay, orderJson);
                            }
                        });
                orderBookDialog.show();
                break;
        }
    }

    @Override
    public void onFeeItemsBean(List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans) {
        // Stores the fee lines, then recalculates so the total reflects them.
        this.allFeeItemsBeans = allFeeItemsBeans;
        if (mPresenter != null)
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
    }

    @Override
    public void onInsurances(List<InsuranceEntity> list) {
        // Fills the insurance rows from the fetched list before the traveller count is applied.
        insuranceView.onInsurances(list);
        // New rows count no one: travellers chosen before the insurances arrived are counted here.
        insuranceView.passengers(passengersView.getPassengers().size());
        // Recalculates because the total now includes the new insurance rows.
        if (mPresenter != null)
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
    }

    @Override
    public void onTotalPrice(double price, List<TicketOrderEntity.FeeItemsBean> items) {
        // A zero total shows "--", but the tag still holds the numeric string "0.0", so submit can
        // always parse it.
        priceValue.setText(String.format("¥%s", price == 0.0 ? "--" : price));
        priceValue.setTag(String.valueOf(price));
        allFeeItemsBeans = items;
    }

    @Override
    public void onPayWays(List<String> payWays, String orderJson, double price) {
        // With an empty list, nothing is cached, so the next submit asks the presenter again.
        if (payWays == null || payWays.size() == 0) {
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        ((App) mContext.getApplicationContext()).setPayWyas(payWays);
        dimissBookDialog();
        // Same dialog as in submit; the user's choice goes to trainOrderBook with the order JSON
        // this request carried.
        orderBookDialog = new OrderBookDialog(this).builder().setCancelable(true)
                .setPayWays(payWays)
                .setPrice(price)
                .setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWay) {
                        ToastUtil.showShortToast(payWay);
                        mPresenter.trainOrderBook(payWay, orderJson);
                    }
                });
        orderBookDialog.show();
    }

    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        // The booking dialog is closed and the order is kept so that onResume can route after
        // payment.
        dimissBookDialog();
        this.payOrderEntity = payOrderEntity;
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {//第三方支付宝支付
            String payInfo = payOrderEntity.getPayInfo();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                // The payment info is URL-encoded as UTF-8 into the query of a URI that an
                // installed payment app handles; UTF-8 is always supported, so the catch is not
                // reached in practice.
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // NEW_TASK lets the payment app open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            // If no installed app can handle the URI, a short toast is shown instead.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                payOrderEntity = null;
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {//信用支付
            // Credit payment needs no external app and goes straight to the main screen, as in
            // onResume.
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", Constans.ORDER_TYPE);
            intent.putExtra("POSITION", 3);
            startActivity(intent);
            EventBusUtils.sendMessage(Constans.TRAIN);
        }
    }

    @Override
    public TrainOrderPresenter bindPresenter() {
        return new TrainOrderPresenter();
    }

    @Override
    public void onPassengersListener(int totalPrice, int seats) {
        // A traveller count of 3 shows "x3人"; a count of 0 hides the label.
        if (seats > 0) {
            seatsPeopleValue.setVisibility(View.VISIBLE);
            seatsPeopleValue.setText(String.format("x%s人", seats));
        } else {
            seatsPeopleValue.setVisibility(View.GONE);
        }
        // The insurance rows follow the traveller count before the total is recalculated.
        if (insuranceView != null)
            insuranceView.passengers(seats);
        if (mPresenter != null)
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
    }

    @Override
    public void onInsuranceDeleteListener() {
        // Removing an insurance row changes the total, so it is recalculated.
        if (mPresenter != null)
            mPresenter.CalculatePrice(passengersView, insuranceView, seatsBean.getPrice());
    }

    @Override
    public void onPassengersClickListener() {
        // Opens the traveller picker in selection mode with the IDs already chosen, sent as a JSON
        // string; the picked traveller comes back in onActivityResult.
        Intent intent = new Intent(this, MyTripActivity.class);
        List<String> pasIds = passengersView.getPasIds();
        intent.putExtra("SELECT_PASSENGER", 1);
        intent.putExtra("SELECT_PASSENGER_VALUE", GsonUtil.objectToString(pasIds));
        startActivityForResult(intent, MY_TRIP_CODE);
    }

    @Override
    public void onMyTrip(List<PassengersEntity> list) {
        // Adds only the first traveller whose userPassenger flag is true; a null or false flag is
        // skipped, and a null or empty list changes nothing.
        if (list != null && list.size() > 0) {
            for (PassengersEntity entity : list) {
                if (entity.getUserPassenger() != null && entity.getUserPassenger()) {
                    passengersView.setDataView(entity);
                    break;
                }
            }
        }
    }
}
