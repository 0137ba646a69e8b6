/*
 * Connects a TicketChangeSearchActivity to the views of its layout and later clears those links.
 * The two-argument constructor looks up each required view by id under the given root, casts it
 * and stores it in a field of the activity. Six clickable views also get a
 * DebouncingOnClickListener that forwards each click to the activity's single onClick method,
 * which receives the tapped view as its argument. Those six views are also kept in private fields
 * here so unbind can detach their listeners. unbind may run only once after binding; it nulls the
 * activity's view fields, removes the listeners and drops the activity reference.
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

/**
 * 改签
 *
 */
public class TicketChangeSearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, which treats null as the sign
   * that bindings were already cleared.
   */
  private TicketChangeSearchActivity target;

  /**
   * Each of these six fields holds a view that got a click listener in the constructor, so unbind
   * can detach it; back_image_value and the three *_rel views are stored only here and have no
   * field on the activity.
   */
  private View calValueView;

  private View noDataLayoutView;

  private View backImageValueView;

  private View shaixuanRelView;

  private View jiageRelView;

  private View shijianRelView;

  @UiThread
  public TicketChangeSearchActivity_ViewBinding(TicketChangeSearchActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketChangeSearchActivity_ViewBinding(final TicketChangeSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets the listener and is kept in calValueView.
    view = Utils.findRequiredView(source, R.id.cal_value, "field 'calValue' and method 'onClick'");
    target.calValue = Utils.castView(view, R.id.cal_value, "field 'calValue'", LinearLayout.class);
    calValueView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onClick once.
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
    noDataLayoutView = view;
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
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // Click-only views: the activity gets no field for these, and onClick tells them apart through
    // the View it receives.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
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
    TicketChangeSearchActivity target = this.target;
    // A second unbind fails here instead of writing to an activity whose bindings are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above rejects any later call even if a step below
    // throws.
    this.target = null;

    target.tableLayout = null;
    target.calValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.shaixuanImgValue = null;
    target.shaixuanValue = null;
    target.jiageImgValue = null;
    target.jiageValue = null;
    target.shijianImgValue = null;
    target.shijianValue = null;
    target.titleBarValue = null;

    // Removing the listeners stops late clicks from reaching onClick on an activity whose view
    // fields are now null.
    calValueView.setOnClickListener(null);
    calValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    shaixuanRelView.setOnClickListener(null);
    shaixuanRelView = null;
    jiageRelView.setOnClickListener(null);
    jiageRelView = null;
    shijianRelView.setOnClickListener(null);
    shijianRelView = null;
  }
}
