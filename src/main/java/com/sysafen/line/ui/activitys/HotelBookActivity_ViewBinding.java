/*
 * Butter Knife binding for HotelBookActivity: it finds each annotated view under a root view,
 * stores it in the activity's public field, and connects six views to the activity's onClick(View)
 * through debouncing listeners. Five of those clickable views are also fields on the activity. The
 * back button is bound for its click only. Construct it once after the layout exists, and call
 * unbind once; a second call throws IllegalStateException.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelBookRoomView;

/**
 * target stays set until unbind, which nulls it to mark the binding as spent.
 */
public class HotelBookActivity_ViewBinding implements Unbinder {
  private HotelBookActivity target;

  /**
   * Holds the bound view only so unbind can detach its click listener. The other view holders
   * below serve the same purpose.
   */
  private View phoneValueView;

  private View mapValueView;

  private View inDateValueView;

  private View outDateValueView;

  private View noDataLayoutView;

  /**
   * The back button has no field on the activity, so this holder is the only reference used to
   * detach its listener.
   */
  private View backImageValueView;

  @UiThread
  public HotelBookActivity_ViewBinding(HotelBookActivity target) {
    // Searches the whole window, starting at the decor view, for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelBookActivity_ViewBinding(final HotelBookActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup raises an error naming the quoted field if the id is missing or the
    // view has the wrong type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.hotelNameValue = Utils.findRequiredViewAsType(source, R.id.hotel_name_value, "field 'hotelNameValue'", TextView.class);
    target.hotelOpenDateValue = Utils.findRequiredViewAsType(source, R.id.hotel_open_date_value, "field 'hotelOpenDateValue'", TextView.class);
    target.scoreValue = Utils.findRequiredViewAsType(source, R.id.score_value, "field 'scoreValue'", TextView.class);
    target.starValue = Utils.findRequiredViewAsType(source, R.id.star_value, "field 'starValue'", TextView.class);
    // A view that is both a field and a click source is found once with findRequiredView, then
    // cast, so both uses share one lookup.
    view = Utils.findRequiredView(source, R.id.phone_value, "field 'phoneValue' and method 'onClick'");
    target.phoneValue = Utils.castView(view, R.id.phone_value, "field 'phoneValue'", TextView.class);
    phoneValueView = view;
    // Every click listener forwards to the same target.onClick, where the activity switches on the
    // view id. The debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelAddrValue = Utils.findRequiredViewAsType(source, R.id.hotel_addr_value, "field 'hotelAddrValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_value, "field 'mapValue' and method 'onClick'");
    target.mapValue = Utils.castView(view, R.id.map_value, "field 'mapValue'", TextView.class);
    mapValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelDayValue = Utils.findRequiredViewAsType(source, R.id.hotel_day_value, "field 'hotelDayValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_date_value, "field 'inDateValue' and method 'onClick'");
    target.inDateValue = Utils.castView(view, R.id.in_date_value, "field 'inDateValue'", TextView.class);
    inDateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inWeekValue = Utils.findRequiredViewAsType(source, R.id.in_week_value, "field 'inWeekValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_date_value, "field 'outDateValue' and method 'onClick'");
    target.outDateValue = Utils.castView(view, R.id.out_date_value, "field 'outDateValue'", TextView.class);
    outDateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.outWeekValue = Utils.findRequiredViewAsType(source, R.id.out_week_value, "field 'outWeekValue'", TextView.class);
    // The room list is bound as the custom HotelBookRoomView type, so a layout that used another
    // view class under this id would fail here.
    target.hotelBookRoomViewValue = Utils.findRequiredViewAsType(source, R.id.hotel_book_room_view_value, "field 'hotelBookRoomViewValue'", HotelBookRoomView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The empty-state layout is both a field and a click source. Tapping it leads the activity to
    // repeat the room request.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click; the activity keeps no reference to this view.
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
    HotelBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above rather
    // than clearing twice.
    this.target = null;

    target.titleBarValue = null;
    target.hotelNameValue = null;
    target.hotelOpenDateValue = null;
    target.scoreValue = null;
    target.starValue = null;
    target.phoneValue = null;
    target.hotelAddrValue = null;
    target.mapValue = null;
    target.hotelDayValue = null;
    target.inDateValue = null;
    target.inWeekValue = null;
    target.outDateValue = null;
    target.outWeekValue = null;
    target.hotelBookRoomViewValue = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Detaching each listener before dropping its holder releases the anonymous listeners, which
    // hold the activity.
    phoneValueView.setOnClickListener(null);
    phoneValueView = null;
    mapValueView.setOnClickListener(null);
    mapValueView = null;
    inDateValueView.setOnClickListener(null);
    inDateValueView = null;
    outDateValueView.setOnClickListener(null);
    outDateValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
