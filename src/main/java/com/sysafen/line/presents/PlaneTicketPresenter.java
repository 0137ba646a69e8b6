/*
 * Drives the plane ticket screen for a PlaneTicketContract view. It opens a city picker activity
 * for a result, shows a date picker that writes the chosen date into two TextViews, swaps two
 * labels with a sliding animation, and parses an airport list asset off the main thread. The date
 * picker is cached in dpd across calls and dropped when cancelled, and the two animations are kept
 * in fields. Every call into mView is null-checked, and each public method with a body catches and
 * prints any exception instead of throwing it.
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
import com.sysafen.line.contracts.PlaneTicketContract;
import com.sysafen.line.entitys.AirPortListEntity;
import com.sysafen.line.mvp.BasePresenter;
import com.sysafen.line.ui.activitys.CityPickerPlaneActivity;
import com.sysafen.line.ui.activitys.PlaneTicketActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ReadAssetsFileUtil;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

public class PlaneTicketPresenter extends BasePresenter<PlaneTicketContract.View> implements PlaneTicketContract.Presenter {

    private TranslateAnimation translateAnimation1;
    private TranslateAnimation translateAnimation2;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Cached date picker, reused by selectData and set to null by onDatePickerCancel so that the
     * next call builds a new one.
     */
    private DatePickerDialog dpd;

    private void onDatePickerCancel(DialogInterface dialog){
        dpd =  null;
    }

    /**
     * The null check is needed because the view may be detached when a callback arrives.
     */
    private void hideLoading() {
        if(mView != null){
            mView.hideLoading();
        }
    }

    /**
     * 错误结果回调
     *
     * @param errorMsg
     */
    private void onErrorStr(String errorMsg) {
        if (mView != null) {
            mView.showToast(errorMsg);
        }
        hideLoading();
    }

    /**
     * 显示等待框
     *
     * @param msg
     */
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }


    @Override
    public void requestAirPortDatas() {
        try {
            // The asset read and the Gson parse run inside subscribe, so
            // subscribeOn(Schedulers.io()) moves them to a background thread, and observeOn
            // delivers the emitted value and completion on the Android main thread.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    // Reads airport_list.txt from the app assets through mContext as one JSON
                    // string, then maps it to a list of AirPortListEntity.
                    String fileData = ReadAssetsFileUtil.getJson(mContext,"airport_list.txt");
                    //这里的list和model是上面json字符生成的实体类
                    List<AirPortListEntity> airPortLists= GsonUtil.stringToListObject(fileData,AirPortListEntity.class);
                    new LinkedList<>();
                    for(AirPortListEntity alist : airPortLists){
                    }

                    e.onNext("");
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
                @Override public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(String result) {

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception ex) {
            // Only exceptions thrown while building or subscribing land here; an exception thrown
            // inside subscribe above goes to the observer's onError instead.
            ex.printStackTrace();
        }

    }

    @Override
    public void selectAddr(int type) {
        try {
            // Launches the city picker with request code 1001 and passes the caller's type through
            // as TYPE. mContext must be a PlaneTicketActivity, or the cast throws and the
            // exception is caught below.
            Intent intent = new Intent(mContext, CityPickerPlaneActivity.class);
            intent.putExtra("TYPE", type); //对应当前选择机场
            intent.putExtra("SEARCH_TYPE", Constans.FLIGHT); //对应当前选择机场
            intent.putExtra("CITY_TYPE", "FLIGHT_CITY"); //对应当前选择城市
            ((PlaneTicketActivity) mContext).startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectData(int selectMode, TextView start, TextView end) {
        try {
            // Today's date is the picker's initial selection on both paths.
            Calendar now = Calendar.getInstance();
            // The first call creates the dialog. Later calls re-initialize the cached instance
            // with a fresh listener, so results go to the start and end views passed this time,
            // not to views captured earlier.
            if (dpd == null) {
                dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. For monthOfYear 0 and
                        // dayOfMonth 9, end shows DateUtils.dateToWeek of year-1-9. The tag on
                        // start becomes the year-01-09 form, made by reformatting yyyy-M-d to
                        // yyyy-MM-dd, and start's text reads 1月9日.
                        String week = DateUtils.dateToWeek(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        String targetDate = DateUtils.stringToDateFormat(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-M-d", "yyyy-MM-dd");
                        end.setText(week);
                        start.setTag(targetDate);
                        start.setText((monthOfYear + 1) + "月" + dayOfMonth + "日");
                    }
                },
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );

            } else {
                dpd.initialize(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                // Same handling as the listener used on first creation; the two
                                // must stay in step.
                                String week = DateUtils.dateToWeek(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                String targetDate = DateUtils.stringToDateFormat(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth, "yyyy-M-d", "yyyy-MM-dd");
                                end.setText(week);
                                start.setTag(targetDate);
                                start.setText((monthOfYear + 1) + "月" + dayOfMonth + "日");
                            }
                        },
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
            }



            dpd.setAccentColor(Color.parseColor("#ff4081"));
            dpd.showYearPickerFirst(true);
            dpd.setVersion(DatePickerDialog.Version.VERSION_1);
            dpd.setScrollOrientation(DatePickerDialog.ScrollOrientation.HORIZONTAL);
            // Cancelling clears the cache, so the next call allocates a new dialog.
            dpd.setOnCancelListener(dialog -> onDatePickerCancel(dialog));
            // Needs mContext to be a PlaneTicketActivity for its support fragment manager;
            // otherwise the ClassCastException is caught and printed.
            dpd.show(((PlaneTicketActivity) mContext).getSupportFragmentManager(), "Datepickerdialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestFlights( String fromAirPortId, String toAirPortId, String time) {
    }



    @Override
    public void switchChange(TextView start, TextView end, boolean error) {
        try {
            // The texts are swapped at once; the animations below only move the views.
            String startStr = start.getText().toString();
            String endStr = end.getText().toString();
            start.setText(endStr);
            end.setText(startStr);

            // Slide distance is in pixels (ABSOLUTE) and depends on the length of start's new
            // text: 4 or more chars gives 600, 3 gives 650, and shorter gives 700. Swapping a
            // 2-char start with a 4-char end moves start by 600 and end by -700.
            float startDx = 700;
            if(endStr.length()>= 4){
                startDx = 600;
            }else if(endStr.length() >= 3){
                startDx = 650;
            }
            translateAnimation1 = new TranslateAnimation(Animation.ABSOLUTE, 0f,Animation.ABSOLUTE,startDx,
                    Animation.ABSOLUTE, 0f,Animation.ABSOLUTE,0f);
            // Fill-after keeps the view at its translated position once the animation ends.
            translateAnimation1.setFillAfter(true);
            translateAnimation1.setDuration(500);
            start.startAnimation(translateAnimation1);
            // Leftward mirror of startDx, chosen from the length of end's new text.
            float endDx = -700;
            if(startStr.length()>= 4){
                endDx  = -600;
            }else if(startStr.length() >= 3){
                endDx  = -650;
            }
            translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, 0f,Animation.ABSOLUTE,endDx,
                    Animation.ABSOLUTE, 0f,Animation.ABSOLUTE,0f);
            translateAnimation2.setFillAfter(true);
            translateAnimation2.setDuration(500);
            end.startAnimation(translateAnimation2);
            // Only the second animation has a listener, so both views' visibility and the view's
            // onAnimationEnd callback follow its 500 ms timing.
            translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Both views stay hidden while the animation runs and are shown again when it
                    // ends.
                    start.setVisibility(View.INVISIBLE);
                    end.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(mView != null){
                        mView.onAnimationEnd();
                    }
                    start.setVisibility(View.VISIBLE);
                    end.setVisibility(View.VISIBLE);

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
