/*
 * Binds the views of a train-order screen to fields of a TrainOrderActivity, using ButterKnife's
 * lookup helpers, and routes clicks on five of those views to the activity's single onClick
 * method. The constructor looks up every view by its layout id, assigns it to the activity's
 * field, and attaches a listener where a click is handled. It also keeps its own reference to each
 * clickable view. unbind clears the activity's fields and those listeners, and it may run only
 * once per instance.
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
import com.sysafen.line.views.PassengersView;

public class TrainOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value here is what makes a second
   * unbind call fail.
   */
  private TrainOrderActivity target;

  /**
   * This and the next four View fields hold the views that received listeners, so unbind can
   * detach those listeners even though one of them, the back image, has no field on the activity.
   */
  private View commitBtnView;

  private View orderRelView;

  private View noDataLayoutView;

  private View seatRequestView;

  private View backImageView;

  @UiThread
  public TrainOrderActivity_ViewBinding(TrainOrderActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window. This only works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainOrderActivity_ViewBinding(final TrainOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the given class. The quoted text names the field in that error message.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.depArrImgValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_img_value, "field 'depArrImgValue'", ImageView.class);
    target.trainNoValue = Utils.findRequiredViewAsType(source, R.id.train_no_value, "field 'trainNoValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.seatsTypeValue = Utils.findRequiredViewAsType(source, R.id.seats_type_value, "field 'seatsTypeValue'", TextView.class);
    target.seatsPriceValue = Utils.findRequiredViewAsType(source, R.id.seats_price_value, "field 'seatsPriceValue'", TextView.class);
    target.seatsPeopleValue = Utils.findRequiredViewAsType(source, R.id.seats_people_value, "field 'seatsPeopleValue'", TextView.class);
    target.passengersView = Utils.findRequiredViewAsType(source, R.id.passengers_view, "field 'passengersView'", PassengersView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    // A view that needs both a field and a listener is found once and then cast, so the same View
    // object fills the field, gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "field 'commitBtnValue' and method 'onClick'");
    target.commitBtnValue = Utils.castView(view, R.id.commit_btn_value, "field 'commitBtnValue'", TextView.class);
    commitBtnView = view;
    // All five listeners forward the clicked view to target.onClick, so the activity must tell the
    // click sources apart by the view passed in. The debouncing base class drops rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.order_rel_value, "field 'orderRelValue' and method 'onClick'");
    target.orderRelValue = Utils.castView(view, R.id.order_rel_value, "field 'orderRelValue'", LinearLayout.class);
    orderRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.seat_request_value, "field 'seatRequestValue' and method 'onClick'");
    target.seatRequestValue = Utils.castView(view, R.id.seat_request_value, "field 'seatRequestValue'", TextView.class);
    seatRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image has no activity field, only a click handler, so the lookup message mentions
    // just the method and no cast is done.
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
    // The field is copied to a local and cleared before any other work. Because of this, a second
    // call reaches the null check and throws instead of touching views that were already released.
    TrainOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, so the activity stops referring to the bound
    // view tree after unbinding.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.dateValue = null;
    target.depArrTimeValue = null;
    target.depArrImgValue = null;
    target.trainNoValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.seatsTypeValue = null;
    target.seatsPriceValue = null;
    target.seatsPeopleValue = null;
    target.passengersView = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.insuranceView = null;
    target.priceValue = null;
    target.commitBtnValue = null;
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
    target.seatRequestValue = null;

    // The constructor sets all five stored views, so none is null on the first unbind. Removing
    // each listener drops the anonymous listener, which captures target, before the stored
    // reference is cleared.
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
    orderRelView.setOnClickListener(null);
    orderRelView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    seatRequestView.setOnClickListener(null);
    seatRequestView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
