/*
 * Wraps the item_screen layout, whose root is a RelativeLayout holding an ImageView and a
 * TextView. inflate hands the tree to bind, which looks up the image first and the name second. It
 * returns a binding only when both are found and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgValue;

  @NonNull
  public final TextView nameValue;

  private ItemScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgValue,
      @NonNull TextView nameValue) {
    this.rootView = rootView;
    this.imgValue = imgValue;
    this.nameValue = nameValue;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_value;
      ImageView imgValue = rootView.findViewById(id);
      if (imgValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      // Unlike the LinearLayout-based item bindings, the root here must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ItemScreenBinding((RelativeLayout) rootView, imgValue, nameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
