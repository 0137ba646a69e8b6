/*
 * Collects a new password, its confirmation and the old password, checks them and asks the
 * presenter to change the password. On success, the UPDATE_PWD intent flag decides whether the
 * screen just closes or opens MainActivity in reset-login mode. The back and cancel buttons both
 * close without sending anything.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.config.Constans;
import com.sysafen.line.R;
import com.sysafen.line.contracts.UpdatePwdContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.UpdatePwdPresenter;
import com.sysafen.line.utils.ToastUtil;

public class UpdatePwdActivity extends BaseMvpActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {
    @BindView(R.id.old_pwd_value)
    public EditText oldPwdValue;
    @BindView(R.id.new_pwd_value)
    public EditText newPwdValue;
    @BindView(R.id.sure_new_pwd_value)
    public EditText sureNewPwdValue;
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    /**
     * Copied from the "UPDATE_PWD" extra in initView, defaulting to false when absent. It only
     * steers onSuccess.
     */
    private boolean updatePwd = false;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.update_pwd_str);
        updatePwd = getIntent().getBooleanExtra("UPDATE_PWD", false);
    }

    @OnClick({R.id.back_image_value, R.id.sure_value, R.id.cancle_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
            // Back and cancel share one path and close without validating or sending.
            case R.id.cancle_value:
                finish();
                break;
            case R.id.sure_value:
                String newPwd = newPwdValue.getText().toString();
                String sureNewPwd = sureNewPwdValue.getText().toString();
                String oldPwd = oldPwdValue.getText().toString();
                // Only an empty new password or a confirmation that differs is stopped here; oldPwd goes to the presenter as
                // typed, even when it is empty.
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtil.showShortToast("请输入新密码");
                    return;
                }
                if (!newPwd.equals(sureNewPwd)) {
                    ToastUtil.showShortToast("两次输入的密码不一致");
                    return;
                }
                // The presenter takes the new password first and the old one second.
                mPresenter.requestUpdatePwd(newPwd,oldPwd);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // True closes this screen. False opens MainActivity with TYPE set to RESET_LOGIN and does
        // not call finish here.
        if (updatePwd) {
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("TYPE", Constans.RESET_LOGIN);
            startActivity(intent);
        }

    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_update_pwd;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public UpdatePwdPresenter bindPresenter() {
        return new UpdatePwdPresenter();
    }
}
