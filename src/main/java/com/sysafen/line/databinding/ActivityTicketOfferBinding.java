/*
 * Gives typed access to the views of the ticket offer layout, which has a LinearLayout as its
 * root. The inflate overloads build the view tree from the layout resource and pass it to bind.
 * bind looks up twenty-four child views in a fixed order and stops at the first one that is
 * absent. When all of them are found, they go to the private constructor and stay in final fields
 * for the life of the binding. Callers then use these fields in place of repeated findViewById
 * calls; the binding itself only returns the views it was given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTicketOfferBinding implements ViewBinding {
  /**
   * The view passed to bind, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airCodeValue;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final ImageView backImageValue;

  /**
   * Typed as the androidx CardView, so the element with this ID must be that class or a subclass.
   * A different widget makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView depAddrValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final ImageView depArrImgValue;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final TextView depTimeValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final ImageView flightmember;

  /**
   * The element with ID header must be a MaterialHeader. As with every field, the layout decides
   * the type and bind enforces it through the typed assignment.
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
  public final TextView paramsValue;

  @NonNull
  public final TextView returnWayTypeValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * The element with ID ticket_offer_view must be a TicketOfferView, or the typed assignment in
   * bind fails.
   */
  @NonNull
  public final TicketOfferView ticketOfferView;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView zhengcaiIconValue;

  /**
   * Private, so callers must go through bind or inflate, which check all twenty-four views before
   * calling it.
   */
  private ActivityTicketOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView airCodeValue, @NonNull TextView arrAddrValue,
      @NonNull TextView arrTimeValue, @NonNull ImageView backImageValue, @NonNull CardView cardView,
      @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView paramsValue, @NonNull TextView returnWayTypeValue,
      @NonNull TextView startAddrValue, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TicketOfferView ticketOfferView, @NonNull RelativeLayout topRel,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.airCodeValue = airCodeValue;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.backImageValue = backImageValue;
    this.cardView = cardView;
    this.dayValue = dayValue;
    this.depAddrValue = depAddrValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrTimeValue = depArrTimeValue;
    this.depTimeValue = depTimeValue;
    this.endAddrValue = endAddrValue;
    this.flightmember = flightmember;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.paramsValue = paramsValue;
    this.returnWayTypeValue = returnWayTypeValue;
    this.startAddrValue = startAddrValue;
    this.swiperefresh = swiperefresh;
    this.ticketOfferView = ticketOfferView;
    this.topRel = topRel;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  /**
   * Returns the LinearLayout received by bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment. The root's layout params
   * therefore come only from the layout resource itself.
   */
  @NonNull
  public static ActivityTicketOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. The false
    // argument prevents the inflater from attaching, which leaves that step to the check below.
    View root = inflater.inflate(R.layout.activity_ticket_offer, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a bind failure leaves the freshly inflated root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketOfferBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Setting id before each lookup is what makes the error message accurate: a break carries the
    // last ID tried. The order of checks also decides which view is reported when several are
    // missing. For example, if both header and top_rel are absent, the checks reach header first,
    // at the fourteenth step, and break there, so top_rel is never looked up and the message names
    // header.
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

      id = R.id.back_image_value;
      ImageView backImageValue = rootView.findViewById(id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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

      id = R.id.end_addr_value;
      TextView endAddrValue = rootView.findViewById(id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.flightmember;
      ImageView flightmember = rootView.findViewById(id);
      if (flightmember == null) {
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

      id = R.id.params_value;
      TextView paramsValue = rootView.findViewById(id);
      if (paramsValue == null) {
        break missingId;
      }

      id = R.id.return_way_type_value;
      TextView returnWayTypeValue = rootView.findViewById(id);
      if (returnWayTypeValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = rootView.findViewById(id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.ticket_offer_view;
      TicketOfferView ticketOfferView = rootView.findViewById(id);
      if (ticketOfferView == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = rootView.findViewById(id);
      if (topRel == null) {
        break missingId;
      }

      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = rootView.findViewById(id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block. The cast requires rootView itself to be a
      // LinearLayout and throws a ClassCastException if it is another type.
      return new ActivityTicketOfferBinding((LinearLayout) rootView, airCodeValue, arrAddrValue,
          arrTimeValue, backImageValue, cardView, dayValue, depAddrValue, depArrImgRel,
          depArrImgValue, depArrTimeValue, depTimeValue, endAddrValue, flightmember, header,
          noDataImage, noDataLayout, noDataText, paramsValue, returnWayTypeValue, startAddrValue,
          swiperefresh, ticketOfferView, topRel, zhengcaiIconValue);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.sysafen.line:id/header". A malformed layout is therefore named exactly in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, not a silent null, so a
    // layout missing any of the twenty-four views fails at bind time instead of later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
