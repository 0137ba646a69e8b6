/*
 * Gives typed access to the view_calendar_dialog layout: a title, an ImageView under close_value,
 * and the root LinearLayout, which is also exposed as dialogAlertLayout. Callers use an inflate
 * method or pass an existing tree to bind, which resolves the two children once and stores them in
 * final fields.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  private ViewCalendarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTitle, @NonNull ImageView closeValue,
      @NonNull LinearLayout dialogAlertLayout) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.closeValue = closeValue;
    this.dialogAlertLayout = dialogAlertLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and attaching is done by hand below. With
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.close_value;
      // closeValue must be an ImageView or a subclass of it. Any other view type under this id
      // fails with ClassCastException.
      ImageView closeValue = rootView.findViewById(id);
      if (closeValue == null) {
        break missingId;
      }

      // Cast only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      return new ViewCalendarDialogBinding((LinearLayout) rootView, alertTitle, closeValue,
          dialogAlertLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
