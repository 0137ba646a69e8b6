/*
 * Connects PayStatusActivity's three view fields and its onClick handler to the views of the pay
 * status layout. The constructor looks up each view by id and assigns the text and image fields.
 * It then registers a debouncing listener on the back, success and cancel views, each forwarding
 * to target.onClick. unbind reverses this by clearing the fields and the listeners, and can
 * succeed only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PayStatusActivity_ViewBinding implements Unbinder {
  private PayStatusActivity target;

  private View view2131361956;

  private View view2131362737;

  private View view2131361998;

  @UiThread
  public PayStatusActivity_ViewBinding(PayStatusActivity target) {
    // This form searches the activity window's decor view, so the activity's content must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.imageValue = Utils.findRequiredViewAsType(source, R.id.image_value, "field 'imageValue'", ImageView.class);
    target.typeValue = Utils.findRequiredViewAsType(source, R.id.type_value, "field 'typeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    // Kept so that unbind can detach this listener later.
    view2131361956 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once and does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.suc_btn_value, "method 'onClick'");
    view2131362737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_btn_value, "method 'onClick'");
    view2131361998 = view;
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
    PayStatusActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.imageValue = null;
    target.typeValue = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131362737.setOnClickListener(null);
    view2131362737 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
  }
}
