/*
 * Connects HotelOrderActivity's annotated fields to the views in its layout and routes clicks to
 * its onClick method. The constructor looks up each view by id from a source view, by default the
 * window's decor view. It attaches debouncing listeners to the back, order and commit views and
 * keeps those three views so that unbind can detach the listeners later. unbind clears every field
 * and listener, and it may run only once.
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
import com.sysafen.line.views.HotelCheckInDetView;

public class HotelOrderActivity_ViewBinding implements Unbinder {
  private HotelOrderActivity target;

  /**
   * These three are the views that got click listeners; they are kept only so unbind can remove
   * those listeners.
   */
  private View view7f0a00a4;

  private View view7f0a02b3;

  private View view7f0a0104;

  @UiThread
  public HotelOrderActivity_ViewBinding(HotelOrderActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderActivity_ViewBinding(final HotelOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or the view has a different type,
    // so layout mismatches surface immediately.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.hotelNameValue = Utils.findRequiredViewAsType(source, R.id.hotel_name_value, "field 'hotelNameValue'", TextView.class);
    target.checkInOutDayValue = Utils.findRequiredViewAsType(source, R.id.check_in_out_day_value, "field 'checkInOutDayValue'", TextView.class);
    target.breakfastValue = Utils.findRequiredViewAsType(source, R.id.breakfast_value, "field 'breakfastValue'", TextView.class);
    target.roomSizeValue = Utils.findRequiredViewAsType(source, R.id.room_size_value, "field 'roomSizeValue'", TextView.class);
    target.bedSizeValue = Utils.findRequiredViewAsType(source, R.id.bed_size_value, "field 'bedSizeValue'", TextView.class);
    target.floorHeightValue = Utils.findRequiredViewAsType(source, R.id.floor_height_value, "field 'floorHeightValue'", TextView.class);
    target.hotelCheckInDetView = Utils.findRequiredViewAsType(source, R.id.hotel_check_in_det_view, "field 'hotelCheckInDetView'", HotelCheckInDetView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    // The commit view is both stored in a field and given a click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "field 'commitBtnValue' and method 'onClick'");
    target.commitBtnValue = Utils.castView(view, R.id.commit_btn_value, "field 'commitBtnValue'", TextView.class);
    view7f0a0104 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the
    // activity's onClick, which limits duplicate price checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_rel_value, "method 'onClick'");
    view7f0a02b3 = view;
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
    HotelOrderActivity target = this.target;
    // A second call throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.hotelNameValue = null;
    target.checkInOutDayValue = null;
    target.breakfastValue = null;
    target.roomSizeValue = null;
    target.bedSizeValue = null;
    target.floorHeightValue = null;
    target.hotelCheckInDetView = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.priceValue = null;
    target.commitBtnValue = null;
    target.orderDetImg = null;
    target.orderDetRelValue = null;

    // Removing the listeners releases the anonymous classes that hold the activity, and the views
    // are then dropped.
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a02b3.setOnClickListener(null);
    view7f0a02b3 = null;
  }
}
