/*
 * Connects a TicketOfferActivity to its layout views and later releases them. The constructor
 * finds each required view by id under the root, casts it to the declared type and writes it into
 * the activity's field. The no-data layout and the back image also get a debouncing listener that
 * forwards clicks to the activity's onClick, which finishes the screen for the back image and
 * requests quotes again for the no-data layout. Those two views are kept here so unbind, which may
 * run only once, can remove their listeners after clearing the activity's fields.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 机票详情
 *
 */
public class TicketOfferActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws instead of clearing twice.
   */
  private TicketOfferActivity target;

  /**
   * Kept only so unbind can remove its click listener; back_image_value has no matching field on
   * the activity.
   */
  private View noDataLayoutView;

  private View backImageValueView;

  @UiThread
  public TicketOfferActivity_ViewBinding(TicketOfferActivity target) {
    // Searches the whole decor view, so every id must exist in the content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketOfferActivity_ViewBinding(final TicketOfferActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here at bind time, naming the field in the
    // message, so the failure does not come later on first use.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.returnWayTypeValue = Utils.findRequiredViewAsType(source, R.id.return_way_type_value, "field 'returnWayTypeValue'", TextView.class);
    target.airCodeValue = Utils.findRequiredViewAsType(source, R.id.air_code_value, "field 'airCodeValue'", ImageView.class);
    target.paramsValue = Utils.findRequiredViewAsType(source, R.id.params_value, "field 'paramsValue'", TextView.class);
    target.depArrImgValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_img_value, "field 'depArrImgValue'", ImageView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.zhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.zhengcai_icon_value, "field 'zhengcaiIconValue'", TextView.class);
    target.ticketOfferView = Utils.findRequiredViewAsType(source, R.id.ticket_offer_view, "field 'ticketOfferView'", TicketOfferView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    View view;
    // Found once as a plain View so the activity field and the click listener share the same
    // instance.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // Debounced, so a quick double tap on the no-data layout sends one retry request and not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // Click target only; onClick finishes the activity for this id.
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
    TicketOfferActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddrValue = null;
    target.endAddrValue = null;
    target.returnWayTypeValue = null;
    target.airCodeValue = null;
    target.paramsValue = null;
    target.depArrImgValue = null;
    target.depArrTimeValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.zhengcaiIconValue = null;
    target.ticketOfferView = null;
    target.cardView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.dayValue = null;
    target.noDataLayout = null;
    target.swiperefresh = null;

    // Removing the listeners stops a late click from calling onClick on an activity whose view
    // fields are now null.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
