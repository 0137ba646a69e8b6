/*
 * Wires HotelInvoiceActivity's annotated fields to views in its layout and routes clicks on four
 * views to the activity's onClick. The constructor looks up each view by id, casts it to the
 * field's type and assigns it. Click targets get debouncing listeners that forward to onClick, and
 * the clicked views are also kept in fields. unbind must run at most once: it nulls the activity's
 * view fields and detaches every listener so neither side keeps the other alive.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class HotelInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value means the bindings have already been cleared.
   */
  private HotelInvoiceActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View noDataLayoutClick;
  private View backImageClick;
  private View selectTaxClick;
  private View commitBtnClick;

  @UiThread
  public HotelInvoiceActivity_ViewBinding(HotelInvoiceActivity target) {
    // Using the window's decor view as the search root lets lookups find any id in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelInvoiceActivity_ViewBinding(final HotelInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.titleValues = Utils.findRequiredViewAsType(source, R.id.title_values, "field 'titleValues'", TextView.class);
    target.taxValue = Utils.findRequiredViewAsType(source, R.id.tax_value, "field 'taxValue'", TextView.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", EditText.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // no_data_layout is both a field and a click target, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and passes the
    // first one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_image_value, select_tax_value and commit_btn_value are click-only, so no field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tax_value, "method 'onClick'");
    selectTaxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnClick = view;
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
    HotelInvoiceActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing views that have already been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.titleValues = null;
    target.taxValue = null;
    target.emailValue = null;
    target.switchBtn = null;
    target.contentView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // The anonymous listeners capture the activity, so clearing them releases that reference from
    // the views.
    noDataLayoutClick.setOnClickListener(null);
    noDataLayoutClick = null;
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    selectTaxClick.setOnClickListener(null);
    selectTaxClick = null;
    commitBtnClick.setOnClickListener(null);
    commitBtnClick = null;
  }
}
