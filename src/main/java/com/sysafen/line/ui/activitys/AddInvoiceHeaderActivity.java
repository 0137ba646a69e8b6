/*
 * A form for adding an invoice header with six text fields. Only the header name and the tax
 * number are required, and they are checked in that order with a toast for the first empty one.
 * Phone, bank, bank account and address may be empty and are passed on as empty strings. After a
 * confirmation dialog, the positive button sends all six values to the presenter's
 * requestNewInvoice. The onSuccess callback shows a toast, sets RESULT_OK and finishes.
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
import com.sysafen.line.contracts.AddInvoiceHeaderContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.AddInvoiceHeaderPresenter;
import com.sysafen.line.utils.ToastUtil;

public class AddInvoiceHeaderActivity extends BaseMvpActivity<AddInvoiceHeaderPresenter>
        implements AddInvoiceHeaderContract.View {
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.name_value)
    public EditText nameValue;
    @BindView(R.id.tax_no_value)
    public EditText taxNoValue;
    @BindView(R.id.company_phone_value)
    public EditText companyPhoneValue;
    @BindView(R.id.open_bank_value)
    public EditText openBankValue;
    @BindView(R.id.bank_no_value)
    public EditText bankNoValue;
    @BindView(R.id.addr_value)
    public EditText addrValue;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.add_invoice_header_str);

    }

    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View v) {
        // Back and cancel share the finish branch. Only the confirm id validates and submits.
        switch (v.getId()) {
            case R.id.back_image_value:
            case R.id.cancle_value:
                this.finish();
                break;
            case R.id.sure_value:
                // All six values are read at click time and captured by the dialog listener. Later
                // edits are ignored.
                String name = nameValue.getText().toString();
                String taxNo = taxNoValue.getText().toString();
                String phone = companyPhoneValue.getText().toString();
                String bank = openBankValue.getText().toString();
                String bankNo = bankNoValue.getText().toString();
                String addres = addrValue.getText().toString();
                // TextUtils.isEmpty does not trim, so a name or tax number made only of spaces
                // passes.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入抬头名称");
                    return;
                } else if (TextUtils.isEmpty(taxNo)) {
                    ToastUtil.showShortToast("请输入税号");
                    return;
                }
                new AlertIOSDialog(AddInvoiceHeaderActivity.this).builder().setTitle("新增抬头").setMsg("确认新增抬头?").setPoBtn(
                        "新增", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Arguments go in the order name, tax number, phone, bank, account
                                // number, address. A reorder here must match the presenter's
                                // parameter order.
                                mPresenter.requestNewInvoice(name, taxNo, phone, bank, bankNo, addres);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    // The negative button's listener is empty, so declining sends nothing.
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
        }
    }


    @Override
    public void onSuccess() {
        ToastUtil.showShortToast("新增成功");
        // Lets the screen that started this one for a result see success rather than cancellation.
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_add_invoice_header;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public AddInvoiceHeaderPresenter bindPresenter() {
        return new AddInvoiceHeaderPresenter();
    }

}
