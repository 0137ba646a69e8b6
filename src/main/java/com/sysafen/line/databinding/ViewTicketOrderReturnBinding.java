/*
 * Binds the view_ticket_order_return layout to typed fields: seventeen required children under a
 * LinearLayout root. Most children come in matching sets whose ids start with origin and after, or
 * go and en, plus a single zhengcai_icon_value text view. inflate always ends in bind, and bind
 * looks up each id in field order before calling the private constructor. The result holds only
 * final, non-null references. A missing child throws a NullPointerException naming the first
 * absent id.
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

public final class ViewTicketOrderReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterAirNameNoValue;

  @NonNull
  public final TextView afterDateValue;

  @NonNull
  public final TextView afterStartEnAddrValue;

  @NonNull
  public final TextView afterStartEndTimeValue;

  @NonNull
  public final TextView afterWeekValue;

  @NonNull
  public final LinearLayout optmalEnRel;

  @NonNull
  public final TextView optmalEnValue;

  @NonNull
  public final LinearLayout optmalGoRel;

  @NonNull
  public final TextView optmalGoValue;

  @NonNull
  public final TextView originAirNameNoValue;

  @NonNull
  public final TextView originDateValue;

  @NonNull
  public final TextView originStartEnAddrValue;

  @NonNull
  public final TextView originStartEndTimeValue;

  @NonNull
  public final TextView originWeekValue;

  @NonNull
  public final TextView priceEnValue;

  @NonNull
  public final TextView priceGoValue;

  @NonNull
  public final TextView zhengcaiIconValue;

  /**
   * Private, so every instance comes from bind, which calls this only after all seventeen lookups
   * succeeded.
   */
  private ViewTicketOrderReturnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterAirNameNoValue, @NonNull TextView afterDateValue,
      @NonNull TextView afterStartEnAddrValue, @NonNull TextView afterStartEndTimeValue,
      @NonNull TextView afterWeekValue, @NonNull LinearLayout optmalEnRel,
      @NonNull TextView optmalEnValue, @NonNull LinearLayout optmalGoRel,
      @NonNull TextView optmalGoValue, @NonNull TextView originAirNameNoValue,
      @NonNull TextView originDateValue, @NonNull TextView originStartEnAddrValue,
      @NonNull TextView originStartEndTimeValue, @NonNull TextView originWeekValue,
      @NonNull TextView priceEnValue, @NonNull TextView priceGoValue,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.afterAirNameNoValue = afterAirNameNoValue;
    this.afterDateValue = afterDateValue;
    this.afterStartEnAddrValue = afterStartEnAddrValue;
    this.afterStartEndTimeValue = afterStartEndTimeValue;
    this.afterWeekValue = afterWeekValue;
    this.optmalEnRel = optmalEnRel;
    this.optmalEnValue = optmalEnValue;
    this.optmalGoRel = optmalGoRel;
    this.optmalGoValue = optmalGoValue;
    this.originAirNameNoValue = originAirNameNoValue;
    this.originDateValue = originDateValue;
    this.originStartEnAddrValue = originStartEnAddrValue;
    this.originStartEndTimeValue = originStartEndTimeValue;
    this.originWeekValue = originWeekValue;
    this.priceEnValue = priceEnValue;
    this.priceGoValue = priceGoValue;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below instead of by the inflater, so the root returned
    // is the layout's own. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_order_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws while the view already sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ViewTicketOrderReturnBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    // The after ids are checked before the origin ids; if both after_date_value and
    // origin_date_value are absent, id holds R.id.after_date_value at the break.
    missingId: {
      id = R.id.after_air_name_no_value;
      TextView afterAirNameNoValue = rootView.findViewById(id);
      if (afterAirNameNoValue == null) {
        break missingId;
      }

      id = R.id.after_date_value;
      TextView afterDateValue = rootView.findViewById(id);
      if (afterDateValue == null) {
        break missingId;
      }

      id = R.id.after_start_en_addr_value;
      TextView afterStartEnAddrValue = rootView.findViewById(id);
      if (afterStartEnAddrValue == null) {
        break missingId;
      }

      id = R.id.after_start_end_time_value;
      TextView afterStartEndTimeValue = rootView.findViewById(id);
      if (afterStartEndTimeValue == null) {
        break missingId;
      }

      id = R.id.after_week_value;
      TextView afterWeekValue = rootView.findViewById(id);
      if (afterWeekValue == null) {
        break missingId;
      }

      id = R.id.optmal_en_rel;
      // The typed lookup searches the root and its descendants. A view with this id of another
      // class throws ClassCastException instead of reaching the missing-view path.
      LinearLayout optmalEnRel = rootView.findViewById(id);
      if (optmalEnRel == null) {
        break missingId;
      }

      id = R.id.optmal_en_value;
      TextView optmalEnValue = rootView.findViewById(id);
      if (optmalEnValue == null) {
        break missingId;
      }

      id = R.id.optmal_go_rel;
      LinearLayout optmalGoRel = rootView.findViewById(id);
      if (optmalGoRel == null) {
        break missingId;
      }

      id = R.id.optmal_go_value;
      TextView optmalGoValue = rootView.findViewById(id);
      if (optmalGoValue == null) {
        break missingId;
      }

      id = R.id.origin_air_name_no_value;
      TextView originAirNameNoValue = rootView.findViewById(id);
      if (originAirNameNoValue == null) {
        break missingId;
      }

      id = R.id.origin_date_value;
      TextView originDateValue = rootView.findViewById(id);
      if (originDateValue == null) {
        break missingId;
      }

      id = R.id.origin_start_en_addr_value;
      TextView originStartEnAddrValue = rootView.findViewById(id);
      if (originStartEnAddrValue == null) {
        break missingId;
      }

      id = R.id.origin_start_end_time_value;
      TextView originStartEndTimeValue = rootView.findViewById(id);
      if (originStartEndTimeValue == null) {
        break missingId;
      }

      id = R.id.origin_week_value;
      TextView originWeekValue = rootView.findViewById(id);
      if (originWeekValue == null) {
        break missingId;
      }

      id = R.id.price_en_value;
      TextView priceEnValue = rootView.findViewById(id);
      if (priceEnValue == null) {
        break missingId;
      }

      id = R.id.price_go_value;
      TextView priceGoValue = rootView.findViewById(id);
      if (priceGoValue == null) {
        break missingId;
      }

      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = rootView.findViewById(id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after every child lookup has passed.
      return new ViewTicketOrderReturnBinding((LinearLayout) rootView, afterAirNameNoValue,
          afterDateValue, afterStartEnAddrValue, afterStartEndTimeValue, afterWeekValue,
          optmalEnRel, optmalEnValue, optmalGoRel, optmalGoValue, originAirNameNoValue,
          originDateValue, originStartEnAddrValue, originStartEndTimeValue, originWeekValue,
          priceEnValue, priceGoValue, zhengcaiIconValue);
    }
    // getResourceName returns the package:type/entry form, so a missing price_go_value gives a
    // message ending in id/price_go_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
