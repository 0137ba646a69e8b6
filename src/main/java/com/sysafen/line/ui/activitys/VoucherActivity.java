/*
 * Menu screen with four click targets. The back button closes it, and each of three rows opens
 * another screen; the last row does so through an explicit Intent carrying an extra. The title
 * comes from a string resource, and the presenter made in bindPresenter plays no part in the
 * clicks.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.VoucherContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.VoucherPresenter;

/**
 * Payment voucher menu: opens the mailing addresses, the invoice headers and the invoice notice.
 */
public class VoucherActivity extends BaseMvpActivity<VoucherPresenter> implements VoucherContract.View {
    /**
     * Public, so the generated binding can assign it.
     */
    @BindView(R.id.title_bar_value)
    public TextView titleBarValue;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.voucher_str);
    }

    @OnClick({R.id.back_image_value, R.id.addr_manager_rel, R.id.invoice_header_rel, R.id.instructions_rel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.addr_manager_rel:
                startActivity(ContactAddrActivity.class, false);
                break;
            case R.id.invoice_header_rel:
                startActivity(InvoiceHeaderActivity.class, false);
                break;
            case R.id.instructions_rel:
                // AboutMeActivity shows the invoice notice for any ABOUT_TYPE other than 1, 3 and 4.
                Intent intent = new Intent(this, AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE", 2);
                // The class-based helper used above takes no extras, so this Intent is started
                // directly.
                startActivity(intent);
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        // Sets the status and navigation bar colours while supplying the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_voucher;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before any content is added to the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public VoucherPresenter bindPresenter() {
        return new VoucherPresenter();
    }
}
