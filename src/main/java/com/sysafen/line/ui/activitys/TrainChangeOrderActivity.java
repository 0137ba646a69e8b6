/*
 * Screen for changing an existing train order to a newly chosen train and seat, then paying for
 * the change. It reads the chosen train, seat index, departure date and existing order from the
 * launching Intent, fills both trip cards, and asks the presenter for insurances and the order's
 * passengers. Selecting passengers or removing an insurance makes the presenter recalculate the
 * total, which comes back through onTotalPrice. Commit builds the order JSON, gets the payment
 * methods (cached in App or requested), and shows a change-detail dialog and then a pay-way
 * dialog. The payment result is handled in onPay and again in onResume after the user returns.
 */
package com.sysafen.line.ui.activitys;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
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
import com.sysafen.line.contracts.TrainChangeOrderContract;
import com.sysafen.line.dialogs.ActionSheetDialog;
import com.sysafen.line.dialogs.ChangeDetDialog;
import com.sysafen.line.dialogs.OrderBookDialog;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.SeatTypeEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.interfaces.InsuranceListener;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainChangeOrderPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;

/**
 * func:火车改签订单页
 */
public class TrainChangeOrderActivity extends BaseMvpActivity<TrainChangeOrderPresenter> implements TrainChangeOrderContract.View, InsuranceListener{

    private String TAG =getClass().getSimpleName();
    @BindView(R.id.arr_addr_value)
    public TextView arrAddrValue;

    @BindView(R.id.dep_arr_time_value)
    public TextView depArrTimeValue;

    @BindView(R.id.arr_time_value)
    public TextView arrTimeValue;

    @BindView(R.id.train_no_value)
    public TextView trainNoValue;

    @BindView(R.id.dep_addr_value)
    public TextView depAddrValue;

    @BindView(R.id.day_value)
    public TextView dayValue;

    @BindView(R.id.dep_time_value)
    public TextView depTimeValue;

    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;

    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;


    @BindView(R.id.contact_value)
    public EditText contactValue;

    @BindView(R.id.pasg_view)
    public NOMoveGridview pasgView;

    @BindView(R.id.insurance_view)
    public InsuranceView insuranceView;

    @BindView(R.id.phone_value)
    public EditText phoneValue;

    @BindView(R.id.seat_request_value)
    public TextView seatRequestValue;

    @BindView(R.id.order_rel_value)
    public LinearLayout orderRelValue;

    @BindView(R.id.price_value)
    public TextView priceValue;

    @BindView(R.id.title_rel)
    public LinearLayout titleRel;

    /**
     * Set in onPay and read in onResume, where a non-null value routes the user to a
     * payment-status or order screen by its pay way.
     */
    private PayOrderEntity payOrderEntity;

    @BindView(R.id.date_value)
    public TextView dateValue;

    @BindView(R.id.seats_type_value)
    public TextView seatsTypeValue;

    @BindView(R.id.change_value)
    public TextView changeValue;

    @BindView(R.id.seats_people_value)
    public TextView seatsPeopleValue;

    @BindView(R.id.seats_price_value)
    public TextView seatsPriceValue;

    @BindView(R.id.after_date_value)
    public TextView afterDateValue;

    @BindView(R.id.after_dep_time_value)
    public TextView afterDepTimeValue;

    @BindView(R.id.after_arr_time_value)
    public TextView afterArrTimeValue;

    @BindView(R.id.after_dep_addr_value)
    public TextView afterDepAddrValue;

    @BindView(R.id.after_arr_addr_value)
    public TextView afterArrAddrValue;

    @BindView(R.id.after_day_value)
    public TextView afterDayValue;

    @BindView(R.id.after_dep_arr_time_value)
    public TextView afterDepArrTimeValue;

    @BindView(R.id.after_train_no_value)
    public TextView afterTrainNoValue;

    @BindView(R.id.after_seats_type_value)
    public TextView afterSeatsTypeValue;

    @BindView(R.id.after_seats_people_value)
    public TextView afterSeatsPeopleValue;

