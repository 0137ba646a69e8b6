/*
 * Binds IntegralActivity's six view fields from a root view and sends clicks from the empty-state
 * layout, the back image and the points-details view to the activity's onClick, which tells them
 * apart by id. unbind nulls those fields and removes the three listeners, and it may run only
 * once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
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

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind checks it to reject a second call.
   */
  private IntegralActivity target;

  private View noDataLayoutView;

  /**
   * The back image and the points-details view have no field on the activity, so these references
   * exist only so unbind can detach their listeners.
   */
  private View backImageValueView;

  private View pointsDetailsValusView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of another class, makes the lookup throw
   * IllegalStateException with the given description, so layout mismatches show up at bind time.
   */
  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.integralNumValue = Utils.findRequiredViewAsType(source, R.id.integral_num_value, "field 'integralNumValue'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The no-data layout is both a field and a click target. It is looked up once, and the same
    // instance is cast into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // Debounced listener that forwards to target.onClick. It captures target, so unbind must
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.points_details_valus, "method 'onClick'");
    pointsDetailsValusView = view;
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
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the stored reference before clearing the fields; the local copy is used for the
    // resets.
    this.target = null;

    target.titleBarValue = null;
    target.integralNumValue = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Detaching the listeners removes each view's path back to the activity through the anonymous
    // listener classes.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    pointsDetailsValusView.setOnClickListener(null);
    pointsDetailsValusView = null;
  }
}
