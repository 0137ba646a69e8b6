/*
 * Binds dialog_header_style_3, a layout whose root is the title TextView, using the same
 * single-cast approach as style 1; rootView and dialogModalTitle end up as the same object.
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

public final class DialogHeaderStyle3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyle3Binding(@NonNull TextView rootView,
      @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyle3Binding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the cast, since a cast of null would
    // succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView dialogModalTitle = (TextView) rootView;

    return new DialogHeaderStyle3Binding((TextView) rootView, dialogModalTitle);
  }

  @NonNull
  public static DialogHeaderStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from style 1; the returned holder comes from bind on the
    // new root.
    View root = inflater.inflate(R.layout.dialog_header_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
