/*
 * Gives typed access to the view_change_det layout: one button, six text views, and a LinearLayout
 * found under dialog_alert_layout, all inside a root LinearLayout. Unlike the dialog bindings that
 * reuse the root as dialogAlertLayout, this one looks it up by id, so it can be a child rather
 * than the root. Both inflate methods end in bind, which checks the eight ids in a fixed order and
 * passes the views to the private constructor. The constructor's final fields never change
 * afterwards.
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

public final class ViewChangeDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertRightBtn;

  @NonNull
  public final TextView changeParamsValue;

  /**
   * Found by id in bind rather than taken from the root. findViewById also checks the root itself,
   * so this is the root only if the root carries this id.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView flightParamsValue;

  @NonNull
  public final TextView orignTitleValue;

  @NonNull
  public final TextView passValue;

  @NonNull
  public final TextView passgersParamsValue;

  @NonNull
  public final TextView todayTitleValue;

  private ViewChangeDetBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertRightBtn, @NonNull TextView changeParamsValue,
      @NonNull LinearLayout dialogAlertLayout, @NonNull TextView flightParamsValue,
      @NonNull TextView orignTitleValue, @NonNull TextView passValue,
      @NonNull TextView passgersParamsValue, @NonNull TextView todayTitleValue) {
    this.rootView = rootView;
    this.alertRightBtn = alertRightBtn;
    this.changeParamsValue = changeParamsValue;
    this.dialogAlertLayout = dialogAlertLayout;
    this.flightParamsValue = flightParamsValue;
    this.orignTitleValue = orignTitleValue;
    this.passValue = passValue;
    this.passgersParamsValue = passgersParamsValue;
    this.todayTitleValue = todayTitleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the parent only shapes layout parameters. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_change_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeDetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alert_right_btn;
      Button alertRightBtn = rootView.findViewById(id);
      if (alertRightBtn == null) {
        break missingId;
      }

      id = R.id.change_params_value;
      TextView changeParamsValue = rootView.findViewById(id);
      if (changeParamsValue == null) {
        break missingId;
      }

      // Looked up like the children, not cast from the root. A view under this id that is not a
      // LinearLayout throws ClassCastException on assignment instead of the missing-view message.
      id = R.id.dialog_alert_layout;
      LinearLayout dialogAlertLayout = rootView.findViewById(id);
      if (dialogAlertLayout == null) {
        break missingId;
      }

      id = R.id.flight_params_value;
      TextView flightParamsValue = rootView.findViewById(id);
      if (flightParamsValue == null) {
        break missingId;
      }

      id = R.id.orign_title_value;
      TextView orignTitleValue = rootView.findViewById(id);
      if (orignTitleValue == null) {
        break missingId;
      }

      id = R.id.pass_value;
      TextView passValue = rootView.findViewById(id);
      if (passValue == null) {
        break missingId;
      }

      id = R.id.passgers_params_value;
      TextView passgersParamsValue = rootView.findViewById(id);
      if (passgersParamsValue == null) {
        break missingId;
      }

      id = R.id.today_title_value;
      TextView todayTitleValue = rootView.findViewById(id);
      if (todayTitleValue == null) {
        break missingId;
      }

      // The root cast happens only here, after all seven lookups. A wrong root type surfaces only
      // once every child is present.
      return new ViewChangeDetBinding((LinearLayout) rootView, alertRightBtn, changeParamsValue,
          dialogAlertLayout, flightParamsValue, orignTitleValue, passValue, passgersParamsValue,
          todayTitleValue);
    }
    // getResourceName turns the id left from the failed lookup into a full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
