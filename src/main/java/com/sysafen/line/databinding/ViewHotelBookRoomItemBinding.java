/*
 * Gives typed access to the view_hotel_book_room_item layout: a LinearLayout root with twelve
 * named children, made up of TextViews, two ImageViews, two nested LinearLayouts and an
 * ExpandLayout from the app's views package. The inflate overloads create the tree and delegate to
 * bind. bind resolves all twelve by ID in a fixed order and constructs the holder only when every
 * one is found. The first absent ID aborts binding with a NullPointerException carrying its
 * resource name, so a missing child surfaces at bind time rather than at first use.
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
import com.sysafen.line.views.ExpandLayout;

public final class ViewHotelBookRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedSizeValue;

  @NonNull
  public final TextView breakfastValue;

  @NonNull
  public final LinearLayout contentValue;

  @NonNull
  public final LinearLayout detValue;

  @NonNull
  public final ExpandLayout expandLayoutValue;

  @NonNull
  public final TextView floorHightValue;

  @NonNull
  public final ImageView hotelIconValue;

  @NonNull
  public final ImageView hotelImageValue;

  @NonNull
  public final TextView noCancleValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView roomAreaValue;

  @NonNull
  public final TextView roomTypeValue;

  private ViewHotelBookRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bedSizeValue, @NonNull TextView breakfastValue,
      @NonNull LinearLayout contentValue, @NonNull LinearLayout detValue,
      @NonNull ExpandLayout expandLayoutValue, @NonNull TextView floorHightValue,
      @NonNull ImageView hotelIconValue, @NonNull ImageView hotelImageValue,
      @NonNull TextView noCancleValue, @NonNull TextView priceValue, @NonNull TextView roomAreaValue,
      @NonNull TextView roomTypeValue) {
    this.rootView = rootView;
    this.bedSizeValue = bedSizeValue;
    this.breakfastValue = breakfastValue;
    this.contentValue = contentValue;
    this.detValue = detValue;
    this.expandLayoutValue = expandLayoutValue;
    this.floorHightValue = floorHightValue;
    this.hotelIconValue = hotelIconValue;
    this.hotelImageValue = hotelImageValue;
    this.noCancleValue = noCancleValue;
    this.priceValue = priceValue;
    this.roomAreaValue = roomAreaValue;
    this.roomTypeValue = roomTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelBookRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent, so the root receives no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelBookRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the inflater returns the item root
    // rather than the parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_hotel_book_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelBookRoomItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null. The error path therefore reports the
    // first missing child in the order bed_size_value, breakfast_value, content_value and onward
    // to room_type_value.
    missingId: {
      id = R.id.bed_size_value;
      TextView bedSizeValue = rootView.findViewById(id);
      if (bedSizeValue == null) {
        break missingId;
      }

      id = R.id.breakfast_value;
      TextView breakfastValue = rootView.findViewById(id);
      if (breakfastValue == null) {
        break missingId;
      }

      id = R.id.content_value;
      LinearLayout contentValue = rootView.findViewById(id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.det_value;
      LinearLayout detValue = rootView.findViewById(id);
      if (detValue == null) {
        break missingId;
      }

      id = R.id.expand_layout_value;
      // The lookup is typed to ExpandLayout, so the element with this ID must be that class or a
      // subclass. Otherwise the assignment fails with ClassCastException rather than reaching the
      // null check.
      ExpandLayout expandLayoutValue = rootView.findViewById(id);
      if (expandLayoutValue == null) {
        break missingId;
      }

      id = R.id.floor_hight_value;
      TextView floorHightValue = rootView.findViewById(id);
      if (floorHightValue == null) {
        break missingId;
      }

      id = R.id.hotel_icon_value;
      ImageView hotelIconValue = rootView.findViewById(id);
      if (hotelIconValue == null) {
        break missingId;
      }

      id = R.id.hotel_image_value;
      ImageView hotelImageValue = rootView.findViewById(id);
      if (hotelImageValue == null) {
        break missingId;
      }

      id = R.id.no_cancle_value;
      TextView noCancleValue = rootView.findViewById(id);
      if (noCancleValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.room_area_value;
      TextView roomAreaValue = rootView.findViewById(id);
      if (roomAreaValue == null) {
        break missingId;
      }

      id = R.id.room_type_value;
      TextView roomTypeValue = rootView.findViewById(id);
      if (roomTypeValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the twelve children are passed positionally, so a
      // change to the constructor's parameter order must be mirrored here.
      return new ViewHotelBookRoomItemBinding((LinearLayout) rootView, bedSizeValue, breakfastValue,
          contentValue, detValue, expandLayoutValue, floorHightValue, hotelIconValue,
          hotelImageValue, noCancleValue, priceValue, roomAreaValue, roomTypeValue);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
