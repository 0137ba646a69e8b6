/*
 * Gives typed access to the views of the activity_pwd_login layout, so callers do not look each
 * one up themselves. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child by ID. It either returns an instance holding all of them or
 * throws, naming the first ID it could not find. The instance keeps no other state, and its fields
 * are fixed at construction.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.SeparatorPhoneEditView;

/**
 * Every field is final and non-null once bind succeeds, so a binding either holds every view or is
 * never created.
 */
public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the layout root to that type; reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView forgetPwdValue;

  @NonNull
  public final Button loginBtnValue;

  @NonNull
  public final SeparatorPhoneEditView phoneValue;

  @NonNull
  public final LinearLayout phoneValueLayout;

  @NonNull
  public final EditText pwdValue;

  @NonNull
  public final TextView registerValue;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final TextView verifyLoginStr;

  @NonNull
  public final TextView verifyLoginValue;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityPwdLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView forgetPwdValue, @NonNull Button loginBtnValue,
      @NonNull SeparatorPhoneEditView phoneValue, @NonNull LinearLayout phoneValueLayout,
      @NonNull EditText pwdValue, @NonNull TextView registerValue, @NonNull TextView tip,
      @NonNull ImageView tipIcon, @NonNull LinearLayout verifyCodeLayout,
      @NonNull TextView verifyLoginStr, @NonNull TextView verifyLoginValue) {
    this.rootView = rootView;
    this.forgetPwdValue = forgetPwdValue;
    this.loginBtnValue = loginBtnValue;
    this.phoneValue = phoneValue;
    this.phoneValueLayout = phoneValueLayout;
    this.pwdValue = pwdValue;
    this.registerValue = registerValue;
    this.tip = tip;
    this.tipIcon = tipIcon;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyLoginStr = verifyLoginStr;
    this.verifyLoginValue = verifyLoginValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached; the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater uses parent only to
    // build layout params and returns the layout's own root rather than parent, which is the view
    // bind needs; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    // Left holding the ID of the lookup that failed, so the code after the block can report it.
    int id;
    // Lookups run in a fixed order and stop at the first null, so with both tip and tip_icon
    // absent only tip is reported. A view of the wrong type throws ClassCastException at its
    // assignment instead of reaching the missing-view error.
    missingId: {
      id = R.id.forget_pwd_value;
      TextView forgetPwdValue = rootView.findViewById(id);
      if (forgetPwdValue == null) {
        break missingId;
      }

      id = R.id.login_btn_value;
      Button loginBtnValue = rootView.findViewById(id);
      if (loginBtnValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      SeparatorPhoneEditView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.phone_value_layout;
      LinearLayout phoneValueLayout = rootView.findViewById(id);
      if (phoneValueLayout == null) {
        break missingId;
      }

      id = R.id.pwd_value;
      EditText pwdValue = rootView.findViewById(id);
      if (pwdValue == null) {
        break missingId;
      }

      id = R.id.register_value;
      TextView registerValue = rootView.findViewById(id);
      if (registerValue == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_icon;
      ImageView tipIcon = rootView.findViewById(id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      LinearLayout verifyCodeLayout = rootView.findViewById(id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.verify_login_str;
      TextView verifyLoginStr = rootView.findViewById(id);
      if (verifyLoginStr == null) {
        break missingId;
      }

      id = R.id.verify_login_value;
      TextView verifyLoginValue = rootView.findViewById(id);
      if (verifyLoginValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPwdLoginBinding((RelativeLayout) rootView, forgetPwdValue, loginBtnValue,
          phoneValue, phoneValueLayout, pwdValue, registerValue, tip, tipIcon, verifyCodeLayout,
          verifyLoginStr, verifyLoginValue);
    }
    // getResourceName gives the package:type/entry form, for example "com.sysafen.line:id/tip", so
    // the message names the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
