/*
 * Booking form for a meeting: the user picks a city and a start time through wheel-picker dialogs,
 * types address, budget, head count and remark, and submits. initView pre-fills contact name and
 * phone from the App's user info. onClick routes the back button, the two picker rows and the
 * submit button by view ID. Submit checks the required fields in a fixed order, builds a JSON
 * string and hands it to the presenter's requestMeet. The onMeet callback then opens MainActivity
 * and closes this screen.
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
import com.sysafen.line.contracts.MeetBookContract;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.DatimePicker;
import com.sysafen.line.picker.wheelpicker.contract.OnDatimePickedListener;
import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.picker.wheelpicker.entity.DatimeEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.picker.wheelpicker.widget.DatimeWheelLayout;
import com.sysafen.line.presents.MeetBookPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import org.json.JSONObject;

public class MeetBookActivity extends BaseMvpActivity<MeetBookPresenter> implements MeetBookContract.View {
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.city_icon)
    public ImageView cityIcon;
    @BindView(R.id.city_value)
    public TextView cityValue;
    @BindView(R.id.cirt_rel)
    public RelativeLayout cirtRel;
    @BindView(R.id.start_time_icon)
    public ImageView startTimeIcon;
    @BindView(R.id.start_time_value)
    public TextView startTimeValue;
    @BindView(R.id.start_time_rel)
    public RelativeLayout startTimeRel;
    @BindView(R.id.address_value)
    public EditText addressValue;
    @BindView(R.id.people_value)
    public EditText peopleValue;
    @BindView(R.id.budget_value)
    public EditText budgetValue;
    @BindView(R.id.price_value)
    public EditText priceValue;
    @BindView(R.id.remark_value)
    public EditText remarkValue;
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;
    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black).init();
        return R.layout.activity_meet_book;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public MeetBookPresenter bindPresenter() {
        return new MeetBookPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("会议预定");
        // When getUserInfo returns null, the contact and phone views keep whatever text the layout
        // gives them, and the submit branch sends that text unchanged.
        UserInfo userInfo = ((App) getApplicationContext()).getUserInfo();
        if (userInfo != null){
            contactValue.setText(userInfo.getName());
            phoneValue.setText(userInfo.getPhone());
        }
    }


    /**
     * One handler serves four views; the binding class attaches it to each through a debouncing
     * listener, and the switch on the view ID picks the branch.
     */
    @OnClick({R.id.back_image_value, R.id.cirt_rel, R.id.commit_btn_value, R.id.start_time_rel})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cirt_rel:
                // The arrow is passed false when a picker opens and true on both pick and dismiss,
                // so either way of leaving the dialog turns it back.
                rotateArrow(cityIcon, false);
                // Declared final because the linkage listener below reads this picker's title and
                // wheel views.
                final AddressPicker picker = new AddressPicker(this);
                BaseWheelLayout wheelLayout2=picker.getWheelLayout();
                // Sizes are set in pixels, so sp values are multiplied by scaledDensity: 15 sp on
                // a device with scaledDensity 2.0 gives 30 px, and the selected row's 17 sp gives
                // 34 px.
                wheelLayout2.setTextSize(15f * v.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout2.setTextColor(getResources().getColor(R.color.color_333333));
                wheelLayout2.setSelectedTextSize(17f * v.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout2.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout2.setSelectedTextBold(true);
                picker.setAddressMode(0);
                // Preselects a province, city and district so the wheels open on that region; the
                // pick handler falls back to names for this city and district.
                picker.setDefaultValue("安徽省", "合肥市", "蜀山区");
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        rotateArrow(cityIcon, true);
                        // A null city or county is replaced by a fixed default name, and the three
                        // names are joined with no separator, so the city field holds a single run
                        // of text.
                        String cityStr = city != null ? city.getName() : "合肥";
                        String countyStr = county != null ? county.getName() : "蜀山区";
                        cityValue.setText(String.format("%s%s%s", province.getName(), cityStr, countyStr));
                    }
                });
                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(cityIcon, true);
                    }
                });
                // While the wheels scroll, the dialog title mirrors the three items currently
                // under the selection, each formatted by its own wheel, before anything is
                // confirmed.
                picker.getWheelLayout().setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
                    @Override
                    public void onLinkageSelected(Object first, Object second, Object third) {
                        picker.getTitleView().setText(String.format("%s%s%s",
                                picker.getFirstWheelView().formatItem(first),
                                picker.getSecondWheelView().formatItem(second),
                                picker.getThirdWheelView().formatItem(third)));
                    }
                });
                picker.show();
                break;
            case R.id.commit_btn_value:
                // Required fields are checked in this order: address, city, budget, people, start
                // time. The first empty one shows a toast and returns, so nothing is sent. Remark
                // may be empty, and contact and phone are not checked.
                String adds = addressValue.getText().toString();
                if (TextUtils.isEmpty(adds)){
                    ToastUtil.showShortToast("请填写地点范围");
                    return;
                }
                String city = cityValue.getText().toString();
                if (TextUtils.isEmpty(city)){
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                String budget = budgetValue.getText().toString();
                if (TextUtils.isEmpty(budget)){
                    ToastUtil.showShortToast("请填写总预算");
                    return;
                }
                String people = peopleValue.getText().toString();
                if (TextUtils.isEmpty(people)){
                    ToastUtil.showShortToast("填写大概人数");
                    return;
                }
                String remark = remarkValue.getText().toString();
                String startT = startTimeValue.getText().toString();
                if (TextUtils.isEmpty(startT)){
                    ToastUtil.showShortToast("请选择开始时间");
                    return;
                }
                try {
                    // Every value is stored as a string exactly as typed, including budget and
                    // head count.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("budgetAmount", budget);
                    jsonObject.put("address", adds);
                    jsonObject.put("contactName", contactValue.getText().toString());
                    jsonObject.put("contactPhone", phoneValue.getText().toString());
                    jsonObject.put("cityName", city);
                    // The start-time view holds only hours and minutes in yyyy-MM-dd HH:mm form,
                    // so appending ":00" supplies the seconds: "...-03-05 09:07" is sent as
                    // "...-03-05 09:07:00".
                    jsonObject.put("startTime", startT+":00");
                    jsonObject.put("remark", remark);
                    jsonObject.put("membersDesc", people);

                    String request = jsonObject.toString();
                    // With no presenter, the request is dropped without any message to the user.
                    if (mPresenter != null){
                        mPresenter.requestMeet(request);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.start_time_rel:
                rotateArrow(startTimeIcon, false);
                DatimePicker picker2 = new DatimePicker(this);
                DatimeWheelLayout wheelLayout=picker2.getWheelLayout();
                picker2.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // The picked numbers arrive unpadded; month 3, day 5, hour 9 and minute 7
                        // give "-3-5 9:7" after the year. That text, the pattern that matches it
                        // and the zero-padded pattern are passed to DateUtils, which is expected
                        // to turn it into "-03-05 09:07".
                        startTimeValue.setText(DateUtils.stringToDateFormat(String.format("%s-%s-%s %s:%s", year, month, day, hour, minute),
                                "yyyy-M-d H:m",
                                "yyyy-MM-dd HH:mm"));
                        rotateArrow(startTimeIcon, true);
                    }
                });
                picker2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(startTimeIcon, true);
                    }
                });
                // The wheels wrap around and show five rows with indicator lines and no curtain;
                // the selected row is drawn bold in the accent colour.
                wheelLayout.setCyclicEnabled(true);
                wheelLayout.setVisibleItemCount(5);
                wheelLayout.setIndicatorEnabled(true);
                wheelLayout.setCurtainEnabled(false);
                wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                wheelLayout.setDateMode(0);
                wheelLayout.setTimeMode(0);
                wheelLayout.setDefaultValue(null);
                // The range runs from the current moment to ten years ahead, so a start time in
                // the past cannot be picked.
                wheelLayout.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
                wheelLayout.setDateLabel("年", "月", "日");
                wheelLayout.setTimeLabel("时", "分", "秒");
                picker2.show();
                break;
        }
    }

    /**
     * View-contract callback: opens MainActivity with the order type and position 6 as extras,
     * then finishes, so Back does not return to the filled form.
     */
    @Override
    public void onMeet() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", Constans.ORDER_TYPE);
        intent.putExtra("POSITION", 6);
        startActivity(intent);
        finish();
    }
}
