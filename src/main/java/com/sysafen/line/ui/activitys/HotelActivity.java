/*
 * Builds a hotel search form. initView picks default check-in and check-out dates, fills in the
 * city cached in App, and asks the presenter for location permission. Location results come back
 * through permissionSuc and onLocation, which update the address text and the shared
 * hotelSearchEntity. The date picker dialog writes its chosen dates into the same entity. The
 * search button copies the keyword into the entity, resets it to page 1, and starts
 * HotelSearchActivity with it as JSON in the "Search" extra. Location is stopped in onStop, and
 * the dialog is closed in onDestroy.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.HotelContract;
import com.sysafen.line.dialogs.HotelDateDialog;
import com.sysafen.line.entitys.HotelSearchEntity;
import com.sysafen.line.entitys.LocationCityEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;

import java.util.Calendar;

public class HotelActivity extends BaseMvpActivity<HotelPresenter> implements HotelContract.View {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.search_value)
    public EditText searchValue;
    @BindView(R.id.location_value)
    public TextView locationValue;
    @BindView(R.id.start_time_value)
    public TextView startTimeValue;
    @BindView(R.id.end_time_value)
    public TextView endTimeValue;
    @BindView(R.id.current_location_value)
    public LinearLayout currentLocationValue;
    @BindView(R.id.location_ing)
    public TextView locationIng;
    @BindView(R.id.total_day_value)
    public TextView totalDayValue;

    private String TAG = this.getClass().getSimpleName();

    /**
     * The date picker currently tracked, or null. dismissDialog clears it, and the delayed close
     * compares against it.
     */
    private HotelDateDialog hotelDateDialog;
    /**
     * Search criteria filled in by the dates, the location and the keyword. The whole object is
     * serialized when a search starts.
     */
    private HotelSearchEntity hotelSearchEntity = new HotelSearchEntity();

    /**
     * Closes the dialog only if it is showing, but drops the reference either way, so the next
     * open builds a fresh one.
     */
    private void dismissDialog() {
        if (hotelDateDialog != null && hotelDateDialog.isShow()) {
            hotelDateDialog.dismiss();
        }
        hotelDateDialog = null;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.hotel);
        String startTime = DateUtils.getFormatToday("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String endTime;
        // Before 07:00 the stay is taken to have begun the night before. At 03:00, check-in is
        // yesterday and check-out is today. At 09:00, check-in is today and check-out is tomorrow.
        if (hour >= 0 && hour < 7) {
            startTime = DateUtils.getSpecifiedDayBefore(startTime);
            endTime = DateUtils.getFormatToday("yyyy-MM-dd");
        } else {
            endTime = DateUtils.getSpecifiedDayAfter(startTime);
        }

        // The entity keeps the full date strings. Only the labels get the converted short form.
        final String startValue = DateUtils.convertYYYYMMDD2MMDD(startTime);
        final String endValue = DateUtils.convertYYYYMMDD2MMDD(endTime);

        startTimeValue.setText(startValue);
        endTimeValue.setText(endValue);

        hotelSearchEntity.setCheckIn(startTime);
        hotelSearchEntity.setCheckout(endTime);
        // The city cached in App fills the form right away, and a later onLocation overwrites it.
        // If nothing is cached, city and coordinates stay unset until location succeeds.
        App app = (App) getApplicationContext();
        LocationCityEntity cityEntity = app.getLocationCity();
        if (cityEntity != null) {
            hotelSearchEntity.setCityName(cityEntity.getCity());
            hotelSearchEntity.setLon(cityEntity.getLongitude());
            hotelSearchEntity.setLat(cityEntity.getLatitude());
            // City, district and street are joined with no separator between them.
            locationValue.setText(String.format("%s%s%s", cityEntity.getCity(), cityEntity.getDistrict(), cityEntity.getStreet()));
        }
        //定位
        mPresenter.requestPermission();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //定位
        if (requestCode == 1001) {
            // Coming back with request code 1001 starts location again through the presenter.
            // Other request codes are ignored here.
            if (null != mPresenter) {
                mPresenter.initLocation();

            }

        }
    }

    @OnClick({R.id.back_image_value, R.id.current_location_value, R.id.start_rel, R.id.end_rel, R.id.search_btn_value})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_image_value://左上角返回
                finish();
                break;
            case R.id.current_location_value:
                // The button is disabled and shows the in-progress text until onLocation or
                // onLocationFail enables it again. This keeps a second request from starting while
                // one is running.
                currentLocationValue.setClickable(false);
                locationIng.setTextColor(getResources().getColor(R.color.color_999999));
                locationIng.setText("定位中...");
                //定位
                mPresenter.requestPermission();

                break;
            case R.id.start_rel:
            case R.id.end_rel:
                // Any earlier picker is closed first, so only one dialog is ever tracked in
                // hotelDateDialog.
                dismissDialog();
                hotelDateDialog = new HotelDateDialog(this).builder().setListener(new HotelDateDialog.ChooseDateListener() {
                    @Override
                    public void onChooseDateListener(@NonNull String checkInDate, @NonNull String checkOutDate, int dayAmount) {
                        final String startValue = DateUtils.convertYYYYMMDD2MMDD(checkInDate);
                        final String endValue = DateUtils.convertYYYYMMDD2MMDD(checkOutDate);
                        startTimeValue.setText(startValue);
                        endTimeValue.setText(endValue);
                        // Only the picker updates the total-day label. initView leaves it as the
                        // layout defines it.
                        totalDayValue.setText(String.format("共%s日", dayAmount));
                        if (null == hotelSearchEntity) {
                            hotelSearchEntity = new HotelSearchEntity();
                        }
                        hotelSearchEntity.setCheckIn(checkInDate);
                        hotelSearchEntity.setCheckout(checkOutDate);
                        // dismissDialog runs 500 ms later, only if this dialog is still the
                        // current one. A reopened picker is left open.
                        final HotelDateDialog shownDialog = hotelDateDialog;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (hotelDateDialog == shownDialog) {
                                    dismissDialog();
                                }
                            }
                        }, 500);
                    }
                });

                // The dates change only when the listener fires. Closing the picker without
                // choosing keeps the earlier dates.
                hotelDateDialog.show();
                break;
            case R.id.search_btn_value:
                intent = new Intent(this, HotelSearchActivity.class);
                // Each new search starts again at page 1, even after earlier pages were viewed.
                hotelSearchEntity.setPageNumber(1);
                final String keyword = searchValue.getText().toString();
                // An empty keyword is stored as an empty string.
                hotelSearchEntity.setKeyword(TextUtils.isEmpty(keyword) ? "" : keyword);
                // The criteria travel to HotelSearchActivity as a JSON string, not as a shared
                // object.
                intent.putExtra("Search", GsonUtil.objectToString(hotelSearchEntity));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Closes a picker that is still showing, so it is not left attached to the activity being
        // destroyed.
        dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onLocation(int code, String cityName, String district, String street, double longitude, double latitude) {
        // Success re-enables the button and restores its label and colour. It then overwrites city
        // and coordinates in the entity, so the next search uses the new position.
        currentLocationValue.setClickable(true);
        locationIng.setText("当前位置");
        locationIng.setTextColor(getResources().getColor(R.color.ff2222));
        locationValue.setText(String.format("%s%s%s", cityName, district, street));
        if (null == hotelSearchEntity) {
            hotelSearchEntity = new HotelSearchEntity();
        }
        hotelSearchEntity.setCityName(cityName);
        hotelSearchEntity.setLon(longitude);
        hotelSearchEntity.setLat(latitude);

        // The new city and coordinates are also published through EventBusUtils under code 67.
        EventBusUtils.sendMessage(67, cityName, longitude, latitude);
    }

    @Override
    public void onLocationFail(String cityName) {
        // Failure only resets the button. The address text, the entity and the cityName argument
        // are left unchanged.
        currentLocationValue.setClickable(true);
        locationIng.setText("当前位置");
        locationIng.setTextColor(getResources().getColor(R.color.ff2222));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Location is stopped each time the activity stops. Nothing in onResume here starts it
        // again.
        if (null != mPresenter) {
            mPresenter.destoryLocation();
        }
        super.onStop();
    }

    @Override
    public void permissionSuc() {
        // Runs once permission is granted and starts location through the presenter. Results
        // arrive in onLocation or onLocationFail.
        if (null != mPresenter) {
            mPresenter.initLocation();

        }
    }

    @Override
    public int setContentViewResId() {
        // The bar colours are applied while the layout id is being requested.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)//设置状态栏颜色
        .navigationBarColor(R.color.black).init();

        return R.layout.activity_hotel;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public HotelPresenter bindPresenter() {
        return new HotelPresenter();
    }
}
