/*
 * Connects a ContactAddrActivity to its layout. The constructor finds the title, list, refresh
 * layout and no-data views and stores them in the activity's fields. It sends clicks on the
 * no-data image, the no-data layout, the back image and the header to the activity's single
 * onClick(View). The four clickable views are kept in fields so that unbind() can detach their
 * listeners. unbind() may run only once, and afterwards the activity's view fields are null.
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

public class ContactAddrActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value here means the bindings have already been cleared.
   */
  private ContactAddrActivity target;

  private View view7f0a028a;

  private View view7f0a00a4;

  private View view7f0a028b;

  private View view7f0a019e;

  @UiThread
  public ContactAddrActivity_ViewBinding(ContactAddrActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAddrActivity_ViewBinding(final ContactAddrActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is not found under source. The quoted text names the field
    // being bound and appears in that error.
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    view7f0a028a = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a burst of taps
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f0a028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rel, "method 'onClick'");
    view7f0a019e = view;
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
    ContactAddrActivity target = this.target;
    // Clearing target before anything else makes a second unbind() fail here instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing each listener drops that view's path to the activity, which the anonymous listener
    // captured.
    view7f0a028a.setOnClickListener(null);
    view7f0a028a = null;
    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a019e.setOnClickListener(null);
    view7f0a019e = null;
  }
}
