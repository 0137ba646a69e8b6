/*
 * Looks up the eight views of the activity_update_pwd layout by id, three of them EditText and the
 * rest TextView, and keeps each in a final field under a LinearLayout root. The inflate overloads
 * funnel into bind, which is the only caller of the private constructor and throws before building
 * anything if an id is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

/**
 * A view binding for the {@code activity_update_pwd.xml} layout file. All of the UI elements
 * annotated with an {@code id} are assigned as properties.
 */
public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final TextView newPwd;

  /**
   * An EditText rather than a TextView, so the layout element with this id must be an EditText or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText newPwdValue;

  @NonNull
  public final TextView oldPwd;

  @NonNull
  public final EditText oldPwdValue;

  @NonNull
  public final TextView sureNewPwd;

  @NonNull
  public final EditText sureNewPwdValue;

  @NonNull
  public final TextView sureValue;

  /**
   * Argument order matches the lookup order in bind, which is alphabetical by id; reordering the
   * fields means changing both places together.
   */
  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleValue,
      @NonNull TextView newPwd, @NonNull EditText newPwdValue, @NonNull TextView oldPwd,
      @NonNull EditText oldPwdValue, @NonNull TextView sureNewPwd,
      @NonNull EditText sureNewPwdValue, @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.cancleValue = cancleValue;
    this.newPwd = newPwd;
    this.newPwdValue = newPwdValue;
    this.oldPwd = oldPwd;
    this.oldPwdValue = oldPwdValue;
    this.sureNewPwd = sureNewPwd;
    this.sureNewPwdValue = sureNewPwdValue;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters; the separate addView keeps attaching under
    // the caller's control, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are missing the exception
      // names only the earliest.
      id = R.id.cancle_value;
      TextView cancleValue = rootView.findViewById(id);
      if (cancleValue == null) {
        break missingId;
      }

      id = R.id.new_pwd;
      TextView newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.new_pwd_value;
      EditText newPwdValue = rootView.findViewById(id);
      if (newPwdValue == null) {
        break missingId;
      }

      id = R.id.old_pwd;
      TextView oldPwd = rootView.findViewById(id);
      if (oldPwd == null) {
        break missingId;
      }

      id = R.id.old_pwd_value;
      EditText oldPwdValue = rootView.findViewById(id);
      if (oldPwdValue == null) {
        break missingId;
      }

      id = R.id.sure_new_pwd;
      TextView sureNewPwd = rootView.findViewById(id);
      if (sureNewPwd == null) {
        break missingId;
      }

      id = R.id.sure_new_pwd_value;
      EditText sureNewPwdValue = rootView.findViewById(id);
      if (sureNewPwdValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = rootView.findViewById(id);
      if (sureValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, cancleValue, newPwd,
          newPwdValue, oldPwd, oldPwdValue, sureNewPwd, sureNewPwdValue, sureValue);
    }
    // For example, a missing sure_value view gives "Missing required view with ID:
    // com.sysafen.line:id/sure_value".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
