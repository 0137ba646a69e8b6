/*
 * Shows a paged hotel list for a search. The search criteria arrive as JSON in the "Search" intent
 * extra and live in hotelSearchEntity for the activity's lifetime. Each reload serialises that
 * entity to JSON and passes it to the presenter's requestHotels. Results come back through
 * onSucsHotel, which uses the entity's page number to tell a fresh load (page 1) from an appended
 * page, and advances it after each non-empty page. Filter taps, the city picker result, keyword
 * search and the date dialog edit the entity, then call onRefresh, which resets paging. Row
 * drawing and the filter selectors are delegated to the presenter.
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.HotelSearchContract;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelSearchEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelSearchPresenter;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.HotelScreenPriceView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class HotelSearchActivity extends BaseMvpActivity<HotelSearchPresenter> implements HotelSearchContract.View, TextView.OnEditorActionListener, OnRefreshLoadmoreListener {

  @BindView(R.id.title_bar_value)
  public TextView titleBarValue;
  @BindView(R.id.city_value)      //城市
  public TextView cityValue;
  @BindView(R.id.search_city_value)     //搜索
  public EditText searchCityValue;
  @BindView(R.id.swiperefresh)
  public SmartRefreshLayout swiperefresh;

  @BindView(R.id.recommand)
  public TextView recommand;

  @BindView(R.id.price_tag)
  public ImageView priceTag;

  @BindView(R.id.price)
  public TextView price;       //价格

  @BindView(R.id.distance_tag)
  public ImageView distanceTag;

  @BindView(R.id.distance_value)
  public TextView distanceValue;

  @BindView(R.id.distance_rel)
  public LinearLayout distanceRel;

  @BindView(R.id.start_tag)
  public ImageView startTag;

  @BindView(R.id.start_value)
  public TextView startValue;

  @BindView(R.id.in_value)
  public TextView inValue;

  @BindView(R.id.in_date_value)
  public TextView inDateValue;

  @BindView(R.id.out_value)
  public TextView outValue;

  @BindView(R.id.out_date_value)
  public TextView outDateValue;

  @BindView(R.id.recycle_view)
  public RecyclerView recycleView;

  @BindView(R.id.no_data_layout)
  public RelativeLayout noDataLayout;

  @BindView(R.id.no_data_image)
  public ImageView noDataImage;

  @BindView(R.id.no_data_text)
  public TextView noDataText;

  @BindView(R.id.menu_rel)
  public LinearLayout menuRel;



  /**
   * City from the incoming search, or the fallback default. Picking a new city does not change it,
   * so onActivityResult always compares against this first city.
   */
  private String cityName;

  /**
   * Coordinates from the incoming search, kept so they can be restored when the picked city
   * matches the first one. getLat and getLon return these values, not the entity's current ones.
   */
  private double lon,lat;

  /**
   * Handed to the adapter when it is created. onSucsHotel clears and appends to this list, then
   * notifies the adapter.
   */
  private List<HotelEntity> datas = new LinkedList<>();

  private CommonAdapter<HotelEntity> adapter;

  private HotelScreenPriceView popupView;

  private HotelSearchEntity hotelSearchEntity;
  private HotelDateDialog hotelDateDialog;

  @Override
  public void setFeature(){
    // The no-title feature is requested here because window features must be requested before any
    // content is set.
    super.setFeature();
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  public int setContentViewResId() {
    // Styles the status and navigation bars as a side effect before returning the layout id, so
    // immersionBar must already be set up when this is called.
    immersionBar.statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.black)
            .init();
    return R.layout.activity_hotel_search;
  }

  @Override
  public void initView() {
    // Registration is checked first because EventBus throws if the same subscriber is registered
    // twice.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    hideTitle();
    titleBarValue.setText("酒店列表");

    searchCityValue.setOnEditorActionListener(this);
    swiperefresh.setOnRefreshLoadmoreListener(this);
    // Parses the search passed in by the caller. The rest of the activity uses this entity without
    // null checks in many places, so the extra must parse to an object.
    hotelSearchEntity = GsonUtil.stringToObject(getIntent().getStringExtra("Search"),HotelSearchEntity.class);
    cityName = hotelSearchEntity.getCityName();
    // With no city given, a default city is used, and the distance filter row is disabled and
    // greyed out.
    if(TextUtils.isEmpty(cityName)){
      cityName = "北京市";
      hotelSearchEntity.setCityName(cityName);
      distanceRel.setEnabled(false);
      distanceValue.setTextColor(getResources().getColor(R.color.gray));
    }

    lon = hotelSearchEntity.getLon();
    lat = hotelSearchEntity.getLat();

    searchCityValue.setText(hotelSearchEntity.getKeyword());

    // Dates arrive as yyyy-MM-dd and are shown as MM-dd; the entity keeps the full form for
    // requests.
    inDateValue.setText(DateUtils.stringToDateFormat(hotelSearchEntity.getCheckIn(),"yyyy-MM-dd","MM-dd"));
    outDateValue.setText(DateUtils.stringToDateFormat(hotelSearchEntity.getCheckout(),"yyyy-MM-dd","MM-dd"));
    cityValue.setText(cityName);
    adapter = new CommonAdapter<HotelEntity>(this, R.layout.item_hotel_view, datas) {

      @Override
      public void convert(ViewHolder holder, HotelEntity entity, int position) {
        // Each row is drawn by the presenter. If the presenter is gone, nothing is bound to the
        // holder.
        if(mPresenter != null){
          mPresenter.initView(holder,entity,position);
        }
      }
    };


    DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_hotel_item_line_bg);
    decoration.setDrawable(drawable);
    recycleView.addItemDecoration(decoration);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    recycleView.setLayoutManager(linearLayoutManager);
    recycleView.setAdapter(adapter);
    // The first load uses the page number carried in by the intent rather than resetting it, so
    // onSucsHotel treats it as a fresh load only if that value is 1.
    mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));

  }

  @Override
  public HotelSearchPresenter bindPresenter() {
    return new HotelSearchPresenter();
  }

  @Override
  public double getLat() {
    return lat;
  }

  @Override
  public double getLon() {
    return lon;
  }

  @Override
  public void changeConditorStatus(int mode) {
    try{
      // Modes match the ones onClick passes to the presenter. Mode 1 hides the list, clears the
      // price, distance and star filters and reloads from page 1. Modes 2 to 4 ask the presenter
      // to show the price, distance or star selector, seeded with the current values. Any
      // exception is printed and swallowed.
      if(mode == 1){
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        if(hotelSearchEntity == null || mPresenter == null)
          return;
        hotelSearchEntity.setPageNumber(1);
        hotelSearchEntity.setMinPrice(0);
        hotelSearchEntity.setMaxPrice(0);
        hotelSearchEntity.setDistance(0);
        hotelSearchEntity.setStars(new LinkedList<>());
        swiperefresh.setEnableLoadmore(true);
        onRefresh(swiperefresh);
      }else if(mode == 2){
        if(mPresenter == null){
          return;
        }
        mPresenter.initPriceScreen(price,priceTag,menuRel,hotelSearchEntity.getMinPrice(),hotelSearchEntity.getMaxPrice());
      }else if(mode == 3){
        if(mPresenter == null){
          return;
        }
        mPresenter.initDistanceScreen(distanceValue,distanceTag,menuRel,hotelSearchEntity.getDistance());
      }else if(mode == 4){
        if(mPresenter == null){
          return;
        }
        mPresenter.initStarScreen(startValue,startTag,menuRel,hotelSearchEntity.getStars());
      }
    }catch (Exception e){
      e.printStackTrace();
    }


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if(resultCode == Activity.RESULT_OK){
      switch (requestCode){
        // City picker result: the name gets "市" appended. If the result starts with the first city
        // name (picking 北京 after starting in 北京市 gives 北京市), the original coordinates are
        // restored. Otherwise they are cleared, which makes isShowDistance false. The list then
        // reloads from page 1.
        case 1001:
          String name = data.getStringExtra("CityName");
          data.getStringExtra("CityCode");
          name = name + "市";
          cityValue.setText(name);
          if(name.startsWith(cityName)){
            hotelSearchEntity.setLon(lon);
            hotelSearchEntity.setLat(lat);
          }else{
            hotelSearchEntity.setLon(null);
            hotelSearchEntity.setLat(null);
          }
          hotelSearchEntity.setCityName(name);
          onRefresh(swiperefresh);
          break;
        default:
          break;
      }
    }
  }

  /**
   * onDistance, onStar and onPrice each store the chosen filter, hide the list behind the empty
   * layout and reload from page 1. onSucsHotel shows the list again only if results come back.
   */
  @Override
  public void onDistance(int distance) {
    if(hotelSearchEntity != null)
      hotelSearchEntity.setDistance(distance);
    swiperefresh.setVisibility(View.GONE);
    noDataLayout.setVisibility(View.VISIBLE);
    onRefresh(swiperefresh);
  }

  @Override
  public void onStar(List<Integer> stars) {
    if(hotelSearchEntity != null)
      hotelSearchEntity.setStars(stars);
    swiperefresh.setVisibility(View.GONE);
    noDataLayout.setVisibility(View.VISIBLE);
    onRefresh(swiperefresh);
  }

  @Override
  public boolean isShowDistance() {
    // Distance filtering is offered only when the entity has both coordinates and neither is
    // exactly 0. With no entity, this returns true.
    if(hotelSearchEntity != null){
      return hotelSearchEntity.getLat() != null
              && hotelSearchEntity.getLon() != null
              && hotelSearchEntity.getLon() != 0.00
              && hotelSearchEntity.getLat() != 0.00;
    }else{
      return true;
    }
  }

  @Override
  public void onPrice(int minPrice, int maxPrice) {
    if(hotelSearchEntity != null){
      hotelSearchEntity.setMinPrice(minPrice);
      hotelSearchEntity.setMaxPrice(maxPrice);
    }
    swiperefresh.setVisibility(View.GONE);
    noDataLayout.setVisibility(View.VISIBLE);
    onRefresh(swiperefresh);
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only the keyboard's search action is handled. It hides the keyboard, stores the text as the
    // keyword (an empty field gives an empty keyword) and reloads from page 1. Returning true
    // consumes the action; any other action returns false so default handling goes on.
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(searchCityValue.getWindowToken(), 0);
      String keyWord = searchCityValue.getText().toString();
      if(TextUtils.isEmpty(keyWord)){
        hotelSearchEntity.setKeyword("");
      }else{
        hotelSearchEntity.setKeyword(keyWord);
      }
      onRefresh(swiperefresh);
      return true;
    }
    return false;

  }

  @OnClick({R.id.back_image_value, R.id.city_value, R.id.date_rel, R.id.distance_rel, R.id.no_data_layout, R.id.price_rel, R.id.recommand, R.id.start_rel})
  public void onClick(View view) {
    // All eight ids share this handler. Each filter tab passes its mode (recommend 1, price 2,
    // distance 3, stars 4), plus the filter labels and icons, to the presenter.
    switch (view.getId()) {
      case R.id.recommand:

        mPresenter.changeConditorStatus(1,recommand,price,priceTag,distanceValue,distanceTag,startValue,startTag);
        break;
      case R.id.price_rel:
        mPresenter.changeConditorStatus(2,recommand,price,priceTag,distanceValue,distanceTag,startValue,startTag);
        break;
      case R.id.distance_rel:
        mPresenter.changeConditorStatus(3,recommand,price,priceTag,distanceValue,distanceTag,startValue,startTag);
        break;
      case R.id.start_rel:
        mPresenter.changeConditorStatus(4,recommand,price,priceTag,distanceValue,distanceTag,startValue,startTag);
        break;
      case R.id.back_image_value:
        finish();
        break;
      case R.id.city_value:
        mPresenter.selectAddr();
        break;
      case R.id.no_data_layout:
        // Tapping the empty layout retries with the entity as it is, without resetting the page
        // number.
        mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
        break;
      case R.id.date_rel:
        // Any earlier date dialog is closed and dropped before a new one is built, so at most one
        // is held.
        dismissDialog();
        hotelDateDialog = new HotelDateDialog(this).builder().setListener(new HotelDateDialog.ChooseDateListener() {
          @Override
          public void onChooseDateListener(@NotNull String inDate, @NotNull String outDate, int type) {
            // The chosen dates are shown in short form, while the entity keeps the full values
            // that go into requests and are later passed on to booking.
            String in = DateUtils.convertYYYYMMDD2MM_DD(inDate);
            String out = DateUtils.convertYYYYMMDD2MM_DD(outDate);
            inDateValue.setText(in);
            outDateValue.setText(out);
            hotelSearchEntity.setCheckIn(inDate);
            hotelSearchEntity.setCheckout(outDate);
            // The labels and entity update at once. Closing the dialog, if it is still the current
            // one, and reloading happen 500 ms later.
            final HotelDateDialog shownDialog = hotelDateDialog;
            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {
                if (hotelDateDialog == shownDialog) {
                  dismissDialog();
                }
                onRefresh(swiperefresh);
              }
            },500);

          }
        });
        hotelDateDialog.show();
        break;

    }
  }


  /**
   * 关闭日历弹框
   */
  private void dismissDialog() {
    // Dismisses the dialog only if it is still showing, but always drops the reference, so a
    // second call does nothing.
    if (null != hotelDateDialog) {
      if (hotelDateDialog.isShow()) {
        hotelDateDialog.dismiss();
      }
    }
    hotelDateDialog = null;
  }

  @Override
  public void onClickItem(HotelEntity entity) {
    // Opens booking with the hotel as JSON and the search's check-in and check-out values.
    Intent intent = new Intent(mContext, HotelBookActivity.class);
    intent.putExtra("Json",GsonUtil.objectToString(entity));
    intent.putExtra("CheckIn",hotelSearchEntity.getCheckIn());
    intent.putExtra("Checkout",hotelSearchEntity.getCheckout());
    mContext.startActivity(intent);
  }

  @Override
  public void onErrorStr(String msg) {
    // Errors reuse the empty layout: its text shows the message and the list is hidden. Tapping
    // that layout retries the request.
    super.onErrorStr(msg);
    noDataText.setText(msg);
    swiperefresh.setVisibility(View.GONE);
    noDataLayout.setVisibility(View.VISIBLE);

  }

  @Override
  public void onDestroy() {
    // The dialog is closed before the activity goes away so its window does not outlive the
    // activity. EventBus is unregistered to match the registration in initView.
    dismissDialog();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    event.getType();

  }

  @Override
  public void onSucsHotel(List<HotelEntity> entities) {
    try{
      boolean isRefresh = false;
      // Both the refresh and the load-more indicators are stopped, whichever one started the
      // request.
      if(swiperefresh != null){
        swiperefresh.finishRefresh(true);
        swiperefresh.finishLoadmore(true);
      }

      // Page 1 means the request replaces the list, so the old rows are dropped. A non-empty
      // result is shown and moves the entity to page 2. An empty result shows the empty layout and
      // turns off load-more.
      if (hotelSearchEntity.getPageNumber() == 1) {  //刷新的
        isRefresh = true;
        datas.clear();
        if(entities != null && entities.size() != 0){
          swiperefresh.setVisibility(View.VISIBLE);
          noDataLayout.setVisibility(View.GONE);
          datas.addAll(entities);
          hotelSearchEntity.setPageNumber(hotelSearchEntity.getPageNumber() + 1);
        }else{
          swiperefresh.setVisibility(View.GONE);
          noDataLayout.setVisibility(View.VISIBLE);
          swiperefresh.setEnableLoadmore(false);
          ToastUtil.showShortToast("无酒店数据");
          noDataText.setText("无酒店数据");
        }
      } else {
        // Later pages are appended. For example, once page 2 returns rows, the next load-more asks
        // for page 3. An empty page keeps the number and disables load-more until the next refresh
        // turns it back on.
        swiperefresh.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        if (entities != null && entities.size() != 0) {
          datas.addAll(entities);
          hotelSearchEntity.setPageNumber(hotelSearchEntity.getPageNumber() + 1);
        }else{
          swiperefresh.setEnableLoadmore(false);
          ToastUtil.showShortToast("加载完了");
        }
      }
      if(adapter != null){
        adapter.notifyDataSetChanged();
      }
      // Only a fresh load scrolls back to the top; appended pages keep the scroll position.
      if(isRefresh){
        recycleView.smoothScrollToPosition(0);
      }
    }catch (Exception e){
      e.printStackTrace();
    }

  }

  @Override
  public void onRefresh(RefreshLayout h) {
    if(mPresenter == null || swiperefresh == null)
      return;
    // Turns load-more back on, since an exhausted list may have switched it off, and resets to
    // page 1 so onSucsHotel replaces the list.
    swiperefresh.setEnableLoadmore(true);
    hotelSearchEntity.setPageNumber(1);
    mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
  }

  @Override
  public void onLoadmore(RefreshLayout h) {
    // Requests the entity's current page number, which onSucsHotel has already moved past the last
    // page received.
    if(mPresenter != null){
      mPresenter.requestHotels(GsonUtil.objectToString(hotelSearchEntity));
    }
  }
}
