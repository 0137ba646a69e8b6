/*
 * Meal booking form. initView fills the contact name and phone from the application's user info.
 * The city row opens an address wheel picker and the meal-time row opens a date-time wheel picker,
 * and each writes its choice back into a text view. The submit button checks the required fields
 * in a fixed order, packs them with the contact details into a JSON string and passes it to the
 * presenter's requestMeal. onMeal, a contract view callback, leaves the form for MainActivity, and
 * each picker turns its row's arrow while open.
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
import com.sysafen.line.contracts.MealBookContract;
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
import com.sysafen.line.presents.MealBookPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;

import org.json.JSONObject;

/**
 * desc   : 用餐预订
 */
public class MealBookActivity extends BaseMvpActivity<MealBookPresenter> implements MealBookContract.View{
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.city_icon)
    public ImageView cityIcon;
    @BindView(R.id.city_value)
    public TextView cityValue;
    /**
     * Clickable city row; onClick matches its id to open the address picker, and the binding class
     * attaches its listener.
     */
    @BindView(R.id.cirt_rel)
    public RelativeLayout cirtRel;
    @BindView(R.id.meal_icon)
    public ImageView mealIcon;
    @BindView(R.id.meal_value)
    public TextView mealValue;
    /**
     * Clickable meal-time row; onClick matches its id to open the date-time picker.
     */
    @BindView(R.id.meal_rel)
    public RelativeLayout mealRel;
    @BindView(R.id.address_value)
    public EditText addressValue;
    @BindView(R.id.dinner_icon)
    public ImageView dinnerIcon;
    /**
     * Free-text diner count, sent as a string under mealNum; only emptiness is checked on submit.
     */
    @BindView(R.id.dinner_value)
    public EditText dinnerValue;
    @BindView(R.id.dinner_rel)
    public RelativeLayout dinnerRel;
    @BindView(R.id.preference_value)
    public EditText preferenceValue;
    /**
     * Free-text budget per person, sent as a string under avgBudget with no numeric check.
     */
    @BindView(R.id.avg_budget_value)
    public EditText avgBudgetValue;
    @BindView(R.id.remark_value)
    public EditText remarkValue;
    /**
     * Filled only from user info in initView and submitted without a check, so it can go out as
     * whatever the layout holds.
     */
    @BindView(R.id.contact_value)
    public TextView contactValue;
    @BindView(R.id.phone_value)
    public TextView phoneValue;

    /**
     * Opens MainActivity with the order type and a fixed position of 5, then finishes this form so
     * the Back key does not return to it.
     */
    @Override
    public void onMeal() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("TYPE", Constans.ORDER_TYPE);
        //首页的下标
        intent.putExtra("POSITION", 5);
        startActivity(intent);
        finish();
    }

    /**
     * Window features have to be requested before content is added; this hook adds the no-title
     * feature after the base class's own setup.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        //设置无ActionBar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Besides returning the layout id, styles the window through the shared immersionBar: dark
     * status bar text on a white status bar and a black navigation bar.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_meal_book;
    }

    @Override
    public MealBookPresenter bindPresenter() {
        return new MealBookPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("用餐预订");
        // The cast requires the application object to be App; a null user leaves both contact
        // views at their layout text.
        App mApp = (App) getApplicationContext();
        UserInfo userInfo = mApp.getUserInfo();
        if (userInfo != null){
            contactValue.setText(userInfo.getName());
            phoneValue.setText(userInfo.getPhone());
        }
    }

    /**
     * One handler serves the four listed ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.back_image_value, R.id.cirt_rel, R.id.commit_btn_value, R.id.meal_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.cirt_rel:
                // The arrow is turned as the picker opens; both the pick callback and the dismiss
                // callback turn it back.
                rotateArrow(cityIcon, false);

                //地址选择器
                AddressPicker picker = new AddressPicker(MealBookActivity.this);
                final BaseWheelLayout wheelLayout = picker.getWheelLayout();

                float textSize = 15f;
                // Multiplying 15 sp by scaledDensity gives pixels, so a scaledDensity of 3 gives
                // 45, and the selected size of 17 below gives 51.
                wheelLayout.setTextSize(textSize * view.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setTextColor(getResources().getColor(R.color.color_333333));
                float selectedTextSize = 17f;
                wheelLayout.setSelectedTextSize(selectedTextSize * view.getResources().getDisplayMetrics().scaledDensity);
                wheelLayout.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);

                picker.setAddressMode(0);
                //设置默认选中
                picker.setDefaultValue("安徽省", "合肥市", "蜀山区");
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        rotateArrow(cityIcon, true);
                        // A null city or county falls back to a fixed name, so the text always has
                        // three parts; e.g. a null county ends the text with 蜀山区.
                        String cityName = "合肥";
                        if (city != null){
                            cityName = city.getName();
                        }
                        String countyName = "蜀山区";
                        if (county != null){
                            countyName = county.getName();
                        }
                        // The names are joined with no separator, and this text is what submit
                        // sends as cityName.
                        cityValue.setText(String.format("%s%s%s", province.getName(),cityName, countyName));
                    }
                });
                picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(cityIcon, true);
                    }
                });
                // While the wheels move, the dialog title shows the three current items joined
                // without separators.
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
            case R.id.meal_rel:
                rotateArrow(mealIcon, false);
                //DatimePicker
                DatimePicker datimePicker = new DatimePicker(this);
                DatimeWheelLayout wheelLayout_d = datimePicker.getWheelLayout();
                datimePicker.setOnDatimePickedListener(new OnDatimePickedListener() {
                    @Override
                    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                        // %s on the int fields gives unpadded text, e.g. month 3, day 5, hour 9
                        // and minute 7 become 3-5 9:7 after the year. That is why the input
                        // pattern uses single letters, while the output pattern asks for two-digit
                        // fields.
                        String pickTime = String.format("%s-%s-%s %s:%s",year,month,day,hour,minute);
                        pickTime = DateUtils.stringToDateFormat(pickTime,"yyyy-M-d H:m","yyyy-MM-dd HH:mm");
                        mealValue.setText(pickTime);
                        rotateArrow(mealIcon, true);
                    }
                });
                datimePicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        rotateArrow(mealIcon, true);
                    }
                });
                wheelLayout_d.setCyclicEnabled(true);
                wheelLayout_d.setVisibleItemCount(5);
                wheelLayout_d.setIndicatorEnabled(true);
                wheelLayout_d.setCurtainEnabled(false);
                wheelLayout_d.setSelectedTextColor(getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout_d.setSelectedTextBold(true);

                wheelLayout_d.setDateMode(0);
                wheelLayout_d.setTimeMode(0);
                wheelLayout_d.setDefaultValue(null);
                wheelLayout_d.setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(10));
                wheelLayout_d.setDateLabel("年","月","日");
                // Labels include seconds, but the pick callback puts only year through minute into
                // the result text.
                wheelLayout_d.setTimeLabel("时","分","秒");
                datimePicker.show();
                break;
            case R.id.commit_btn_value:
                // Fields are checked in this order, and the first empty one shows its toast and
                // returns, so each tap shows one message. Remark is the only optional input, and
                // the contact name and phone are not checked.
                String preference = preferenceValue.getText().toString();
                if (TextUtils.isEmpty(preference)){
                    ToastUtil.showShortToast("请填写偏好");
                    return;
                }
                String address =  addressValue.getText().toString();
                if (TextUtils.isEmpty(address)){
                    ToastUtil.showShortToast("请填写地点范围");
                    return;
                }
                String city =  cityValue.getText().toString();
                if (TextUtils.isEmpty(city)){
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }
                String mealTime =  mealValue.getText().toString();
                if (TextUtils.isEmpty(mealTime)){
                    ToastUtil.showShortToast("请选择用餐时间");
                    return;
                }
                String remark =  remarkValue.getText().toString();
                String dinnerNum =  dinnerValue.getText().toString();
                if (TextUtils.isEmpty(dinnerNum)){
                    ToastUtil.showShortToast("请填写用餐人数");
                    return;
                }
                String avgBudget=  avgBudgetValue.getText().toString();
                if (TextUtils.isEmpty(avgBudget)){
                    ToastUtil.showShortToast("请填写人均预算");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("mealPrefer", preference);
                    jsonObject.put("address", address);
                    jsonObject.put("contactName", contactValue.getText().toString());
                    jsonObject.put("contactPhone", phoneValue.getText().toString());
                    jsonObject.put("cityName", city);
                    // The picker text has no seconds, so :00 is appended; e.g. a value ending in
                    // 09:07 is sent ending in 09:07:00.
                    jsonObject.put("mealTime", mealTime +":00");
                    jsonObject.put("remark", remark);
                    jsonObject.put("mealNum", dinnerNum);
                    jsonObject.put("avgBudget", avgBudget);

                    String Json = jsonObject.toString();
                    // With no presenter bound, the JSON is built but nothing is sent and no
                    // message is shown.
                    if (mPresenter != null){
                        mPresenter.requestMeal(Json);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

}
