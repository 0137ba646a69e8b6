/*
 * Binds the order-detail screen's views into CarBookDetActivity's public fields and connects the
 * pay and back views to its onClick method. The constructor resolves each id in the given root
 * view, casts the view to the field's type and stores the two clickable views privately. unbind
 * clears the activity fields, detaches both listeners and releases the saved views. It can be
 * called once, and a second call throws. Binding runs on the UI thread, after the activity's
 * content view exists.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CarBookDetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards means the bindings are gone.
   */
  private CarBookDetActivity target;

  /**
   * Saved only so that unbind can detach their listeners; the back view has no activity field.
   */
  private View payValueView;
  private View backImageView;

  @UiThread
  public CarBookDetActivity_ViewBinding(CarBookDetActivity target) {
    // Searches from the window's decor view, which holds the inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBookDetActivity_ViewBinding(final CarBookDetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws here and names the field in the error, so a layout
    // change shows up at bind time rather than as a null later.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.carTypeValue = Utils.findRequiredViewAsType(source, R.id.car_type_value, "field 'carTypeValue'", TextView.class);
    target.carCountValue = Utils.findRequiredViewAsType(source, R.id.car_count_value, "field 'carCountValue'", TextView.class);
    target.useValue = Utils.findRequiredViewAsType(source, R.id.use_value, "field 'useValue'", TextView.class);
    target.carUseValue = Utils.findRequiredViewAsType(source, R.id.car_use_value, "field 'carUseValue'", TextView.class);
    target.upCarTimeValue = Utils.findRequiredViewAsType(source, R.id.up_car_time_value, "field 'upCarTimeValue'", TextView.class);
    target.passgersCountValue = Utils.findRequiredViewAsType(source, R.id.passgers_count_value, "field 'passgersCountValue'", TextView.class);
    target.driverValue = Utils.findRequiredViewAsType(source, R.id.driver_value, "field 'driverValue'", TextView.class);
    target.bookTimeValue = Utils.findRequiredViewAsType(source, R.id.book_time_value, "field 'bookTimeValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.emaliValue = Utils.findRequiredViewAsType(source, R.id.emali_value, "field 'emaliValue'", TextView.class);
    // Fetched once, so the same instance becomes the Button field and the click source.
    view = Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'");
    target.payValue = Utils.castView(view, R.id.pay_value, "field 'payValue'", Button.class);
    payValueView = view;
    // Debouncing drops a rapid second tap, so one double tap on the rebook button calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    target.tripValue = Utils.findRequiredViewAsType(source, R.id.trip_value, "field 'tripValue'", TextView.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", TextView.class);
    // The back arrow gets only a listener, with no field.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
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
    CarBookDetActivity target = this.target;
    // Reading and then nulling target up front makes a repeated unbind call throw instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.statusValue = null;
    target.orderNoValue = null;
    target.carTypeValue = null;
    target.carCountValue = null;
    target.useValue = null;
    target.carUseValue = null;
    target.upCarTimeValue = null;
    target.passgersCountValue = null;
    target.driverValue = null;
    target.bookTimeValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.emaliValue = null;
    target.payValue = null;
    target.payRel = null;
    target.tripValue = null;
    target.remarkValue = null;

    // Detaching the listeners removes each view's reference to the activity through its anonymous
    // listener.
    payValueView.setOnClickListener(null);
    payValueView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
