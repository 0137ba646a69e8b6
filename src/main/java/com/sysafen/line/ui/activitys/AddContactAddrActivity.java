/*
 * A form for adding a contact with four text fields: name, phone, address and email. Back and
 * cancel close the screen. Confirm checks the fields in that order and shows a toast for the first
 * empty one. Then a dialog asks for confirmation, and only its positive button passes the four
 * values to the presenter's requestNewContact. The onSuccess callback sets RESULT_OK and closes
 * the screen.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.AddContactAddrContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.AddContactAddrPresenter;
import com.sysafen.line.utils.ToastUtil;

/**
 * 类描述：新增联系地址
 */
public class AddContactAddrActivity extends BaseMvpActivity<AddContactAddrPresenter>
        implements AddContactAddrContract.View {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.name_value)
    public EditText nameValue;
    @BindView(R.id.phone_value)
    public EditText phoneValue;
    @BindView(R.id.addr_value)
    public EditText addrValue;
    @BindView(R.id.email_value)
    public EditText emailValue;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.add_contact_addr_str);
    }


    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
            case R.id.cancle_value:
                this.finish();
                break;
            case R.id.sure_value:
                // Text is read at click time and captured by the dialog listener. Edits made while
                // the dialog is open are not sent.
                String nameValues = nameValue.getText().toString();
                String phoneValues = phoneValue.getText().toString();
                String addrValues = addrValue.getText().toString();
                String emailValues = emailValue.getText().toString();
                // Only emptiness is checked, and TextUtils.isEmpty does not trim. A field holding
                // only spaces passes.
                if (TextUtils.isEmpty(nameValues)) {
                    ToastUtil.showShortToast("请输入名称");
                    return;
                } else if (TextUtils.isEmpty(phoneValues)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                } else if (TextUtils.isEmpty(addrValues)) {
                    ToastUtil.showShortToast("请输入地址");
                    return;
                } else if (TextUtils.isEmpty(emailValues)) {
                    ToastUtil.showShortToast("请输入邮箱地址");
                    return;
                }
                // Nothing reaches the presenter until the positive button is pressed.
                new AlertIOSDialog(AddContactAddrActivity.this).builder().setTitle("新增联系人").setMsg("确认新增联系人").setPoBtn("新增", new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.requestNewContact(nameValues, phoneValues, addrValues, emailValues);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    // The negative button's listener does nothing, so no request is made.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The caller that started this screen for a result receives RESULT_OK. Without it the
        // caller would see a cancelled result.
        setResult(RESULT_OK);
        this.finish();

    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_add_contact_addr;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public AddContactAddrPresenter bindPresenter() {
        return new AddContactAddrPresenter();
    }
}
