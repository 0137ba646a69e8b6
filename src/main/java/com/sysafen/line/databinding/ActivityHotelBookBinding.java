/*
 * Binds the sixteen ids of the activity_hotel_book layout to typed, final fields. inflate creates
 * the layout without attaching it through the inflater, optionally adds it to a parent, and hands
 * the root to bind. bind checks each id in declaration order and either builds the object with
 * every view present or throws for the first absent one. One field has the custom type
 * HotelBookRoomView, so that id must resolve to that class or a subclass.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelBookRoomView;

public final class ActivityHotelBookBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts it to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelAddrValue;

  /**
   * The declared type comes from com.sysafen.line.views; the generic findViewById result is cast
   * to it, so a view of any other class under this id fails with ClassCastException.
   */
  @NonNull
  public final HotelBookRoomView hotelBookRoomViewValue;

  @NonNull
  public final TextView hotelDayValue;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final TextView hotelOpenDateValue;

  @NonNull
  public final TextView inDateValue;

  @NonNull
  public final TextView inWeekValue;

  @NonNull
  public final TextView mapValue;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView outDateValue;

  @NonNull
  public final TextView outWeekValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView starValue;

  /**
   * Argument order matches the lookup order in bind, and the call there passes the found views
   * positionally, so adding a view means updating the field, this parameter list and that call
   * together.
   */
  private ActivityHotelBookBinding(@NonNull LinearLayout rootView, @NonNull TextView hotelAddrValue,
      @NonNull HotelBookRoomView hotelBookRoomViewValue, @NonNull TextView hotelDayValue,
      @NonNull TextView hotelNameValue, @NonNull TextView hotelOpenDateValue,
      @NonNull TextView inDateValue, @NonNull TextView inWeekValue, @NonNull TextView mapValue,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull TextView outDateValue, @NonNull TextView outWeekValue,
      @NonNull TextView phoneValue, @NonNull TextView scoreValue, @NonNull TextView starValue) {
    this.rootView = rootView;
    this.hotelAddrValue = hotelAddrValue;
    this.hotelBookRoomViewValue = hotelBookRoomViewValue;
    this.hotelDayValue = hotelDayValue;
    this.hotelNameValue = hotelNameValue;
    this.hotelOpenDateValue = hotelOpenDateValue;
    this.inDateValue = inDateValue;
    this.inWeekValue = inWeekValue;
    this.mapValue = mapValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.outDateValue = outDateValue;
    this.outWeekValue = outWeekValue;
    this.phoneValue = phoneValue;
    this.scoreValue = scoreValue;
    this.starValue = starValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on every call; nothing here replaces or detaches it after
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityHotelBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach. The caller gets a detached tree and has to
    // place it itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root itself; with true the
    // inflater would hand back parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_hotel_book, parent, false);
    // If this is true while parent is null, addView throws NullPointerException before any lookup
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional attach, so a failed lookup leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // hotel_addr_value is checked first and star_value last; if only star_value is absent, all
      // fifteen earlier lookups still run before the break.
      id = R.id.hotel_addr_value;
      TextView hotelAddrValue = rootView.findViewById(id);
      if (hotelAddrValue == null) {
        break missingId;
      }

      id = R.id.hotel_book_room_view_value;
      // Checked for null like the plain TextView lookups; being a custom class does not change how
      // the lookup or the break works.
      HotelBookRoomView hotelBookRoomViewValue = rootView.findViewById(id);
      if (hotelBookRoomViewValue == null) {
        break missingId;
      }

      id = R.id.hotel_day_value;
      TextView hotelDayValue = rootView.findViewById(id);
      if (hotelDayValue == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = rootView.findViewById(id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.hotel_open_date_value;
      TextView hotelOpenDateValue = rootView.findViewById(id);
      if (hotelOpenDateValue == null) {
        break missingId;
      }

      id = R.id.in_date_value;
      TextView inDateValue = rootView.findViewById(id);
      if (inDateValue == null) {
        break missingId;
      }

      id = R.id.in_week_value;
      TextView inWeekValue = rootView.findViewById(id);
      if (inWeekValue == null) {
        break missingId;
      }

      id = R.id.map_value;
      TextView mapValue = rootView.findViewById(id);
      if (mapValue == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.out_date_value;
      TextView outDateValue = rootView.findViewById(id);
      if (outDateValue == null) {
        break missingId;
      }

      id = R.id.out_week_value;
      TextView outWeekValue = rootView.findViewById(id);
      if (outWeekValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.score_value;
      TextView scoreValue = rootView.findViewById(id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.star_value;
      TextView starValue = rootView.findViewById(id);
      if (starValue == null) {
        break missingId;
      }

      // Reached only when none of the sixteen checks broke out, so every argument is non-null; the
      // LinearLayout cast can still fail if the root has another type.
      return new ActivityHotelBookBinding((LinearLayout) rootView, hotelAddrValue,
          hotelBookRoomViewValue, hotelDayValue, hotelNameValue, hotelOpenDateValue, inDateValue,
          inWeekValue, mapValue, noDataImage, noDataLayout, noDataText, outDateValue, outWeekValue,
          phoneValue, scoreValue, starValue);
    }
    // The resource name reads like "com.sysafen.line:id/star_value", so the exception names the
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the failure signal, so callers cannot get back a null
    // binding and must handle the exception or keep the layout in sync.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
