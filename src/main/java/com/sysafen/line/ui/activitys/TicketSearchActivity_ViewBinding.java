/*
 * Connects the views of the ticket search layout to the matching fields of TicketSearchActivity,
 * and routes clicks on five of those views to the activity's single onClick. The constructor looks
 * up each id under the source view and casts it to the field's declared type. For each clickable
 * view it also stores the raw View in this binder, so that unbind can detach the listener later.
 * unbind reverses the work: it clears the target, nulls every injected field and removes each
 * listener, and it may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public class TicketSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value here marks the binder as already released.
   */
  private TicketSearchActivity target;

  /**
   * These hold the views that received a click listener, and exist only so unbind can detach those
   * listeners. They keep the uncast View, whatever type the matching activity field has.
   */
  private View calValueViewRef;
  private View noDataLayoutViewRef;
  private View shaixuanRelViewRef;
  private View jiageRelViewRef;
  private View shijianRelViewRef;
  private View backImageValueViewRef;

  /**
   * Binds against the window's decor view, so every id must be present somewhere in the activity's
   * view tree. The content view therefore has to be set before this runs.
   */
  @UiThread
  public TicketSearchActivity_ViewBinding(TicketSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws at once, and the message names the field. A
   * layout change that removes or retypes one of these ids fails here, not later inside the
   * activity.
   */
  @UiThread
  public TicketSearchActivity_ViewBinding(final TicketSearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field if there is one,
    // stored for unbind, and then given a listener.
    View view;
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.cal_value, "field 'calValue' and method 'onClick'");
    target.calValue = Utils.castView(view, R.id.cal_value, "field 'calValue'", LinearLayout.class);
    calValueViewRef = view;
    // The debounced listener forwards to the activity's one onClick handler, which tells its
    // callers apart by view id. Rapid repeat taps on bound views are filtered before they reach
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.returnWayTypeValue = Utils.findRequiredViewAsType(source, R.id.return_way_type_value, "field 'returnWayTypeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shaixuan_rel, "field 'shaixuanRel' and method 'onClick'");
    target.shaixuanRel = Utils.castView(view, R.id.shaixuan_rel, "field 'shaixuanRel'", RelativeLayout.class);
    shaixuanRelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiage_rel, "field 'jiageRel' and method 'onClick'");
    target.jiageRel = Utils.castView(view, R.id.jiage_rel, "field 'jiageRel'", RelativeLayout.class);
    jiageRelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian_rel, "field 'shijianRel' and method 'onClick'");
    target.shijianRel = Utils.castView(view, R.id.shijian_rel, "field 'shijianRel'", RelativeLayout.class);
    shijianRelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shaixuanImgValue = Utils.findRequiredViewAsType(source, R.id.shaixuan_img_value, "field 'shaixuanImgValue'", ImageView.class);
    target.shaixuanValue = Utils.findRequiredViewAsType(source, R.id.shaixuan_value, "field 'shaixuanValue'", TextView.class);
    target.jiageImgValue = Utils.findRequiredViewAsType(source, R.id.jiage_img_value, "field 'jiageImgValue'", ImageView.class);
    target.jiageValue = Utils.findRequiredViewAsType(source, R.id.jiage_value, "field 'jiageValue'", TextView.class);
    target.shijianImgValue = Utils.findRequiredViewAsType(source, R.id.shijian_img_value, "field 'shijianImgValue'", ImageView.class);
    target.shijianValue = Utils.findRequiredViewAsType(source, R.id.shijian_value, "field 'shijianValue'", TextView.class);
    // The back image has no field in the activity and is bound only for its click. Its stored
    // reference is therefore the only thing unbind must clear for it.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueViewRef = view;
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
    // The target is read and cleared before anything else. A second unbind then finds null and
    // throws instead of clearing the fields twice.
    TicketSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the injected fields stops the activity holding onto views after the binding is
    // released.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.tableLayout = null;
    target.calValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.returnWayTypeValue = null;
    target.shaixuanRel = null;
    target.jiageRel = null;
    target.shijianRel = null;
    target.shaixuanImgValue = null;
    target.shaixuanValue = null;
    target.jiageImgValue = null;
    target.jiageValue = null;
    target.shijianImgValue = null;
    target.shijianValue = null;

    // Each listener captured the final target parameter, so removing it drops that last path from
    // the views back to the activity.
    calValueViewRef.setOnClickListener(null);
    calValueViewRef = null;
    noDataLayoutViewRef.setOnClickListener(null);
    noDataLayoutViewRef = null;
    shaixuanRelViewRef.setOnClickListener(null);
    shaixuanRelViewRef = null;
    jiageRelViewRef.setOnClickListener(null);
    jiageRelViewRef = null;
    shijianRelViewRef.setOnClickListener(null);
    shijianRelViewRef = null;
    backImageValueViewRef.setOnClickListener(null);
    backImageValueViewRef = null;
  }
}
