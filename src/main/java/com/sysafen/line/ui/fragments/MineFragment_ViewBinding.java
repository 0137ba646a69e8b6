/*
 * Wires MineFragment's four text and image fields and its eight clickable rows from the inflated
 * layout. Every row's tap goes to the single onClick method, which switches on the view id. Each
 * row view is kept in its own field only so unbind can remove its listener. unbind then nulls
 * every field so the fragment holds no views once its view is gone. Construction and unbind must
 * each happen once, in that order.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The eight view fields match the eight rows bound below, in the same order, and unbind detaches
   * each one.
   */
  private View view2131362902;

  private View view2131362639;

  private View view2131362830;

  private View view2131362874;

  private View view2131362162;

  private View view2131361818;

  private View view2131362543;

  private View view2131362312;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or holds another view type, so a
    // layout edit that drops one of these views fails on the first bind.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.versionValue = Utils.findRequiredViewAsType(source, R.id.version_value, "field 'versionValue'", TextView.class);
    target.proxyValue = Utils.findRequiredViewAsType(source, R.id.proxy_value, "field 'proxyValue'", TextView.class);
    // Rows are bound without a type because only their click listener is needed; the description
    // string names onClick for the error raised on a missing view.
    view = Utils.findRequiredView(source, R.id.person_det_rel, "method 'onClick'");
    view2131362902 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a tap on one
    // row blocks taps on every row until the next frame and a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voucher_det_rel, "method 'onClick'");
    view2131362639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_det_rel, "method 'onClick'");
    view2131362830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_det_rel, "method 'onClick'");
    view2131362874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_pwd_det_rel, "method 'onClick'");
    view2131362162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_det_rel, "method 'onClick'");
    view2131361818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_det_rel, "method 'onClick'");
    view2131362543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout row is wired like the others; the confirmation dialog comes from
    // MineFragment.onClick.
    view = Utils.findRequiredView(source, R.id.login_out_rel, "method 'onClick'");
    view2131362312 = view;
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
    MineFragment target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the rest.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.backImageValue = null;
    target.versionValue = null;
    target.proxyValue = null;

    // Removing each listener drops the anonymous listener's reference to target, so the row views
    // no longer keep the fragment reachable.
    view2131362902.setOnClickListener(null);
    view2131362902 = null;
    view2131362639.setOnClickListener(null);
    view2131362639 = null;
    view2131362830.setOnClickListener(null);
    view2131362830 = null;
    view2131362874.setOnClickListener(null);
    view2131362874 = null;
    view2131362162.setOnClickListener(null);
    view2131362162 = null;
    view2131361818.setOnClickListener(null);
    view2131361818 = null;
    view2131362543.setOnClickListener(null);
    view2131362543 = null;
    view2131362312.setOnClickListener(null);
    view2131362312 = null;
  }
}
