/*
 * Binds InvoiceHeaderDetActivity's seven view fields from its layout with ButterKnife. Clicks on
 * the back, cancel and confirm views are routed through debounced listeners to the activity's
 * onClick. unbind nulls those fields, removes the three listeners and clears the target. Because
 * the target is cleared, unbind can run only once, and a second call throws IllegalStateException.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class InvoiceHeaderDetActivity_ViewBinding implements Unbinder {
  private InvoiceHeaderDetActivity target;

  private View view2131361956;

  private View view2131361999;

  private View view2131362742;

  @UiThread
  public InvoiceHeaderDetActivity_ViewBinding(InvoiceHeaderDetActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeaderDetActivity_ViewBinding(final InvoiceHeaderDetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; openBankValue
    // must be a TextView in the layout while the other inputs are EditTexts.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.taxNoValue = Utils.findRequiredViewAsType(source, R.id.tax_no_value, "field 'taxNoValue'", EditText.class);
    target.companyPhoneValue = Utils.findRequiredViewAsType(source, R.id.company_phone_value, "field 'companyPhoneValue'", EditText.class);
    target.openBankValue = Utils.findRequiredViewAsType(source, R.id.open_bank_value, "field 'openBankValue'", TextView.class);
    target.bankNoValue = Utils.findRequiredViewAsType(source, R.id.bank_no_value, "field 'bankNoValue'", EditText.class);
    target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", EditText.class);
    // The three click-only views get no activity field; they are held here so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
    view2131362742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHeaderDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call stops at the guard above.
    this.target = null;

    target.titleBarValue = null;
    target.nameValue = null;
    target.taxNoValue = null;
    target.companyPhoneValue = null;
    target.openBankValue = null;
    target.bankNoValue = null;
    target.addrValue = null;

    // Detaching the listeners removes the views' references to the captured activity.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131362742.setOnClickListener(null);
    view2131362742 = null;
  }
}