    @BindView(R.id.after_seats_price_value)
    public TextView afterSeatsPriceValue;

    @BindView(R.id.order_det_img)
    public ImageView orderDetImg;

    @BindView(R.id.order_det_rel_value)
    public RelativeLayout orderDetRelValue;

    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;

    @BindView(R.id.content_view)
    public LinearLayout contentView;

    @BindView(R.id.no_data_text)
    public TextView noDataText;

    @BindView(R.id.no_data_image)
    public ImageView noDataImage;

    /**
     * Renders trainPasgerEntities as toggleable name chips in the grid.
     */
    private CommonAdapter<TrainPasgerEntity> adapter;


    /**
     * Fee breakdown from the last onTotalPrice call; null until the presenter has priced the order
     * once, and passed to the fee-detail popup.
     */
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;

    /**
     * The pay-way dialog currently on screen, if any; replaced on each confirmation and cleared by
     * dimissBookDialog.
     */
    private OrderBookDialog orderBookDialog;


    /**
     * Backing list shared by reference with the adapter, so it is changed in place with clear and
     * addAll rather than reassigned.
     */
    private List<TrainPasgerEntity> trainPasgerEntities =new LinkedList<>();

    /**
     * Seat picked from bookEntity's seat list by the Intent's index; its price is the
     * per-passenger base for every price calculation.
     */
    private TrainEntity.SeatsBean seatsBean;

    private TrainEntity bookEntity;

    private String depDate;

    /**
     * Existing order being changed; its id keys the passenger request and the change booking.
     */
    private TrainOrderEntity.RecordsBean orderListEntity;


