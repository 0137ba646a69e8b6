/*
 * Wraps the activity_hotel_order_det layout in an object whose public final fields are typed
 * references to its required child views, each fetched once. Both inflate overloads lead into
 * bind, which looks up every view by resource id under the given root and passes them all to the
 * private constructor. An instance therefore exists only when every lookup succeeded. The first id
 * that yields no view ends the lookups and raises a NullPointerException naming that id's
 * resource. The object holds no other state, and getRoot returns the same LinearLayout that bind
 * received.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, which only bind calls, so none is null
 * after construction as long as bind's checks stay ahead of the constructor call.
 */
public final class ActivityHotelOrderDetBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedTypeValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final LinearLayout expandContentValue;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final LinearLayout feeRel;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView hotelAddrValue;

  @NonNull
  public final RelativeLayout hotelDet;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final Button leftBtnValue;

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
  public final LinearLayout orderPersonRel;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final LinearLayout payRel;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ImageView rightArrowHotel;

  @NonNull
  public final Button rightBtnValue;

  @NonNull
  public final TextView roomValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Performs no checks of its own; bind is the only caller and supplies each value only after its
   * null test passed. Adding a field means adding its lookup in bind, a parameter here and an
   * argument in bind's constructor call, all in the same position.
   */
  private ActivityHotelOrderDetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bedTypeValue, @NonNull TextView contactValue,
      @NonNull LinearLayout expandContentValue, @NonNull ExpandLayout expandLayout,
      @NonNull LinearLayout feeRel, @NonNull MaterialHeader header,
      @NonNull TextView hotelAddrValue, @NonNull RelativeLayout hotelDet,
      @NonNull TextView hotelNameValue, @NonNull Button leftBtnValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull ImageView orderDetImg, @NonNull LinearLayout orderDetRel,
      @NonNull TextView orderDetValue, @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull LinearLayout orderPersonRel, @NonNull TextView orderPrice,
      @NonNull LinearLayout payRel, @NonNull TextView phoneValue, @NonNull TextView priceValue,
      @NonNull ImageView rightArrowHotel, @NonNull Button rightBtnValue,
      @NonNull TextView roomValue, @NonNull TextView statusValue,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.bedTypeValue = bedTypeValue;
    this.contactValue = contactValue;
    this.expandContentValue = expandContentValue;
    this.expandLayout = expandLayout;
    this.feeRel = feeRel;
    this.header = header;
    this.hotelAddrValue = hotelAddrValue;
    this.hotelDet = hotelDet;
    this.hotelNameValue = hotelNameValue;
    this.leftBtnValue = leftBtnValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderDetImg = orderDetImg;
    this.orderDetRel = orderDetRel;
    this.orderDetValue = orderDetValue;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.orderPersonRel = orderPersonRel;
    this.orderPrice = orderPrice;
    this.payRel = payRel;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.rightArrowHotel = rightArrowHotel;
    this.rightBtnValue = rightBtnValue;
    this.roomValue = roomValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout through a covariant override of
    // ViewBinding's getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityHotelOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the layout_ attributes
    // on the layout's top element are not applied until the caller adds the view to a hierarchy
    // with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of parent's
    // type while this method keeps control of attaching. It also keeps the return value the
    // inflated layout's own view rather than the parent, which inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_hotel_order_det, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so an absent view throws only after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotelOrderDetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block gives a single failure exit: every failed lookup breaks out to the throw
    // below, and only a full pass reaches the return.
    missingId: {
      id = R.id.bed_type_value;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view of another class under this id therefore throws ClassCastException here
      // instead of reaching the null check.
      TextView bedTypeValue = rootView.findViewById(id);
      if (bedTypeValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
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
      // ExpandLayout comes from the app's own views package; it is resolved and checked like the
      // platform widgets.
      ExpandLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.fee_rel;
      LinearLayout feeRel = rootView.findViewById(id);
      if (feeRel == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hotel_addr_value;
      TextView hotelAddrValue = rootView.findViewById(id);
      if (hotelAddrValue == null) {
        break missingId;
      }

      id = R.id.hotel_det;
      RelativeLayout hotelDet = rootView.findViewById(id);
      if (hotelDet == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = rootView.findViewById(id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = rootView.findViewById(id);
      if (leftBtnValue == null) {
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

      id = R.id.order_person_rel;
      LinearLayout orderPersonRel = rootView.findViewById(id);
      if (orderPersonRel == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_rel;
      LinearLayout payRel = rootView.findViewById(id);
      if (payRel == null) {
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

      id = R.id.right_arrow_hotel;
      ImageView rightArrowHotel = rootView.findViewById(id);
      if (rightArrowHotel == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = rootView.findViewById(id);
      if (rightBtnValue == null) {
        break missingId;
      }

      id = R.id.room_value;
      TextView roomValue = rootView.findViewById(id);
      if (roomValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      // Last lookup. If contact_value and swiperefresh were both absent, contact_value is the one
      // reported, since the first null ends the block.
      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbours share the
      // TextView type, so a swap would still compile but bind the wrong views. rootView must be a
      // LinearLayout, or this cast throws ClassCastException after every lookup passed.
      return new ActivityHotelOrderDetBinding((LinearLayout) rootView, bedTypeValue, contactValue,
          expandContentValue, expandLayout, feeRel, header, hotelAddrValue, hotelDet, hotelNameValue,
          leftBtnValue, noDataImage, noDataLayout, noDataText, orderDetImg, orderDetRel,
          orderDetValue, orderNo, orderNoValue, orderPersonRel, orderPrice, payRel, phoneValue,
          priceValue, rightArrowHotel, rightBtnValue, roomValue, statusValue, swiperefresh);
    }
    // For example, with bed_type_value found and contact_value absent, id still holds
    // R.id.contact_value. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception from inflate or bind, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
