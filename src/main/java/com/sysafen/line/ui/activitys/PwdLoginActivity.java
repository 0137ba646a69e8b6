/*
 * Password login screen. onClick checks the phone and password fields and passes them to the
 * presenter, or opens the verification-code login or registration screens. When the presenter
 * reports success through onLoginSuccess, the verification login screen is closed and the main
 * screen is opened. The back key and the back image both finish the activity.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.PwdLoginContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PwdLoginPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SeparatorPhoneEditView;

public class PwdLoginActivity extends BaseMvpActivity<PwdLoginPresenter> implements PwdLoginContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.phone_value)
    public SeparatorPhoneEditView phoneValue;
    @BindView(R.id.pwd_value)
    public EditText pwdValue;
    private String TAG = getClass().getSimpleName();

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(getString(R.string.pwd_login_str));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.back_image_value, R.id.forget_pwd_value, R.id.login_btn_value, R.id.verify_login_value, R.id.register_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.login_btn_value:
                // Checks run in order: phone present, password present, then password length. Only
                // the first failure shows a toast, and no request is made in that case.
                String phone = phoneValue.getTextValue();
                if (!TextUtils.isEmpty(phone)) {
                    String pwd = pwdValue.getText().toString();
                    if (!TextUtils.isEmpty(pwd)) {
                        // Length counts the characters of the raw text, so "12345" (5) is rejected
                        // and "123456" (6) passes.
                        if (pwd.length() < 6) {
                            ToastUtil.showShortToast("密码设置不能少于6位");
                            return;
                        }
                        // If no presenter is bound, the request is skipped without any message.
                        if (null != mPresenter) {
                            mPresenter.requestLogin(phone, pwd);
                        }
                    } else {
                        ToastUtil.showShortToast("请输入密码");
                    }
                } else {
                    ToastUtil.showShortToast("请输入手机号码");
                }
                break;
            case R.id.verify_login_value:
                startActivity(VerifyLoginActivity.class, false);
                break;
            case R.id.register_value:
                startActivity(RegisterActivity.class, false);
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        //获取Back键值
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes on key-down and reports the key as handled, so the back key never reaches
            // super.onKeyDown.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_pwd_login;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public PwdLoginPresenter bindPresenter() {
        return new PwdLoginPresenter();
    }

    @Override
    public void onLoginSuccess() {
        // Asks App to finish VerifyLoginActivity, identified by its simple class name, before the
        // main screen is opened.
        App app = (App) getApplicationContext();
        app.finishActivity(VerifyLoginActivity.class.getSimpleName());
        startActivity(MainActivity.class, true);
    }
}
