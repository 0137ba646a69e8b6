/*
 * Holds typed references to the item_main_menu layout: an ImageView and a TextView found by id,
 * plus the LinearLayout root. inflate builds the layout and calls bind, which throws if either
 * child is missing.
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

public final class ItemMainMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in the public rootView field as well.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView iconValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final LinearLayout rootView;

  private ItemMainMenuBinding(@NonNull LinearLayout rootView_, @NonNull ImageView iconValue,
      @NonNull TextView nameValue, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.iconValue = iconValue;
    this.nameValue = nameValue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is requested as false and done by addView instead, so a parent passed here must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_value;
      ImageView iconValue = rootView.findViewById(id);
      if (iconValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemMainMenuBinding((LinearLayout) rootView, iconValue, nameValue, rootView_);
    }
    // id holds the first id whose lookup returned null, so the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
