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
 * 机票详情页面
 *
 */
public class TicketOfferActivity extends BaseMvpActivity<TicketOfferPresenter> implements
    TicketOfferContract.View, d, TicketOfferView.TaxFeeListener {
  @BindView(R.id.start_addr_value)
  public TextView startAddrValue;

  @BindView(R.id.end_addr_value)
  public TextView endAddrValue;

  @BindView(R.id.return_way_type_value)
  public TextView returnWayTypeValue;//去程/返程

  @BindView(R.id.air_code_value)
  public ImageView airCodeValue; //航空公司图标

  @BindView(R.id.params_value)
  public TextView paramsValue; //航空参数

  @BindView(R.id.dep_arr_img_value)
  public ImageView depArrImgValue; //机场箭头图标

  @BindView(R.id.dep_arr_time_value)
  public TextView depArrTimeValue; //飞行时间

  @BindView(R.id.dep_time_value)
  public TextView depTimeValue; //起飞时间

  @BindView(R.id.dep_addr_value)
  public TextView depAddrValue; //起飞机场位置


  @BindView(R.id.arr_time_value)
  public TextView arrTimeValue; //到达时间

  @BindView(R.id.arr_addr_value)
  public TextView arrAddrValue; //到达机场位置

  @BindView(R.id.zhengcai_icon_value)
  public TextView zhengcaiIconValue;

  //航班信息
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

  private FlightsEntitys flightsEntitys;

  private String json;

  private String jsonOffer;

  private String depCityName;

  private String arrCityName;

  private boolean returnWay;

  private String depDate;

  private String retDate;

  private String OfferJson;

  private boolean gov;

  private List<TicketOfferEntity> JsonOfferTickets;

  /**
   * -1 when the extra is absent; 1 marks the outbound leg and 2 the return leg of a round trip.
   */
  private int returnWayStatus = -1; //返程状态 1 去程

  @Override
  public void setFeature() {
    super.setFeature();
    // A window feature request must come before any content view is added, or the platform throws.
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public void initView() {
    hideTitle();
    // Refresh and load-more stay off because the fare list comes from the intent rather than a
    // fetch on open.
    swiperefresh.setEnableRefresh(false);
    swiperefresh.setEnableLoadmore(false);
    Intent intent = getIntent();
    json = intent.getStringExtra("Json");
    jsonOffer = intent.getStringExtra("JsonOffer");
    depCityName = intent.getStringExtra("depCityName");
    arrCityName = intent.getStringExtra("arrCityName");
    depDate = intent.getStringExtra("depDate");
    retDate = intent.getStringExtra("retDate");
    gov = intent.getBooleanExtra("gov", false);
    returnWay = intent.getBooleanExtra("returnWay", false);
    returnWayStatus = intent.getIntExtra("returnWayStatus", -1);
    // OfferJson holds the fares shown first, Json the flight, and JsonOffer the fares already
    // chosen for the outbound leg.
    OfferJson = intent.getStringExtra("OfferJson");
    if (TextUtils.isEmpty(OfferJson)) {
      ToastUtil.showShortToast("参数传递异常");
      finish();
    }
    if (TextUtils.isEmpty(json)) {
      ToastUtil.showShortToast("参数传递异常");
      finish();
      return;
    }
    if (returnWay) {
      returnWayTypeValue.setVisibility(View.VISIBLE);
      // The label appears only on round trips and tells which leg this screen books.
      if (returnWayStatus == 1) {
        returnWayTypeValue.setBackgroundResource(R.drawable.shape_plane_go_bg);
        returnWayTypeValue.setText("去程");
      } else if (returnWayStatus == 2) {
        returnWayTypeValue.setBackgroundResource(R.drawable.shape_plane_return_bg);
        returnWayTypeValue.setText("返程");
        // The return leg needs the outbound fares, because onItemListener books them together with
        // the chosen return fare; without them the screen closes.
        if (TextUtils.isEmpty(jsonOffer)) {
          ToastUtil.showShortToast("参数传递异常");
          finish();
          return;
        }
        //由于需要拼接的,所以直接还原为原始数据
        JsonOfferTickets = GsonUtil.stringToListObject(jsonOffer,TicketOfferEntity.class);
        if (JsonOfferTickets == null || JsonOfferTickets.size() == 0) {
          ToastUtil.showShortToast("参数异常");
          finish();
          return;
        }
      }
    } else {
      returnWayTypeValue.setVisibility(View.GONE);
    }
    swiperefresh.setOnRefreshListener(this);
    // Null when Json does not parse, in which case onSucsFlightOffer leaves the flight card
    // unfilled.
    flightsEntitys = GsonUtil.stringToObject(json, FlightsEntitys.class);
    ticketOfferView.setTaxFeeListener(this);
    List<TicketOfferEntity> OfferTickets = GsonUtil.stringToListObject(OfferJson,TicketOfferEntity.class);
    // Reuses the success callback so the passed fares render the same way as fetched ones.
    onSucsFlightOffer(OfferTickets);
  }

  /**
   * 预定成功
   */
  @Override
  public void onBookingOrderId(List<TicketOrderEntity> TicketOrderEntity, String orderId) {

  }

  @Override
  public void onBooking(List<TicketOrderEntity> TicketOrderEntity, int type) {
    // type 1 is the round-trip booking and sends the fares as "JsonOffer"; any other type sends
    // them as "Json". Both values come from onItemListener.
    if (type == 1) {
      Intent intent = new Intent(TicketOfferActivity.this, TicketOrderActivity.class);
      intent.putExtra("JsonOffer", GsonUtil.objectToString(TicketOrderEntity));
      intent.putExtra("returnWay", returnWay);
      intent.putExtra("returnWayStatus", returnWayStatus);
      intent.putExtra("depCityName", depCityName);
      intent.putExtra("arrCityName", arrCityName);
      intent.putExtra("gov", gov);
      startActivity(intent);
    } else {
      Intent intent = new Intent(TicketOfferActivity.this, TicketOrderActivity.class);
      intent.putExtra("Json", GsonUtil.objectToString(TicketOrderEntity));
      intent.putExtra("returnWay", returnWay);
      intent.putExtra("returnWayStatus", returnWayStatus);
      intent.putExtra("depCityName", depCityName);
      intent.putExtra("arrCityName", arrCityName);
      intent.putExtra("gov", gov);
      startActivity(intent);
    }
  }


  /**
   * 预定：往返传 1，单程传 2
   */
  @Override
  public void onItemListener(TicketOfferEntity TicketOfferEntity) {
    if (returnWay) {
      // The outbound pick does not book yet: it opens the search for the return leg with
      // returnWayStatus 2 and passes the chosen fare as a one-element list in "Json".
      if (returnWayStatus == 1) { //是否有去程
        Intent intent = new Intent(TicketOfferActivity.this, TicketSearchActivity.class);
        List<TicketOfferEntity> tmpOffers = new LinkedList<>();
        tmpOffers.add(TicketOfferEntity);
        intent.putExtra("Json", GsonUtil.objectToString(tmpOffers));
        intent.putExtra("returnWay", returnWay);
        intent.putExtra("depCityName", depCityName);
        intent.putExtra("arrCityName", arrCityName);
        intent.putExtra("depDate", depDate);
        intent.putExtra("retDate", retDate);
        intent.putExtra("gov", gov);
        intent.putExtra("returnWayStatus", 2);
        startActivity(intent);
      } else {
        //预定下单 需要带上去程的数据进来
        List<TicketOfferEntity> tmpOffers = new LinkedList<>();
        // Outbound fares come first and the return fare last; for example, one outbound fare plus
        // this pick gives a two-element booking list.
        tmpOffers.addAll(JsonOfferTickets);
        tmpOffers.add(TicketOfferEntity);
        mPresenter.requestBooking(1, GsonUtil.objectToString(tmpOffers));
      }
    } else {
      //预定下单
      List<TicketOfferEntity> tmpOffers = new LinkedList<>();
      tmpOffers.add(TicketOfferEntity);
      mPresenter.requestBooking(2, GsonUtil.objectToString(tmpOffers));
    }
  }

  @Override
  public void onErrorStr(String msg) {
    noDataText.setText(msg);
    swiperefresh.setVisibility(View.GONE);
    noDataLayout.setVisibility(View.VISIBLE);
    if (swiperefresh != null) {
      swiperefresh.finishRefresh();
    }
    super.onErrorStr(msg);
  }

  @Override
  public int setContentViewResId() {
    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
    return R.layout.activity_ticket_offer;
  }

  @Override
  public TicketOfferPresenter bindPresenter() {
    return new TicketOfferPresenter();
  }

  @OnClick({R.id.back_image_value, R.id.no_data_layout})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.no_data_layout:
        // Tapping the empty-state area retries the quote request for the same flight.
        mPresenter.requestFlightsQuotes(json);
        break;
    }
  }

  /**
   * 刷新
   */
  @Override
  public void onRefresh(h_2 refreshLayout) {
    // Only reachable if refresh is enabled again, since initView turns it off.
    mPresenter.requestFlightsQuotes(json);
  }

  @Override
  public void onSucsFlightOffer(List<TicketOfferEntity> TicketOfferEntitys) {
    // Any exception while filling the views is printed and dropped, so a bad field can leave the
    // card partly filled instead of closing the screen.
    try {
      swiperefresh.setVisibility(View.VISIBLE);
      noDataLayout.setVisibility(View.GONE);
      swiperefresh.finishRefresh();
      if (flightsEntitys != null) {
        cardView.setVisibility(View.VISIBLE);
        depArrTimeValue.setText(DateUtils.minutesTohours(flightsEntitys.getFlyTime()));
        startAddrValue.setText(flightsEntitys.getDepCityName());
        endAddrValue.setText(flightsEntitys.getArrCityName());
        // Layout is "<airName><flightNo> <planeType>  |  <date>", with the date taken from
        // getDepDate through DateUtils.convertYYYYMMDD2MMDD.
        paramsValue.setText(String.format("%s%s %s  |  %s", flightsEntitys.getAirName(),
            flightsEntitys.getFlightNo(), flightsEntitys.getPlaneType(),
            DateUtils.convertYYYYMMDD2MMDD(flightsEntitys.getDepDate())));
        depTimeValue.setText(flightsEntitys.getDepTime());
        depAddrValue.setText(flightsEntitys.getDepAirportName());
        arrTimeValue.setText(flightsEntitys.getArrTime());
        arrAddrValue.setText(flightsEntitys.getArrAirportName());
        zhengcaiIconValue.setVisibility(flightsEntitys.isGov() ? View.VISIBLE : View.GONE);
        airCodeValue.setImageResource(Resourceutils
            .getDrawableID(mContext, AirCodeUtils.specialConversion(flightsEntitys.getAirCode())));
        dayValue.setVisibility(Utils.isDayBeforDay(flightsEntitys.getDepTime(), flightsEntitys.getArrTime()) ? View.VISIBLE : View.GONE);
      }
      // A null or empty list shows the empty-state layout and hides the fare view.
      if (TicketOfferEntitys != null && TicketOfferEntitys.size() > 0) {
        noDataLayout.setVisibility(View.GONE);
        ticketOfferView.setVisibility(View.VISIBLE);
        ticketOfferView.setDataView(TicketOfferEntitys);
      } else {
        noDataLayout.setVisibility(View.VISIBLE);
        ticketOfferView.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * 优惠说明
   */
  @Override
  public void onTaxFeeListener(String strMsg) {
    // strMsg arrives from TicketOfferView through TaxFeeListener and is shown as the dialog
    // message.
    new TaxFeeDialog(TicketOfferActivity.this).builder()
        .setTitle(getResources().getString(R.string.preferred_description)).setMsg(strMsg).show();
  }
}
