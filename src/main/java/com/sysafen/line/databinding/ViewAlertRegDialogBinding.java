/*
 * Gives typed access to the view_alert_reg_dialog layout: title, message, a proxy value text, left
 * and right buttons, and a divider typed as plain View. All of these sit under a root LinearLayout
 * that is also exposed as dialogAlertLayout. Both inflate methods end in bind, which checks six
 * ids in order, casts the root between the divider and proxy_value lookups, and passes everything
 * to the private constructor. After that the final fields never change.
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

public final class ViewAlertRegDialogBinding implements ViewBinding {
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

  /**
   * Typed only as View, so bind accepts any view type under btn_line.
   */
  @NonNull
  public final View btnLine;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView proxyValue;

  private ViewAlertRegDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertLeftBtn, @NonNull TextView alertMsg, @NonNull Button alertRightBtn,
      @NonNull TextView alertTitle, @NonNull View btnLine,
      @NonNull LinearLayout dialogAlertLayout, @NonNull TextView proxyValue) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMsg = alertMsg;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.btnLine = btnLine;
    this.dialogAlertLayout = dialogAlertLayout;
    this.proxyValue = proxyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertRegDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertRegDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and the parent only shapes the root's layout parameters. A
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_alert_reg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertRegDialogBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_line;
      View btnLine = rootView.findViewById(id);
      if (btnLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before proxy_value is
      // looked up, so a missing proxy_value goes unreported in that case.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.proxy_value;
      TextView proxyValue = rootView.findViewById(id);
      if (proxyValue == null) {
        break missingId;
      }

      return new ViewAlertRegDialogBinding((LinearLayout) rootView, alertLeftBtn, alertMsg,
          alertRightBtn, alertTitle, btnLine, dialogAlertLayout, proxyValue);
    }
    // id still holds the last id assigned, the one whose lookup came back null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
