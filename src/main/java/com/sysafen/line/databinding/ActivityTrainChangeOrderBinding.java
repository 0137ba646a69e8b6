/*
 * Binds the activity_train_change_order layout to typed references. inflate builds the tree from
 * that layout and passes it to bind, which looks up each required child by id, assigns it to a
 * variable of the field's type and hands them all to the private constructor. The result exposes
 * those children as public final fields, with the root LinearLayout available through getRoot.
 * Callers holding an already inflated tree can call bind directly. A failed lookup stops
 * construction with an exception naming the missing id, so a returned binding never holds a null
 * view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

public final class ActivityTrainChangeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields prefixed with after share their suffixes with unprefixed fields, such as afterDateValue
   * and dateValue or afterTrainNoValue and trainNoValue. Each pair is bound to two distinct ids,
   * so the layout must contain both views of every pair.
   */
  @NonNull
  public final TextView afterArrAddrValue;

  @NonNull
  public final TextView afterArrTimeValue;

  @NonNull
  public final TextView afterDateValue;

  @NonNull
  public final TextView afterDayValue;

  @NonNull
  public final TextView afterDepAddrValue;

  /**
   * afterDepArrImgRel is a LinearLayout while afterDepArrImgValue is the ImageView; depArrImgRel
   * and depArrImgValue split the same way. Swapping the two types in the layout makes bind fail on
   * the first of them.
   */
  @NonNull
  public final LinearLayout afterDepArrImgRel;

  @NonNull
  public final ImageView afterDepArrImgValue;

  @NonNull
  public final TextView afterDepArrTimeValue;

  @NonNull
  public final TextView afterDepTimeValue;

  @NonNull
  public final TextView afterSeatsPeopleValue;

  @NonNull
  public final TextView afterSeatsPriceValue;

  @NonNull
  public final TextView afterSeatsTypeValue;

  @NonNull
  public final TextView afterTrainNoValue;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final ImageView backImageValue;

  /**
   * cardView is typed as the androidx CardView, so the element at card_view must be that class or
   * a subclass of it for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView changeValue;

  /**
   * commitBtnValue is typed TextView. A Button at commit_btn_value would still bind because Button
   * extends TextView, but a view outside the TextView hierarchy fails with ClassCastException at
   * its assignment in bind.
   */
  @NonNull
  public final TextView commitBtnValue;

  /**
   * contactValue and phoneValue are the only EditText fields, so they are the only fields here
   * typed for editable input.
   */
  @NonNull
  public final EditText contactValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dateValue;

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
   * insuranceView and pasgView use the InsuranceView and NOMoveGridview classes from the views
   * package. bind only finds and stores them, without configuring either one.
   */
  @NonNull
  public final InsuranceView insuranceView;

  @NonNull
  public final ImageView orderDetImg;

  /**
   * orderDetRelValue and topRel are RelativeLayouts, while orderRelValue, titleRel, depArrImgRel
   * and contentView are LinearLayouts. Each field type must stay assignable from the element in
   * the layout, so changing a tag there means changing the type here as well.
   */
  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  @NonNull
  public final NOMoveGridview pasgView;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView returnWayTypeValue;

  @NonNull
  public final TextView seatRequestValue;

  @NonNull
  public final TextView seatsPeopleValue;

  @NonNull
  public final TextView seatsPriceValue;

  @NonNull
  public final TextView seatsTypeValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final LinearLayout titleRel;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView trainNoValue;

  /**
   * The constructor only stores references. Because it is private, bind is the only way to create
   * an instance, which is what keeps every final field non-null. Arguments are matched by position
   * in the call inside bind. Reordering parameters here without reordering that call would not
   * fail to compile when neighbours share a type: arrAddrValue and arrTimeValue are both TextViews
   * and would silently swap.
   */
  private ActivityTrainChangeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterArrAddrValue, @NonNull TextView afterArrTimeValue,
      @NonNull TextView afterDateValue, @NonNull TextView afterDayValue,
      @NonNull TextView afterDepAddrValue, @NonNull LinearLayout afterDepArrImgRel,
      @NonNull ImageView afterDepArrImgValue, @NonNull TextView afterDepArrTimeValue,
      @NonNull TextView afterDepTimeValue, @NonNull TextView afterSeatsPeopleValue,
      @NonNull TextView afterSeatsPriceValue, @NonNull TextView afterSeatsTypeValue,
      @NonNull TextView afterTrainNoValue, @NonNull TextView arrAddrValue,
      @NonNull TextView arrTimeValue, @NonNull ImageView backImageValue,
      @NonNull CardView cardView, @NonNull TextView changeValue, @NonNull TextView commitBtnValue,
      @NonNull EditText contactValue, @NonNull LinearLayout contentView, @NonNull TextView dateValue,
      @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull InsuranceView insuranceView, @NonNull ImageView orderDetImg,
      @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
      @NonNull NOMoveGridview pasgView, @NonNull EditText phoneValue, @NonNull TextView priceValue,
      @NonNull TextView returnWayTypeValue, @NonNull TextView seatRequestValue,
      @NonNull TextView seatsPeopleValue, @NonNull TextView seatsPriceValue,
      @NonNull TextView seatsTypeValue, @NonNull TextView startAddrValue,
      @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel,
      @NonNull TextView trainNoValue) {
    this.rootView = rootView;
    this.afterArrAddrValue = afterArrAddrValue;
    this.afterArrTimeValue = afterArrTimeValue;
    this.afterDateValue = afterDateValue;
    this.afterDayValue = afterDayValue;
    this.afterDepAddrValue = afterDepAddrValue;
    this.afterDepArrImgRel = afterDepArrImgRel;
    this.afterDepArrImgValue = afterDepArrImgValue;
    this.afterDepArrTimeValue = afterDepArrTimeValue;
    this.afterDepTimeValue = afterDepTimeValue;
    this.afterSeatsPeopleValue = afterSeatsPeopleValue;
    this.afterSeatsPriceValue = afterSeatsPriceValue;
    this.afterSeatsTypeValue = afterSeatsTypeValue;
    this.afterTrainNoValue = afterTrainNoValue;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.backImageValue = backImageValue;
    this.cardView = cardView;
    this.changeValue = changeValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.contentView = contentView;
    this.dateValue = dateValue;
    this.dayValue = dayValue;
    this.depAddrValue = depAddrValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrTimeValue = depArrTimeValue;
    this.depTimeValue = depTimeValue;
    this.endAddrValue = endAddrValue;
    this.flightmember = flightmember;
    this.insuranceView = insuranceView;
    this.orderDetImg = orderDetImg;
    this.orderDetRelValue = orderDetRelValue;
    this.orderRelValue = orderRelValue;
    this.pasgView = pasgView;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.returnWayTypeValue = returnWayTypeValue;
    this.seatRequestValue = seatRequestValue;
    this.seatsPeopleValue = seatsPeopleValue;
    this.seatsPriceValue = seatsPriceValue;
    this.seatsTypeValue = seatsTypeValue;
    this.startAddrValue = startAddrValue;
    this.titleRel = titleRel;
    this.topRel = topRel;
    this.trainNoValue = trainNoValue;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top of the inflated tree rather than
   * one of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to size the root's layout parameters; the inflater is
   * never asked to attach. Attaching happens through addView, and only when attachToParent is
   * true, which then needs a non-null parent. The one-argument form passes neither.
   */
  @NonNull
  public static ActivityTrainChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainChangeOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labelled block with id left at the failing lookup,
    // skipping the return. Checks follow alphabetical id order, so if both card_view and
    // train_no_value are missing, card_view is the one reported.
    missingId: {
      id = R.id.after_arr_addr_value;
      TextView afterArrAddrValue = rootView.findViewById(id);
      if (afterArrAddrValue == null) {
        break missingId;
      }

      id = R.id.after_arr_time_value;
      TextView afterArrTimeValue = rootView.findViewById(id);
      if (afterArrTimeValue == null) {
        break missingId;
      }

      id = R.id.after_date_value;
      TextView afterDateValue = rootView.findViewById(id);
      if (afterDateValue == null) {
        break missingId;
      }

      id = R.id.after_day_value;
      TextView afterDayValue = rootView.findViewById(id);
      if (afterDayValue == null) {
        break missingId;
      }

      id = R.id.after_dep_addr_value;
      TextView afterDepAddrValue = rootView.findViewById(id);
      if (afterDepAddrValue == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout variable, so the element at after_dep_arr_img_rel
      // must be a LinearLayout or a subclass. A different view type with this id throws
      // ClassCastException here instead of reaching the missing-view exception.
      id = R.id.after_dep_arr_img_rel;
      LinearLayout afterDepArrImgRel = rootView.findViewById(id);
      if (afterDepArrImgRel == null) {
        break missingId;
      }

      id = R.id.after_dep_arr_img_value;
      ImageView afterDepArrImgValue = rootView.findViewById(id);
      if (afterDepArrImgValue == null) {
        break missingId;
      }

      id = R.id.after_dep_arr_time_value;
      TextView afterDepArrTimeValue = rootView.findViewById(id);
      if (afterDepArrTimeValue == null) {
        break missingId;
      }

      id = R.id.after_dep_time_value;
      TextView afterDepTimeValue = rootView.findViewById(id);
      if (afterDepTimeValue == null) {
        break missingId;
      }

      id = R.id.after_seats_people_value;
      TextView afterSeatsPeopleValue = rootView.findViewById(id);
      if (afterSeatsPeopleValue == null) {
        break missingId;
      }

      id = R.id.after_seats_price_value;
      TextView afterSeatsPriceValue = rootView.findViewById(id);
      if (afterSeatsPriceValue == null) {
        break missingId;
      }

      id = R.id.after_seats_type_value;
      TextView afterSeatsTypeValue = rootView.findViewById(id);
      if (afterSeatsTypeValue == null) {
        break missingId;
      }

      id = R.id.after_train_no_value;
      TextView afterTrainNoValue = rootView.findViewById(id);
      if (afterTrainNoValue == null) {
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

      // findViewById checks the root and all of its descendants, so card_view and the other ids
      // may sit at any depth below the root. A view outside this tree is never found.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = rootView.findViewById(id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      TextView commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      EditText contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = rootView.findViewById(id);
      if (dateValue == null) {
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

      // The lookup is the same for app view classes as for platform ones; only the type of the
      // receiving variable differs, and it must match InsuranceView.
      id = R.id.insurance_view;
      InsuranceView insuranceView = rootView.findViewById(id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.order_det_img;
      ImageView orderDetImg = rootView.findViewById(id);
      if (orderDetImg == null) {
        break missingId;
      }

      id = R.id.order_det_rel_value;
      RelativeLayout orderDetRelValue = rootView.findViewById(id);
      if (orderDetRelValue == null) {
        break missingId;
      }

      id = R.id.order_rel_value;
      LinearLayout orderRelValue = rootView.findViewById(id);
      if (orderRelValue == null) {
        break missingId;
      }

      id = R.id.pasg_view;
      NOMoveGridview pasgView = rootView.findViewById(id);
      if (pasgView == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.return_way_type_value;
      TextView returnWayTypeValue = rootView.findViewById(id);
      if (returnWayTypeValue == null) {
        break missingId;
      }

      // seat_request_value is checked before seats_people_value because an underscore sorts before
      // the letter s. That ordering decides which id is reported when both are absent.
      id = R.id.seat_request_value;
      TextView seatRequestValue = rootView.findViewById(id);
      if (seatRequestValue == null) {
        break missingId;
      }

      id = R.id.seats_people_value;
      TextView seatsPeopleValue = rootView.findViewById(id);
      if (seatsPeopleValue == null) {
        break missingId;
      }

      id = R.id.seats_price_value;
      TextView seatsPriceValue = rootView.findViewById(id);
      if (seatsPriceValue == null) {
        break missingId;
      }

      id = R.id.seats_type_value;
      TextView seatsTypeValue = rootView.findViewById(id);
      if (seatsTypeValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = rootView.findViewById(id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.title_rel;
      LinearLayout titleRel = rootView.findViewById(id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = rootView.findViewById(id);
      if (topRel == null) {
        break missingId;
      }

      // This is the last check, so passing it means all the lookups above found their views.
      id = R.id.train_no_value;
      TextView trainNoValue = rootView.findViewById(id);
      if (trainNoValue == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups succeed. A root of another
      // type therefore throws ClassCastException, not the missing-view exception.
      return new ActivityTrainChangeOrderBinding((LinearLayout) rootView, afterArrAddrValue,
          afterArrTimeValue, afterDateValue, afterDayValue, afterDepAddrValue, afterDepArrImgRel,
          afterDepArrImgValue, afterDepArrTimeValue, afterDepTimeValue, afterSeatsPeopleValue,
          afterSeatsPriceValue, afterSeatsTypeValue, afterTrainNoValue, arrAddrValue, arrTimeValue,
          backImageValue, cardView, changeValue, commitBtnValue, contactValue, contentView,
          dateValue, dayValue, depAddrValue, depArrImgRel, depArrImgValue, depArrTimeValue,
          depTimeValue, endAddrValue, flightmember, insuranceView, orderDetImg, orderDetRelValue,
          orderRelValue, pasgView, phoneValue, priceValue, returnWayTypeValue, seatRequestValue,
          seatsPeopleValue, seatsPriceValue, seatsTypeValue, startAddrValue, titleRel, topRel,
          trainNoValue);
    }
    // ids taken from R always resolve, so the message carries the full name in package:type/entry
    // form, for example com.sysafen.line:id/train_no_value rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported per call. Once that one is added to the layout, a
    // later call may stop on the next missing id in alphabetical order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
