/*
 * Inflates or binds the dialog_sel_date_item layout, whose top view is itself the only bound
 * TextView. inflate passes the new view to bind, which does no id lookups and simply casts the
 * root. As a result, mTvDialogSelDate and getRoot return the same object.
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

public final class DialogSelDateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvDialogSelDate;

  private DialogSelDateItemBinding(@NonNull TextView rootView,
      @NonNull TextView mTvDialogSelDate) {
    this.rootView = rootView;
    this.mTvDialogSelDate = mTvDialogSelDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDateItemBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly with the message rootView. A non-null root that is not a
    // TextView instead fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTvDialogSelDate = (TextView) rootView;

    return new DialogSelDateItemBinding((TextView) rootView, mTvDialogSelDate);
  }
}
