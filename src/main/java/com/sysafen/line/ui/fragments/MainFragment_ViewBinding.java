/*
 * Attaches MainFragment's public view fields and the placeholder click to an inflated view tree,
 * and detaches them again on unbind. Each id is found in source and assigned straight to the
 * matching field; a missing view or a view of the wrong type fails with an exception naming that
 * field. unbind may run only once: it clears all seven fields and removes the click listener.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View noDataLayoutView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Looked up untyped first because one view feeds both the noDataLayout field and the onClick
    // binding.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // Forwards to the no-argument onClick, dropping the clicked view; repeat clicks in quick
    // succession are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noMoveGridview = Utils.findRequiredViewAsType(source, R.id.no_move_gridview, "field 'noMoveGridview'", NOMoveGridview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second unbind fails here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.backImageValue = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.swiperefresh = null;
    target.noMoveGridview = null;

    // Removing the listener also drops the reference to the fragment held by the anonymous class.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
  }
}
