/*
 * Connects PwdLoginActivity to its layout. The constructor assigns the title, phone and password
 * fields by id and attaches debounced click listeners on five views, each forwarding to the
 * activity's onClick. unbind may run only once; it clears those fields and removes all five
 * listeners.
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
import com.sysafen.line.views.SeparatorPhoneEditView;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  /**
   * None of the five clickable views has an activity field. These references exist so unbind can
   * detach their listeners.
   */
  private View backImageValueView;

  private View forgetPwdValueView;

  private View loginBtnValueView;

  private View verifyLoginValueView;

  private View registerValueView;

  @UiThread
  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The view is cast to SeparatorPhoneEditView, and binding fails if the layout has another type
    // at this id.
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", SeparatorPhoneEditView.class);
    target.pwdValue = Utils.findRequiredViewAsType(source, R.id.pwd_value, "field 'pwdValue'", EditText.class);
    // Every listener forwards to the same onClick, and the activity tells the sources apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_value, "method 'onClick'");
    forgetPwdValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_value, "method 'onClick'");
    loginBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verify_login_value, "method 'onClick'");
    verifyLoginValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_value, "method 'onClick'");
    registerValueView = view;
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
    PwdLoginActivity target = this.target;
    // A null target means unbind already ran. Throwing here prevents dereferencing the listener
    // views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.phoneValue = null;
    target.pwdValue = null;

    // Detaching listeners matters because each one captures target and would otherwise keep the
    // activity reachable through its view.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    forgetPwdValueView.setOnClickListener(null);
    forgetPwdValueView = null;
    loginBtnValueView.setOnClickListener(null);
    loginBtnValueView = null;
    verifyLoginValueView.setOnClickListener(null);
    verifyLoginValueView = null;
    registerValueView.setOnClickListener(null);
    registerValueView = null;
  }
}
