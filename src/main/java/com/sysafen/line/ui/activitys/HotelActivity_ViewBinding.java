/*
 * Butter Knife binding for HotelActivity: it finds views under a root view, stores them in the
 * activity's fields, and sends clicks on six views to the activity's single onClick(View), which
 * tells them apart by view id. The constructor must run before the activity reads those fields.
 * unbind undoes both steps, and a second call throws. The view holders kept here exist only so
 * unbind can detach the listeners, including four views that have no field on the activity.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * The binding holds the activity until unbind, which sets target to null and so marks the binding
 * as spent.
 */
public class HotelActivity_ViewBinding implements Unbinder {
  private HotelActivity target;

  /**
   * Holds the bound view so unbind can detach its click listener.
   */
  private View searchValueView;

  private View currentLocationValueView;

  private View backImageValueView;

  /**
   * Holds the bound view so unbind can detach its listener. The activity has no field for this
   * view; it is only a click source.
   */
  private View startRelView;

  private View endRelView;

  private View searchBtnValueView;

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    // The window's decor view is the search root, so any id in the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error if the id is absent or the view is not a TextView. The
    // quoted text names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.locationValue = Utils.findRequiredViewAsType(source, R.id.location_value, "field 'locationValue'", TextView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    target.endTimeValue = Utils.findRequiredViewAsType(source, R.id.end_time_value, "field 'endTimeValue'", TextView.class);
    target.totalDayValue = Utils.findRequiredViewAsType(source, R.id.total_day_value, "field 'totalDayValue'", TextView.class);
    target.locationIng = Utils.findRequiredViewAsType(source, R.id.location_ing, "field 'locationIng'", TextView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to EditText.
    view = Utils.findRequiredView(source, R.id.search_value, "field 'searchValue' and method 'onClick'");
    target.searchValue = Utils.castView(view, R.id.search_value, "field 'searchValue'", EditText.class);
    searchValueView = view;
    // The debouncing listener drops rapid repeat clicks before it forwards the click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_location_value, "field 'currentLocationValue' and method 'onClick'");
    target.currentLocationValue = Utils.castView(view, R.id.current_location_value, "field 'currentLocationValue'", LinearLayout.class);
    currentLocationValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click; nothing is stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_rel, "method 'onClick'");
    startRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_rel, "method 'onClick'");
    endRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn_value, "method 'onClick'");
    searchBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's fields and every listener set in the constructor. The null check makes a
   * second call throw instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later unbind fails at the check above.
    this.target = null;

    target.titleBarValue = null;
    target.locationValue = null;
    target.startTimeValue = null;
    target.endTimeValue = null;
    target.totalDayValue = null;
    target.locationIng = null;
    target.searchValue = null;
    target.currentLocationValue = null;

    // The listeners are removed before the holders are dropped, so these views no longer keep the
    // anonymous listeners, and through them the activity, reachable.
    searchValueView.setOnClickListener(null);
    searchValueView = null;
    currentLocationValueView.setOnClickListener(null);
    currentLocationValueView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    startRelView.setOnClickListener(null);
    startRelView = null;
    endRelView.setOnClickListener(null);
    endRelView = null;
    searchBtnValueView.setOnClickListener(null);
    searchBtnValueView = null;
  }
}
