/*
 * Wraps the activity_train layout. inflate builds the view tree and passes it to bind, which finds
 * six required child views by id and stores them in public final fields next to the LinearLayout
 * root. Callers can also pass an already inflated tree straight to bind. Either way, an instance
 * exists only when every child was found; otherwise bind throws with the name of the missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityTrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final Button loginBtnValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final ImageView startEndTag;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView startWeekValue;

  private ActivityTrainBinding(@NonNull LinearLayout rootView, @NonNull TextView endAddrValue,
      @NonNull Button loginBtnValue, @NonNull TextView startAddrValue,
      @NonNull ImageView startEndTag, @NonNull TextView startTimeValue,
      @NonNull TextView startWeekValue) {
    this.rootView = rootView;
    this.endAddrValue = endAddrValue;
    this.loginBtnValue = loginBtnValue;
    this.startAddrValue = startAddrValue;
    this.startEndTag = startEndTag;
    this.startTimeValue = startTimeValue;
    this.startWeekValue = startWeekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so the root receives layout parameters suited to it, and is
   * always told not to attach. Attaching is a separate addView when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The labelled block is a jump target: a failed lookup breaks out with id still holding its
    // id, so the constructor is skipped. Lookups run in alphabetical order of id name, so if both
    // login_btn_value and start_week_value are absent, login_btn_value is reported.
    missingId: {
      id = R.id.end_addr_value;
      TextView endAddrValue = rootView.findViewById(id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.login_btn_value;
      Button loginBtnValue = rootView.findViewById(id);
      if (loginBtnValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = rootView.findViewById(id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_tag;
      ImageView startEndTag = rootView.findViewById(id);
      if (startEndTag == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.start_week_value;
      TextView startWeekValue = rootView.findViewById(id);
      if (startWeekValue == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups pass, so a root of another type fails
      // with ClassCastException rather than with the missing-view message.
      return new ActivityTrainBinding((LinearLayout) rootView, endAddrValue, loginBtnValue,
          startAddrValue, startEndTag, startTimeValue, startWeekValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
