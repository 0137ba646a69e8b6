package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.TicketOfferContract;
import com.sysafen.line.dialogs.TaxFeeDialog;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.PlaneOrderEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TicketOfferPresenter;
import com.sysafen.line.utils.AirCodeUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.Resourceutils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.Utils;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import i.l.a.b.b.h_2;
import i.l.a.b.f.d;

import java.util.LinkedList;
import java.util.List;

/**
 * Shows fare offers for a changed flight and books the chosen one against an existing order. It
 * also handles refresh and tax-fee taps. The first offer list comes from the intent, and later
 * lists come from the presenter.
 */
public class TicketChangeOfferActivity extends BaseMvpActivity<TicketOfferPresenter> implements TicketOfferContract.View, d, TicketOfferView.TaxFeeListener {

    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.return_way_type_value)
    public TextView returnWayTypeValue;
    @BindView(R.id.air_code_value)
    public ImageView airCodeValue;
    @BindView(R.id.params_value)
    public TextView paramsValue;
    @BindView(R.id.dep_arr_img_value)
    public ImageView depArrImgValue;
    @BindView(R.id.dep_arr_time_value)
    public TextView depArrTimeValue;
    @BindView(R.id.dep_time_value)
    public TextView depTimeValue;
    @BindView(R.id.dep_addr_value)
    public TextView depAddrValue;
    @BindView(R.id.arr_time_value)
    public TextView arrTimeValue;
    @BindView(R.id.arr_addr_value)
    public TextView arrAddrValue;
    @BindView(R.id.zhengcai_icon_value)
    public TextView zhengcaiIconValue;
    @BindView(R.id.ticket_offer_view)
    public TicketOfferView ticketOfferView;
    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.day_value)
    public TextView dayValue;
    @BindView(R.id.no_data_layout)
    public RelativeLayout noDataLayout;
    @BindView(R.id.swiperefresh)
    public SmartRefreshLayout swiperefresh;

    private String changeJson; //航班信息
    private String originJson;//原订单Json


    private PlaneOrderEntity.RecordsBean orderListEntity;

    private FlightsEntitys flightsEntitys;
    private String TAG = getClass().getSimpleName();
    private String OfferJson;//报价信息

    private List<TicketOfferEntity> JsonOfferTickets;
    private boolean gov;

    @Override
    public TicketOfferPresenter bindPresenter() {
        return new TicketOfferPresenter();
    }


    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        Intent intent = getIntent();
        changeJson = intent.getStringExtra("ChangeJson");
        originJson = intent.getStringExtra("OriginJson");
        gov = intent.getBooleanExtra("Gov", false);
        OfferJson = intent.getStringExtra("OfferJson");
        // All three JSON extras are required. Each check finishes and returns before any view is
        // wired, because the parsing below assumes non-empty strings.
        if (TextUtils.isEmpty(OfferJson)) {
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }
        if (TextUtils.isEmpty(changeJson)) {
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }
        if (TextUtils.isEmpty(originJson)) {
            ToastUtil.showShortToast("参数传递异常");
            finish();
            return;
        }
        // The refresh listener is set only after the extras pass the checks, so a refresh always
        // has a non-empty changeJson to send.
        swiperefresh.setOnRefreshListener(this);
        flightsEntitys = GsonUtil.stringToObject(changeJson, FlightsEntitys.class);
        orderListEntity = GsonUtil.stringToObject(originJson, PlaneOrderEntity.RecordsBean.class);

        startAddrValue.setText(flightsEntitys.getDepCityName());
        endAddrValue.setText(flightsEntitys.getArrCityName());
        returnWayTypeValue.setVisibility(View.GONE);
        ticketOfferView.setTaxFeeListener(this);


        // The first render uses the offers passed in, with no request. Refresh and a tap on the
        // no-data layout fetch new quotes using the same changeJson.
        List<TicketOfferEntity> entitys = GsonUtil.stringToListObject(OfferJson, TicketOfferEntity.class);
        onSucsFlightOffer(entitys);

    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_ticket_change_offer;//航班舱单
    }


    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                // The no-data layout acts as a retry button, so onErrorStr shows it together with
                // the message.
                mPresenter.requestFlightsQuotes(changeJson);
                break;
        }
    }

    /**
     * Only the original order's id and contact details and the booking list are forwarded.
     * OpenJingjia is not used here.
     */
    @Override
    public void onBooking(List<TicketOrderEntity> JsonOB, int OpenJingjia) {
        Intent intent = new Intent(this, TicketChangeOrderActivity.class);
        intent.putExtra("OrderId", orderListEntity.getId());
        intent.putExtra("ContactName", orderListEntity.getContactName());
        intent.putExtra("ContactPhone", orderListEntity.getContactPhone());
        intent.putExtra("BookJson", GsonUtil.objectToString(JsonOB));
        startActivity(intent);
    }

    /**
     * This opens the same screen with the same extras as onBooking. The Order argument is not
     * used.
     */
    @Override
    public void onBookingOrderId(List<TicketOrderEntity> JsonOB, String Order) {
        Intent intent = new Intent(this, TicketChangeOrderActivity.class);
        intent.putExtra("ContactName", orderListEntity.getContactName());
        intent.putExtra("ContactPhone", orderListEntity.getContactPhone());
        intent.putExtra("OrderId", orderListEntity.getId());
        intent.putExtra("BookJson", GsonUtil.objectToString(JsonOB));
        startActivity(intent);
    }

    @Override
    public void onErrorStr(String msg) {
        // On error the list area is hidden and the no-data layout shows the message, so the user
        // can tap it to request again.
        noDataText.setText(msg);
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
        }
        super.onErrorStr(msg);
    }

    @Override
    public void onRefresh(h_2 osrefreshLayout) {
        mPresenter.requestFlightsQuotes(changeJson);
    }


    /**
     * Only the tapped offer is booked, wrapped in a one-element list. It is booked against the id
     * of the original order, not a new one.
     */
    @Override
    public void onItemListener(TicketOfferEntity entitysJson) {
        List<TicketOfferEntity> JsonOfferTickets = new LinkedList<>();
        JsonOfferTickets.add(entitysJson);
        String o = this.orderListEntity.getId() + " - " + this.orderListEntity.getOrderStatus();
        mPresenter.requestBookingOrderID(this.orderListEntity.getId(), GsonUtil.objectToString(JsonOfferTickets));
    }


    /**
     * The flight header is rebuilt from flightsEntitys on every result, not only on the first one.
     * A null or empty list shows the no-data layout instead of the offers. Any exception is
     * printed and swallowed, so the views keep whatever state they had reached.
     */
    @Override
    public void onSucsFlightOffer(List<TicketOfferEntity> entitys) {
        try {
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            swiperefresh.finishRefresh();
            if (flightsEntitys != null) {
                cardView.setVisibility(View.VISIBLE);
                depArrTimeValue.setText(DateUtils.minutesTohours(flightsEntitys.getFlyTime()));
                startAddrValue.setText(flightsEntitys.getDepCityName());
                endAddrValue.setText(flightsEntitys.getArrCityName());
                paramsValue.setText(String.format("%s%s %s  |  %s", flightsEntitys.getAirName(), flightsEntitys.getFlightNo(), flightsEntitys.getPlaneType(), DateUtils.convertYYYYMMDD2MMDD(flightsEntitys.getDepDate())));
                depTimeValue.setText(flightsEntitys.getDepTime());
                depAddrValue.setText(flightsEntitys.getDepAirportName());
                arrTimeValue.setText(flightsEntitys.getArrTime());
                arrAddrValue.setText(flightsEntitys.getArrAirportName());
                zhengcaiIconValue.setVisibility(flightsEntitys.isGov() ? View.VISIBLE : View.GONE);
                airCodeValue.setImageResource(Resourceutils.getDrawableID(mContext, AirCodeUtils.specialConversion(flightsEntitys.getAirCode())));
                dayValue.setVisibility(Utils.isDayBeforDay(flightsEntitys.getDepTime(), flightsEntitys.getArrTime()) ? View.VISIBLE : View.GONE);
            }
            if (entitys != null && entitys.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                ticketOfferView.setVisibility(View.VISIBLE);
                ticketOfferView.setDataView(entitys);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                ticketOfferView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every tax-fee tap opens the same dialog. The entity string is not passed to it.
     */
    @Override
    public void onTaxFeeListener(String entity) {
        new TaxFeeDialog(this).builder().show();
    }


}
