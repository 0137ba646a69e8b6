/*
 * Inflates or binds the dialog_hotel_date layout and holds typed references to its root
 * LinearLayout, a title TextView, a cancel ImageView, another TextView and an SCalendarVertical.
 * The constructor is private, so instances come only from inflate and bind. bind finds the four
 * children by id in a fixed order and throws a NullPointerException naming the first absent id.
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
import com.sysafen.line.calendar.SCalendarVertical;

public final class DialogHotelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llDialogShareConfirm;

  @NonNull
  public final ImageView mTvDialogSelDateCancel;

  @NonNull
  public final TextView surBtn;

  @NonNull
  public final SCalendarVertical vCalendar;

  private DialogHotelDateBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull LinearLayout llDialogShareConfirm, @NonNull ImageView mTvDialogSelDateCancel,
      @NonNull TextView surBtn, @NonNull SCalendarVertical vCalendar) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.llDialogShareConfirm = llDialogShareConfirm;
    this.mTvDialogSelDateCancel = mTvDialogSelDateCancel;
    this.surBtn = surBtn;
    this.vCalendar = vCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only lends layout parameters. When
    // attachToParent is true the view is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_hotel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      // No lookup happens for this reference, so it cannot reach the missing-id path. The cast
      // requires the layout's top view to be a LinearLayout.
      LinearLayout llDialogShareConfirm = (LinearLayout) rootView;

      id = R.id.m_tv_dialog_sel_date_cancel;
      ImageView mTvDialogSelDateCancel = rootView.findViewById(id);
      if (mTvDialogSelDateCancel == null) {
        break missingId;
      }

      id = R.id.sur_btn;
      TextView surBtn = rootView.findViewById(id);
      if (surBtn == null) {
        break missingId;
      }

      id = R.id.vCalendar;
      SCalendarVertical vCalendar = rootView.findViewById(id);
      if (vCalendar == null) {
        break missingId;
      }

      return new DialogHotelDateBinding((LinearLayout) rootView, alertTitle, llDialogShareConfirm,
          mTvDialogSelDateCancel, surBtn, vCalendar);
    }
    // id still holds the lookup that failed. For example, it is R.id.sur_btn when the title and
    // cancel views exist but that TextView does not, and the calendar is then not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
