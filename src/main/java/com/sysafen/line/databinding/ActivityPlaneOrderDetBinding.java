/*
 * Holds typed references to twenty-eight views of the plane order detail layout, so callers read
 * them as fields instead of searching the tree each time. The inflate methods build the tree from
 * R.layout.activity_plane_order_det and hand its root to bind. bind looks each view up by id and
 * stops at the first one it cannot find, reporting that id in a NullPointerException. Only when
 * every lookup succeeds does bind call the private constructor, so a returned binding never holds
 * a null field. The root must be a LinearLayout, because bind casts it to one.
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
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightBookOrderView;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPlaneOrderDetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final LinearLayout expandContentValue;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final FlightBookOrderView flightBookOrderValue;

  @NonNull
  public final FlightInsatncesOrderView flightInstancesOrderValue;

  @NonNull
  public final FlightPassgerOrderView flightPassengersOrderValue;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final LinearLayout orderDetRel;

  @NonNull
  public final TextView orderDetValue;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView passgeNameValue;

  @NonNull
  public final LinearLayout payRel;

  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout refundDetRel;

  @NonNull
  public final TextView returnOrderRel;

  @NonNull
  public final LinearLayout returnRel;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Private so that bind is the only way in; it just stores each argument and relies on bind to
   * have checked that none is null.
   */
  private ActivityPlaneOrderDetBinding(@NonNull LinearLayout rootView, @NonNull TextView contactValue,
      @NonNull LinearLayout expandContentValue, @NonNull ExpandLayout expandLayout,
      @NonNull FlightBookOrderView flightBookOrderValue,
      @NonNull FlightInsatncesOrderView flightInstancesOrderValue,
      @NonNull FlightPassgerOrderView flightPassengersOrderValue, @NonNull MaterialHeader header,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull ImageView orderDetImg, @NonNull LinearLayout orderDetRel,
      @NonNull TextView orderDetValue, @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull TextView orderPrice, @NonNull TextView passgeNameValue, @NonNull LinearLayout payRel,
      @NonNull Button payValue, @NonNull Button payWayValue, @NonNull TextView phoneValue,
      @NonNull TextView price, @NonNull TextView priceValue, @NonNull LinearLayout refundDetRel,
      @NonNull TextView returnOrderRel, @NonNull LinearLayout returnRel,
      @NonNull TextView statusValue, @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.contactValue = contactValue;
    this.expandContentValue = expandContentValue;
    this.expandLayout = expandLayout;
    this.flightBookOrderValue = flightBookOrderValue;
    this.flightInstancesOrderValue = flightInstancesOrderValue;
    this.flightPassengersOrderValue = flightPassengersOrderValue;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderDetImg = orderDetImg;
    this.orderDetRel = orderDetRel;
    this.orderDetValue = orderDetValue;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.orderPrice = orderPrice;
    this.passgeNameValue = passgeNameValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.price = price;
    this.priceValue = priceValue;
    this.refundDetRel = refundDetRel;
    this.returnOrderRel = returnOrderRel;
    this.returnRel = returnRel;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into
   * LayoutParams, and the result is not attached to anything.
   */
  @NonNull
  public static ActivityPlaneOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams suited to
    // parent. Attaching is left to the explicit addView below, so the returned root is always the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_plane_order_det, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind, after root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, not only on results of inflate.
   * findViewById searches rootView and its descendants, so each lookup returns the first matching
   * view in the tree.
   */
  @NonNull
  public static ActivityPlaneOrderDetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The labeled block gives one exit for all failures: each null lookup breaks out past the
    // return, skipping construction and falling through to the throw with id still naming the
    // failed lookup.
    missingId: {
      id = R.id.contact_value;
      // Lookups run in field order, so when several views are absent the message names only the
      // earliest. For example, with contact_value present and expand_content_value absent, id is
      // left at R.id.expand_content_value and no later id is checked.
      TextView contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.expand_content_value;
      LinearLayout expandContentValue = rootView.findViewById(id);
      if (expandContentValue == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.flight_book_order_value;
      FlightBookOrderView flightBookOrderValue = rootView.findViewById(id);
      if (flightBookOrderValue == null) {
        break missingId;
      }

      id = R.id.flight_instances_order_value;
      FlightInsatncesOrderView flightInstancesOrderValue = rootView.findViewById(id);
      if (flightInstancesOrderValue == null) {
        break missingId;
      }

      id = R.id.flight_passengers_order_value;
      FlightPassgerOrderView flightPassengersOrderValue = rootView.findViewById(id);
      if (flightPassengersOrderValue == null) {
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

      id = R.id.order_det_img;
      ImageView orderDetImg = rootView.findViewById(id);
      if (orderDetImg == null) {
        break missingId;
      }

      id = R.id.order_det_rel;
      LinearLayout orderDetRel = rootView.findViewById(id);
      if (orderDetRel == null) {
        break missingId;
      }

      id = R.id.order_det_value;
      TextView orderDetValue = rootView.findViewById(id);
      if (orderDetValue == null) {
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

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.passge_name_value;
      TextView passgeNameValue = rootView.findViewById(id);
      if (passgeNameValue == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.refund_det_rel;
      LinearLayout refundDetRel = rootView.findViewById(id);
      if (refundDetRel == null) {
        break missingId;
      }

      id = R.id.return_order_rel;
      TextView returnOrderRel = rootView.findViewById(id);
      if (returnOrderRel == null) {
        break missingId;
      }

      id = R.id.return_rel;
      LinearLayout returnRel = rootView.findViewById(id);
      if (returnRel == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // twenty-eight lookups succeeded.
      return new ActivityPlaneOrderDetBinding((LinearLayout) rootView, contactValue,
          expandContentValue, expandLayout, flightBookOrderValue, flightInstancesOrderValue,
          flightPassengersOrderValue, header, noDataImage, noDataLayout, noDataText, orderDetImg,
          orderDetRel, orderDetValue, orderNo, orderNoValue, orderPrice, passgeNameValue, payRel,
          payValue, payWayValue, phoneValue, price, priceValue, refundDetRel, returnOrderRel,
          returnRel, statusValue, swiperefresh);
    }
    // getResourceName returns the full name, for example "com.sysafen.line:id/contact_value", so
    // the message names the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    // In the example above, the message is the fixed prefix followed by a name ending in
    // id/expand_content_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
