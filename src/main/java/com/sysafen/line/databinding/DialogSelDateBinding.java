/*
 * Inflates or binds the dialog_sel_date layout and holds typed references to its root
 * LinearLayout, a title TextView, a RecyclerView and a cancel ImageView. The constructor is
 * private, so inflate, which forwards the new tree to bind, and bind are the only entry points.
 * bind looks up three children by id in order and throws a NullPointerException naming the first
 * one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class DialogSelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * The same object as rootView, since bind assigns the root here with no lookup.
   */
  @NonNull
  public final LinearLayout llDialogShareConfirm;

  @NonNull
  public final RecyclerView mRvDialogCalendar;

  @NonNull
  public final ImageView mTvDialogSelDateCancel;

  private DialogSelDateBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull LinearLayout llDialogShareConfirm,
      @NonNull RecyclerView mRvDialogCalendar, @NonNull ImageView mTvDialogSelDateCancel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.llDialogShareConfirm = llDialogShareConfirm;
    this.mRvDialogCalendar = mRvDialogCalendar;
    this.mTvDialogSelDateCancel = mTvDialogSelDateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so parent only shapes the layout parameters. It must be
    // non-null when attachToParent is true, because the view is then added to it here.
    View root = inflater.inflate(R.layout.dialog_sel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = rootView.findViewById(id);
      if (alertTitle == null) {
        break missingId;
      }

      // This reference needs no lookup and cannot fail as missing. The cast requires the top view
      // to be a LinearLayout.
      LinearLayout llDialogShareConfirm = (LinearLayout) rootView;

      id = R.id.m_rv_dialog_calendar;
      RecyclerView mRvDialogCalendar = rootView.findViewById(id);
      if (mRvDialogCalendar == null) {
        break missingId;
      }

      id = R.id.m_tv_dialog_sel_date_cancel;
      ImageView mTvDialogSelDateCancel = rootView.findViewById(id);
      if (mTvDialogSelDateCancel == null) {
        break missingId;
      }

      return new DialogSelDateBinding((LinearLayout) rootView, alertTitle, llDialogShareConfirm,
          mRvDialogCalendar, mTvDialogSelDateCancel);
    }
    // id names the lookup that broke out. If the title and RecyclerView exist but the cancel
    // ImageView does not, the message names R.id.m_tv_dialog_sel_date_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
