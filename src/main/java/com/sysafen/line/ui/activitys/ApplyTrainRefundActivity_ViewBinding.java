/*
 * Connects the refund activity's fields to views in its layout and routes clicks on four views to
 * the activity's onClick. The constructor looks up each required view and attaches a debouncing
 * listener. unbind reverses this by clearing the activity's fields and the listeners, so the views
 * stop referencing the activity. unbind may run only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public class ApplyTrainRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the check in unbind relies on this.
   */
  private ApplyTrainRefundActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View refundRelView;

  private View noDataLayoutView;

  private View backImageValueView;

  private View commitBtnValueView;

  @UiThread
  public ApplyTrainRefundActivity_ViewBinding(ApplyTrainRefundActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTrainRefundActivity_ViewBinding(final ApplyTrainRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the quoted field if the id is missing or the view has
    // another type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.starEndStationValue = Utils.findRequiredViewAsType(source, R.id.star_end_station_value, "field 'starEndStationValue'", TextView.class);
    target.starEndTimeValue = Utils.findRequiredViewAsType(source, R.id.star_end_time_value, "field 'starEndTimeValue'", TextView.class);
    target.trainNoTypeValue = Utils.findRequiredViewAsType(source, R.id.train_no_type_value, "field 'trainNoTypeValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    target.refundValue = Utils.findRequiredViewAsType(source, R.id.refund_value, "field 'refundValue'", TextView.class);
    target.refundImg = Utils.findRequiredViewAsType(source, R.id.refund_img, "field 'refundImg'", ImageView.class);
    // refund_rel is both a field and a click target, so the view is found once, cast into the
    // field and kept for unbind; no_data_layout below follows the same steps.
    view = Utils.findRequiredView(source, R.id.refund_rel, "field 'refundRel' and method 'onClick'");
    target.refundRel = Utils.castView(view, R.id.refund_rel, "field 'refundRel'", LinearLayout.class);
    refundRelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    // The back and submit views have no field in the activity; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnValueView = view;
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
    ApplyTrainRefundActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.starEndStationValue = null;
    target.starEndTimeValue = null;
    target.trainNoTypeValue = null;
    target.priceValue = null;
    target.pasgView = null;
    target.refundValue = null;
    target.refundImg = null;
    target.refundRel = null;
    target.noDataImage = null;
    target.noDataLayout = null;
    target.contentView = null;

    // Removing the listeners breaks the references from these views back to the activity.
    refundRelView.setOnClickListener(null);
    refundRelView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    commitBtnValueView.setOnClickListener(null);
    commitBtnValueView = null;
  }
}
