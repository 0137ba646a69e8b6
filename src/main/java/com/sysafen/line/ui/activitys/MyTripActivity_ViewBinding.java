/*
 * Connects MyTripActivity's @BindView fields and its onClick handler to views found in the layout,
 * and undoes both in unbind. Four views get debounced click listeners that all forward to the one
 * target.onClick, which switches on the view id. Those four views are kept in fields so unbind can
 * detach their listeners. Any target field read before this constructor runs is still null.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTripActivity_ViewBinding implements Unbinder {
  private MyTripActivity target;

  private View noDataImageClick;

  private View noDataLayoutClick;

  private View backImageClick;

  private View headRelClick;

  @UiThread
  public MyTripActivity_ViewBinding(MyTripActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the whole content
    // hierarchy is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripActivity_ViewBinding(final MyTripActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The
    // description string names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // no_data_image is both a bound field and a click source, so it is looked up once, then cast,
    // and the same View receives the listener.
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    noDataImageClick = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // back_image_value has no field, only a handler. It is stored just so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rel, "method 'onClick'");
    headRelClick = view;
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
    MyTripActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields in the activity sees null.
    target.titleBarValue = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.recycleView = null;

    // Removing the listeners stops the views from holding references to this binding and its
    // target.
    noDataImageClick.setOnClickListener(null);
    noDataImageClick = null;
    noDataLayoutClick.setOnClickListener(null);
    noDataLayoutClick = null;
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    headRelClick.setOnClickListener(null);
    headRelClick = null;
  }
}
