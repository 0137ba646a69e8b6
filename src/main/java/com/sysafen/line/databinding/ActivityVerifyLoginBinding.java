/*
 * Looks up the views of the activity_verify_login layout by id and holds them in final fields,
 * with a RelativeLayout as the root. Both inflate overloads pass the inflated tree to bind, and
 * only bind builds instances, through the private constructor, after checking every id. One field
 * is typed as SeparatorPhoneEditView, so the layout must place that class, or a subclass, at
 * phone_value.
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
 * A view binding for the {@code activity_verify_login.xml} layout file. All of the UI elements
 * annotated with an {@code id} are assigned as properties.
 */
public final class ActivityVerifyLoginBinding implements ViewBinding {
  /**
   * The bound tree's top view; its declared type RelativeLayout is also getRoot's return type, so
   * callers get it without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button loginBtnValue;

  /**
   * Typed as SeparatorPhoneEditView; the lookup in bind casts to it, so a plain EditText with this
   * id would throw ClassCastException.
   */
  @NonNull
  public final SeparatorPhoneEditView phoneValue;

  @NonNull
  public final LinearLayout phoneValueLayout;

  @NonNull
  public final TextView pwdLoginValue;

  @NonNull
  public final TextView registerValue;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final Button veriftCodeBtnValue;

  @NonNull
  public final LinearLayout verifyCodeLayout;

  @NonNull
  public final EditText verifyCodeValue;

  @NonNull
  public final TextView verifyLoginStr;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id name; only bind calls this
   * constructor.
   */
  private ActivityVerifyLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginBtnValue, @NonNull SeparatorPhoneEditView phoneValue,
      @NonNull LinearLayout phoneValueLayout, @NonNull TextView pwdLoginValue,
      @NonNull TextView registerValue, @NonNull TextView tip, @NonNull ImageView tipIcon,
      @NonNull Button veriftCodeBtnValue, @NonNull LinearLayout verifyCodeLayout,
      @NonNull EditText verifyCodeValue, @NonNull TextView verifyLoginStr) {
    this.rootView = rootView;
    this.loginBtnValue = loginBtnValue;
    this.phoneValue = phoneValue;
    this.phoneValueLayout = phoneValueLayout;
    this.pwdLoginValue = pwdLoginValue;
    this.registerValue = registerValue;
    this.tip = tip;
    this.tipIcon = tipIcon;
    this.veriftCodeBtnValue = veriftCodeBtnValue;
    this.verifyCodeLayout = verifyCodeLayout;
    this.verifyCodeValue = verifyCodeValue;
    this.verifyLoginStr = verifyLoginStr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the RelativeLayout root; attaching is done by addView
    // below only when asked, and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_verify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths share the checks in bind, so a missing view fails the same way after inflate as
    // after a direct bind.
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.login_btn_value;
      // A view found with this id but not a Button, such as a plain TextView, throws
      // ClassCastException at this assignment rather than taking the null branch.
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

      id = R.id.pwd_login_value;
      TextView pwdLoginValue = rootView.findViewById(id);
      if (pwdLoginValue == null) {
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

      id = R.id.verift_code_btn_value;
      Button veriftCodeBtnValue = rootView.findViewById(id);
      if (veriftCodeBtnValue == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      LinearLayout verifyCodeLayout = rootView.findViewById(id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.verify_code_value;
      EditText verifyCodeValue = rootView.findViewById(id);
      if (verifyCodeValue == null) {
        break missingId;
      }

      id = R.id.verify_login_str;
      TextView verifyLoginStr = rootView.findViewById(id);
      if (verifyLoginStr == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast fails with ClassCastException if the layout's root is not
      // a RelativeLayout.
      return new ActivityVerifyLoginBinding((RelativeLayout) rootView, loginBtnValue, phoneValue,
          phoneValueLayout, pwdLoginValue, registerValue, tip, tipIcon, veriftCodeBtnValue,
          verifyCodeLayout, verifyCodeValue, verifyLoginStr);
    }
    // For example, a missing tip_icon view is reported as "com.sysafen.line:id/tip_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Each call that reaches this line ends in the exception, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
