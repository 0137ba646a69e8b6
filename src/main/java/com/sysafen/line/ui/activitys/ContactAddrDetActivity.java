/*
 * Edits one saved contact. initView fills four text fields from a ContactAddrEntity passed as JSON
 * in the "Json" extra and keeps that contact's id. The confirm button checks the fields, asks for
 * confirmation in a dialog, and then hands the values and the id to ContactAddrDetPresenter. When
 * the presenter reports success through onSuccess, the screen returns RESULT_OK and closes. Back
 * and cancel just close the screen.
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
import com.sysafen.line.contracts.ContactAddrDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ContactAddrDetPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

public class ContactAddrDetActivity extends BaseMvpActivity<ContactAddrDetPresenter> implements ContactAddrDetContract.View {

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

    /**
     * Id of the contact being edited, copied from the parsed entity and sent with the update. It
     * stays 0 if no entity was read.
     */
    private int id;


    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.contact_addr_det_str);
        // Without the JSON there is nothing to edit. A missing or empty extra shows an error toast
        // and closes the screen instead of leaving blank fields.
        String entityJson = getIntent().getStringExtra("Json");
        if(!TextUtils.isEmpty(entityJson)){
            ContactAddrEntity contactAddrEntity = GsonUtil.stringToObject(entityJson, ContactAddrEntity.class);
            nameValue.setText(contactAddrEntity.getContactName());
            phoneValue.setText(contactAddrEntity.getContactPhone());
            addrValue.setText(contactAddrEntity.getAddress());
            emailValue.setText(contactAddrEntity.getEmail());
            id=contactAddrEntity.getId();
        }else {
            ToastUtil.showShortToast("参数异常");
            finish();
        }

    }


    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value://左上角返回
                finish();
                break;
            case R.id.cancle_value:
                finish();
                break;
            case R.id.sure_value:
                // The texts are copied into finals when the button is clicked. Edits made while
                // the confirmation dialog is open do not change what gets sent.
                final String nameValues=nameValue.getText().toString();
                final String phoneValues=phoneValue.getText().toString();
                final String addrValues=addrValue.getText().toString();
                final String emailValues=emailValue.getText().toString();
                // Fields are checked in the order name, phone, address, email. Only the first
                // empty one is reported, and nothing is sent. Text made only of spaces is not
                // empty for TextUtils.isEmpty, so it passes.
                if(TextUtils.isEmpty(nameValues)){
                    ToastUtil.showShortToast("请输入名称");
                    return;
                }

                if(TextUtils.isEmpty(phoneValues)){
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }

                if(TextUtils.isEmpty(addrValues)){
                    ToastUtil.showShortToast("请输入地址");
                    return;
                }

                if(TextUtils.isEmpty(emailValues)){
                    ToastUtil.showShortToast("请输入邮箱地址");
                    return;
                }

                // The update is sent only from the dialog's positive button. The negative button's
                // listener does nothing.
                new AlertIOSDialog(this).builder()
                        .setTitle("修改联系人")
                        .setMsg("确认修改联系人")
                        .setPoBtn("修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Uses the values captured above plus the id read in initView. The
                                // outcome comes back through onSuccess.
                                mPresenter.requestUpdateContact(nameValues,phoneValues,addrValues,emailValues,id);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastUtil.showShortToast("修改成功");
        // RESULT_OK tells the activity that started this one, through its onActivityResult, that
        // the edit succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int setContentViewResId() {
        // The status and navigation bar colours are set here, before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)//设置状态栏颜色
        .navigationBarColor(R.color.black).init();

        return R.layout.activity_contact_addr_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Removes the window's built-in title. The screen shows its own title bar text, set in
        // initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public ContactAddrDetPresenter bindPresenter() {
        return new ContactAddrDetPresenter();
    }
}
