/*
 * Wires an InvoiceHeaderActivity to its layout with ButterKnife. The constructor looks up six
 * views into the activity's public fields and attaches debounced click listeners to four views,
 * all of which forward to the activity's onClick. Each clicked view is also kept in a field of
 * this class so unbind can reach it. unbind reverses the wiring by clearing the fields and
 * listeners; it works only once, and a second call throws.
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

public class InvoiceHeaderActivity_ViewBinding implements Unbinder {
  private InvoiceHeaderActivity target;

  /**
   * Keeps the view that got a listener so unbind can detach it; the three fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131362442;

  private View view2131362443;

  private View view2131362206;

  private View view2131361956;

  @UiThread
  public InvoiceHeaderActivity_ViewBinding(InvoiceHeaderActivity target) {
    // The window's decor view is the search root, so each bound id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceHeaderActivity_ViewBinding(final InvoiceHeaderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    view2131362442 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later post,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view2131362443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_image_value and head_rel are bound for clicks only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rel, "method 'onClick'");
    view2131362206 = view;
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
    InvoiceHeaderActivity target = this.target;
    // The null check makes a second unbind fail with a clear message instead of dereferencing
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the activity reachable.
    view2131362442.setOnClickListener(null);
    view2131362442 = null;
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
  }
}
