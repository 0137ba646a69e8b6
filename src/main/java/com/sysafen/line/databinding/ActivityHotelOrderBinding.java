/*
 * Collects the fourteen required views of the activity_hotel_order layout into final, typed
 * fields. inflate builds the layout without having the inflater attach it, optionally adds the
 * root to a parent, then calls bind. bind walks the ids in a fixed order, breaks out at the first
 * one that resolves to null, and turns that id into a resource name for the exception. Only a
 * complete lookup reaches the private constructor. Two of the types are an EditText and the custom
 * HotelCheckInDetView.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelCheckInDetView;

public final class ActivityHotelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedSizeValue;

  @NonNull
  public final TextView breakfastValue;

  @NonNull
  public final TextView checkInOutDayValue;

  /**
   * Typed as TextView, so any TextView subclass placed under commit_btn_value binds here, a Button
   * included.
   */
  @NonNull
  public final TextView commitBtnValue;

  @NonNull
  public final EditText contactValue;

  @NonNull
  public final TextView floorHeightValue;

  /**
   * Custom view class from com.sysafen.line.views; the lookup in bind casts to this exact type, so
   * a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final HotelCheckInDetView hotelCheckInDetView;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView roomSizeValue;

  /**
   * Private and reached only from bind; parameters follow the lookup order, and the call in bind
   * depends on that order because it passes the views by position.
   */
  private ActivityHotelOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView bedSizeValue,
      @NonNull TextView breakfastValue, @NonNull TextView checkInOutDayValue,
      @NonNull TextView commitBtnValue, @NonNull EditText contactValue,
      @NonNull TextView floorHeightValue, @NonNull HotelCheckInDetView hotelCheckInDetView,
      @NonNull TextView hotelNameValue, @NonNull ImageView orderDetImg,
      @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
      @NonNull EditText phoneValue, @NonNull TextView priceValue, @NonNull TextView roomSizeValue) {
    this.rootView = rootView;
    this.bedSizeValue = bedSizeValue;
    this.breakfastValue = breakfastValue;
    this.checkInOutDayValue = checkInOutDayValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.floorHeightValue = floorHeightValue;
    this.hotelCheckInDetView = hotelCheckInDetView;
    this.hotelNameValue = hotelNameValue;
    this.orderDetImg = orderDetImg;
    this.orderDetRelValue = orderDetRelValue;
    this.orderRelValue = orderRelValue;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.roomSizeValue = roomSizeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root that bind received and cast, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller gets a free-standing tree whose root layout params are
    // not yet set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root; with true the inflater would return
    // parent, and the lookups would start from the wrong view.
    View root = inflater.inflate(R.layout.activity_hotel_order, parent, false);
    // Requires parent to be non-null; otherwise addView throws NullPointerException before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first of fourteen checks; if bed_size_value and room_size_value are both absent, the
      // exception names bed_size_value.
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

      id = R.id.check_in_out_day_value;
      TextView checkInOutDayValue = rootView.findViewById(id);
      if (checkInOutDayValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      // R.id.commit_btn_value is the same constant used by ActivityHotelInvoiceBinding, where it
      // is read as a Button; here the wider TextView type is enough.
      TextView commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      EditText contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.floor_height_value;
      TextView floorHeightValue = rootView.findViewById(id);
      if (floorHeightValue == null) {
        break missingId;
      }

      id = R.id.hotel_check_in_det_view;
      // The only lookup of a custom class in this layout; it breaks on null like the others.
      HotelCheckInDetView hotelCheckInDetView = rootView.findViewById(id);
      if (hotelCheckInDetView == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = rootView.findViewById(id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.order_det_img;
      ImageView orderDetImg = rootView.findViewById(id);
      if (orderDetImg == null) {
        break missingId;
      }

      id = R.id.order_det_rel_value;
      RelativeLayout orderDetRelValue = rootView.findViewById(id);
      if (orderDetRelValue == null) {
        break missingId;
      }

      id = R.id.order_rel_value;
      LinearLayout orderRelValue = rootView.findViewById(id);
      if (orderRelValue == null) {
        break missingId;
      }

      // R.id.phone_value is shared with ActivityHotelBookBinding, where it is read as a TextView;
      // in this layout the view under that id has to be an EditText, which is a TextView subclass.
      id = R.id.phone_value;
      EditText phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.room_size_value;
      TextView roomSizeValue = rootView.findViewById(id);
      if (roomSizeValue == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups passed, so no argument is null; the root still has
      // to be a LinearLayout for the cast to succeed.
      return new ActivityHotelOrderBinding((LinearLayout) rootView, bedSizeValue, breakfastValue,
          checkInOutDayValue, commitBtnValue, contactValue, floorHeightValue, hotelCheckInDetView,
          hotelNameValue, orderDetImg, orderDetRelValue, orderRelValue, phoneValue, priceValue,
          roomSizeValue);
    }
    // The name has the form package:type/entry, for example "com.sysafen.line:id/room_size_value",
    // which points straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, and the method ends by throwing, so bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
