/*
 * Binds TrainSeatctActivity's seventeen view fields from a root view and routes clicks on two
 * views, no_data_layout and back_image_value, to the activity's onClick. The constructor fills the
 * fields and attaches debounced listeners. unbind clears both and may be called only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TrainSeatctActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind nulls it, which is how a repeated unbind is caught.
   */
  private TrainSeatctActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's own noDataLayout field is cleared
   * separately.
   */
  private View noDataLayoutView;

  private View backImageView;

  @UiThread
  public TrainSeatctActivity_ViewBinding(TrainSeatctActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSeatctActivity_ViewBinding(final TrainSeatctActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes this throw IllegalStateException with the
    // quoted description, failing at bind time.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.trainNoValue = Utils.findRequiredViewAsType(source, R.id.train_no_value, "field 'trainNoValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Looked up once as a plain View because it serves both the noDataLayout field and a click
    // listener. It is then cast for the field.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener drops a click that comes before the previous one's re-enable has run
    // on the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentRel = Utils.findRequiredViewAsType(source, R.id.content_rel, "field 'contentRel'", LinearLayout.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    // back_image_value has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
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
    TrainSeatctActivity target = this.target;
    // Calling unbind twice throws. this.target is cleared first so the binding counts as spent
    // from this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's view references; reading them afterwards
    // yields null.
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.dateValue = null;
    target.depArrTimeValue = null;
    target.trainNoValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.dayValue = null;
    target.contentView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.contentRel = null;
    target.changeValue = null;
    target.titleRel = null;

    // The listeners capture target, so removing them keeps the views from holding on to the
    // activity.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
