/*
 * Binds VoucherActivity to its layout. The title view goes into the activity's field, and four
 * views get listeners that all forward to the single onClick, which switches on the view id. The
 * views are kept so that unbind can remove those listeners; unbind also nulls the title field, and
 * calling it a second time throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * Binds VoucherActivity's title and routes its back button and three rows to onClick.
 */
public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  private View backImageValueView;

  private View addrManagerRelView;

  private View invoiceHeaderRelView;

  private View instructionsRelView;

  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    // Uses the decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no title_bar_value view, or if that view is not a TextView.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // These four views are only click targets, so they are found without a cast and no field of
    // the activity holds them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    // The debouncing listener drops a rapid repeat click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addr_manager_rel, "method 'onClick'");
    addrManagerRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_header_rel, "method 'onClick'");
    invoiceHeaderRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.instructions_rel, "method 'onClick'");
    instructionsRelView = view;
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
    VoucherActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;

    // Detaching each listener releases the activity reference held by its anonymous class.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    addrManagerRelView.setOnClickListener(null);
    addrManagerRelView = null;
    invoiceHeaderRelView.setOnClickListener(null);
    invoiceHeaderRelView = null;
    instructionsRelView.setOnClickListener(null);
    instructionsRelView = null;
  }
}
