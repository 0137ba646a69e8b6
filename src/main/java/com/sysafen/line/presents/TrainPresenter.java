/*
 * Runs the train search screen's inputs: picking departure and arrival cities, picking a travel
 * date, and swapping the two cities with a slide animation. Each method takes the views to update
 * and writes results straight into them, except city picking, which starts CityPickerActivity and
 * leaves the result to the activity. mContext is cast to TrainActivity, so these methods only work
 * when that activity owns the presenter; failures are caught and printed. The date picker instance
 * is kept between calls and cleared on cancel.
 */
package com.sysafen.line.presents;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.TrainContract;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.CityPickerActivity;
import com.sysafen.line.ui.activitys.TrainActivity;
import com.sysafen.line.utils.DateUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class TrainPresenter extends BasePresenter<TrainContract.View> implements TrainContract.Presenter {
    private String TAG = getClass().getSimpleName();

    /**
     * Date picker kept between calls so it can be reset with initialize instead of rebuilt; set to
     * null on cancel.
     */
    private DatePickerDialog dpd;
    private TranslateAnimation translateAnimation1;
    private TranslateAnimation translateAnimation2;

    /**
     * Opens the city picker for a train city. type is forwarded as "TYPE" so the result can be
     * matched to the right field, and the result comes back to TrainActivity under request code
     * 1001.
     */
    @Override
    public void selectAddr(int type) {
        try {
            Intent intent = new Intent(mContext, CityPickerActivity.class);
            intent.putExtra("TYPE", type);
            intent.putExtra("SEARCH_TYPE", Constans.TRAIN);
            intent.putExtra("CITY_TYPE", "TRAIN_CITY");
            ((TrainActivity) mContext).startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dropping the picker on cancel makes the next selectData build a fresh instance.
     */
    private void clearDatePicker(DialogInterface dialog) {
        dpd = null;
    }

    /**
     * Shows a date picker that starts on today. When a date is picked, start's tag is set to
     * yyyy-MM-dd, start shows month and day, and end shows the weekday.
     */
    @Override
    public void selectData(TextView start, TextView end) {
        try {
            Calendar calendar = Calendar.getInstance();
            if (dpd == null) {
                dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month starts at zero, so index 2 becomes 3 and the text
                        // reads "3月9日".
                        int monthFix = monthOfYear + 1;
                        String week = DateUtils.dateToWeek(year + "-" + monthFix + "-" + dayOfMonth);
                        String time = DateUtils.stringToDateFormat(year + "-" + monthFix + "-" + dayOfMonth, "yyyy-M-d", "yyyy-MM-dd");
                        end.setText(week);
                        start.setTag(time);
                        String monthDay = monthFix + "月" + dayOfMonth + "日";
                        start.setText(monthDay);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                dpd.initialize(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        int monthFix = monthOfYear + 1;
                        String week = DateUtils.dateToWeek(year + "-" + monthFix + "-" + dayOfMonth);
                        String time = DateUtils.stringToDateFormat(year + "-" + monthFix + "-" + dayOfMonth, "yyyy-M-d", "yyyy-MM-dd");
                        end.setText(week);
                        start.setTag(time);
                        String monthDay = monthFix + "月" + dayOfMonth + "日";
                        start.setText(monthDay);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
            dpd.setAccentColor(Color.parseColor("#ff4081"));
            dpd.showYearPickerFirst(true);
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.setScrollOrientation(DatePickerDialog.ScrollOrientation.HORIZONTAL);
            dpd.setOnCancelListener(dialog -> {
                clearDatePicker(dialog);
            });
            dpd.show(((TrainActivity) mContext).getSupportFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps the two city texts, then slides each view toward the other's side; shorter names
     * travel further.
     */
    @Override
    public void switchChange(TextView startAddrValue, TextView endAddrValue, boolean isAnim) {
        try {
            String start = startAddrValue.getText().toString();
            String end = endAddrValue.getText().toString();

            final String tmpAddr = start;
            startAddrValue.setText(end);
            endAddrValue.setText(tmpAddr);

            // The lengths are taken after the swap: startCityLen is the length of the text now in
            // startAddrValue. For example, a four-character name there moves 600 and a
            // two-character name in endAddrValue moves -700.
            int startCityLen = end.length();
            int endCityLen = start.length();

            float translateVal1 = 700;
            if (startCityLen >= 4) {
                translateVal1 = 600;
            } else if (startCityLen >= 3) {
                translateVal1 = 650;
            }
            translateAnimation1 = new TranslateAnimation(0, translateVal1, 0f, 0f);
            translateAnimation1.setFillAfter(true);
            translateAnimation1.setDuration(500);

            startAddrValue.startAnimation(translateAnimation1);

            int translateVal2 = -700;
            if (endCityLen >= 4) {
                translateVal2 = -600;
            } else if (endCityLen >= 3) {
                translateVal2 = -650;
            }
            translateAnimation2 = new TranslateAnimation(0, translateVal2, 0f, 0f);
            translateAnimation2.setFillAfter(true);
            translateAnimation2.setDuration(500);

            endAddrValue.startAnimation(translateAnimation2);

            // Only the second animation has a listener; both views stay invisible until it ends,
            // then become visible again and the view is told via onAnimationEnd.
            translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    startAddrValue.setVisibility(View.INVISIBLE);
                    endAddrValue.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mView != null) {
                        mView.onAnimationEnd();
                    }
                    startAddrValue.setVisibility(View.VISIBLE);
                    endAddrValue.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
