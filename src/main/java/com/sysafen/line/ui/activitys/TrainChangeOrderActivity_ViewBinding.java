/*
 * Binds the train change-order screen's views to fields of a TrainChangeOrderActivity and routes
 * its clickable views to that activity's onClick. The constructor looks up every view by resource
 * id from one root view, stores each in a field of the target, and attaches a debouncing click
 * listener to five of them. unbind() reverses this: it clears the target's view fields and
 * detaches the listeners, and it may be called only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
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
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

public class TrainChangeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; unbind() sets it to null, and a null value makes
   * any later unbind() throw.
   */
  private TrainChangeOrderActivity target;

  /**
   * Each *Click field keeps the view that received a listener, so unbind() can detach that
   * listener even for views the activity holds no field for.
   */
  private View orderRelClick;

  private View noDataLayoutClick;

  private View seatRequestClick;

  private View backImageClick;

  private View commitBtnClick;

  @UiThread
  public TrainChangeOrderActivity_ViewBinding(TrainChangeOrderActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds the layout's views if the
    // activity has already set its content view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainChangeOrderActivity_ViewBinding(final TrainChangeOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the quoted description names the field in that message.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.trainNoValue = Utils.findRequiredViewAsType(source, R.id.train_no_value, "field 'trainNoValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.seatsTypeValue = Utils.findRequiredViewAsType(source, R.id.seats_type_value, "field 'seatsTypeValue'", TextView.class);
    target.seatsPriceValue = Utils.findRequiredViewAsType(source, R.id.seats_price_value, "field 'seatsPriceValue'", TextView.class);
    target.seatsPeopleValue = Utils.findRequiredViewAsType(source, R.id.seats_people_value, "field 'seatsPeopleValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    // The view is looked up once and then cast, because the same instance both fills the field and
    // receives the click listener; the description mentions both uses for the error message.
    view = Utils.findRequiredView(source, R.id.order_rel_value, "field 'orderRelValue' and method 'onClick'");
    target.orderRelValue = Utils.castView(view, R.id.order_rel_value, "field 'orderRelValue'", LinearLayout.class);
    orderRelClick = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the re-enable it posts after a click, so a fast double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity must
        // tell the actions apart by the view's id.
        target.onClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    // The empty-state layout is clickable and is routed to the same handler as the other buttons.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    target.afterDateValue = Utils.findRequiredViewAsType(source, R.id.after_date_value, "field 'afterDateValue'", TextView.class);
    target.afterDepArrTimeValue = Utils.findRequiredViewAsType(source, R.id.after_dep_arr_time_value, "field 'afterDepArrTimeValue'", TextView.class);
    target.afterTrainNoValue = Utils.findRequiredViewAsType(source, R.id.after_train_no_value, "field 'afterTrainNoValue'", TextView.class);
    target.afterDepTimeValue = Utils.findRequiredViewAsType(source, R.id.after_dep_time_value, "field 'afterDepTimeValue'", TextView.class);
    target.afterDepAddrValue = Utils.findRequiredViewAsType(source, R.id.after_dep_addr_value, "field 'afterDepAddrValue'", TextView.class);
    target.afterArrTimeValue = Utils.findRequiredViewAsType(source, R.id.after_arr_time_value, "field 'afterArrTimeValue'", TextView.class);
    target.afterArrAddrValue = Utils.findRequiredViewAsType(source, R.id.after_arr_addr_value, "field 'afterArrAddrValue'", TextView.class);
    target.afterDayValue = Utils.findRequiredViewAsType(source, R.id.after_day_value, "field 'afterDayValue'", TextView.class);
    target.afterSeatsTypeValue = Utils.findRequiredViewAsType(source, R.id.after_seats_type_value, "field 'afterSeatsTypeValue'", TextView.class);
    target.afterSeatsPriceValue = Utils.findRequiredViewAsType(source, R.id.after_seats_price_value, "field 'afterSeatsPriceValue'", TextView.class);
    target.afterSeatsPeopleValue = Utils.findRequiredViewAsType(source, R.id.after_seats_people_value, "field 'afterSeatsPeopleValue'", TextView.class);
    // The passenger grid is bound as the custom NOMoveGridview type, so the layout must declare
    // that exact class at this id or the lookup throws.
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    view = Utils.findRequiredView(source, R.id.seat_request_value, "field 'seatRequestValue' and method 'onClick'");
    target.seatRequestValue = Utils.castView(view, R.id.seat_request_value, "field 'seatRequestValue'", TextView.class);
    seatRequestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image gets a click listener but no activity field; only backImageClick keeps its
    // reference.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button likewise has only a click binding, kept in commitBtnClick for removal in
    // unbind().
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
    // Copying the target to a local and nulling the field before clearing means a second call
    // fails at the null check instead of clearing an already-released activity.
    TrainChangeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field keeps the activity from holding views after unbinding; any activity
    // code that runs later and touches these fields will see null.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.dateValue = null;
    target.depArrTimeValue = null;
    target.trainNoValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.seatsTypeValue = null;
    target.seatsPriceValue = null;
    target.seatsPeopleValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.insuranceView = null;
    target.priceValue = null;
    target.orderDetImg = null;
    target.orderRelValue = null;
    target.contentView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.dayValue = null;
    target.noDataLayout = null;
    target.orderDetRelValue = null;
    target.changeValue = null;
    target.titleRel = null;
    target.afterDateValue = null;
    target.afterDepArrTimeValue = null;
    target.afterTrainNoValue = null;
    target.afterDepTimeValue = null;
    target.afterDepAddrValue = null;
    target.afterArrTimeValue = null;
    target.afterArrAddrValue = null;
    target.afterDayValue = null;
    target.afterSeatsTypeValue = null;
    target.afterSeatsPriceValue = null;
    target.afterSeatsPeopleValue = null;
    target.pasgView = null;
    target.seatRequestValue = null;

    // Each listener is an anonymous class that captures target, so detaching it breaks the
    // reference from the view back to the activity; the view references are then dropped as well.
    orderRelClick.setOnClickListener(null);
    orderRelClick = null;
    noDataLayoutClick.setOnClickListener(null);
    noDataLayoutClick = null;
    seatRequestClick.setOnClickListener(null);
    seatRequestClick = null;
    // The back and commit views are detached here too, though the activity never held them in
    // fields.
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    commitBtnClick.setOnClickListener(null);
    commitBtnClick = null;
  }
}
