/*
 * Binds the item_my_trip layout, whose root is a LinearLayout, to an object with a final field for
 * each of twelve child views found by id. inflate inflates the layout and forwards its root to
 * bind; bind can also be called on an already inflated tree. Lookups run in a fixed order, and the
 * first that returns null ends binding with an exception naming that id, so a returned instance
 * has every view present. The root is reachable only through getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.SwipeRevealLayout;

public final class ItemMyTripBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no public field exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bank;

  /**
   * Held as a RelativeLayout; a bank_rel view of another type would make bind throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView bankValue;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView nameValueTag;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValueTag;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemMyTripBinding(@NonNull LinearLayout rootView, @NonNull TextView bank,
      @NonNull RelativeLayout bankRel, @NonNull TextView bankValue,
      @NonNull FrameLayout deleteLayout, @NonNull FrameLayout frontLayout,
      @NonNull TextView idNumber, @NonNull TextView idNumberValue, @NonNull TextView nameValue,
      @NonNull TextView nameValueTag, @NonNull TextView phone, @NonNull TextView phoneValueTag,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankRel = bankRel;
    this.bankValue = bankValue;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.idNumber = idNumber;
    this.idNumberValue = idNumberValue;
    this.nameValue = nameValue;
    this.nameValueTag = nameValueTag;
    this.phone = phone;
    this.phoneValueTag = phoneValueTag;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView attaches when requested, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to the id just searched, skipping the constructor
    // and reaching the throw below.
    missingId: {
      id = R.id.bank;
      TextView bank = rootView.findViewById(id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_rel;
      RelativeLayout bankRel = rootView.findViewById(id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.bank_value;
      TextView bankValue = rootView.findViewById(id);
      if (bankValue == null) {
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

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_number_value;
      TextView idNumberValue = rootView.findViewById(id);
      if (idNumberValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.name_value_tag;
      TextView nameValueTag = rootView.findViewById(id);
      if (nameValueTag == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value_tag;
      TextView phoneValueTag = rootView.findViewById(id);
      if (phoneValueTag == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The last lookup; the SwipeRevealLayout type is checked by the cast on assignment, so a
      // different view type under swipe_layout throws ClassCastException.
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // LinearLayout, even after all twelve lookups succeeded.
      return new ItemMyTripBinding((LinearLayout) rootView, bank, bankRel, bankValue, deleteLayout,
          frontLayout, idNumber, idNumberValue, nameValue, nameValueTag, phone, phoneValueTag,
          swipeLayout);
    }
    // For example, a missing phone_value_tag gives a message ending in id/phone_value_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
