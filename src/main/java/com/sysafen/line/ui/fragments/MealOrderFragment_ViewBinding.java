/*
 * Attaches MealOrderFragment's public view fields and its placeholder click handler to an inflated
 * view tree, and detaches them again on unbind. The constructor finds each id in source and
 * assigns it straight to the matching field, and fails with an exception naming that field if the
 * view is missing or of the wrong type. unbind may run only once; it clears every field and the
 * click listener, so the fragment keeps no references into the old tree.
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

public class MealOrderFragment_ViewBinding implements Unbinder {
  private MealOrderFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View noDataLayoutView;

  @UiThread
  public MealOrderFragment_ViewBinding(final MealOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Looked up untyped first because the same view feeds both the noDataLayout field and the
    // onClick binding.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a burst of taps starts
    // one refresh rather than several.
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
    MealOrderFragment target = this.target;
    // A second unbind fails here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing the listener also drops the reference to the fragment held by the anonymous class.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
  }
}
