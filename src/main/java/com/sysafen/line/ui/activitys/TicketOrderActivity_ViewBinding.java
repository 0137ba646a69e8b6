/*
 * Wires the order screen's layout to `TicketOrderActivity`. Each public field is looked up by id
 * and checked for type, and the five clickable views get click listeners that all forward to the
 * activity's shared `onClick`. The single-argument constructor searches the window's decor view,
 * so the content layout must already be set. `unbind` reverses everything: it nulls every field,
 * detaches the listeners, and refuses a second call.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.CheckBox;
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
import com.sysafen.line.views.TicketOrderHeadView;

public class TicketOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`. Null then marks the binding as already cleared.
   */
  private TicketOrderActivity target;

  /**
   * The five clickable views are kept so `unbind` can detach their listeners.
   */
  private View backImageClickView;
  private View commitBtnClickView;
  private View noDataLayoutClickView;
  private View proxyClickView;
  private View orderRelClickView;

  @UiThread
  public TicketOrderActivity_ViewBinding(TicketOrderActivity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketOrderActivity_ViewBinding(final TicketOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted text names the field in
    // that error.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    // For clickable views, the lookup and the type cast are separate steps because the same view
    // also receives a listener and is remembered for `unbind`.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageClickView = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ticketOrderHeadView = Utils.findRequiredViewAsType(source, R.id.ticket_order_head_view, "field 'ticketOrderHeadView'", TicketOrderHeadView.class);
    target.passengersView = Utils.findRequiredViewAsType(source, R.id.passengers_view, "field 'passengersView'", PassengersView.class);
    target.surplusValue = Utils.findRequiredViewAsType(source, R.id.surplus_value, "field 'surplusValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.proxyUnitValue = Utils.findRequiredViewAsType(source, R.id.proxy_unit_value, "field 'proxyUnitValue'", CheckBox.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "field 'commitBtnValue' and method 'onClick'");
    target.commitBtnValue = Utils.castView(view, R.id.commit_btn_value, "field 'commitBtnValue'", TextView.class);
    commitBtnClickView = view;
    // The commit button also forwards to the shared `onClick`; the activity tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proxy, "field 'proxy' and method 'onClick'");
    target.proxy = Utils.castView(view, R.id.proxy, "field 'proxy'", TextView.class);
    proxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
    view = Utils.findRequiredView(source, R.id.order_rel_value, "field 'orderRelValue' and method 'onClick'");
    target.orderRelValue = Utils.castView(view, R.id.order_rel_value, "field 'orderRelValue'", LinearLayout.class);
    orderRelClickView = view;
    // The fee-detail row is the last of the five clickable views wired to `onClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
    target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.flightmember = Utils.findRequiredViewAsType(source, R.id.flightmember, "field 'flightmember'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketOrderActivity target = this.target;
    // A second call fails loudly instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above catches a repeated call.
    this.target = null;

    // Nulling the activity's fields releases the view hierarchy for collection.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.backImageValue = null;
    target.ticketOrderHeadView = null;
    target.passengersView = null;
    target.surplusValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.proxyUnitValue = null;
    target.priceValue = null;
    target.commitBtnValue = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.proxy = null;
    target.insuranceView = null;
    target.orderRelValue = null;
    target.orderDetImg = null;
    target.orderDetRelValue = null;
    target.contentView = null;
    target.flightmember = null;

    // Each stored listener is detached before its reference is dropped, so a late click cannot
    // reach a released activity.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
    commitBtnClickView.setOnClickListener(null);
    commitBtnClickView = null;
    noDataLayoutClickView.setOnClickListener(null);
    noDataLayoutClickView = null;
    proxyClickView.setOnClickListener(null);
    proxyClickView = null;
    orderRelClickView.setOnClickListener(null);
    orderRelClickView = null;
  }
}
