/*
 * Wires MainActivity's annotated fields and tab clicks to the views of a given root. The
 * constructor finds seven views by id and stores them in the target's fields, then puts debouncing
 * listeners on the three tab containers, each calling target.onClick. unbind reverses this: it
 * clears the fields and listeners and throws if called a second time.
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
import com.sysafen.line.views.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can detach the listener from this container.
   */
  private View mainRelView;

  private View orderRelView;

  private View mineRelView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has another type, and the label names the
    // field in that error.
    target.mainIcon = Utils.findRequiredViewAsType(source, R.id.main_icon, "field 'mainIcon'", ImageView.class);
    target.mainText = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'mainText'", TextView.class);
    target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'orderIcon'", ImageView.class);
    target.orderText = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'orderText'", TextView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    target.mineText = Utils.findRequiredViewAsType(source, R.id.mine_text, "field 'mineText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    view = Utils.findRequiredView(source, R.id.main_rel, "method 'onClick'");
    mainRelView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_rel, "method 'onClick'");
    orderRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rel, "method 'onClick'");
    mineRelView = view;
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
    MainActivity target = this.target;
    // A second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIcon = null;
    target.mainText = null;
    target.orderIcon = null;
    target.orderText = null;
    target.mineIcon = null;
    target.mineText = null;
    target.viewPager = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    mainRelView.setOnClickListener(null);
    mainRelView = null;
    orderRelView.setOnClickListener(null);
    orderRelView = null;
    mineRelView.setOnClickListener(null);
    mineRelView = null;
  }
}
