/*
 * Registration screen that collects personal, unit and bank details, validates them on submit and
 * hands them to RegisterPresenter. RegisterActivity_ViewBinding injects the layout views into the
 * public fields, and every click on the bound views arrives in onClick, which dispatches by view
 * id. The address and bank pickers are delegated to the presenter, and the contract's regSuccess
 * callback closes the flow. The unit-type radio group shows or hides the bank row. The agreement
 * radio button must be checked before submission proceeds.
 */
package com.sysafen.line.ui.activitys;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.RegisterContract;
import com.sysafen.line.dialogs.AlertRegDialog;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.RegisterPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View, RadioGroup.OnCheckedChangeListener {

    private String TAG = this.getClass().getSimpleName();

    /**
     * All bound fields are public and non-final so the binding class can assign them and null them
     * again on unbind; they hold null before binding and after unbinding.
     */
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.name_value)
    public EditText nameValue;
    @BindView(R.id.id_number_value)
    public EditText idNumberValue;
    @BindView(R.id.phone_value)
    public EditText phoneValue;
    @BindView(R.id.set_pwd_value)
    public EditText setPwdValue;
    @BindView(R.id.province_value)
    public TextView provinceValue;
    @BindView(R.id.city_value)
    public TextView cityValue;
    @BindView(R.id.gov_unit_value)
    public RadioButton govUnitValue;
    @BindView(R.id.company_unit_value)
    public RadioButton companyUnitValue;
    @BindView(R.id.unit_rg)
    public RadioGroup unitRg;
    @BindView(R.id.unit_name_value)
    public EditText unitNameValue;
    @BindView(R.id.bank_name_value)
    public TextView bankNameValue;
    @BindView(R.id.bank_rel)
    public RelativeLayout bankRel;
    @BindView(R.id.province_value_tag)
    public ImageView provinceValueTag;
    @BindView(R.id.province_value_rel)
    public RelativeLayout provinceValueRel;
    @BindView(R.id.city_value_tag)
    public ImageView cityValueTag;
    @BindView(R.id.city_value_rel)
    public RelativeLayout cityValueRel;
    @BindView(R.id.bank_name_tag)
    public ImageView bankNameTag;
    @BindView(R.id.bank_name_value_rel)
    public RelativeLayout bankNameValueRel;
    @BindView(R.id.agree_rgt)
    public RadioButton agreeRgt;
    @BindView(R.id.proxy_value)
    public TextView proxyValue;

    @Override
    public void setFeature() {
        super.setFeature();
        // The no-title window feature has to be requested before the content view is installed,
        // because Android rejects feature requests made afterwards.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(getString(R.string.register_str));

        proxyValue.setText("请查看并确认同意《隐私策略》和《用户和服务协议》");
        // Span ranges are character offsets into this exact string: 8 to 14 covers the first
        // bracketed title including its brackets, and 15 to the end covers the second, so any edit
        // to the text means recomputing both ranges.
        SpannableStringBuilder spannedBuilder = new SpannableStringBuilder("请查看并确认同意《隐私策略》和《用户和服务协议》");
        spannedBuilder.setSpan(new TextPrivateClick(this), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedBuilder.setSpan(new TextProxytClick(this), 15, spannedBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to the clickable spans; without it the spans
        // render but never fire.
        proxyValue.setMovementMethod(LinkMovementMethod.getInstance());
        proxyValue.setText(spannedBuilder);
        // Bank row visibility follows the selected unit type from here on.
        unitRg.setOnCheckedChangeListener(this);
    }

    @Override
    public int setContentViewResId() {
        // Supplying the layout id also configures the immersion bar: dark status-bar icons on a
        // white status bar and a black navigation bar.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_register;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Province and city pickers open from their row containers and from province_value and
     * city_value themselves.
     */
    @OnClick({R.id.back_image_value, R.id.province_value, R.id.city_value,
            R.id.bank_name_value, R.id.commit_btn_value, R.id.province_value_rel,
            R.id.city_value_rel, R.id.bank_name_value_rel, R.id.proxy_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.province_value:
            case R.id.province_value_rel:
                if (mPresenter != null) {
                    // Province and city share one presenter call, told apart by the last argument.
                    // With 1, the province text is edited and the city text is the companion view;
                    // with 2, those roles swap. Both calls pass the province row as the first
                    // argument.
                    mPresenter.selectAddress(provinceValueRel, provinceValue, provinceValueTag, cityValue, 1);
                }
                break;
            case R.id.city_value:
            case R.id.city_value_rel:
                if (mPresenter != null) {
                    mPresenter.selectAddress(provinceValueRel, cityValue, cityValueTag, provinceValue, 2);
                }
                break;
            case R.id.bank_name_value:
            case R.id.bank_name_value_rel:
                if (mPresenter != null) {
                    mPresenter.selectBank(bankNameValueRel, bankNameValue, bankNameTag);
                }
                break;
            case R.id.commit_btn_value:
                // Submission checks run in a fixed order and stop at the first failure with a
                // toast: agreement, unit name, password, bank (government unit only), city, phone,
                // name and ID number. Nothing is sent unless every check passes.
                if (!agreeRgt.isChecked()) {
                    ToastUtil.showShortToast("请查看并确认同意");
                    return;
                }
                String unitNameVal = unitNameValue.getText().toString();
                if (TextUtils.isEmpty(unitNameVal)) {
                    ToastUtil.showShortToast("请填写单位名称");
                    return;
                }

                String pwdVal = setPwdValue.getText().toString();
                if (TextUtils.isEmpty(pwdVal)) {
                    ToastUtil.showShortToast("请输入密码");
                    return;
                }

                String bankNameVal = bankNameValue.getText().toString();
                // A bank is required only when the government-unit button is checked. For any
                // other selection an empty string is sent even if a bank was chosen earlier, which
                // matches the bank row being hidden.
                if (govUnitValue.isChecked()) {
                    if (TextUtils.isEmpty(bankNameVal)) {
                        ToastUtil.showShortToast("请选择开户行");
                        return;
                    }
                } else {
                    bankNameVal = "";
                }

                // Only the city text is tested for emptiness; the province text is neither checked
                // nor sent.
                String cityVal = cityValue.getText().toString();
                if (TextUtils.isEmpty(cityVal)) {
                    ToastUtil.showShortToast("请选择城市");
                    return;
                }


                String phoneVal = phoneValue.getText().toString();
                if (TextUtils.isEmpty(phoneVal)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }

                String nameVal = nameValue.getText().toString();
                if (TextUtils.isEmpty(nameVal)) {
                    ToastUtil.showShortToast("请填写名称");
                    return;
                }


                String idNumberValuea = idNumberValue.getText().toString();
                if (TextUtils.isEmpty(idNumberValuea)) {
                    ToastUtil.showShortToast("请填写身份证号码");
                    return;
                }
                // The values are passed untrimmed, so whitespace-only input passes the emptiness
                // checks above.
                if (mPresenter != null) {
                    mPresenter.requestRegister(unitNameVal, pwdVal, bankNameVal, cityVal,
                            phoneVal, nameVal, idNumberValuea);
                }
                break;
            case R.id.proxy_value:
                // This dialog is a second way to set agreeRgt: its negative button clears it and
                // its positive button sets it. The submit check therefore reflects the last choice
                // made either here or by tapping the button directly.
                new AlertRegDialog(this).builder().
                        setTitle("用户协议与隐私政策")
                        .setMsg("(1)《隐私政策》关于个人设备用户信息的收集和使用的说明。\n" +
                                "(2)《隐私政策》中与第三方SDK类服务商数据共享、相关信息收集和使用。\n" +
                                "用户协议和隐私政策说明：")
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                agreeRgt.setChecked(false);
                            }
                        }).setPoBtn("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agreeRgt.setChecked(true);
                    }
                }).setCancelable(true)
                        .show();
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button is identified by its label text, not its id. The bank row is shown
        // only while the selected button's text equals the government-unit label, so changing that
        // label hides the row for every choice.
        String unitType = ((RadioButton) findViewById(checkedId)).getText().toString();
        if (unitType.equals("公务单位")) {
            bankRel.setVisibility(View.VISIBLE);
        } else {
            bankRel.setVisibility(View.GONE);
        }
    }

    @Override
    public RegisterPresenter bindPresenter() {
        return new RegisterPresenter();
    }

    /**
     * On success the application object closes the verify-login screen before the password login
     * screen starts.
     */
    @Override
    public void regSuccess() {
        ((App) getApplicationContext()).finishActivity(VerifyLoginActivity.class.getSimpleName());

        startActivity(PwdLoginActivity.class, true);

    }
}
