/*
 * Gives typed access to the view_alert_ios_dialog layout: a title and message, left and right
 * buttons, and a divider typed only as View. The root LinearLayout is exposed twice, as getRoot()
 * and as dialogAlertLayout, and both point at the same object. Callers inflate through either
 * inflate method or pass an existing tree to bind, which resolves the children once into final
 * fields.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewAlertIosDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertLeftBtn;

  @NonNull
  public final TextView alertMsg;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final View btnLine;

  /**
   * Same object as rootView; bind casts the root instead of looking this up by id.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  private ViewAlertIosDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertLeftBtn, @NonNull TextView alertMsg, @NonNull Button alertRightBtn,
      @NonNull TextView alertTitle, @NonNull View btnLine,
      @NonNull LinearLayout dialogAlertLayout) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMsg = alertMsg;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.btnLine = btnLine;
    this.dialogAlertLayout = dialogAlertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertIosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertIosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters and attaching is done by hand below. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_alert_ios_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertIosDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_left_btn;
      Button alertLeftBtn = rootView.findViewById(id);
      if (alertLeftBtn == null) {
        break missingId;
      }

      id = R.id.alert_msg;
      TextView alertMsg = rootView.findViewById(id);
      if (alertMsg == null) {
        break missingId;
      }

      id = R.id.alert_right_btn;
      Button alertRightBtn = rootView.findViewById(id);
      if (alertRightBtn == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      // btnLine is bound as a plain View, so any view type under this id passes the lookup.
      id = R.id.btn_line;
      View btnLine = rootView.findViewById(id);
      if (btnLine == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view message.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      return new ViewAlertIosDialogBinding((LinearLayout) rootView, alertLeftBtn, alertMsg,
          alertRightBtn, alertTitle, btnLine, dialogAlertLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
