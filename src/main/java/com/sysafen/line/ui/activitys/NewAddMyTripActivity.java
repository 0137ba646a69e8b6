/*
 * Form for adding or editing one passenger record. An empty "Json" extra means add mode; otherwise
 * the extra is parsed and its values prefill the fields for an update. The unit radio group shows
 * or hides the bank row, and a bank value is required only while the government option is checked.
 * Confirming goes through a dialog to the presenter's addPassengers or UpdatePassengers. Their
 * success callback, onPassengers, returns RESULT_OK so the caller reloads its list.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.NewAddMyTripContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BankEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.NewAddMyTripPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.List;

public class NewAddMyTripActivity extends BaseMvpActivity<NewAddMyTripPresenter> implements NewAddMyTripContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.name_value)
    public EditText nameValue;
    @BindView(R.id.phone_value)
    public EditText phoneValue;
    @BindView(R.id.id_card_value)
    public EditText idCardValue;
    @BindView(R.id.bank_name_value)
    public TextView bankNameValue;
    @BindView(R.id.bank_name_tag)
    public ImageView bankNameTag;
    @BindView(R.id.bank_name_value_rel)
    public RelativeLayout bankNameValueRel;
    @BindView(R.id.gov_unit_value)
    public RadioButton govUnitValue;
    @BindView(R.id.company_unit_value)
    public RadioButton companyUnitValue;
    @BindView(R.id.unit_rg)
    public RadioGroup unitRg;
    @BindView(R.id.gov_rel)
    public RelativeLayout govRel;
    @BindView(R.id.gov_line)
    public View govLine;
    @BindView(R.id.bank_rel)
    public RelativeLayout bankRel;
    @BindView(R.id.bank_line)
    public View bankLine;
    /**
     * The raw extra is kept for the activity's whole life. Whether it is empty decides add versus
     * update, both in initView and on confirm.
     */
    private String json;
    /**
     * Set only in update mode; its id is passed to UpdatePassengers.
     */
    private PassengersEntity passengersEntity;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_new_add_my_trip;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        this.supportRequestWindowFeature(1);
    }

    @Override
    public void initView() {
        this.hideTitle();
        json = getIntent().getStringExtra("Json");
        // The listener is registered before the setChecked calls below, so prefilling also runs
        // onCheckedChanged and updates bankLine along with bankRel.
        unitRg.setOnCheckedChangeListener(this);
        if (TextUtils.isEmpty(json)) {
            titleBarValue.setText("新增常旅");
        } else {
            passengersEntity = GsonUtil.stringToObject(json, PassengersEntity.class);
            // If parsing yields null, the screen closes at once, and the return keeps the prefill
            // below from using a null record.
            if (passengersEntity == null) {
                ToastUtil.showShortToast("参数异常");
                finish();
                return;
            }
            titleBarValue.setText("修改常旅");
            nameValue.setText(passengersEntity.getName());
            phoneValue.setText(passengersEntity.getPhone());
            idCardValue.setText(passengersEntity.getIdcard());
            bankNameValue.setText(passengersEntity.getDepositBank());
            if (passengersEntity.isGov()) {
                companyUnitValue.setChecked(false);
                govUnitValue.setChecked(true);
                bankRel.setVisibility(View.VISIBLE);
            } else {
                companyUnitValue.setChecked(true);
                govUnitValue.setChecked(false);
                bankRel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public NewAddMyTripPresenter bindPresenter() {
        return new NewAddMyTripPresenter();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Finds the newly checked button by id and compares it by identity with govUnitValue. Any
        // other checked id, including the company option, hides the bank row and its line.
        RadioButton radioButton = findViewById(checkedId);
        if (radioButton == govUnitValue) {
            bankRel.setVisibility(View.VISIBLE);
            bankLine.setVisibility(View.VISIBLE);
        } else {
            bankRel.setVisibility(View.GONE);
            bankLine.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_image_value, R.id.bank_name_value_rel, R.id.cancle_value, R.id.sure_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_value:
                // The checks run in the order name, ID card, phone. The first empty one shows a
                // toast and stops, so each tap produces at most one message.
                final String name = nameValue.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请填写姓名");
                    return;
                }
                final String idcard = idCardValue.getText().toString();
                if (TextUtils.isEmpty(idcard)) {
                    ToastUtil.showShortToast("请填写身份证号码");
                    return;
                }
                final String phone = phoneValue.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请填写手机号码");
                    return;
                }
                // The bank name counts only for the government option, where it must be non-empty.
                // Otherwise it is sent as null even if text remains. Example: choosing a bank,
                // then switching to company, still sends null.
                String tempBankName = bankNameValue.getText().toString();
                if (govUnitValue.isChecked()) {
                    if (TextUtils.isEmpty(tempBankName)) {
                        ToastUtil.showShortToast("请选择银行");
                        return;
                    }
                } else {
                    tempBankName = null;
                }
                // Copied into a final variable so the dialog's anonymous listener can capture it.
                final String finalBankName = tempBankName;
                if (mPresenter != null) {
                    // Add versus update is decided from json. In update mode, initView has already
                    // made sure passengersEntity is non-null.
                    final boolean isUpdate = !TextUtils.isEmpty(json);
                    String msg = isUpdate ? "确定修改?" : "确定新增";
                    new AlertIOSDialog(this).builder()
                            .setTitle(isUpdate ? "修改" : "新增")
                            .setMsg(msg)
                            .setPoBtn(isUpdate ? "修改" : "新增", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the values captured when sure_value was tapped, not
                                    // values read again when the dialog button is pressed.
                                    if (isUpdate) {
                                        mPresenter.UpdatePassengers(passengersEntity.getId(), name, idcard, phone, finalBankName);
                                    } else {
                                        mPresenter.addPassengers(name, idcard, phone, finalBankName);
                                    }
                                }
                            }).setNeBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
            case R.id.back_image_value:
            case R.id.cancle_value:
                finish();
                break;
            case R.id.bank_name_value_rel:
                if (mPresenter != null) {
                    // The bank choice is left to the presenter, which is given the row, its text
                    // view and its icon.
                    mPresenter.selectBank(bankNameValueRel, bankNameValue, bankNameTag);
                }
                break;
        }
    }

    @Override
    public void onPassengers() {
        // No data is returned: the caller only checks for RESULT_OK and then reloads.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void Cache(List<BankEntity> item) {
        if (item != null && item.size() > 0) {
            // A non-empty bank list is stored as a tag on the title view. A null or empty list
            // leaves any earlier tag in place.
            titleBarValue.setTag(item);
        }
    }
}
