/*
 * Phone-and-code login screen. Its onClick checks that a number was typed, and for login also a
 * code, and shows a toast for whichever is missing. It then hands the request to the presenter
 * created in bindPresenter, which answers through onLoginSuccess. The remaining clicks close this
 * screen or open the password login or registration screens.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.VerifyLoginPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SeparatorPhoneEditView;

/**
 * Phone and SMS code login screen. The code and the login go through the presenter;
 * onLoginSuccess is the success callback of VerifyLoginContract.View.
 */
public class VerifyLoginActivity extends BaseMvpActivity<VerifyLoginPresenter> implements VerifyLoginContract.View {

    /**
     * Public, because the generated binding class assigns these fields directly.
     */
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.phone_value)
    public SeparatorPhoneEditView phoneValue;
    @BindView(R.id.verify_code_value)
    public EditText verifyCodeValue;
    /**
     * The button object itself is handed to the presenter together with the number when a code is
     * requested.
     */
    @BindView(R.id.verift_code_btn_value)
    public Button veriftCodeBtnValue;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("验证码登录");
    }

    @OnClick({R.id.back_image_value, R.id.verift_code_btn_value, R.id.login_btn_value, R.id.pwd_login_value, R.id.register_value})
    public void onClick(View view) {
        // Declared once for the whole switch, because both the code case and the login case read
        // it.
        String phone;
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.verift_code_btn_value:
                phone = phoneValue.getTextValue();
                // An empty number stops here with a toast, and nothing is sent to the presenter.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }
                // With no presenter the click does nothing and shows no message.
                if (null != mPresenter) {
                    mPresenter.requestVerifyCode(veriftCodeBtnValue, phone);
                }
                break;
            case R.id.login_btn_value:
                // The number is read again on each click, so the login sends whatever the field
                // holds now, not the number used for the code request.
                phone = phoneValue.getTextValue();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }
                String code = verifyCodeValue.getText().toString();
                // Only an empty code is refused; a code made of spaces passes, because
                // TextUtils.isEmpty checks only the length.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }
                if (null != mPresenter) {
                    mPresenter.requestVerifyCodeLogin(phone, code, getSignKey(), getTimeTamp());
                }
                break;
            case R.id.pwd_login_value:
                startActivity(PwdLoginActivity.class, true);
                break;
            case R.id.register_value:
                startActivity(RegisterActivity.class, false);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar colours are set up as a side effect of supplying the layout id.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_verify_login;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android accepts window features only before content is added, so this request must run
        // before the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public VerifyLoginPresenter bindPresenter() {
        return new VerifyLoginPresenter();
    }

    @Override
    public void onLoginSuccess() {
        // Closes the password login screen, if it is open, before opening the main screen.
        App app = (App) getApplicationContext();
        app.finishActivity(PwdLoginActivity.class.getSimpleName());
        startActivity(MainActivity.class, true);
    }
}
