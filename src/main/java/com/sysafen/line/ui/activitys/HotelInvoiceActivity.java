/*
 * Runs a hotel invoice request screen whose invoice title and tax number come from a picker screen
 * and whose submit step is guarded by validation and a confirmation dialog. Tapping the tax
 * selector starts InvoiceHeaderActivity for a result. onActivityResult parses the returned JSON
 * into an InvoiceEntity and writes its title and tax number into two text views. The commit click
 * then reads those views back, checks that both are non-empty and opens a confirmation dialog.
 * Toggling the switch stores its state in a field, and bindPresenter supplies a new
 * HotelInvoicePresenter.
 */
package com.sysafen.line.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.config.Constans;
import com.sysafen.line.R;
import com.sysafen.line.contracts.HotelInvoiceContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.HotelInvoicePresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SwitchButton;

/**
 * Implements the switch listener interface so initView can register the activity itself as the
 * switch's listener.
 */
public class HotelInvoiceActivity extends BaseMvpActivity<HotelInvoicePresenter>
        implements HotelInvoiceContract.View, SwitchButton.OnCheckedChangeListener {
    private String TAG = getClass().getSimpleName();

    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;
    @BindView(R.id.title_values)
    public TextView titleValues;
    @BindView(R.id.tax_value)
    public TextView taxValue;
    @BindView(R.id.email_value)
    public EditText emailValue;



    @BindView(R.id.switch_btn)
    public SwitchButton switchBtn;

    @BindView(R.id.content_view)
    public LinearLayout contentView;

    @BindView(R.id.no_data_image)
    public ImageView noDataImage;
    @BindView(R.id.no_data_text)
    public TextView noDataText;
    @BindView(R.id.no_data_layout)
    public LinearLayout noDataLayout;


    /**
     * Holds the switch's most recent checked state. It stays false until the user first toggles
     * it.
     */
    private boolean isChecked = false;


    @Override
    public void setFeature() {
        super.setFeature();
        // Android requires window features to be requested before content is added, so this call
        // must come before the layout is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        // The base title is hidden because the layout supplies its own title bar, whose text view
        // is filled on the next line.
        hideTitle();
        titleBarValue.setText("酒店发票");

        // Without this registration, toggles never reach onCheckedChanged and isChecked stays
        // false.
        switchBtn.setOnCheckedChangeListener(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code must match the request code passed to startActivityForResult in onClick. The "Json"
        // extra carries an InvoiceEntity serialized with Gson.
        if(resultCode == Activity.RESULT_OK && requestCode == Constans.SELECT_INVOICE_CODE) {
            String JsonValue = data.getStringExtra("Json");
            InvoiceEntity invoiceEntity =  GsonUtil.stringToObject(JsonValue,InvoiceEntity.class);
            // The title and tax number are written into the views, and the commit branch later
            // reads them back from there.
            titleValues.setText(invoiceEntity.getTitle());
            taxValue.setText(invoiceEntity.getTaxNo());

        }
    }

    @OnClick({R.id.back_image_value, R.id.select_tax_value,R.id.commit_btn_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.select_tax_value:
                Intent intent = new Intent(this, InvoiceHeaderActivity.class);
                // The same code is sent as the "TYPE" extra and used as the request code that
                // onActivityResult checks.
                intent.putExtra("TYPE", Constans.SELECT_INVOICE_CODE);
                startActivityForResult(intent, Constans.SELECT_INVOICE_CODE);
                break;
            case R.id.commit_btn_value:
                // The values are read from the views, so whatever onActivityResult wrote is what
                // gets validated. The email is read but not checked.
                String title = titleValues.getText().toString();
                String taxNo = taxValue.getText().toString();
                String email = emailValue.getText().toString();

                // TextUtils.isEmpty is true for both null and "". The title is checked first, so
                // if both fields are empty only the title toast ("please choose a title") appears
                // and the method returns.
                if(TextUtils.isEmpty(title)){
                    ToastUtil.showShortToast("请选择抬头名称");
                    return;
                }
                if(TextUtils.isEmpty(taxNo)){
                    ToastUtil.showShortToast("请选择税号");
                    return;
                }

                // The confirmation dialog appears only after both checks pass. It has a submit
                // button and a cancel button.
                new AlertIOSDialog(this).builder()
                        .setTitle("提交")
                        .setMsg("是否提交申请?")
                        .setPoBtn("提交", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();

                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // The status bar is set to dark icons on white before the layout id is returned, because
        // light icons would be unreadable on a white bar.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_hotel_invoice;
    }

    @Override
    public HotelInvoicePresenter bindPresenter() {
        // Each call builds a fresh presenter instance.
        return new HotelInvoicePresenter();
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The instance field is assigned explicitly because the parameter of the same name shadows
        // it.
        this.isChecked = isChecked;
    }
}
