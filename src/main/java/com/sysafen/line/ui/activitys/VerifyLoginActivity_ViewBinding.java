/*
 * Wires VerifyLoginActivity to its layout. The constructor finds each id under a root view, stores
 * the views in the activity's public fields and gives five views click listeners. All five forward
 * to the single onClick, which tells them apart by id. The clickable views are also kept here, so
 * unbind can detach their listeners and drop every reference.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SeparatorPhoneEditView;

/**
 * Binds VerifyLoginActivity's four fields and routes five clicks to its onClick.
 */
public class VerifyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are gone.
   */
  private VerifyLoginActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View veriftCodeBtnValueView;

  private View backImageValueView;

  private View loginBtnValueView;

  private View pwdLoginValueView;

  private View registerValueView;

  @UiThread
  public VerifyLoginActivity_ViewBinding(VerifyLoginActivity target) {
    // Uses the decor view as the root, so the ids may sit anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyLoginActivity_ViewBinding(final VerifyLoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the field named in the message, so
    // the layout must contain every bound id.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", SeparatorPhoneEditView.class);
    target.verifyCodeValue = Utils.findRequiredViewAsType(source, R.id.verify_code_value, "field 'verifyCodeValue'", EditText.class);
    // This view is both a field and a click target, so it is found as a plain View and cast
    // separately, and that same object gets the listener.
    view = Utils.findRequiredView(source, R.id.verift_code_btn_value, "field 'veriftCodeBtnValue' and method 'onClick'");
    target.veriftCodeBtnValue = Utils.castView(view, R.id.verift_code_btn_value, "field 'veriftCodeBtnValue'", Button.class);
    veriftCodeBtnValueView = view;
    // The debouncing listener drops a click that follows another too quickly, before it reaches
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are click targets only, so they are never cast or stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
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
    view = Utils.findRequiredView(source, R.id.pwd_login_value, "method 'onClick'");
    pwdLoginValueView = view;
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
    VerifyLoginActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.phoneValue = null;
    target.verifyCodeValue = null;
    target.veriftCodeBtnValue = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous classes.
    veriftCodeBtnValueView.setOnClickListener(null);
    veriftCodeBtnValueView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    loginBtnValueView.setOnClickListener(null);
    loginBtnValueView = null;
    pwdLoginValueView.setOnClickListener(null);
    pwdLoginValueView = null;
    registerValueView.setOnClickListener(null);
    registerValueView = null;
  }
}
