/*
 * Gives typed access to the view_hotel_order_det_person layout. Its LinearLayout root holds a
 * divider View, a title_value TextView, and three TextView pairs whose IDs differ only by a _value
 * suffix (order_time, people, phone). The inflate overloads build the tree and hand it to bind,
 * which resolves the eight children in order. The holder is built only if all are present;
 * otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class ViewHotelOrderDetPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTimeValue;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView peopleValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView titleValue;

  private ViewHotelOrderDetPersonBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView orderTime, @NonNull TextView orderTimeValue, @NonNull TextView people,
      @NonNull TextView peopleValue, @NonNull TextView phone, @NonNull TextView phoneValue,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.line = line;
    this.orderTime = orderTime;
    this.orderTimeValue = orderTimeValue;
    this.people = people;
    this.peopleValue = peopleValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOrderDetPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelOrderDetPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation rather than by the inflater, so the returned root is this
    // layout's own LinearLayout; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hotel_order_det_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelOrderDetPersonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared exit: a null result breaks out with id still
    // set to the ID just searched, so the message names that child.
    missingId: {
      id = R.id.line;
      // line is fetched as a plain View, so the element with that ID may be any widget type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_time_value;
      TextView orderTimeValue = rootView.findViewById(id);
      if (orderTimeValue == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = rootView.findViewById(id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_value;
      TextView peopleValue = rootView.findViewById(id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view; arguments are positional, so they must
      // follow the constructor's parameter order.
      return new ViewHotelOrderDetPersonBinding((LinearLayout) rootView, line, orderTime,
          orderTimeValue, people, peopleValue, phone, phoneValue, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
