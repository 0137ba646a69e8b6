/*
 * Gives typed access to the view_alert_private_dialog layout: a title, a message, and left and
 * right buttons inside a root LinearLayout, with no divider view. The root is stored both as
 * rootView and as dialogAlertLayout. Either inflate method leads into bind, which checks the four
 * children in a fixed order and stores them in final fields through the private constructor.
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

public final class ViewAlertPrivateDialogBinding implements ViewBinding {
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
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  private ViewAlertPrivateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertLeftBtn, @NonNull TextView alertMsg, @NonNull Button alertRightBtn,
      @NonNull TextView alertTitle, @NonNull LinearLayout dialogAlertLayout) {
    this.rootView = rootView;
    this.alertLeftBtn = alertLeftBtn;
    this.alertMsg = alertMsg;
    this.alertRightBtn = alertRightBtn;
    this.alertTitle = alertTitle;
    this.dialogAlertLayout = dialogAlertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertPrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters for, so the
    // layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertPrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done here by hand rather than by the inflater. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_alert_private_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertPrivateDialogBinding bind(@NonNull View rootView) {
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

      // Reached only after all four lookups pass. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      return new ViewAlertPrivateDialogBinding((LinearLayout) rootView, alertLeftBtn, alertMsg,
          alertRightBtn, alertTitle, dialogAlertLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
