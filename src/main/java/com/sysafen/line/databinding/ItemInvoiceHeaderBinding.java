/*
 * Holds typed references to the views of the item_invoice_header layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind, while bind can also be
 * called on an existing tree. bind looks up seven child views by id in a fixed order and throws on
 * the first one it cannot find, so every field of a returned instance is set; the fields never
 * change after the private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.SwipeRevealLayout;

public final class ItemInvoiceHeaderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field exposes the root here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemInvoiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout deleteLayout,
      @NonNull FrameLayout frontLayout, @NonNull TextView name, @NonNull TextView nameValue,
      @NonNull TextView number, @NonNull TextView numberValue,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.name = name;
    this.nameValue = nameValue;
    this.number = number;
    this.numberValue = numberValue;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent, when given, only provides layout params; addView
    // then attaches if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the error path below.
    missingId: {
      id = R.id.delete_layout;
      FrameLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = rootView.findViewById(id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_value;
      TextView numberValue = rootView.findViewById(id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The generic findViewById result is cast on assignment, so a view with this id of another
      // type throws ClassCastException here.
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ItemInvoiceHeaderBinding((LinearLayout) rootView, deleteLayout, frontLayout, name,
          nameValue, number, numberValue, swipeLayout);
    }
    // Turns the id left by the failed lookup into its resource name for the message, such as one
    // ending in id/swipe_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
