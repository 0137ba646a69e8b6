/*
 * Injects TrainActivity's six text views and sends clicks on seven views to its onClick. The
 * constructor finds each id under the source view. It casts those that have a field, and records
 * every clicked view so the listener can be removed later. unbind clears the target, nulls the
 * fields and detaches every listener. A second call throws.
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

public class TrainActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: a null value means unbind has already run.
   */
  private TrainActivity target;

  /**
   * These are kept only so unbind can detach the click listeners. Four of the views also fill
   * activity fields, and three are bound for their click alone.
   */
  private View startAddrValueViewRef;
  private View endAddrValueViewRef;
  private View startTimeValueViewRef;
  private View startWeekValueViewRef;
  private View backImageValueViewRef;
  private View loginBtnValueViewRef;
  private View startEndTagViewRef;

  /**
   * Looks up views under the window's decor view, so the activity's layout must already be in
   * place.
   */
  @UiThread
  public TrainActivity_ViewBinding(TrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is missing or has an unexpected type. The message
   * names the field or method that needed the view.
   */
  @UiThread
  public TrainActivity_ViewBinding(final TrainActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rightTitleValue = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_addr_value, "field 'startAddrValue' and method 'onClick'");
    target.startAddrValue = Utils.castView(view, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    startAddrValueViewRef = view;
    // Each listener is debounced and forwards the clicked view to onClick. That handler chooses
    // its action by the view's id, so every entry shares this one route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_addr_value, "field 'endAddrValue' and method 'onClick'");
    target.endAddrValue = Utils.castView(view, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    endAddrValueViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_value, "field 'startTimeValue' and method 'onClick'");
    target.startTimeValue = Utils.castView(view, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    startTimeValueViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_week_value, "field 'startWeekValue' and method 'onClick'");
    target.startWeekValue = Utils.castView(view, R.id.start_week_value, "field 'startWeekValue'", TextView.class);
    startWeekValueViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, search and swap views have no fields in the activity. Each is found only so its
    // listener can be attached and its reference stored.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_value, "method 'onClick'");
    loginBtnValueViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_end_tag, "method 'onClick'");
    startEndTagViewRef = view;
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
    // The target is read and then cleared up front, so calling unbind again fails fast with
    // IllegalStateException.
    TrainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.startTimeValue = null;
    target.startWeekValue = null;

    // Removing the listeners drops the references they captured to the activity, and nulling each
    // stored view lets the binder release the layout.
    startAddrValueViewRef.setOnClickListener(null);
    startAddrValueViewRef = null;
    endAddrValueViewRef.setOnClickListener(null);
    endAddrValueViewRef = null;
    startTimeValueViewRef.setOnClickListener(null);
    startTimeValueViewRef = null;
    startWeekValueViewRef.setOnClickListener(null);
    startWeekValueViewRef = null;
    backImageValueViewRef.setOnClickListener(null);
    backImageValueViewRef = null;
    loginBtnValueViewRef.setOnClickListener(null);
    loginBtnValueViewRef = null;
    startEndTagViewRef.setOnClickListener(null);
    startEndTagViewRef = null;
  }
}
