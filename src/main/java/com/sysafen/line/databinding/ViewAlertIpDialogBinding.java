/*
 * Gives typed access to the view_alert_ip_dialog layout: an input dialog with a title, a label and
 * EditText for a domain value, left and right buttons, and a divider. The root LinearLayout serves
 * both as getRoot() and as dialogAlertLayout. Both inflate methods funnel into bind, which
 * resolves every child once and hands them to the private constructor. The fields are final, so a
 * binding keeps pointing at the same views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewAlertIpDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertLeftBtn;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final View btnLine;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView domainTitle;

  /**
   * The only EditText here. The view under domain_value must be an EditText or a subclass,
   * otherwise its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText domainValue;

  private ViewAlertIpDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertLeftBtn, @NonNull Button alertRightBtn, @NonNull TextView alertTitle,
      @NonNull View btnLine, @NonNull LinearLayout dialogAlertLayout,
      @NonNull TextView domainTitle, @NonNull EditText domainValue) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.btnLine = btnLine;
    this.dialogAlertLayout = dialogAlertLayout;
    this.domainTitle = domainTitle;
    this.domainValue = domainValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertIpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertIpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and the parent is used only for layout parameters.
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_alert_ip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertIpDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_left_btn;
      Button alertLeftBtn = rootView.findViewById(id);
      if (alertLeftBtn == null) {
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

      // The root is cast mid-sequence. A root that is not a LinearLayout throws ClassCastException
      // before domain_title and domain_value are checked, even if those are also missing.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.domain_title;
      TextView domainTitle = rootView.findViewById(id);
      if (domainTitle == null) {
        break missingId;
      }

      id = R.id.domain_value;
      EditText domainValue = rootView.findViewById(id);
      if (domainValue == null) {
        break missingId;
      }

      return new ViewAlertIpDialogBinding((LinearLayout) rootView, alertLeftBtn, alertRightBtn,
          alertTitle, btnLine, dialogAlertLayout, domainTitle, domainValue);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
