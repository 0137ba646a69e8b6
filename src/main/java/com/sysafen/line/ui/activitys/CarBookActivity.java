/*
 * Collects a car booking form and sends it to the presenter as a JSON string. The form covers
 * purpose, car type, car count, pick-up time, passenger count, whether a driver is included, trip
 * details and an optional remark. Contact name and phone are filled in from the application's user
 * info. Three choices come from a list dialog and the time from a wheel date-time picker, each
 * turning an arrow icon while open. When onCars reports success, the screen opens the main
 * activity with an order type and a position and closes.
 */
package com.sysafen.line.ui.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.config.Constans;
import com.sysafen.line.R;
import com.sysafen.line.contracts.CarBookContract;
import com.sysafen.line.dialogs.RefundCaseDialog;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.presents.CarBookPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class CarBookActivity extends BaseMvpActivity<CarBookPresenter> implements CarBookContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.use_rel)
    public RelativeLayout useRel;
    @BindView(R.id.use_value)
    public TextView useValue;
    @BindView(R.id.use_icon)
    public ImageView useIcon;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @BindView(R.id.use_car_value)
    public EditText useCarValue;
    @BindView(R.id.car_type_value)
    public TextView carTypeValue;
    @BindView(R.id.car_type_icon)
    public ImageView carTypeIcon;
    @BindView(R.id.car_type_rel)
    public RelativeLayout carTypeRel;
    @BindView(R.id.up_car_time_icon_value)
    public TextView upCarTimeIconValue;
    @BindView(R.id.up_car_time_icon)
    public ImageView upCarTimeIcon;
    @BindView(R.id.up_car_time_rel)
    public RelativeLayout upCarTimeRel;
    @BindView(R.id.driver_value)
    public TextView driverValue;
    @BindView(R.id.driver_icon)
    public ImageView driverIcon;
    @BindView(R.id.seats_count_value)
    public EditText seatsCountValue;
    @BindView(R.id.trip_value)
    public EditText tripValue;
    @BindView(R.id.remark_value)
    public EditText remarkValue;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("用车预订");

        // The application context is cast to App to read the stored user. With no user, the
        // contact and phone views keep their layout text, and that text is still sent.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        if (null != userInfo) {
            contactValue.setText(userInfo.getName());
            phoneValue.setText(userInfo.getPhone());
        }
    }

    @Override
    public void onCars() {
        // Opens MainActivity with TYPE set to Constans.ORDER_TYPE and POSITION set to 4, then
        // finishes, so back does not return to the filled form.
        Intent intent = new Intent(CarBookActivity.this, MainActivity.class);
        intent.putExtra("TYPE", Constans.ORDER_TYPE);
        intent.putExtra("POSITION", 4);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.use_rel, R.id.car_type_rel, R.id.up_car_time_rel, R.id.driver_rel, R.id.commit_btn_value, R.id.back_image_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.use_rel:
                // Each choice builds its option list fresh. The tapped option's text goes straight
                // into the field, and commit later reads that text back.
                List<String> datas = new LinkedList<>();
                datas.add("定点接送");
                datas.add("包车");
                // The arrow is turned while the dialog is showing and turned back when it is
                // dismissed.
                rotateArrow(useIcon, false);
                RefundCaseDialog dialog = new RefundCaseDialog(this);
                dialog.builder().setTypeBook(datas)
                        .setOnDismissListener(() -> {
                            rotateArrow(useIcon, true);
                        }).setOntemClickListener((type) -> {
                    useValue.setText(type);
                }).show();
                break;
            case R.id.car_type_rel:
                List<String> datas2 = new LinkedList<>();
                datas2.add("轿车(4座)");
                datas2.add("商务车(7座)");
                datas2.add("中巴车(10-19座)");
                rotateArrow(carTypeIcon, false);
                RefundCaseDialog dialog2 = new RefundCaseDialog(this);
                dialog2.builder().setTypeBook(datas2)
                        .setOnDismissListener(() -> {
                            rotateArrow(carTypeIcon, true);
                        }).setOntemClickListener((type) -> {
                    carTypeValue.setText(type);
                }).show();
                break;
            case R.id.driver_rel:
                List<String> datas3 = new LinkedList<>();
                datas3.add("含有");
                datas3.add("不含");
                rotateArrow(driverIcon, false);
                RefundCaseDialog dialog3 = new RefundCaseDialog(this);
                dialog3.builder().setTypeBook(datas3)
                        .setOnDismissListener(() -> {
                            rotateArrow(driverIcon, true);
                        }).setOntemClickListener((type) -> {
                    driverValue.setText(type);
                }).show();
                break;
            case R.id.up_car_time_rel:
                rotateArrow(upCarTimeIcon, false);
                DatimePicker picker = new DatimePicker(this);
                DatimeWheelLayout wheelLayout = picker.getWheelLayout();
                picker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // The picker gives unpadded numbers, so the string is parsed with
                        // single-letter patterns and rebuilt with padding. Month 3, day 5, hour 9
                        // and minute 7 appear as "-3-5 9:7" in the built string and as "-03-05
                        // 09:07" after formatting; the year is unchanged.
                        String temp = DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute), "yyyy-M-d H:m", "yyyy-MM-dd HH:mm");
                        upCarTimeIconValue.setText(temp);
                        rotateArrow(upCarTimeIcon, true);
                    }
                });
                // Closing the picker without choosing also turns the arrow back.
                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(upCarTimeIcon, true);
                    }
                });
                wheelLayout.setCyclicEnabled(true);
                wheelLayout.setVisibleItemCount(5);
                wheelLayout.setIndicatorEnabled(true);
                wheelLayout.setCurtainEnabled(false);
                wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                wheelLayout.setDefaultValue(null);
                // Selectable times run from the current moment to ten years ahead, on cyclic
                // wheels showing five items.
                wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");
                picker.show();
                break;
            case R.id.commit_btn_value:
                // Fields are checked in form order. The first empty one stops the submit with its
                // own toast, so only one message shows at a time.
                String useTemp = useValue.getText().toString();
                if (TextUtils.isEmpty(useTemp)) {
                    ToastUtil.showShortToast("请选择用车用途");
                    return;
                }
                String carTypeTemp = carTypeValue.getText().toString();
                if (TextUtils.isEmpty(carTypeTemp)) {
                    ToastUtil.showShortToast("请选择车型");
                    return;
                }
                String useCarTemp = useCarValue.getText().toString();
                if (TextUtils.isEmpty(useCarTemp)) {
                    ToastUtil.showShortToast("请输入用车数量");
                    return;
                }
                String upCarTemp = upCarTimeIconValue.getText().toString();
                if (TextUtils.isEmpty(upCarTemp)) {
                    ToastUtil.showShortToast("请选择上车时间");
                    return;
                }
                String seatTemp = seatsCountValue.getText().toString();
                if (TextUtils.isEmpty(seatTemp)) {
                    ToastUtil.showShortToast("请输入乘客人数");
                    return;
                }
                String driverTemp = driverValue.getText().toString();
                if (TextUtils.isEmpty(driverTemp)) {
                    ToastUtil.showShortToast("请选择是否包含司机");
                    return;
                }
                // True only when the text equals the first driver option exactly; the other
                // option, or any other text, gives false.
                boolean isContained = "含有".equals(driverTemp) ? true : false;
                String tripTemp = tripValue.getText().toString();
                if (TextUtils.isEmpty(tripTemp)) {
                    ToastUtil.showShortToast("请输入旅程信息");
                    return;
                }
                // Remark is the only field not checked, so it may be sent as an empty string.
                String remarkTemp = remarkValue.getText().toString();
                // Car count and passenger count go into the JSON as the typed strings, while
                // containDriver is a JSON boolean.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("carUsage", useTemp);
                    jsonObject.put("carType", carTypeTemp);
                    jsonObject.put("contactName", contactValue.getText().toString());
                    jsonObject.put("contactPhone", phoneValue.getText().toString());
                    // The formatted time has no seconds, so ":00" is appended; "…09:07" becomes
                    // "…09:07:00".
                    jsonObject.put("depTime", upCarTemp + ":00");
                    jsonObject.put("carNum", useCarTemp);
                    jsonObject.put("remark", remarkTemp);
                    jsonObject.put("containDriver", isContained);
                    jsonObject.put("tripInfo", tripTemp);
                    jsonObject.put("passengerNum", seatTemp);
                    String json = jsonObject.toString();
                    if (mPresenter != null) {
                        mPresenter.requestCars(json);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.back_image_value:
                finish();
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Status and navigation bar styling is applied before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_car_book;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Drops the window title; the title bar text is set in initView instead.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public CarBookPresenter bindPresenter() {
        // Supplies the presenter that commit passes the booking JSON to.
        return new CarBookPresenter();
    }

}
