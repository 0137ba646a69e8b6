/*
 * Connects ApplyRefundActivity's bound fields and click handlers to its layout. The constructor
 * finds each id under the source view, assigns it to the matching activity field, and sends clicks
 * on four views to the activity's single onClick through debouncing listeners. unbind reverses all
 * of it and may run only once.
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

/**
 * target is set in the constructor and cleared in unbind, and a null target marks the binding as
 * already cleared.
 */
public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View refundRelView;
  private View noDataLayoutView;
  private View backImageView;
  private View commitBtnView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Searches under the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type; the quoted text
    // names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.weekValue = Utils.findRequiredViewAsType(source, R.id.week_value, "field 'weekValue'", TextView.class);
    target.startEndTimeValue = Utils.findRequiredViewAsType(source, R.id.start_end_time_value, "field 'startEndTimeValue'", TextView.class);
    target.airNameNoValue = Utils.findRequiredViewAsType(source, R.id.air_name_no_value, "field 'airNameNoValue'", TextView.class);
    target.startEnAddrValue = Utils.findRequiredViewAsType(source, R.id.start_en_addr_value, "field 'startEnAddrValue'", TextView.class);
    target.optmalValue = Utils.findRequiredViewAsType(source, R.id.optmal_value, "field 'optmalValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    target.refundValue = Utils.findRequiredViewAsType(source, R.id.refund_value, "field 'refundValue'", TextView.class);
    target.refundImg = Utils.findRequiredViewAsType(source, R.id.refund_img, "field 'refundImg'", ImageView.class);
    target.zhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.zhengcai_icon_value, "field 'zhengcaiIconValue'", TextView.class);
    View view;
    // refund_rel and no_data_layout are both fields and click targets, so each is found once, cast
    // for the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.refund_rel, "field 'refundRel' and method 'onClick'");
    target.refundRel = Utils.castView(view, R.id.refund_rel, "field 'refundRel'", LinearLayout.class);
    refundRelView = view;
    // The debouncing listener ignores further clicks in quick succession, so a double tap does not
    // open two dialogs.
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
    // The back and commit views have no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnView = view;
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
    ApplyRefundActivity target = this.target;
    // A second unbind fails with an exception instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the layout's views.
    target.titleBarValue = null;
    target.dateValue = null;
    target.weekValue = null;
    target.startEndTimeValue = null;
    target.airNameNoValue = null;
    target.startEnAddrValue = null;
    target.optmalValue = null;
    target.priceValue = null;
    target.pasgView = null;
    target.refundValue = null;
    target.refundImg = null;
    target.zhengcaiIconValue = null;
    target.refundRel = null;
    target.noDataImage = null;
    target.noDataLayout = null;
    target.contentView = null;

    // Removing the listeners drops the views' references back to the activity.
    refundRelView.setOnClickListener(null);
    refundRelView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
