/*
 * Binds the views of a TrainOrderFragment layout into the fragment's fields and wires two of them
 * to its onClick, and unbind undoes all of it. The constructor looks up each view by id inside the
 * given source view and fails if a required view is missing or has the wrong type. It keeps the
 * two clickable views in its own fields so that unbind can detach their listeners after the
 * fragment's fields are cleared.
 */
package com.sysafen.line.ui.fragments;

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

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainOrderFragment_ViewBinding implements Unbinder {
  private TrainOrderFragment target;

  /**
   * Kept here because unbind clears the fragment's noDataImage field before it removes this view's
   * listener.
   */
  private View clickableNoDataImage;

  private View clickableNoDataLayout;

  @UiThread
  public TrainOrderFragment_ViewBinding(final TrainOrderFragment target, View source) {
    this.target = target;

    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    clickableNoDataImage = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    clickableNoDataLayout = view;
    // Both the image and the layout route to the same onClick, which tells them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderFragment target = this.target;
    // Clearing target first marks the binding as used, so a second unbind fails here instead of
    // dereferencing the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    clickableNoDataImage.setOnClickListener(null);
    clickableNoDataImage = null;
    clickableNoDataLayout.setOnClickListener(null);
    clickableNoDataLayout = null;
  }
}
