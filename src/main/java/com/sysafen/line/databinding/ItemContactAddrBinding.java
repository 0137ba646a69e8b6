/*
 * Exposes the views of the item_contact_addr layout: a SwipeRevealLayout, two FrameLayouts and six
 * TextViews under a LinearLayout root. The inflate overloads create the tree and delegate to bind.
 * bind resolves each of the nine ids in turn and builds the binding only if none is missing.
 * Otherwise it throws with the resource name of the first absent id. bind can also wrap a view
 * tree inflated elsewhere, as long as it carries the same ids.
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

public final class ItemContactAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView addrValue;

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

  /**
   * findViewById searches the whole subtree, so these views can sit at any depth below the root,
   * not only as direct children.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemContactAddrBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull TextView addrValue, @NonNull FrameLayout deleteLayout,
      @NonNull FrameLayout frontLayout, @NonNull TextView name, @NonNull TextView nameValue,
      @NonNull TextView number, @NonNull TextView numberValue,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.addr = addr;
    this.addrValue = addrValue;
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
  public static ItemContactAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached item: no parent and no attach, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves the parent for layout params only; attaching is done below. true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_contact_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactAddrBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order shown, and each null breaks out with id left at the failing view.
    // If both addr and swipe_layout were missing, only addr would be reported.
    missingId: {
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr_value;
      TextView addrValue = rootView.findViewById(id);
      if (addrValue == null) {
        break missingId;
      }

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
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException after all nine ids were found.
      return new ItemContactAddrBinding((LinearLayout) rootView, addr, addrValue, deleteLayout,
          frontLayout, name, nameValue, number, numberValue, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
