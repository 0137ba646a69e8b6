/*
 * Connects a FeedBackActivity to its layout. The constructor fills the activity's title, input and
 * both text-view fields and sends clicks on back and commit to its onClick(View). Those two views
 * are stored so that unbind() can detach their listeners. A second call to unbind() throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View view7f0a00a4;

  private View view7f0a0104;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.feedValue = Utils.findRequiredViewAsType(source, R.id.feed_value, "field 'feedValue'", EditText.class);
    // Bound the same way as the other fields. A missing id or wrong view class makes the lookup
    // throw with this description.
    target.chineseText = Utils.findRequiredViewAsType(source, R.id.chinese_text, "field 'chineseText'", TextView.class);
    target.chineseTat = Utils.findRequiredViewAsType(source, R.id.chinese_tat, "field 'chineseTat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    view7f0a0104 = view;
    // Debounced, so commit clicks that come too close together reach onClick once.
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
    FeedBackActivity target = this.target;
    // Throws if bindings were already cleared. target is nulled first so that a repeat call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.feedValue = null;
    target.chineseText = null;
    target.chineseTat = null;

    // Removes the listeners so that these views no longer reference the activity through them.
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
  }
}
