/*
 * Gives typed access to the nine required children of the view_ticket_order_one_way layout under a
 * LinearLayout root. inflate builds the tree and always finishes in bind, which can also be used
 * on a view inflated elsewhere. bind finds each child by id in the order the fields are declared
 * and passes all of them to the private constructor. Once built, every reference is final and
 * non-null, and a missing child aborts with a NullPointerException naming its resource.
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

public final class ViewTicketOrderOneWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airNameNoValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final LinearLayout optmalRel;

  @NonNull
  public final TextView optmalValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView startEnAddrValue;

  @NonNull
  public final TextView startEndTimeValue;

  @NonNull
  public final TextView weekValue;

  @NonNull
  public final TextView zhengcaiIconValue;

  /**
   * Private, so instances come only from bind after all nine lookups returned views.
   */
  private ViewTicketOrderOneWayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airNameNoValue, @NonNull TextView dateValue,
      @NonNull LinearLayout optmalRel, @NonNull TextView optmalValue,
      @NonNull TextView priceValue, @NonNull TextView startEnAddrValue,
      @NonNull TextView startEndTimeValue, @NonNull TextView weekValue,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.airNameNoValue = airNameNoValue;
    this.dateValue = dateValue;
    this.optmalRel = optmalRel;
    this.optmalValue = optmalValue;
    this.priceValue = priceValue;
    this.startEnAddrValue = startEnAddrValue;
    this.startEndTimeValue = startEndTimeValue;
    this.weekValue = weekValue;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketOrderOneWayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketOrderOneWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_order_one_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketOrderOneWayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // If several ids are absent, only the first in this order is reported; with date_value and
      // week_value both missing, the message names date_value.
      id = R.id.air_name_no_value;
      TextView airNameNoValue = rootView.findViewById(id);
      if (airNameNoValue == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = rootView.findViewById(id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.optmal_rel;
      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException rather than the missing-view error.
      LinearLayout optmalRel = rootView.findViewById(id);
      if (optmalRel == null) {
        break missingId;
      }

      id = R.id.optmal_value;
      TextView optmalValue = rootView.findViewById(id);
      if (optmalValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.start_en_addr_value;
      TextView startEnAddrValue = rootView.findViewById(id);
      if (startEnAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_time_value;
      TextView startEndTimeValue = rootView.findViewById(id);
      if (startEndTimeValue == null) {
        break missingId;
      }

      id = R.id.week_value;
      TextView weekValue = rootView.findViewById(id);
      if (weekValue == null) {
        break missingId;
      }

      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = rootView.findViewById(id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a LinearLayout fails only
      // once every child was found.
      return new ViewTicketOrderOneWayBinding((LinearLayout) rootView, airNameNoValue, dateValue,
          optmalRel, optmalValue, priceValue, startEnAddrValue, startEndTimeValue, weekValue,
          zhengcaiIconValue);
    }
    // getResourceName gives the package:type/entry form, so a missing price_value produces a
    // message ending in id/price_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
