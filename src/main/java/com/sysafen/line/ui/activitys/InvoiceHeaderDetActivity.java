/*
 * Shows one invoice header in editable fields: title, tax number, phone, bank, account and
 * address. The header is deserialized from the "Json" intent extra and, after confirmation, sent
 * back to the presenter with its id for update. initView fills the fields and id. onClick checks
 * the name and tax number, asks for confirmation in a dialog, then calls requestUpdateInvoice.
 * onSuccess, reached through the contract view, reports success, returns RESULT_OK and closes the
 * screen.
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.InvoiceHeaderDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.InvoiceHeaderDetPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

/**
 * 发票抬头详情
 */
public class InvoiceHeaderDetActivity extends BaseMvpActivity<InvoiceHeaderDetPresenter> implements InvoiceHeaderDetContract.View {

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.name_value)
    public EditText nameValue;
    @BindView(R.id.tax_no_value)
    public EditText taxNoValue;
    @BindView(R.id.company_phone_value)
    public EditText companyPhoneValue;
    @BindView(R.id.open_bank_value)
    public TextView openBankValue;
    @BindView(R.id.bank_no_value)
    public EditText bankNoValue;
    @BindView(R.id.addr_value)
    public EditText addrValue;

    /**
     * Id of the header being edited; it stays 0 when the Json extra is absent, and that 0 is what
     * an update would send.
     */
    private int id;

    @Override
    public int setContentViewResId() {
        // Status and navigation bar colours are set here, alongside supplying the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_invoice_header_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android requires window features to be requested before content is added, otherwise it
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public InvoiceHeaderDetPresenter bindPresenter() {
        return new InvoiceHeaderDetPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.invoice_header_det_str);

        // An empty or absent extra only shows a toast; the fields stay blank and the screen
        // remains open.
        String json = getIntent().getStringExtra("Json");
        if (!TextUtils.isEmpty(json)) {
            InvoiceEntity entity = GsonUtil.stringToObject(json, InvoiceEntity.class);
            // Each entity property goes to its matching field; openBankValue is a TextView, unlike
            // the other EditTexts.
            nameValue.setText(entity.getTitle());
            taxNoValue.setText(entity.getTaxNo());
            companyPhoneValue.setText(entity.getTelephone());
            openBankValue.setText(entity.getDepositBank());
            bankNoValue.setText(entity.getBankAccount());
            addrValue.setText(entity.getAddress());
            id = entity.getId();
        } else {
            ToastUtil.showShortToast("参数异常");
        }
    }

    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View view) {
        // Back and cancel share one branch and close the screen without sending anything.
        switch (view.getId()) {
            case R.id.back_image_value:
            case R.id.cancle_value:
                finish();
                break;
            case R.id.sure_value:
                // Values are read once at click time and captured by the dialog listener, so edits
                // made while the dialog is open are not sent.
                String name = nameValue.getText().toString();
                String tax = taxNoValue.getText().toString();
                String phone = companyPhoneValue.getText().toString();
                String bank = openBankValue.getText().toString();
                String bankNo = bankNoValue.getText().toString();
                String address = addrValue.getText().toString();
                // Only the name and tax number are required; the other four may be sent as empty
                // strings. For example, name "A" with an empty tax number shows the tax prompt and
                // opens no dialog.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入抬头名称");
                    return;
                }
                if (TextUtils.isEmpty(tax)) {
                    ToastUtil.showShortToast("请输入税号");
                    return;
                }
                // The update is sent only from the positive button; the negative button's listener
                // has an empty body.
                new AlertIOSDialog(this).builder()
                        .setTitle("修改抬头")
                        .setMsg("确认修改抬头?")
                        .setPoBtn("新增", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.requestUpdateInvoice(name,tax,phone,bank,bankNo,address,id);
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
        // RESULT_OK tells the calling activity that the update succeeded before this screen
        // finishes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
