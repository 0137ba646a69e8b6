/*
 * Inflates or binds the dialog_sel_date_title layout, whose top view is the single bound TextView.
 * bind performs no id lookups and casts the root, so mTvDialogSelDateTitle and getRoot refer to
 * the same view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class DialogSelDateTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvDialogSelDateTitle;

  private DialogSelDateTitleBinding(@NonNull TextView rootView,
      @NonNull TextView mTvDialogSelDateTitle) {
    this.rootView = rootView;
    this.mTvDialogSelDateTitle = mTvDialogSelDateTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDateTitleBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. Any non-null view that is not a
    // TextView fails at the following cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTvDialogSelDateTitle = (TextView) rootView;

    return new DialogSelDateTitleBinding((TextView) rootView, mTvDialogSelDateTitle);
  }
}
