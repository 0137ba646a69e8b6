/*
 * Connects TrainOrderDetActivity's layout to its fields and routes clicks on six views to one
 * handler. The constructor looks up each required view by id under source, checks it against the
 * declared type and assigns it to the matching activity field. For each clickable view it also
 * attaches a debouncing listener that calls target.onClick, and keeps that view in a private
 * field. unbind then nulls the activity fields and detaches those listeners, and it may run only
 * once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;

/**
 * One instance serves one activity for one layout, from construction until unbind.
 */
public class TrainOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind, so a null value here means unbind has already run.
   */
  private TrainOrderDetActivity target;

  /**
   * The clickable views are kept here as plain Views, apart from the activity's fields, so unbind
   * can still remove their listeners after nulling the activity's references.
   */
  private View orderDetRelView;

  private View leftBtnView;

  private View rightBtnView;

  private View noDataImageView;

  private View noDataLayoutView;

  private View backImageValueView;

  @UiThread
  public TrainOrderDetActivity_ViewBinding(TrainOrderDetActivity target) {
    // Binds against the window's decor view, so every lookup searches the whole window; the layout
    // must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderDetActivity_ViewBinding(final TrainOrderDetActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View between the lookup, the cast and the
    // listener setup.
    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderDetValue = Utils.findRequiredViewAsType(source, R.id.order_det_value, "field 'orderDetValue'", TextView.class);
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    // Lookup and cast run as two steps so the uncast View can be kept for unbind; the description
    // string only appears in the error raised when the id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.order_det_rel, "field 'orderDetRel' and method 'onClick'");
    target.orderDetRel = Utils.castView(view, R.id.order_det_rel, "field 'orderDetRel'", LinearLayout.class);
    orderDetRelView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick(View), which must branch on the
        // view's id to tell them apart.
        target.onClick(p0);
      }
    });
    target.depArrAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_addr_value, "field 'depArrAddrValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.trainNoSeatValue = Utils.findRequiredViewAsType(source, R.id.train_no_seat_value, "field 'trainNoSeatValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn_value, "field 'leftBtnValue' and method 'onClick'");
    target.leftBtnValue = Utils.castView(view, R.id.left_btn_value, "field 'leftBtnValue'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn_value, "field 'rightBtnValue' and method 'onClick'");
    target.rightBtnValue = Utils.castView(view, R.id.right_btn_value, "field 'rightBtnValue'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnValue is a plain field with no listener, so unbind only nulls it.
    target.btnValue = Utils.findRequiredViewAsType(source, R.id.btn_value, "field 'btnValue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    noDataImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.orderStatusValue = Utils.findRequiredViewAsType(source, R.id.order_status_value, "field 'orderStatusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.expandContentValue = Utils.findRequiredViewAsType(source, R.id.expand_content_value, "field 'expandContentValue'", LinearLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.refundDetRel = Utils.findRequiredViewAsType(source, R.id.refund_det_rel, "field 'refundDetRel'", LinearLayout.class);
    target.flightPassengersOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_passengers_order_value, "field 'flightPassengersOrderValue'", FlightPassgerOrderView.class);
    target.flightInstancesOrderValue = Utils.findRequiredViewAsType(source, R.id.flight_instances_order_value, "field 'flightInstancesOrderValue'", FlightInsatncesOrderView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.returnRel = Utils.findRequiredViewAsType(source, R.id.return_rel, "field 'returnRel'", LinearLayout.class);
    target.originDepArrAddrValue = Utils.findRequiredViewAsType(source, R.id.origin_dep_arr_addr_value, "field 'originDepArrAddrValue'", TextView.class);
    target.originDepArrTimeValue = Utils.findRequiredViewAsType(source, R.id.origin_dep_arr_time_value, "field 'originDepArrTimeValue'", TextView.class);
    target.originTrainNoSeatValue = Utils.findRequiredViewAsType(source, R.id.origin_train_no_seat_value, "field 'originTrainNoSeatValue'", TextView.class);
    target.originOrderRel = Utils.findRequiredViewAsType(source, R.id.origin_order_rel, "field 'originOrderRel'", LinearLayout.class);
    target.afertValue = Utils.findRequiredViewAsType(source, R.id.afert_value, "field 'afertValue'", TextView.class);
    target.originValue = Utils.findRequiredViewAsType(source, R.id.origin_value, "field 'originValue'", TextView.class);
    // back_image_value is bound only for its click: no activity field receives it, so
    // backImageValueView holds the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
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
    // The field is read into a local and cleared before any other work, so a second unbind call
    // reaches the throw.
    TrainOrderDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the view tree can be
    // collected even if the activity object lives on.
    target.titleBarValue = null;
    target.priceValue = null;
    target.orderDetValue = null;
    target.orderDetImg = null;
    target.orderDetRel = null;
    target.depArrAddrValue = null;
    target.depArrTimeValue = null;
    target.trainNoSeatValue = null;
    target.leftBtnValue = null;
    target.rightBtnValue = null;
    target.btnValue = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.contentView = null;
    target.orderStatusValue = null;
    target.orderNoValue = null;
    target.expandContentValue = null;
    target.expandLayout = null;
    target.refundDetRel = null;
    target.flightPassengersOrderValue = null;
    target.flightInstancesOrderValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.returnRel = null;
    target.originDepArrAddrValue = null;
    target.originDepArrTimeValue = null;
    target.originTrainNoSeatValue = null;
    target.originOrderRel = null;
    target.afertValue = null;
    target.originValue = null;

    // The anonymous listeners capture target, so detaching them stops later clicks from reaching
    // onClick after unbind and releases that reference.
    orderDetRelView.setOnClickListener(null);
    orderDetRelView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    noDataImageView.setOnClickListener(null);
    noDataImageView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
