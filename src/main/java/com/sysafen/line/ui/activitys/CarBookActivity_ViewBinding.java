/*
 * Binds the booking screen's views into CarBookActivity's public fields and routes clicks from six
 * views to the activity's single onClick method. The constructor looks up each required view in
 * the given root and casts it to the field's type. It keeps each clickable view in a private field
 * so that its listener can be removed later. unbind reverses all of this: it clears the activity
 * fields, detaches each listener and drops the saved views, and it may run only once per binding.
 * Both run on the UI thread, and binding must follow the activity's content setup so that the ids
 * resolve.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CarBookActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private CarBookActivity target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners; the back,
   * driver and commit views have no matching activity field.
   */
  private View useRelView;
  private View carTypeRelView;
  private View upCarTimeRelView;
  private View backImageView;
  private View driverRelView;
  private View commitBtnView;

  @UiThread
  public CarBookActivity_ViewBinding(CarBookActivity target) {
    // Uses the window's decor view as the search root, so every id must already be present in the
    // inflated content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBookActivity_ViewBinding(final CarBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, and the quoted text
    // names the field in the error message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.useIcon = Utils.findRequiredViewAsType(source, R.id.use_icon, "field 'useIcon'", ImageView.class);
    target.useValue = Utils.findRequiredViewAsType(source, R.id.use_value, "field 'useValue'", TextView.class);
    // The view is fetched once, then cast for the field and reused for the listener, so both refer
    // to the same instance.
    view = Utils.findRequiredView(source, R.id.use_rel, "field 'useRel' and method 'onClick'");
    target.useRel = Utils.castView(view, R.id.use_rel, "field 'useRel'", RelativeLayout.class);
    useRelView = view;
    // The debouncing listener drops a click that follows another too quickly, so one double tap
    // calls onClick once; each listener forwards the clicked view so that onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carTypeIcon = Utils.findRequiredViewAsType(source, R.id.car_type_icon, "field 'carTypeIcon'", ImageView.class);
    target.carTypeValue = Utils.findRequiredViewAsType(source, R.id.car_type_value, "field 'carTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_type_rel, "field 'carTypeRel' and method 'onClick'");
    target.carTypeRel = Utils.castView(view, R.id.car_type_rel, "field 'carTypeRel'", RelativeLayout.class);
    carTypeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.useCarValue = Utils.findRequiredViewAsType(source, R.id.use_car_value, "field 'useCarValue'", EditText.class);
    target.upCarTimeIconValue = Utils.findRequiredViewAsType(source, R.id.up_car_time_icon_value, "field 'upCarTimeIconValue'", TextView.class);
    target.upCarTimeIcon = Utils.findRequiredViewAsType(source, R.id.up_car_time_icon, "field 'upCarTimeIcon'", ImageView.class);
    target.seatsCountValue = Utils.findRequiredViewAsType(source, R.id.seats_count_value, "field 'seatsCountValue'", EditText.class);
    target.driverIcon = Utils.findRequiredViewAsType(source, R.id.driver_icon, "field 'driverIcon'", ImageView.class);
    target.driverValue = Utils.findRequiredViewAsType(source, R.id.driver_value, "field 'driverValue'", TextView.class);
    target.tripValue = Utils.findRequiredViewAsType(source, R.id.trip_value, "field 'tripValue'", EditText.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_car_time_rel, "field 'upCarTimeRel' and method 'onClick'");
    target.upCarTimeRel = Utils.castView(view, R.id.up_car_time_rel, "field 'upCarTimeRel'", RelativeLayout.class);
    upCarTimeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_rel, "method 'onClick'");
    driverRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnView = view;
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
    CarBookActivity target = this.target;
    // Checking and nulling target first makes a second unbind call fail fast instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.useIcon = null;
    target.useValue = null;
    target.useRel = null;
    target.carTypeIcon = null;
    target.carTypeValue = null;
    target.carTypeRel = null;
    target.useCarValue = null;
    target.upCarTimeIconValue = null;
    target.upCarTimeIcon = null;
    target.seatsCountValue = null;
    target.driverIcon = null;
    target.driverValue = null;
    target.tripValue = null;
    target.remarkValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.upCarTimeRel = null;

    // Removing the listeners breaks the reference that runs from each view, through the anonymous
    // listener, to the activity.
    useRelView.setOnClickListener(null);
    useRelView = null;
    carTypeRelView.setOnClickListener(null);
    carTypeRelView = null;
    upCarTimeRelView.setOnClickListener(null);
    upCarTimeRelView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    driverRelView.setOnClickListener(null);
    driverRelView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
