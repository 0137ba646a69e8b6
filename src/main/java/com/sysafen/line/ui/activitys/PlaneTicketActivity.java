/*
 * Lets the user pick departure and arrival cities, one-way or round trip, departure and return
 * dates and a gov flag, then starts TicketSearchActivity with those choices as intent extras.
 * Start-up fills the cities from a JSON list cached in shared preferences under
 * "FLIGHT_CITY_USED". Later city picks arrive through onActivityResult with request code 1001.
 * Each date lives in two forms: the view tag keeps the "yyyy-MM-dd" string used for comparisons
 * and extras, and the text shows the "MM月dd日" form. Round-trip mode is not a stored flag but the
 * visibility of the return-week view. Date selection uses one SelDateDialog at a time, replaced
 * through dismissDialog before each new one is opened.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.PlaneTicketContract;
import com.sysafen.line.dialogs.SelDateDialog;
import com.sysafen.line.entitys.AirPortEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PlaneTicketPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SPUtils;

import java.util.List;

public class PlaneTicketActivity extends BaseMvpActivity<PlaneTicketPresenter> implements PlaneTicketContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.start_addr_value)
    public TextView startAddrValue;
    @BindView(R.id.end_addr_value)
    public TextView endAddrValue;
    @BindView(R.id.is_gwy)
    public ImageView isGwy;
    @BindView(R.id.one_way_value)
    public TextView oneWayValue;
    @BindView(R.id.one_way_line)
    public View oneWayLine;
    @BindView(R.id.return_value)
    public TextView returnValue;
    @BindView(R.id.return_line)
    public View returnLine;
    @BindView(R.id.start_week_value)
    public TextView startWeekValue;
    @BindView(R.id.start_time_value)
    public TextView startTimeValue;
    @BindView(R.id.en_week_value)
    public TextView enWeekValue;
    @BindView(R.id.end_time_value)
    public TextView endTimeValue;
    @BindView(R.id.login_btn_value)
    public Button loginBtnValue;
    @BindView(R.id.businiss_rel)
    public RelativeLayout businissRel;

    /**
     * Toggled by the is_gwy image and passed as the "gov" extra.
     */
    private Boolean gov = false;
    private String TAG = getClass().getSimpleName();
    /**
     * Flipped once at the end of every animation callback.
     */
    private boolean isSwapped = false;
    /**
     * Recomputed from the return views' visibility each time the search button is pressed.
     */
    private boolean returnWay = false;


    /**
     * At most one date dialog is kept, and it is cleared whenever a new one is opened and when the
     * activity is destroyed.
     */
    private SelDateDialog selDateDialog;

    /**
     * Dismisses only a dialog that is showing, but always drops the reference so the next picker
     * builds a fresh instance; a null dialog is tolerated.
     */
    private void dismissDialog() {
        if (selDateDialog != null) {
            if (selDateDialog.isShow()) {
                selDateDialog.dismiss();
            }
        }
        selDateDialog = null;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {
        // Each completed animation inverts the flag, so after two animations it is back to its
        // start value.
        isSwapped = !isSwapped;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.plane_ticket_str);
        // An empty default means no cached cities, and the branch below is skipped.
        String used = SPUtils.getString(App.getInstance(), "FLIGHT_CITY_USED", "");

        if (!TextUtils.isEmpty(used)) {

            List<AirPortEntity> with_hotel_list = GsonUtil.stringToListObject(used,AirPortEntity.class);

            // The first entry fills the departure city and the second the arrival city, each with
            // its city code kept in the view's tag.
            if (with_hotel_list != null && with_hotel_list.size()>0) {
                AirPortEntity startEntity = with_hotel_list.get(0);
                startAddrValue.setText(startEntity.getCityName());
                startAddrValue.setTag(startEntity.getCityCode());
                AirPortEntity endEntity = with_hotel_list.get(1);
                endAddrValue.setText(endEntity.getCityName());
                endAddrValue.setTag(endEntity.getCityCode());
            }

        }

        // The screen starts in one-way mode: the one-way tab is bold and underlined, and the
        // return date and week are hidden.
        oneWayValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        oneWayLine.setVisibility(View.VISIBLE);
        returnValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        returnLine.setVisibility(View.INVISIBLE);

        endTimeValue.setVisibility(View.GONE);
        enWeekValue.setVisibility(View.GONE);

        // The default departure comes from getFormatToday with argument 2 and the default return
        // from the same call with 4. Each is stored as "yyyy-MM-dd" in the tag and shown as month
        // and day with its weekday.
        String currentTime = DateUtils.getFormatToday("yyyy-MM-dd", 2);
        String formatTime = DateUtils.stringToDateFormat(currentTime, "yyyy-MM-dd", "MM月dd日");
        String formatWeek = DateUtils.getWeekOfDateStr(currentTime);
        startTimeValue.setText(formatTime);
        startTimeValue.setTag(currentTime);
        startWeekValue.setText(formatWeek);

        String endTime = DateUtils.getFormatToday("yyyy-MM-dd", 4);
        String formatEndTime = DateUtils.stringToDateFormat(endTime, "yyyy-MM-dd", "MM月dd日");
        String formatEndWeek = DateUtils.getWeekOfDateStr(endTime);
        endTimeValue.setText(formatEndTime);
        endTimeValue.setTag(endTime);
        enWeekValue.setText(formatEndWeek);


    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK. A "Type" of 2 updates the arrival city, and any other value,
        // including the -1 default when the extra is absent, updates the departure city.
        if (resultCode == -1 && requestCode == 1001) {
            String cityName = data.getStringExtra("CityName");
            String cityCode = data.getStringExtra("CityCode");
            int type = data.getIntExtra("Type", -1);
            if (type == 2) {
                endAddrValue.setText(cityName);
                endAddrValue.setTag(cityCode);
            } else {
                startAddrValue.setText(cityName);
                startAddrValue.setTag(cityCode);
            }
        }

    }

    @OnClick({R.id.back_image_value, R.id.start_addr_value, R.id.end_addr_value, R.id.start_end_tag, R.id.one_way_rel,
            R.id.return_rel, R.id.start_week_value, R.id.start_time_value, R.id.en_week_value, R.id.end_time_value,
            R.id.login_btn_value, R.id.is_gwy})
    public void onClick(View v) {
        // All clickable views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.back_image_value: {
                finish();
                break;
            }
            case R.id.start_addr_value: {
                // Argument 1 asks for the departure city and 2 for the arrival city, the same
                // numbering onActivityResult reads back from "Type".
                mPresenter.selectAddr(1);
                break;
            }
            case R.id.end_addr_value: {
                mPresenter.selectAddr(2);
                break;
            }
            // Only the displayed names are exchanged; the city-code tags stay on their original
            // views.
            case R.id.start_end_tag: {
                String temp_start = startAddrValue.getText().toString();
                String temp_endValue = endAddrValue.getText().toString();
                startAddrValue.setText(temp_endValue);
                endAddrValue.setText(temp_start);
                break;
            }
            // Restores the one-way look; hiding the return week view is what makes the search
            // button send returnWay as false.
            case R.id.one_way_rel: {
                oneWayValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                oneWayLine.setVisibility(View.VISIBLE);
                returnValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                returnLine.setVisibility(View.INVISIBLE);

                endTimeValue.setVisibility(View.GONE);
                enWeekValue.setVisibility(View.GONE);

                break;
            }
            // Shows the return date; enWeekValue becoming visible is the state the search button
            // reads as round trip.
            case R.id.return_rel: {
                oneWayValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                oneWayLine.setVisibility(View.INVISIBLE);
                returnValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                returnLine.setVisibility(View.VISIBLE);

                endTimeValue.setVisibility(View.VISIBLE);
                enWeekValue.setVisibility(View.VISIBLE);


                break;
            }
            case R.id.start_week_value:
            case R.id.start_time_value: {
                dismissDialog();
                // The current departure tag is handed to the dialog as the preselected date.
                String oldStartDate = (String) startTimeValue.getTag();

                // The picker range runs from today to getCurrDate with argument 20, with the
                // previous departure preselected.
                selDateDialog = new SelDateDialog(PlaneTicketActivity.this, new SelDateDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelect(@NonNull DateInfo dateInfo) {

                        String newStartDate = dateInfo.getDate();

                        String formatWeek = DateUtils.dateToWeek(newStartDate);
                        String formatTime = DateUtils.stringToDateFormat(newStartDate, "yyyy-MM-dd", "MM月dd日");

                        startWeekValue.setText(formatWeek);
                        startTimeValue.setTag(newStartDate);
                        startTimeValue.setText(formatTime);


                        // Picking a departure also resets the return date to getParamsFormatToday
                        // applied to the new departure with argument 2, replacing any return
                        // chosen earlier.
                        String paramsFormatToday = DateUtils.getParamsFormatToday("yyyy-MM-dd", newStartDate, 2);
                        String formatEndTime = DateUtils.stringToDateFormat(paramsFormatToday, "yyyy-MM-dd", "MM月dd日");
                        String formatEndWeek = DateUtils.getWeekOfDateStr(paramsFormatToday);
                        endTimeValue.setText(formatEndTime);
                        endTimeValue.setTag(paramsFormatToday);
                        enWeekValue.setText(formatEndWeek);


                        // The Handler is bound to the main thread's looper, so the dialog closes
                        // 300 ms after the choice instead of inside the selection callback.
                        Handler hd = new Handler();
                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 300);
                    }
                }).builder().setData(CalendarUtils.getCurrDate("yyyy-MM-dd"), CalendarUtils.getCurrDate("yyyy-MM-dd", 20), oldStartDate);
                selDateDialog.show();
                break;
            }
            case R.id.en_week_value:
            case R.id.end_time_value: {
                dismissDialog();
                // The departure date becomes the earliest selectable return date, and the old
                // return date is preselected.
                String startDate = (String) startTimeValue.getTag();
                String oldEndDate = (String) endTimeValue.getTag();

                selDateDialog = new SelDateDialog(PlaneTicketActivity.this, new SelDateDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelect(@NonNull DateInfo dateInfo) {
                        String newEndDate = dateInfo.getDate();
                        // Re-reads the departure tag when the choice is made, so the comparison
                        // uses the value current at that moment.
                        String startDate = (String) startTimeValue.getTag();

                        String formatEndWeek = DateUtils.dateToWeek(newEndDate);
                        String formatEndTime = DateUtils.stringToDateFormat(newEndDate, "yyyy-MM-dd", "MM月dd日");
                        enWeekValue.setText(formatEndWeek);
                        endTimeValue.setTag(dateInfo.getDate());
                        endTimeValue.setText(formatEndTime);

                        // When the chosen return is on or before the departure, the departure
                        // takes the return's date, week and tag, so the departure never ends up
                        // later than the return.
                        int res = DateUtils.compareTime(newEndDate, startDate, "yyyy-MM-dd");
                        if (res <= 0) {
                            // 去程回程重叠了，去程时间前移
                            startWeekValue.setText(formatEndWeek);
                            startTimeValue.setTag(newEndDate);
                            startTimeValue.setText(formatEndTime);
                        }

                        Handler hd = new Handler();
                        hd.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        }, 300);
                    }
                }).builder().setData(startDate, CalendarUtils.getCurrDate("yyyy-MM-dd", 20), oldEndDate);
                selDateDialog.show();
                break;
            }
            case R.id.login_btn_value: {

                // City names are read from the texts and dates from the tags. retDate is sent even
                // in one-way mode, where it holds the hidden default or last chosen return.
                String endAddr = endAddrValue.getText().toString();
                String startAddr = startAddrValue.getText().toString();
                String startDate = (String) startTimeValue.getTag();
                String endDate = (String) endTimeValue.getTag();
                returnWay = enWeekValue.getVisibility() == View.VISIBLE ? true : false;

                Intent intent = new Intent(this, TicketSearchActivity.class);
                intent.putExtra("depCityName",startAddr);
                intent.putExtra("arrCityName",endAddr);
                intent.putExtra("depDate",startDate);
                intent.putExtra("retDate",endDate);
                intent.putExtra("gov",gov);
                intent.putExtra("returnWay",returnWay);
                // "returnWayStatus" is added only for round trips, so a receiver sees it absent
                // for one-way searches.
                if (returnWay){
                    intent.putExtra("returnWayStatus",1);//往返
                }
                String isFokked = "depCityName=>" + startAddr + "   arrCityName=>" + endAddr + "   gov=>" +
                        gov + "    returnWay=>" + returnWay + "";
                startActivity(intent);
                break;
            }
            case R.id.is_gwy: {
                // The image is chosen from the value before the flip: when gov is true it shows
                // the unchecked icon, then gov becomes false.
                if (gov) {
                    isGwy.setImageResource(R.drawable.radio_nor);
                } else {
                    isGwy.setImageResource(R.drawable.radio_check);
                }

                gov = !gov;
                break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open date dialog so it does not outlive the activity's window.
        dismissDialog();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status-bar icons on a white bar and a black navigation bar before handing back
        // the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_plane_ticket;
    }

    @Override
    public void setFeature() {
        super.setFeature();

        // Requests no window title; hideTitle in initView covers the activity's own title bar.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public PlaneTicketPresenter bindPresenter() {
        // A new presenter per activity instance, exposed to this class as mPresenter.
        return new PlaneTicketPresenter();
    }
}
