/*
 * Keeps direct references to 20 views of the activity_meet_book_det layout and its top
 * LinearLayout. The ids largely match those of the meal booking detail binding, but
 * meet_people_value, price_value and start_time_value take the place of the meal-specific ones.
 * Both inflate overloads end in bind, which finds and checks every view before it calls the
 * private constructor. A missing view ends the call with a NullPointerException naming its
 * resource id, so a caller never receives a partly filled binding.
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
 * A view binding class for the layout activity_meet_book_det.xml.
 */
public final class ActivityMeetBookDetBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout and returned as-is by getRoot.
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
   * header and swiperefresh use SmartRefresh library classes; the layout must declare those exact
   * types or the implicit cast at their lookups fails with ClassCastException.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView meetPeopleValue;

  @NonNull
  public final ImageView noDataImage;

  /**
   * The three no-data views are bound separately; findViewById searches the whole subtree, so
   * their nesting inside the layout does not matter here.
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
   * payValue and payWayValue are Buttons, unlike the TextView value fields, so pay_value and
   * pay_way_value must be Buttons (or subclasses) in the layout.
   */
  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Private so that only bind can build an instance, after every argument has passed its null
   * check; the references are stored as given.
   */
  private ActivityMeetBookDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull TextView cityValue, @NonNull TextView contactValue,
      @NonNull TextView emaliValue, @NonNull MaterialHeader header,
      @NonNull TextView meetPeopleValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText, @NonNull TextView orderNo,
      @NonNull TextView orderNoValue, @NonNull LinearLayout payRel, @NonNull Button payValue,
      @NonNull Button payWayValue, @NonNull TextView phoneValue, @NonNull TextView priceValue,
      @NonNull TextView startTimeValue, @NonNull TextView statusValue,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.cityValue = cityValue;
    this.contactValue = contactValue;
    this.emaliValue = emaliValue;
    this.header = header;
    this.meetPeopleValue = meetPeopleValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.startTimeValue = startTimeValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent supplies LayoutParams and nothing is attached, so the caller
   * must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityMeetBookDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetBookDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns the layout's own root
    // rather than the parent; the parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_meet_book_det, parent, false);
    // Attachment is performed here after inflation; attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetBookDetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any null lookup breaks out with id still naming that resource, and only a
    // complete pass reaches the return inside.
    missingId: {
      // Lookups stop at the first miss in this order: if both meet_people_value and swiperefresh
      // were absent, the message would name meet_people_value, since it is checked earlier.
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

      id = R.id.meet_people_value;
      TextView meetPeopleValue = rootView.findViewById(id);
      if (meetPeopleValue == null) {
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

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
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

      // All 20 lookups succeeded; this cast is where a root that is not a LinearLayout would fail.
      return new ActivityMeetBookDetBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          cityValue, contactValue, emaliValue, header, meetPeopleValue, noDataImage, noDataLayout,
          noDataText, orderNo, orderNoValue, payRel, payValue, payWayValue, phoneValue, priceValue,
          startTimeValue, statusValue, swiperefresh);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
