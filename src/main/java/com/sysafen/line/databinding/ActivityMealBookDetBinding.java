/*
 * Keeps direct references to 22 views of the activity_meal_book_det layout, plus its top
 * LinearLayout, so callers can reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind, and bind can also be called on a tree inflated elsewhere.
 * bind finds each view by id and checks it before it calls the private constructor. As a result,
 * an instance exists only when every lookup succeeded, and a missing view throws a
 * NullPointerException naming its resource id. The top view is returned through getRoot and the
 * rest sit in public final fields.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout activity_meal_book_det.xml.
 */
public final class ActivityMealBookDetBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrsValue;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView emaliValue;

  /**
   * header and swiperefresh are classes from the SmartRefresh library rather than framework
   * widgets, so the layout must declare those exact types or the implicit cast at their lookups in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView mealPeopleValue;

  @NonNull
  public final TextView mealTimeValue;

  @NonNull
  public final ImageView noDataImage;

  /**
   * noDataLayout, noDataImage and noDataText are separate fields; findViewById searches the whole
   * tree below the root, so how they are nested does not affect the lookup.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final LinearLayout payRel;

  /**
   * payValue and payWayValue are Buttons while the other value fields are TextViews; the lookups
   * for pay_value and pay_way_value only succeed if the layout declares Buttons (or subclasses)
   * there.
   */
  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView preferValue;

  @NonNull
  public final TextView priceAvgValue;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check; each assignment stores the reference as given.
   */
  private ActivityMealBookDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull TextView cityValue, @NonNull TextView contactValue,
      @NonNull TextView emaliValue, @NonNull MaterialHeader header,
      @NonNull TextView mealPeopleValue, @NonNull TextView mealTimeValue,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull LinearLayout payRel, @NonNull Button payValue, @NonNull Button payWayValue,
      @NonNull TextView phoneValue, @NonNull TextView preferValue, @NonNull TextView priceAvgValue,
      @NonNull TextView remarkValue, @NonNull TextView statusValue,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.cityValue = cityValue;
    this.contactValue = contactValue;
    this.emaliValue = emaliValue;
    this.header = header;
    this.mealPeopleValue = mealPeopleValue;
    this.mealTimeValue = mealTimeValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.preferValue = preferValue;
    this.priceAvgValue = priceAvgValue;
    this.remarkValue = remarkValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a detached tree: no parent supplies layout parameters and nothing is attached, so
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityMealBookDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealBookDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested: the parent only provides
    // LayoutParams, and inflate then returns the new layout root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_meal_book_det, parent, false);
    // Attaching is done here instead, after inflation; a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealBookDetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the error code below with id still set to the
    // failing resource, and only a full pass reaches the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both pay_value and
      // status_value were absent the exception would name pay_value, because it is checked
      // earlier.
      id = R.id.addrs_value;
      TextView addrsValue = rootView.findViewById(id);
      if (addrsValue == null) {
        break missingId;
      }

      id = R.id.book_time_value;
      TextView bookTimeValue = rootView.findViewById(id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.emali_value;
      TextView emaliValue = rootView.findViewById(id);
      if (emaliValue == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.meal_people_value;
      TextView mealPeopleValue = rootView.findViewById(id);
      if (mealPeopleValue == null) {
        break missingId;
      }

      id = R.id.meal_time_value;
      TextView mealTimeValue = rootView.findViewById(id);
      if (mealTimeValue == null) {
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

      id = R.id.order_no;
      TextView orderNo = rootView.findViewById(id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_value;
      TextView orderNoValue = rootView.findViewById(id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.pay_rel;
      LinearLayout payRel = rootView.findViewById(id);
      if (payRel == null) {
        break missingId;
      }

      id = R.id.pay_value;
      Button payValue = rootView.findViewById(id);
      if (payValue == null) {
        break missingId;
      }

      id = R.id.pay_way_value;
      Button payWayValue = rootView.findViewById(id);
      if (payWayValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.prefer_value;
      TextView preferValue = rootView.findViewById(id);
      if (preferValue == null) {
        break missingId;
      }

      id = R.id.price_avg_value;
      TextView priceAvgValue = rootView.findViewById(id);
      if (priceAvgValue == null) {
        break missingId;
      }

      id = R.id.remark_value;
      TextView remarkValue = rootView.findViewById(id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // All 22 lookups succeeded; this cast is where a root that is not a LinearLayout would fail.
      return new ActivityMealBookDetBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          cityValue, contactValue, emaliValue, header, mealPeopleValue, mealTimeValue, noDataImage,
          noDataLayout, noDataText, orderNo, orderNoValue, payRel, payValue, payWayValue, phoneValue,
          preferValue, priceAvgValue, remarkValue, statusValue, swiperefresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
