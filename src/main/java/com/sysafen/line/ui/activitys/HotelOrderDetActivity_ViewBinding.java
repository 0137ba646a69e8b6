/*
 * Connects a HotelOrderDetActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the matching activity field. It also gives five views click listeners
 * that forward to the activity's onClick, and keeps those five views here so unbind can detach the
 * listeners later. unbind reverses the work by nulling the activity's view fields and clearing the
 * listeners. It may run only once per binding, because a second call finds no target and throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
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
import com.sysafen.line.views.ExpandLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HotelOrderDetActivity target;

  /**
   * The views that got click listeners, kept only so unbind can remove those listeners. The back
   * image and the order detail row have no activity field, so these fields are their only
   * references here.
   */
  private View rightBtnView;

  private View leftBtnView;

  private View hotelDetView;

  private View backImageView;

  private View orderDetRelView;

  @UiThread
  public HotelOrderDetActivity_ViewBinding(HotelOrderDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderDetActivity_ViewBinding(final HotelOrderDetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view is not of the
    // given class. A layout change that drops or retypes a view therefore fails at bind time, not
    // later.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.orderDetValue = Utils.findRequiredViewAsType(source, R.id.order_det_value, "field 'orderDetValue'", TextView.class);
    target.hotelNameValue = Utils.findRequiredViewAsType(source, R.id.hotel_name_value, "field 'hotelNameValue'", TextView.class);
    target.hotelAddrValue = Utils.findRequiredViewAsType(source, R.id.hotel_addr_value, "field 'hotelAddrValue'", TextView.class);
    target.bedTypeValue = Utils.findRequiredViewAsType(source, R.id.bed_type_value, "field 'bedTypeValue'", TextView.class);
    target.feeRel = Utils.findRequiredViewAsType(source, R.id.fee_rel, "field 'feeRel'", LinearLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    // Click views are first found untyped, so the same View can be cast into the field and also
    // given a listener. The description names both uses, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.right_btn_value, "field 'rightBtnValue' and method 'onClick'");
    target.rightBtnValue = Utils.castView(view, R.id.right_btn_value, "field 'rightBtnValue'", Button.class);
    rightBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one is re-enabled, so
    // a fast double tap reaches onClick once. All five listeners call the activity's single
    // onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn_value, "field 'leftBtnValue' and method 'onClick'");
    target.leftBtnValue = Utils.castView(view, R.id.left_btn_value, "field 'leftBtnValue'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    target.expandContentValue = Utils.findRequiredViewAsType(source, R.id.expand_content_value, "field 'expandContentValue'", LinearLayout.class);
    target.expandLayout = Utils.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", ExpandLayout.class);
    target.roomValue = Utils.findRequiredViewAsType(source, R.id.room_value, "field 'roomValue'", TextView.class);
    target.orderPersonRel = Utils.findRequiredViewAsType(source, R.id.order_person_rel, "field 'orderPersonRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hotel_det, "field 'hotelDet' and method 'onClick'");
    target.hotelDet = Utils.castView(view, R.id.hotel_det, "field 'hotelDet'", RelativeLayout.class);
    hotelDetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    // The back image and the order detail row are bound only for clicks; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_det_rel, "method 'onClick'");
    orderDetRelView = view;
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
    HotelOrderDetActivity target = this.target;
    // Guards against a second unbind. target is cleared before the fields are, so the check still
    // holds if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.statusValue = null;
    target.priceValue = null;
    target.orderNoValue = null;
    target.orderDetValue = null;
    target.hotelNameValue = null;
    target.hotelAddrValue = null;
    target.bedTypeValue = null;
    target.feeRel = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.payRel = null;
    target.rightBtnValue = null;
    target.leftBtnValue = null;
    target.orderDetImg = null;
    target.expandContentValue = null;
    target.expandLayout = null;
    target.roomValue = null;
    target.orderPersonRel = null;
    target.hotelDet = null;
    target.contactValue = null;
    target.phoneValue = null;

    // The listeners are removed because each one holds the activity. A view that outlives the
    // binding would otherwise keep the activity reachable.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    hotelDetView.setOnClickListener(null);
    hotelDetView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    orderDetRelView.setOnClickListener(null);
    orderDetRelView = null;
  }
}
