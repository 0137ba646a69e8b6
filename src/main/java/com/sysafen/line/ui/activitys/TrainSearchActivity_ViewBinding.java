/*
 * Binds TrainSearchActivity's view fields to the views found under a root view and attaches
 * debounced click listeners that all call the activity's single onClick. The constructor fills
 * fifteen fields and wires six clickable views. unbind later clears those fields and removes the
 * listeners. It must run once, after the constructor, and while the layout it searched is still
 * the one in use.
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

public class TrainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null here is how a second
   * unbind call is detected.
   */
  private TrainSearchActivity target;

  /**
   * This and the five View fields below keep each view that received a click listener, so unbind
   * can detach the listener.
   */
  private View noDataLayoutView;

  private View backImageView;

  private View calView;

  private View shaixuanRelView;

  private View jiageRelView;

  private View shijianRelView;

  @UiThread
  public TrainSearchActivity_ViewBinding(TrainSearchActivity target) {
    // Searches from the window's decor view, so every id in the activity's content layout can be
    // found; the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSearchActivity_ViewBinding(final TrainSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view is not the given class. A layout missing any of these ids
    // therefore fails here rather than later on a null field.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // no_data_layout is both a field and a click target, so it is found once as a plain View, cast
    // for the field and kept in noDataLayoutView for the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // re-enable posted after the previous click. A quick double tap therefore reaches
    // target.onClick once, and the gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the six listeners hands the clicked view to the same target.onClick, which must
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.shaixuanValue = Utils.findRequiredViewAsType(source, R.id.shaixuan_value, "field 'shaixuanValue'", TextView.class);
    target.jiageValue = Utils.findRequiredViewAsType(source, R.id.jiage_value, "field 'jiageValue'", TextView.class);
    target.jiageImgValue = Utils.findRequiredViewAsType(source, R.id.jiage_img_value, "field 'jiageImgValue'", ImageView.class);
    target.shijianValue = Utils.findRequiredViewAsType(source, R.id.shijian_value, "field 'shijianValue'", TextView.class);
    target.shijianImgValue = Utils.findRequiredViewAsType(source, R.id.shijian_img_value, "field 'shijianImgValue'", ImageView.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    // This and the next four ids are bound only for clicks; no field of the activity receives
    // them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal_value, "method 'onClick'");
    calView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_rel, "method 'onClick'");
    shaixuanRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiage_rel, "method 'onClick'");
    jiageRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian_rel, "method 'onClick'");
    shijianRelView = view;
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
    TrainSearchActivity target = this.target;
    // A second unbind throws instead of doing nothing. Clearing this.target before the rest marks
    // the binding spent even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; code that reads them after
    // unbind gets a NullPointerException.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.tableLayout = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.shaixuanValue = null;
    target.jiageValue = null;
    target.jiageImgValue = null;
    target.shijianValue = null;
    target.shijianImgValue = null;
    target.changeValue = null;
    target.titleRel = null;

    // Each anonymous listener captures target, so it is removed to stop the views from keeping the
    // activity reachable.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    calView.setOnClickListener(null);
    calView = null;
    shaixuanRelView.setOnClickListener(null);
    shaixuanRelView = null;
    jiageRelView.setOnClickListener(null);
    jiageRelView = null;
    shijianRelView.setOnClickListener(null);
    shijianRelView = null;
  }
}
