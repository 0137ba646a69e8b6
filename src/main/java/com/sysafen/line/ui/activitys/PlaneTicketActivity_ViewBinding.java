/*
 * Connects a PlaneTicketActivity to the views of its layout. The constructor finds each required
 * view by id, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onClick method. Views that receive clicks are also kept in this
 * object's own fields, so unbind can detach their listeners later. unbind must run after the
 * constructor and only once; it clears the activity's view fields and every listener.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PlaneTicketActivity_ViewBinding implements Unbinder {
  private PlaneTicketActivity target;

  /**
   * Each of these holds a view that got a click listener and is kept only so unbind can remove
   * that listener. Some of these views (back image, one-way and return containers, start/end tag)
   * have no activity field, so this is the only reference to them.
   */
  private View startAddrValueView;

  private View endAddrValueView;

  private View startTimeValueView;

  private View startWeekValueView;

  private View enWeekValueView;

  private View endTimeValueView;

  private View loginBtnValueView;

  private View isGwyView;

  private View backImageValueView;

  private View oneWayRelView;

  private View returnRelView;

  private View startEndTagView;

  @UiThread
  public PlaneTicketActivity_ViewBinding(PlaneTicketActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window. The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketActivity_ViewBinding(final PlaneTicketActivity target, View source) {
    // Stored so unbind can reach the activity and can detect a second call.
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. The quoted text names the field in the
    // exception raised when the id is missing or the view has another type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.oneWayValue = Utils.findRequiredViewAsType(source, R.id.one_way_value, "field 'oneWayValue'", TextView.class);
    target.oneWayLine = Utils.findRequiredView(source, R.id.one_way_line, "field 'oneWayLine'");
    target.returnValue = Utils.findRequiredViewAsType(source, R.id.return_value, "field 'returnValue'", TextView.class);
    target.returnLine = Utils.findRequiredView(source, R.id.return_line, "field 'returnLine'");
    // A view that is both a field and a click target is found once as a plain View. castView then
    // checks its type for the field, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.start_addr_value, "field 'startAddrValue' and method 'onClick'");
    target.startAddrValue = Utils.castView(view, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    startAddrValueView = view;
    // Each listener forwards to target.onClick with the clicked view, so the activity tells the
    // sources apart by view id. The debouncing base class drops clicks that follow each other too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_addr_value, "field 'endAddrValue' and method 'onClick'");
    target.endAddrValue = Utils.castView(view, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    endAddrValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_value, "field 'startTimeValue' and method 'onClick'");
    target.startTimeValue = Utils.castView(view, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    startTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_week_value, "field 'startWeekValue' and method 'onClick'");
    target.startWeekValue = Utils.castView(view, R.id.start_week_value, "field 'startWeekValue'", TextView.class);
    startWeekValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.en_week_value, "field 'enWeekValue' and method 'onClick'");
    target.enWeekValue = Utils.castView(view, R.id.en_week_value, "field 'enWeekValue'", TextView.class);
    enWeekValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_value, "field 'endTimeValue' and method 'onClick'");
    target.endTimeValue = Utils.castView(view, R.id.end_time_value, "field 'endTimeValue'", TextView.class);
    endTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // businissRel is bound only as a field and gets no click listener, so unbind just nulls it.
    target.businissRel = Utils.findRequiredViewAsType(source, R.id.businiss_rel, "field 'businissRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn_value, "field 'loginBtnValue' and method 'onClick'");
    target.loginBtnValue = Utils.castView(view, R.id.login_btn_value, "field 'loginBtnValue'", Button.class);
    loginBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_gwy, "field 'isGwy' and method 'onClick'");
    target.isGwy = Utils.castView(view, R.id.is_gwy, "field 'isGwy'", ImageView.class);
    isGwyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views have no activity field. They are looked up only to attach listeners
    // that unbind later removes.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_way_rel, "method 'onClick'");
    oneWayRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_rel, "method 'onClick'");
    returnRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_end_tag, "method 'onClick'");
    startEndTagView = view;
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
    PlaneTicketActivity target = this.target;
    // A null target means unbind already ran. Failing here stops a second call from reaching the
    // already nulled view fields below and dereferencing them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the activity before any view work happens.
    this.target = null;

    // After this, the activity no longer holds these views, and any code that reads these fields
    // afterward gets null.
    target.titleBarValue = null;
    target.oneWayValue = null;
    target.oneWayLine = null;
    target.returnValue = null;
    target.returnLine = null;
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.startTimeValue = null;
    target.startWeekValue = null;
    target.enWeekValue = null;
    target.endTimeValue = null;
    target.businissRel = null;
    target.loginBtnValue = null;
    target.isGwy = null;

    // Removing each listener matters because the anonymous listeners capture target. If they were
    // left in place, a view would keep the activity reachable.
    startAddrValueView.setOnClickListener(null);
    startAddrValueView = null;
    endAddrValueView.setOnClickListener(null);
    endAddrValueView = null;
    startTimeValueView.setOnClickListener(null);
    startTimeValueView = null;
    startWeekValueView.setOnClickListener(null);
    startWeekValueView = null;
    enWeekValueView.setOnClickListener(null);
    enWeekValueView = null;
    endTimeValueView.setOnClickListener(null);
    endTimeValueView = null;
    loginBtnValueView.setOnClickListener(null);
    loginBtnValueView = null;
    isGwyView.setOnClickListener(null);
    isGwyView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    oneWayRelView.setOnClickListener(null);
    oneWayRelView = null;
    returnRelView.setOnClickListener(null);
    returnRelView = null;
    startEndTagView.setOnClickListener(null);
    startEndTagView = null;
  }
}