    private final int MY_TRIP_CODE = 1003;
    /**
     * Dismisses the pay-way dialog only if it is showing, then always drops the reference so the
     * next confirmation builds a fresh one.
     */
    private void dimissBookDialog(){
        if (orderBookDialog !=null){
            if (orderBookDialog.isShow()){
                orderBookDialog.dismiss();
            }
        }
        orderBookDialog=null;
    }
    @Override
    public void initView() {
        hideTitle();
        // Precondition: the Intent must carry "Json", a valid "Index" into its seat list and
        // "TRAIN_ORDER_JSON"; the -1 default for Index is not a usable position.
        Intent intent = getIntent();
        String json = intent.getStringExtra("Json");
        int index = intent.getIntExtra("Index", -1);
        depDate = intent.getStringExtra("DepDate");
        orderListEntity = GsonUtil.stringToObject(intent.getStringExtra("TRAIN_ORDER_JSON"), TrainOrderEntity.RecordsBean.class);
        titleRel.setVisibility(View.GONE);
        changeValue.setVisibility(View.VISIBLE);
        bookEntity = GsonUtil.stringToObject(json, TrainEntity.class);
        seatsBean = bookEntity.getSeats().get(index);

        seatsPriceValue.setText(String.format("¥%s", seatsBean.getPrice()));

        insuranceView.setListener(this);

        // Contact name and phone are prefilled from the logged-in user in App but stay editable
        // and are read back on commit.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        contactValue.setText(userInfo.getName());
        phoneValue.setText(userInfo.getPhone());


        // Each chip's look follows its item's select flag: highlighted background and colour when
        // selected, normal ones otherwise.
        adapter = new CommonAdapter<TrainPasgerEntity>(TrainChangeOrderActivity.this,trainPasgerEntities,R.layout.item_apply_refund){

            @Override
            public void convert(ViewHolder viewHolder, TrainPasgerEntity item, int position) {
                TextView textView = viewHolder.getView(R.id.text_value);
                textView.setText(item.getName());

                if (item.isSelect()){
                    textView.setBackgroundResource(R.drawable.shape_passengers_flow);
                    textView.setTextColor(TrainChangeOrderActivity.this.mContext.getResources().getColor(R.color.color_ff0ac4dd));
                }else {
                    textView.setBackgroundResource(R.drawable.shape_passengers_flow_normal);
                    textView.setTextColor(TrainChangeOrderActivity.this.mContext.getResources().getColor(R.color.color_ff666666));
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles selection on the shared entity, redraws every chip, and reprices
                        // with the current selection, insurances and seat price.
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                        if (mPresenter!=null){
                            mPresenter.CalculatePrice(trainPasgerEntities,insuranceView,seatsBean.getPrice());
                        }
                    }
                });
            }
        };
        pasgView.setAdapter(adapter);

        // Fills both trip cards before the network requests start, so the layout shows trip data
        // while passengers and insurances load.
        onBooking(bookEntity);

        mPresenter.requestInsurances(Constans.TRAIN);

        mPresenter.requestTrainPassagers(orderListEntity.getId());
    }

    /**
     * Fills the chosen-train card from bookingEntity and seatsBean, and the after-prefixed card
     * from orderListEntity; each part is skipped when its source is null.
     */
    @Override
    public void onBooking(TrainEntity bookingEntity) {
        if (bookingEntity!=null){
            startAddrValue.setText(bookingEntity.getStartStationName());
            endAddrValue.setText(bookingEntity.getEndStationName());
            // Converts the yyyy-MM-dd departure date to the yyyy年MM月dd日 pattern and appends its
            // weekday from DateUtils.
            dateValue.setText(String.format("%s %s", DateUtils.stringToDateFormat(depDate,"yyyy-MM-dd", "yyyy年MM月dd日"),DateUtils.dateToWeek(depDate)));
            depTimeValue.setText(bookingEntity.getStartTime());
            arrTimeValue.setText(bookingEntity.getEndTime());
            depAddrValue.setText(bookingEntity.getStartStationName());
            arrAddrValue.setText(bookingEntity.getEndStationName());
            depArrTimeValue.setText(String.format("%s",bookingEntity.getTakeTime()));
            trainNoValue.setText(bookingEntity.getTrainNum());

            // Overnight marker: a takeDays of 1 shows "+1天"; null or 0 hides the view.
            Integer takeDays = bookingEntity.getTakeDays();
            if (takeDays!=null && takeDays>0){
                dayValue.setVisibility(View.VISIBLE);
                dayValue.setText(String.format("+%s天",takeDays));
            }else {
                dayValue.setVisibility(View.GONE);
            }
            seatsTypeValue.setText(seatsBean.getSeatName());
        }
        if (orderListEntity!=null){
            afterDateValue.setText(String.format("%s %s", DateUtils.stringToDateFormat(orderListEntity.getDepDate(),"yyyy-MM-dd", "yyyy年MM月dd日"),DateUtils.dateToWeek(orderListEntity.getDepDate())));
            afterDepTimeValue.setText(orderListEntity.getDepTime());
            afterArrTimeValue.setText(orderListEntity.getArrTime());
            afterDepAddrValue.setText(orderListEntity.getDepStation());
            afterArrAddrValue.setText(orderListEntity.getArrStation());
            afterDepArrTimeValue.setText(String.format("%s",orderListEntity.getTakeTime()));
            afterTrainNoValue.setText(orderListEntity.getTrainNum());

            Integer takeDays = orderListEntity.getTakeDays();
            if (takeDays!=null && takeDays>0){
                afterDayValue.setVisibility(View.VISIBLE);
                afterDayValue.setText(String.format("+%s天",takeDays));
            }else{
                afterDayValue.setVisibility(View.GONE);
            }

            afterSeatsTypeValue.setText(orderListEntity.getSeatName());
            // Amount of the existing order, shown in the after-seat price view.
            afterSeatsPriceValue.setText(String.format("￥%s",orderListEntity.getOrderAmount()));
        }
    }

    /**
     * Handles back, commit, seat preference, fee detail and the retry area of the no-data layout.
     */
    @OnClick({R.id.back_image_value, R.id.commit_btn_value, R.id.seat_request_value, R.id.order_rel_value,R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.commit_btn_value:
                // The presenter turns the chip list into passengers; an empty or null result stops
                // the commit with a prompt to choose passengers.
                List<PassengersEntity> passengersEntityList = mPresenter.getPassengers(trainPasgerEntities);
                if (passengersEntityList ==null || passengersEntityList.size() == 0){
                    ToastUtil.showShortToast("请选择改签旅客");
                    return;
                }
                // The total is held as a Double in the price view's tag by onTotalPrice; "0.0" is
                // used when no total has been computed yet, e.g. a tag of 128.5 parses back to
                // 128.5.
                String priceTemp = "0.0";
                if (priceValue.getTag()!=null){
                    priceTemp= priceValue.getTag().toString();
                }
                final double price = Double.parseDouble(priceTemp);
                String contactString = contactValue.getText().toString();
                String phoneString = phoneValue.getText().toString();
                List<InsuranceEntity> insurances = insuranceView.getInsurance();
                // Seat preference type name stored by the seat-preference sheet; stays null if the
                // user never chose one.
                String seatEntity = seatRequestValue.getTag() == null ? null : (String) seatRequestValue.getTag();
                final String orderJson = mPresenter.convertOrderJson(passengersEntityList, contactString, phoneString, insurances, depDate, bookEntity, seatsBean, seatEntity);
                String.format("订单Json=>%s",orderJson);
                // Payment methods are cached in App after the first fetch; when none are cached
                // the presenter fetches them and the flow continues in onPayWays with the same
                // JSON and price.
                final List<String> payWyas = ((App) getApplicationContext()).getPayWyas();
                if (payWyas ==null || payWyas.size() == 0){
                    if (mPresenter!=null){
                        mPresenter.requestPayWays(orderJson,price);
                    }
                    return;
                }

                // Two-step confirmation: the change-detail dialog first, and its confirm opens the
                // pay-way dialog, whose choice triggers the change booking for this order id.
                new ChangeDetDialog(this).builder().setCanceledOnTouchOutside(true).setTrainDatas(trainPasgerEntities,depDate,orderListEntity,bookEntity,seatsBean).setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
                    @Override
                    public void onClick() {
                        dimissBookDialog();
                        orderBookDialog = new OrderBookDialog(TrainChangeOrderActivity.this).builder().setCancelable(true).setPrice(price).setPayWays(payWyas).setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                            @Override
                            public void onClick(String payWay) {
                                if (mPresenter !=null){
                                    mPresenter.trainChangeOrderBook(payWay,orderListEntity.getId(),orderJson);
                                }
                            }
                        });
                        orderBookDialog.show();
                    }
                }).show();
                break;
            case R.id.seat_request_value:
                List<SeatTypeEntity> seatType = Utils.getSeatType(this);
                new ActionSheetDialog(this).builder().addSeatTypeValue(seatType).setCancleColor("#FD4A2E").setOntemClickListener(new ActionSheetDialog.OntemClickListener() {
                    @Override
                    public void onClick(int position, Object o, View itemView) {
                        // Shows the readable seat name while the tag keeps the type name that is
                        // sent in the order JSON.
                        seatRequestValue.setText(((SeatTypeEntity) o).getName());
                        seatRequestValue.setTag(((SeatTypeEntity) o).getTypeName());
                    }
                }).show();
                break;
            case R.id.order_rel_value:
                // Opens the fee breakdown anchored to the price row, using the fee items from the
                // latest pricing.
                mPresenter.orderDetDialog(allFeeItemsBeans,orderDetRelValue,orderDetImg,seatsBean.getPrice());
                break;
            // Retry after a load failure or empty result reissues both initial requests.
            case R.id.no_data_layout:
                if (mPresenter!=null){
                    mPresenter.requestInsurances(Constans.TRAIN);
                    mPresenter.requestTrainPassagers(orderListEntity.getId());
                }
                break;
        }
    }



    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is set here, as the layout id is requested, before the
        // layout is returned.
        immersionBar.statusBarDarkFont(true) .statusBarColor(R.color.white) .navigationBarColor(R.color.black).init();
        return R.layout.activity_train_change_order;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
    }

    @Override
    public TrainChangeOrderPresenter bindPresenter() {
        return new TrainChangeOrderPresenter();
    }

    /**
     * Keeps the numeric total in the view's tag so commit can parse it back without parsing the
     * formatted ¥ text.
     */
    @Override
    public void onTotalPrice(double price, List<TicketOrderEntity.FeeItemsBean> feeItemsBeans) {
        priceValue.setText(String.format("¥%s",price));
        priceValue.setTag(price);
        this.allFeeItemsBeans = feeItemsBeans;
    }

    /**
     * Continuation of commit when pay ways had to be fetched; an empty result shows a toast and
     * ends the flow.
     */
    @Override
    public void onPayWays(List<String> payWays,final String orderJson,final double price) {
        if (payWays ==null || payWays.size() == 0){
            ToastUtil.showShortToast("暂无支付方式");
            return;
        }
        ((App) mContext.getApplicationContext()).setPayWyas(payWays);

        final List<String> data = payWays;
        new ChangeDetDialog(this).builder().setCanceledOnTouchOutside(true).setTrainDatas(trainPasgerEntities,depDate,orderListEntity,bookEntity,seatsBean).setOntemClickListener(new ChangeDetDialog.OntemClickListener() {
            @Override
            public void onClick() {
                dimissBookDialog();
                orderBookDialog = new OrderBookDialog(TrainChangeOrderActivity.this).builder().setCancelable(true).setPayWays(data).setPrice(price).setOntemClickListener(new OrderBookDialog.OntemClickListener() {
                    @Override
                    public void onClick(String payWay) {
                        if (mPresenter !=null){
                            mPresenter.trainChangeOrderBook(payWay,orderListEntity.getId(),orderJson);
                        }
                    }
                });
                orderBookDialog.show();
            }
        }).show();
    }

    /**
     * Clears the pay-way dialog and stores the result so onResume can react when the user comes
     * back.
     */
    @Override
    public void onPay(PayOrderEntity payOrderEntity) {
        dimissBookDialog();
        this.payOrderEntity=payOrderEntity;
        // For ALI_PAY the presenter's pay info is URL-encoded into the qrcode parameter of a
        // custom-scheme URI and opened with ACTION_VIEW; if no app handles it, a toast reports
        // that the wallet app is not installed.
        if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
            String payInfo = payOrderEntity.getPayInfo();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = null;
            try {
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode="+URLEncoder.encode(payInfo,"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                payOrderEntity = null;
                ToastUtil.showShortToast("未安装支付宝");
            }
        } else if (this.payOrderEntity.getPayWay().equals("CREDIT_PAY")){
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("TYPE", Constans.ORDER_TYPE);
            intent.putExtra("POSITION",3);
            startActivity(intent);
            EventBusUtils.sendMessage(Constans.TRAIN);
        }
    }

    @Override
    public void onInsurances(List<InsuranceEntity> data) {
        contentView.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        insuranceView.onInsurances(data);
        if (mPresenter!=null){
            mPresenter.CalculatePrice(trainPasgerEntities,insuranceView,seatsBean.getPrice());
        }
    }

    @Override
    public void onInsuranceDeleteListener() {
        mPresenter.CalculatePrice(trainPasgerEntities,insuranceView,seatsBean.getPrice());
    }


    @Override
    public void onResume() {
        super.onResume();
        if (payOrderEntity!=null){
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                Intent intent = new Intent(this,PayStatusActivity.class);
                intent.putExtra("TYPE",payOrderEntity.getPayWay());
                intent.putExtra("TRAFFIC",Constans.TRAIN);
                startActivity(intent);
            } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")){
                Intent intent = new Intent(this,MainActivity.class);
                intent.putExtra("TYPE", Constans.ORDER_TYPE);
                intent.putExtra("POSITION",3);
                startActivity(intent);
                EventBusUtils.sendMessage(Constans.TRAIN);
            }
        }
    }

    @Override
    public void onTrainPasgers(List<TrainPasgerEntity> trainPasgers) {
        trainPasgerEntities.clear();
        if (trainPasgers!=null && trainPasgers.size()>0){
            trainPasgerEntities.addAll(trainPasgers);
            contentView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
        }else{
            contentView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
}
