/*
 * Wraps the views of the item_ticket_search layout in one object, so callers reach each child
 * through a typed final field instead of repeating lookups. Both inflate methods end in bind. bind
 * finds every required child under a given root and either returns a fully populated binding or
 * throws, so no half-filled instance ever exists. All fields are set once in the private
 * constructor, which ties a binding to the single view tree it was built from.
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

public final class ItemTicketSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout object as the public rootView field,
   * because bind passes the one cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView airDetValue;

  @NonNull
  public final ImageView airPlaneValue;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final ImageView depArrImgValue;

  @NonNull
  public final TextView depArrMiddleValues;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final ImageView isYouxuan;

  @NonNull
  public final TextView pauseValue;

  @NonNull
  public final TextView planeTypeValue;

  @NonNull
  public final TextView priceValue;

  /**
   * Same object as rootView_, exposed as a public field alongside the named children.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final TextView startTimeValue;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * passed positionally in field order, so reordering them would silently swap same-typed views.
   */
  private ItemTicketSearchBinding(@NonNull LinearLayout rootView_, @NonNull TextView airDetValue,
      @NonNull ImageView airPlaneValue, @NonNull TextView dayValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrMiddleValues, @NonNull TextView depArrTimeValue,
      @NonNull TextView endAddrValue, @NonNull TextView endTimeValue, @NonNull ImageView isYouxuan,
      @NonNull TextView pauseValue, @NonNull TextView planeTypeValue, @NonNull TextView priceValue,
      @NonNull LinearLayout rootView, @NonNull TextView startAddrValue,
      @NonNull TextView startTimeValue) {
    this.rootView_ = rootView_;
    this.airDetValue = airDetValue;
    this.airPlaneValue = airPlaneValue;
    this.dayValue = dayValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrMiddleValues = depArrMiddleValues;
    this.depArrTimeValue = depArrTimeValue;
    this.endAddrValue = endAddrValue;
    this.endTimeValue = endTimeValue;
    this.isYouxuan = isYouxuan;
    this.pauseValue = pauseValue;
    this.planeTypeValue = planeTypeValue;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.startAddrValue = startAddrValue;
    this.startTimeValue = startTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout's root therefore gets no parent-derived layout params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so root is the
    // layout's own root and never the parent. A given parent still supplies layout params. Passing
    // attachToParent as true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_ticket_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When the first null result breaks out of
    // this block, id therefore names exactly the missing view, and later views are not searched.
    // findViewById searches rootView and all its descendants. A match of the wrong widget type
    // fails with ClassCastException at the assignment instead.
    missingId: {
      id = R.id.air_det_value;
      TextView airDetValue = rootView.findViewById(id);
      if (airDetValue == null) {
        break missingId;
      }

      id = R.id.air_plane_value;
      ImageView airPlaneValue = rootView.findViewById(id);
      if (airPlaneValue == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = rootView.findViewById(id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_rel;
      LinearLayout depArrImgRel = rootView.findViewById(id);
      if (depArrImgRel == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_value;
      ImageView depArrImgValue = rootView.findViewById(id);
      if (depArrImgValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_middle_values;
      TextView depArrMiddleValues = rootView.findViewById(id);
      if (depArrMiddleValues == null) {
        break missingId;
      }

      id = R.id.dep_arr_time_value;
      TextView depArrTimeValue = rootView.findViewById(id);
      if (depArrTimeValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = rootView.findViewById(id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = rootView.findViewById(id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.is_youxuan;
      ImageView isYouxuan = rootView.findViewById(id);
      if (isYouxuan == null) {
        break missingId;
      }

      id = R.id.pause_value;
      TextView pauseValue = rootView.findViewById(id);
      if (pauseValue == null) {
        break missingId;
      }

      id = R.id.plane_type_value;
      TextView planeTypeValue = rootView.findViewById(id);
      if (planeTypeValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a LinearLayout, even when
      // every child was found. It sits between lookups and does not change which ID a missing view
      // reports.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.start_addr_value;
      TextView startAddrValue = rootView.findViewById(id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      // The first argument casts rootView for the private root field, and rootView_ fills the
      // public rootView field, so both hold one object.
      return new ItemTicketSearchBinding((LinearLayout) rootView, airDetValue, airPlaneValue,
          dayValue, depArrImgRel, depArrImgValue, depArrMiddleValues, depArrTimeValue, endAddrValue,
          endTimeValue, isYouxuan, pauseValue, planeTypeValue, priceValue, rootView_,
          startAddrValue, startTimeValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/name form, so a missing price_value is reported as
    // com.sysafen.line:id/price_value instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
