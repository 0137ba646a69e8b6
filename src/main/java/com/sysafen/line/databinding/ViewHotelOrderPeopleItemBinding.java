/*
 * Gives typed access to the view_hotel_order_people_item layout, a LinearLayout root with an
 * ImageView and two TextViews. The inflate overloads build the tree and pass it to bind. bind
 * resolves the three children in order and builds the holder only when all are found.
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

public final class ViewHotelOrderPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotelArrowValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView roomCountValue;

  private ViewHotelOrderPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotelArrowValue, @NonNull TextView nameValue,
      @NonNull TextView roomCountValue) {
    this.rootView = rootView;
    this.hotelArrowValue = hotelArrowValue;
    this.nameValue = nameValue;
    this.roomCountValue = roomCountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelOrderPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation keeps the return value this item's root; the addView below
    // performs attachment and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_hotel_order_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelOrderPeopleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only within this root, so IDs such as room_count_value that also appear in
    // other layouts resolve to this item's own child.
    missingId: {
      id = R.id.hotel_arrow_value;
      ImageView hotelArrowValue = rootView.findViewById(id);
      if (hotelArrowValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.room_count_value;
      TextView roomCountValue = rootView.findViewById(id);
      if (roomCountValue == null) {
        break missingId;
      }

      return new ViewHotelOrderPeopleItemBinding((LinearLayout) rootView, hotelArrowValue,
          nameValue, roomCountValue);
    }
    // The first missing ID in the order hotel_arrow_value, name_value, room_count_value is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
