/*
 * Gives typed access to the view_hotel_book_room_det_item layout: four TextViews and a plain
 * divider View under a LinearLayout root. The inflate overloads build the tree and delegate to
 * bind, which looks the five children up in a fixed order and stops at the first one not found.
 * Every lookup must succeed before the holder is constructed, so callers never receive a partly
 * filled binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewHotelBookRoomDetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookValue;

  @NonNull
  public final View lineValue;

  @NonNull
  public final TextView noValue;

  @NonNull
  public final TextView roomPriceValues;

  @NonNull
  public final TextView zaocanValue;

  private ViewHotelBookRoomDetItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookValue, @NonNull View lineValue, @NonNull TextView noValue,
      @NonNull TextView roomPriceValues, @NonNull TextView zaocanValue) {
    this.rootView = rootView;
    this.bookValue = bookValue;
    this.lineValue = lineValue;
    this.noValue = noValue;
    this.roomPriceValues = roomPriceValues;
    this.zaocanValue = zaocanValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelBookRoomDetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelBookRoomDetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching by hand afterwards keeps the return value the item's
    // own root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_book_room_det_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelBookRoomDetItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the child that
    // was missing. If both book_value and no_value were absent, only book_value is reported,
    // because it is searched first.
    missingId: {
      id = R.id.book_value;
      TextView bookValue = rootView.findViewById(id);
      if (bookValue == null) {
        break missingId;
      }

      id = R.id.line_value;
      // line_value is typed as View, so any widget class with that ID satisfies the lookup.
      View lineValue = rootView.findViewById(id);
      if (lineValue == null) {
        break missingId;
      }

      id = R.id.no_value;
      TextView noValue = rootView.findViewById(id);
      if (noValue == null) {
        break missingId;
      }

      id = R.id.room_price_values;
      TextView roomPriceValues = rootView.findViewById(id);
      if (roomPriceValues == null) {
        break missingId;
      }

      id = R.id.zaocan_value;
      TextView zaocanValue = rootView.findViewById(id);
      if (zaocanValue == null) {
        break missingId;
      }

      return new ViewHotelBookRoomDetItemBinding((LinearLayout) rootView, bookValue, lineValue,
          noValue, roomPriceValues, zaocanValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
