/*
 * Binds the activity_person_det layout: it inflates or accepts a view tree, then pulls fifteen
 * views into public final fields. inflate always ends in bind, and bind is the sole caller of the
 * private constructor. bind runs every lookup before construction, so a binding exists only when
 * all fifteen views are present. Otherwise it throws a NullPointerException that names the first
 * missing ID. getRoot gives back the root bind received.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and set once by the constructor, so the references stay fixed for the
 * binding's lifetime.
 */
public final class ActivityPersonDetBinding implements ViewBinding {
  /**
   * The view bind was called with; its runtime type must be LinearLayout or the cast in bind
   * fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout govRel;

  @NonNull
  public final TextView hereCity;

  @NonNull
  public final TextView hereCityValue;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberValue;

  @NonNull
  public final TextView name;

  /**
   * The one ImageView among the labelled views; a view with name_tag_value of another class fails
   * the typed assignment in bind.
   */
  @NonNull
  public final ImageView nameTagValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView officeCard;

  @NonNull
  public final TextView officeCardValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValue;

  /**
   * SmartRefreshLayout from the scwang smartrefresh library, found the same way as the platform
   * views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitValue;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private ActivityPersonDetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout govRel, @NonNull TextView hereCity, @NonNull TextView hereCityValue,
      @NonNull TextView idNumber, @NonNull TextView idNumberValue, @NonNull TextView name,
      @NonNull ImageView nameTagValue, @NonNull TextView nameValue, @NonNull TextView officeCard,
      @NonNull TextView officeCardValue, @NonNull TextView phone, @NonNull TextView phoneValue,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView unit,
      @NonNull TextView unitValue) {
    this.rootView = rootView;
    this.govRel = govRel;
    this.hereCity = hereCity;
    this.hereCityValue = hereCityValue;
    this.idNumber = idNumber;
    this.idNumberValue = idNumberValue;
    this.name = name;
    this.nameTagValue = nameTagValue;
    this.nameValue = nameValue;
    this.officeCard = officeCard;
    this.officeCardValue = officeCardValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.smartRefresh = smartRefresh;
    this.unit = unit;
    this.unitValue = unitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so layout parameters declared on the root element have no
    // container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The addView below handles it, and it
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_person_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonDetBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go in ID-name order, from gov_rel through unit_value, and each sets id before its
    // check. If, say, the first twelve views resolve but smart_refresh is missing, id is
    // R.id.smart_refresh at the break. The message reports that resource, and unit and unit_value
    // are never looked up.
    missingId: {
      id = R.id.gov_rel;
      RelativeLayout govRel = rootView.findViewById(id);
      if (govRel == null) {
        break missingId;
      }

      id = R.id.here_city;
      TextView hereCity = rootView.findViewById(id);
      if (hereCity == null) {
        break missingId;
      }

      id = R.id.here_city_value;
      TextView hereCityValue = rootView.findViewById(id);
      if (hereCityValue == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_number_value;
      TextView idNumberValue = rootView.findViewById(id);
      if (idNumberValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tag_value;
      ImageView nameTagValue = rootView.findViewById(id);
      if (nameTagValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.office_card;
      TextView officeCard = rootView.findViewById(id);
      if (officeCard == null) {
        break missingId;
      }

      id = R.id.office_card_value;
      TextView officeCardValue = rootView.findViewById(id);
      if (officeCardValue == null) {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_value;
      TextView unitValue = rootView.findViewById(id);
      if (unitValue == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned views; the root cast happens here.
      return new ActivityPersonDetBinding((LinearLayout) rootView, govRel, hereCity, hereCityValue,
          idNumber, idNumberValue, name, nameTagValue, nameValue, officeCard, officeCardValue, phone,
          phoneValue, smartRefresh, unit, unitValue);
    }
    // getResourceName converts the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
