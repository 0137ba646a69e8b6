/*
 * Runs the train ticket home screen. It shows a departure city, an arrival city and a departure
 * date, and opens TrainSearchActivity with them. On start, initView fills in today's date and,
 * when a cached city list exists, the last two cities used. The city fields change through a
 * chooser that the presenter opens, and its result comes back in onActivityResult under request
 * code 1001. The date changes through a SelDateDialog held in one field. Each text field shows a
 * readable value while its tag keeps the code or machine date.
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.TrainContract;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.TrainPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.List;

/**
 * @描述: 火车首页
 */
public class TrainActivity extends BaseMvpActivity<TrainPresenter> implements TrainContract.View {

    /**
     * TrainActivity_ViewBinding assigns these fields directly and sets them to null on unbind, so
     * they must stay non-private.
     */
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.right_title_value)
    public TextView rightTitleValue;
    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.start_time_value)
    public TextView startTimeValue;
    @BindView(R.id.start_week_value)
    public TextView startWeekValue;

    private String TAG = this.getClass().getSimpleName();
    /**
     * Holds at most one live date dialog at a time. dismissDialog closes it and always resets this
     * field to null.
     */
    private SelDateDialog selDateDialog;
    /**
     * Starts false and flips on every onAnimationEnd callback.
     */
    private boolean isSwapped = false;

    /**
     * Closes the dialog only if it exists and is showing. The reference is dropped either way, so
     * the next tap builds a new dialog.
     */
    private void dismissDialog() {
        if (null != selDateDialog) {
            if (selDateDialog.isShow()) {
                selDateDialog.dismiss();
            }
        }
        selDateDialog = null;
    }

    /**
     * Prepares the default screen. The date shown is today's, and the cities are taken from the
     * TRAIN_CITY_USED preference when that holds a non-empty JSON list.
     */
    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("火车票");
        // The tag keeps the yyyy-MM-dd form that the search button sends as depDate. The text
        // shows the MM月dd日 form, with the weekday label written into its own view.
        String today = DateUtils.getFormatToday("yyyy-MM-dd");
        String date = DateUtils.stringToDateFormat(today, "yyyy-MM-dd", "MM月dd日");
        String week = DateUtils.getWeekOfDateStr(today);
        startTimeValue.setText(date);
        startTimeValue.setTag(today);
        startWeekValue.setText(week);

        String cache = SPUtils.getString(App.getInstance(), "TRAIN_CITY_USED", "");
        if (!TextUtils.isEmpty(cache)) {
            List<AirPortEntity> list = GsonUtil.stringToListObject(cache, AirPortEntity.class);
            if (null != list && list.size() > 0) {
                // The first cached entry fills the departure field and the second fills arrival.
                // Each field shows the city name as text and keeps the city code in its tag.
                AirPortEntity startCity = list.get(0);
                startAddrValue.setText(startCity.getCityName());
                startAddrValue.setTag(startCity.getCityCode());

                AirPortEntity endCity = list.get(1);
                endAddrValue.setText(endCity.getCityName());
                endAddrValue.setTag(endCity.getCityCode());
            }
        }
    }

    /**
     * Handles only a RESULT_OK answer to request code 1001. It writes the returned name and code
     * into whichever field the Type extra names.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            String cityName = data.getStringExtra("CityName");
            String cityCode = data.getStringExtra("CityCode");
            // Any Type other than 2 updates the departure field. That includes the -1 default used
            // when the extra is absent.
            int type = data.getIntExtra("Type", -1);

            if (type == 2) {    // 选择到达地
                endAddrValue.setText(cityName);
                endAddrValue.setTag(cityCode);
            } else {    // 选择出发地
                startAddrValue.setText(cityName);
                startAddrValue.setTag(cityCode);
            }
        }
    }

    /**
     * Flips the swap flag each time the contract's animation-end callback fires, so two callbacks
     * return it to its starting value.
     */
    @Override
    public void onAnimationEnd() {
        isSwapped = !isSwapped;
    }

    /**
     * One handler serves all seven bound views and picks its branch by view id. The time and week
     * views share a branch, so tapping either one opens the date picker.
     */
    @OnClick({R.id.back_image_value, R.id.start_addr_value, R.id.end_addr_value, R.id.start_time_value, R.id.start_week_value, R.id.login_btn_value, R.id.start_end_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.start_addr_value:
                //选择出发地
                mPresenter.selectAddr(1);
                break;
            case R.id.end_addr_value:
                //选择到达地
                mPresenter.selectAddr(2);
                break;
            case R.id.start_end_tag:
                //调换前后
                String startText = endAddrValue.getText().toString();
                String endText = startAddrValue.getText().toString();
                startAddrValue.setText(startText);
                endAddrValue.setText(endText);
                break;
            case R.id.start_time_value:
            case R.id.start_week_value:
                //选择出发时间
                dismissDialog();
                (selDateDialog = new SelDateDialog(this, new SelDateDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelect(@NonNull DateInfo dateInfo) {
                        // The picked date arrives as yyyy-MM-dd. It is stored unchanged in the tag
                        // and reformatted for the text and the weekday label.
                        String week = DateUtils.dateToWeek(dateInfo.getDate());
                        String dataTxt = DateUtils.stringToDateFormat(dateInfo.getDate(), "yyyy-MM-dd", "MM月dd日");
                        startWeekValue.setText(week);
                        startTimeValue.setTag(dateInfo.getDate());
                        startTimeValue.setText(dataTxt);

                        // The Handler uses the looper of the thread running this callback. It
                        // closes the dialog 300 ms after the pick.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 300);
                    }
                })).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd", 20)).show();
                break;
            case R.id.login_btn_value:
                //火车票搜索
                String start = startAddrValue.getText().toString();
                String end = endAddrValue.getText().toString();
                String startTime = (String) startTimeValue.getTag();

                Intent intent = new Intent(this, TrainSearchActivity.class);
                intent.putExtra("depCityName", start);
                intent.putExtra("arrCityName", end);
                intent.putExtra("depDate", startTime);
                startActivity(intent);
                break;
        }
    }

    /**
     * Closes any open date dialog so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Sets up the status bar and navigation bar colours before the layout id is returned for
     * inflation.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_train;
    }

    @Override
    public void setFeature() {
        // Asks for a window without a title bar, after the base class applies its own window
        // features.
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainPresenter bindPresenter() {
        return new TrainPresenter();
    }

}
