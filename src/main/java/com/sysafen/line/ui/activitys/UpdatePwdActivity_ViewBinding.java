/*
 * Holds an UpdatePwdActivity's view references and click listeners between construction and
 * unbind. The constructor looks up each view by id, stores the fields on the activity, and keeps
 * the clickable views so their listeners can be detached later. unbind clears both sides and may
 * be called once; a second call throws.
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

/**
 * Binds UpdatePwdActivity's three password fields and title, and routes back, sure and cancel to
 * its onClick.
 */
public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  private View backImageValueView;

  private View sureValueView;

  private View cancleValueView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Without a source view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.oldPwdValue = Utils.findRequiredViewAsType(source, R.id.old_pwd_value, "field 'oldPwdValue'", EditText.class);
    target.newPwdValue = Utils.findRequiredViewAsType(source, R.id.new_pwd_value, "field 'newPwdValue'", EditText.class);
    target.sureNewPwdValue = Utils.findRequiredViewAsType(source, R.id.sure_new_pwd_value, "field 'sureNewPwdValue'", EditText.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    // The debouncing listener ignores rapid repeat clicks before passing the view to onClick, so
    // onClick must tell back, sure and cancel apart by the view it gets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
    sureValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
    cancleValueView = view;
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
    UpdatePwdActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPwdValue = null;
    target.newPwdValue = null;
    target.sureNewPwdValue = null;
    target.titleBarValue = null;

    // Removing the listeners stops the views from reaching the activity through them after unbind.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    sureValueView.setOnClickListener(null);
    sureValueView = null;
    cancleValueView.setOnClickListener(null);
    cancleValueView = null;
  }
}
