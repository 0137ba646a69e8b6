/*
 * Gives typed access to the views of the train order screen layout. The inflate methods build the
 * hierarchy from R.layout.activity_train_order, optionally add it to a parent, and then hand the
 * root to bind. bind looks up each required child by id, in a fixed order. It either passes every
 * view to the private constructor or throws with the resource name of the first id it could not
 * find. All fields are final and set once, so an instance can only come from inflate or bind, and
 * every view it exposes was found under the root it was built from.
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
import com.sysafen.line.views.PassengersView;

/**
 * Holds one reference per id-bearing child of the layout plus the root; instances are immutable
 * once bind returns.
 */
public final class ActivityTrainOrderBinding implements ViewBinding {
  /**
   * Set from the view given to bind, which casts it to LinearLayout without a check, so a layout
   * whose root is another view class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView commitBtnValue;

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
   * Declared as a custom view class; findViewById's generic result is cast on assignment in bind,
   * so a view of a different class under insurance_view throws ClassCastException rather than
   * binding.
   */
  @NonNull
  public final InsuranceView insuranceView;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  /**
   * Same rule as insuranceView: the view found under passengers_view must be a PassengersView, or
   * bind fails on the cast.
   */
  @NonNull
  public final PassengersView passengersView;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView priceValue;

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
   * Only bind calls this, and only after every lookup returned non-null, which is what lets each
   * field be marked NonNull.
   */
  private ActivityTrainOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrAddrValue, @NonNull TextView arrTimeValue,
      @NonNull ImageView backImageValue, @NonNull CardView cardView,
      @NonNull TextView changeValue, @NonNull TextView commitBtnValue,
      @NonNull EditText contactValue, @NonNull LinearLayout contentView,
      @NonNull TextView dateValue, @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull InsuranceView insuranceView, @NonNull ImageView orderDetImg,
      @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
      @NonNull PassengersView passengersView, @NonNull EditText phoneValue,
      @NonNull TextView priceValue, @NonNull TextView seatRequestValue,
      @NonNull TextView seatsPeopleValue, @NonNull TextView seatsPriceValue,
      @NonNull TextView seatsTypeValue, @NonNull TextView startAddrValue,
      @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel,
      @NonNull TextView trainNoValue) {
    // Parameters are taken positionally and most share a type, so adding or reordering a view
    // means changing the field, parameter, assignment and bind's constructor call in step;
    // swapping two TextView arguments still compiles but binds the wrong widgets.
    this.rootView = rootView;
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
    this.passengersView = passengersView;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.seatRequestValue = seatRequestValue;
    this.seatsPeopleValue = seatsPeopleValue;
    this.seatsPriceValue = seatsPriceValue;
    this.seatsTypeValue = seatsTypeValue;
    this.startAddrValue = startAddrValue;
    this.titleRel = titleRel;
    this.topRel = topRel;
    this.trainNoValue = trainNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call, the one bind received, whether or not it was attached
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityTrainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from XML are not resolved against any
    // container, and the caller must place getRoot() itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed while attach stays false, so the inflater can build the root's
    // layout parameters from the parent's type without adding it yet.
    View root = inflater.inflate(R.layout.activity_train_order, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException here.
    if (attachToParent) {
      // Adds the root by hand after inflation, which gives the same result as letting the inflater
      // attach it.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception
    // comes after the parent already holds the new root.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree contains these ids, not only one produced by
   * inflate; findViewById also checks rootView itself as well as its descendants.
   */
  @NonNull
  public static ActivityTrainOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; the return inside is reached only when all 32 lookups succeed, so control falls past
    // the block only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both arr_time_value and
      // train_no_value are absent, only arr_time_value is reported.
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

      id = R.id.passengers_view;
      PassengersView passengersView = rootView.findViewById(id);
      if (passengersView == null) {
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

      id = R.id.train_no_value;
      TextView trainNoValue = rootView.findViewById(id);
      if (trainNoValue == null) {
        break missingId;
      }

      // The constructor is given the views in the same order as its parameter list; the root cast
      // happens only here, after every child was found.
      return new ActivityTrainOrderBinding((LinearLayout) rootView, arrAddrValue, arrTimeValue,
          backImageValue, cardView, changeValue, commitBtnValue, contactValue, contentView,
          dateValue, dayValue, depAddrValue, depArrImgRel, depArrImgValue, depArrTimeValue,
          depTimeValue, endAddrValue, flightmember, insuranceView, orderDetImg, orderDetRelValue,
          orderRelValue, passengersView, phoneValue, priceValue, seatRequestValue, seatsPeopleValue,
          seatsPriceValue, seatsTypeValue, startAddrValue, titleRel, topRel, trainNoValue);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.sysafen.line:id/phone_value, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a null field; the
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
