/*
 * Wraps the item_text_layout layout, whose root view is itself a TextView, so there are no child
 * lookups: bind casts the root and stores it both as the root and as value.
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

public final class ItemTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView value;

  private ItemTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLayoutBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail, this check is the only guard, and it reports a null root
    // by the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // value is the root itself, so changing its text changes the whole item, and a non-TextView
    // root throws ClassCastException.
    TextView value = (TextView) rootView;

    return new ItemTextLayoutBinding((TextView) rootView, value);
  }
}
