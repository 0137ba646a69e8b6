/*
 * Holds typed references to the views of the activity_car_book_det layout, so callers need no
 * findViewById calls of their own. Either inflate method builds the view tree from that layout and
 * passes its root to bind. bind looks up twenty-four views by id and hands them, with the root, to
 * the private constructor; bind can also be called directly on a tree inflated elsewhere. Every
 * reference is final and non-null once an instance exists, so binding is all-or-nothing: bind
 * returns a complete object or throws. getRoot returns the outer LinearLayout that the lookups
 * searched.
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

public final class ActivityCarBookDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final TextView carCountValue;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final TextView carUseValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView driverValue;

  @NonNull
  public final TextView emaliValue;

  /**
   * Pull-to-refresh header widget from the SmartRefresh library, found under R.id.header, the same
   * id constant that ActivityContactAddrBinding uses for its header.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final TextView passgersCountValue;

  @NonNull
  public final LinearLayout payRel;

  /**
   * payValue and payWayValue are typed as Button, not TextView; the view carrying each id must be
   * a Button or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView statusValue;

  /**
   * Refresh container from the SmartRefresh library; it is required like every other field, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TextView tripValue;

  @NonNull
  public final TextView upCarTimeValue;

  @NonNull
  public final TextView useValue;

  /**
   * Private, so instances come only from bind; it stores references without checking them and
   * relies on bind having already rejected nulls.
   */
  private ActivityCarBookDetBinding(@NonNull LinearLayout rootView, @NonNull TextView bookTimeValue,
      @NonNull TextView carCountValue, @NonNull TextView carTypeValue,
      @NonNull TextView carUseValue, @NonNull TextView contactValue, @NonNull TextView driverValue,
      @NonNull TextView emaliValue, @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull TextView passgersCountValue, @NonNull LinearLayout payRel, @NonNull Button payValue,
      @NonNull Button payWayValue, @NonNull TextView phoneValue, @NonNull TextView remarkValue,
      @NonNull TextView statusValue, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TextView tripValue, @NonNull TextView upCarTimeValue, @NonNull TextView useValue) {
    this.rootView = rootView;
    this.bookTimeValue = bookTimeValue;
    this.carCountValue = carCountValue;
    this.carTypeValue = carTypeValue;
    this.carUseValue = carUseValue;
    this.contactValue = contactValue;
    this.driverValue = driverValue;
    this.emaliValue = emaliValue;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.passgersCountValue = passgersCountValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.remarkValue = remarkValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
    this.tripValue = tripValue;
    this.upCarTimeValue = upCarTimeValue;
    this.useValue = useValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is never rebuilt.
    return rootView;
  }

  @NonNull
  public static ActivityCarBookDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBookDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent here only supplies layout params and the
    // attach is done by addView below; inflate then returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_car_book_det, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarBookDetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block: reaching the return inside means every view was found, and any break jumps to
    // the error path with id holding the lookup that failed.
    missingId: {
      id = R.id.book_time_value;
      // findViewById searches rootView itself and its descendants and returns the first match or
      // null; a non-null result is also cast to TextView at this assignment.
      TextView bookTimeValue = rootView.findViewById(id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.car_count_value;
      TextView carCountValue = rootView.findViewById(id);
      if (carCountValue == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = rootView.findViewById(id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.car_use_value;
      TextView carUseValue = rootView.findViewById(id);
      if (carUseValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.driver_value;
      TextView driverValue = rootView.findViewById(id);
      if (driverValue == null) {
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

      id = R.id.passgers_count_value;
      TextView passgersCountValue = rootView.findViewById(id);
      if (passgersCountValue == null) {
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

      id = R.id.trip_value;
      TextView tripValue = rootView.findViewById(id);
      if (tripValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_value;
      TextView upCarTimeValue = rootView.findViewById(id);
      if (upCarTimeValue == null) {
        break missingId;
      }

      id = R.id.use_value;
      TextView useValue = rootView.findViewById(id);
      if (useValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example when
      // bind is called on another tree that happens to contain all of these ids.
      return new ActivityCarBookDetBinding((LinearLayout) rootView, bookTimeValue, carCountValue,
          carTypeValue, carUseValue, contactValue, driverValue, emaliValue, header, noDataImage,
          noDataLayout, noDataText, orderNo, orderNoValue, passgersCountValue, payRel, payValue,
          payWayValue, phoneValue, remarkValue, statusValue, swiperefresh, tripValue,
          upCarTimeValue, useValue);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. If car_type_value and header were both absent, the search stops at car_type_value,
    // the earlier check, and that is the only id named.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a missing view fail at binding time rather than later, on
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
