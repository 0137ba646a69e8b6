/*
 * Holds references to the views of the item_flight_book_order layout: two ImageViews, one nested
 * LinearLayout and ten TextViews under a LinearLayout root. Both inflate overloads build the tree
 * and hand it to bind. bind performs thirteen lookups in a fixed order and constructs the binding
 * only when all succeed. A view tree from elsewhere can be wrapped by calling bind directly, as
 * long as it has every id.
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

public final class ItemFlightBookOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, so the view with this id must be an ImageView or a subclass of it for the
   * lookup's result to fit.
   */
  @NonNull
  public final ImageView airCodeValue;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView depAddrValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final ImageView depArrImgValue;

  @NonNull
  public final TextView depArrMiddleValues;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final TextView depTimeValue;

  @NonNull
  public final TextView paramsValue;

  @NonNull
  public final TextView pauseValue;

  @NonNull
  public final TextView planeTimeWeekAddrValue;

  /**
   * Private, so every instance comes from bind after each argument was checked for null.
   */
  private ItemFlightBookOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView airCodeValue,
      @NonNull TextView arrAddrValue, @NonNull TextView arrTimeValue, @NonNull TextView dayValue,
      @NonNull TextView depAddrValue, @NonNull LinearLayout depArrImgRel,
      @NonNull ImageView depArrImgValue, @NonNull TextView depArrMiddleValues,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView paramsValue, @NonNull TextView pauseValue,
      @NonNull TextView planeTimeWeekAddrValue) {
    this.rootView = rootView;
    this.airCodeValue = airCodeValue;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.dayValue = dayValue;
    this.depAddrValue = depAddrValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrMiddleValues = depArrMiddleValues;
    this.depArrTimeValue = depArrTimeValue;
    this.depTimeValue = depTimeValue;
    this.paramsValue = paramsValue;
    this.pauseValue = pauseValue;
    this.planeTimeWeekAddrValue = planeTimeWeekAddrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent and false attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is always false here; a separate
    // addView follows. true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_flight_book_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened, so if bind then throws for a missing child, the root stays
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFlightBookOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out at the first null, leaving id at that view. Reaching the return means
    // all thirteen ids resolved.
    missingId: {
      id = R.id.air_code_value;
      ImageView airCodeValue = rootView.findViewById(id);
      if (airCodeValue == null) {
        break missingId;
      }

      id = R.id.arr_addr_value;
      TextView arrAddrValue = rootView.findViewById(id);
      if (arrAddrValue == null) {
        break missingId;
      }

      id = R.id.arr_time_value;
      TextView arrTimeValue = rootView.findViewById(id);
      if (arrTimeValue == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = rootView.findViewById(id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.dep_addr_value;
      TextView depAddrValue = rootView.findViewById(id);
      if (depAddrValue == null) {
        break missingId;
      }

      // The nested container is bound by id like the leaf views, so its children can also be
      // reached through this field.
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

      id = R.id.dep_time_value;
      TextView depTimeValue = rootView.findViewById(id);
      if (depTimeValue == null) {
        break missingId;
      }

      id = R.id.params_value;
      TextView paramsValue = rootView.findViewById(id);
      if (paramsValue == null) {
        break missingId;
      }

      id = R.id.pause_value;
      TextView pauseValue = rootView.findViewById(id);
      if (pauseValue == null) {
        break missingId;
      }

      id = R.id.plane_time_week_addr_value;
      TextView planeTimeWeekAddrValue = rootView.findViewById(id);
      if (planeTimeWeekAddrValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException even after every child was found.
      return new ItemFlightBookOrderBinding((LinearLayout) rootView, airCodeValue, arrAddrValue,
          arrTimeValue, dayValue, depAddrValue, depArrImgRel, depArrImgValue, depArrMiddleValues,
          depArrTimeValue, depTimeValue, paramsValue, pauseValue, planeTimeWeekAddrValue);
    }
    // For example, if pause_value is absent, id still equals R.id.pause_value, and getResourceName
    // turns it into the full name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
