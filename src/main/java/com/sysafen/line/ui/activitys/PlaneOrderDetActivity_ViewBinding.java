/*
 * Binds the views of an order-detail screen's layout into public fields of PlaneOrderDetActivity
 * and sends clicks on five of those views to the activity's single onClick method. The constructor
 * looks up each required id under a root view and casts it to the declared widget type. For each
 * clickable view it also keeps its own reference, so unbind can detach the listeners after the
 * activity's fields have been cleared. The instance owns the activity reference from construction
 * until the first unbind call, and a second unbind throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightBookOrderView;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each Utils lookup reports a missing id or a wrong widget type using the quoted description
 * string, so every id listed here must exist in the activity's layout.
 */
public class PlaneOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private PlaneOrderDetActivity target;

  /**
   * Holds the pay button separately from target.payValue so its listener can still be removed
   * after unbind nulls the activity field.
   */
  private View view7f0a02e5;

  private View view7f0a02e6;

  private View view7f0a028b;

  private View view7f0a02aa;

  private View view7f0a00a4;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public PlaneOrderDetActivity_ViewBinding(PlaneOrderDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneOrderDetActivity_ViewBinding(final PlaneOrderDetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    // Uses findRequiredView and then castView in two steps so the same View instance serves as the
    // field value, the listener host and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'");
    target.payValue = Utils.castView(view, R.id.pay_value, "field 'payValue'", Button.class);
    view7f0a02e5 = view;
    // The debouncing wrapper collapses rapid repeated taps, and every clickable view forwards to
    // the same target.onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_value, "field 'payWayValue' and method 'onClick'");
    target.payWayValue = Utils.castView(view, R.id.pay_way_value, "field 'payWayValue'", Button.class);
    view7f0a02e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.expandContentValue = Utils.findRequiredViewAsType(source, R.id.expand_content_value, "field 'expandContentValue'", LinearLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.flightBookOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_book_order_value, "field 'flightBookOrderValue'", FlightBookOrderView.class);
    target.flightPassengersOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_passengers_order_value, "field 'flightPassengersOrderValue'", FlightPassgerOrderView.class);
    target.flightInstancesOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_instances_order_value, "field 'flightInstancesOrderValue'", FlightInsatncesOrderView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The empty-state layout is both stored as a field and made clickable, so its click also
    // reaches target.onClick.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f0a028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.returnRel = Utils.findRequiredViewAsType(source, R.id.return_rel, "field 'returnRel'", LinearLayout.class);
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    target.refundDetRel = Utils.findRequiredViewAsType(source, R.id.refund_det_rel, "field 'refundDetRel'", LinearLayout.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    // The back image is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, like the back image; its reference goes to view7f0a02aa.
    view = Utils.findRequiredView(source, R.id.order_det_rel, "method 'onClick'");
    view7f0a02aa = view;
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
    // Copies the activity to a local first, because the field is nulled before the activity's
    // members are cleared.
    PlaneOrderDetActivity target = this.target;
    // Guards against a second unbind, since the view references below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbind.
    target.titleBarValue = null;
    target.statusValue = null;
    target.orderNoValue = null;
    target.orderNo = null;
    target.priceValue = null;
    target.orderDetImg = null;
    target.payValue = null;
    target.payWayValue = null;
    target.expandContentValue = null;
    target.expandLayout = null;
    target.flightBookOrderValue = null;
    target.flightPassengersOrderValue = null;
    target.flightInstancesOrderValue = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.orderPrice = null;
    target.returnRel = null;
    target.payRel = null;
    target.refundDetRel = null;
    target.contactValue = null;
    target.phoneValue = null;

    // Removing each listener releases the anonymous listener that captured the activity, and the
    // stored reference is then dropped.
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
    view7f0a02e6.setOnClickListener(null);
    view7f0a02e6 = null;
    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a02aa.setOnClickListener(null);
    view7f0a02aa = null;
  }
}
