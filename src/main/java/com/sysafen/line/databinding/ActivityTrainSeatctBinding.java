/*
 * Looks up the views of the activity_train_seatct layout by id and holds each one in a typed final
 * field, so callers can read them without their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated tree to bind. Both
 * paths end in bind, which is the only place an instance is built because the constructor is
 * private. bind checks every id in a fixed order and throws on the first one it cannot find, so a
 * returned binding never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

/**
 * A view binding for the {@code activity_train_seatct.xml} layout file. All of the UI elements
 * annotated with an {@code id} are assigned as properties.
 */
public final class ActivityTrainSeatctBinding implements ViewBinding {
  /**
   * The same view that bind received, after the cast to LinearLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, set once in the constructor and never null, because bind
   * refuses to build the object unless findViewById found each one.
   */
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
  public final LinearLayout contentRel;

  @NonNull
  public final NestedScrollView contentView;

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

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final LinearLayout titleRel;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView trainNoValue;

  /**
   * Takes the views in the same order bind found them; being private, it is reached only through
   * bind, which has already checked each argument for null.
   */
  private ActivityTrainSeatctBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrAddrValue, @NonNull TextView arrTimeValue,
      @NonNull ImageView backImageValue, @NonNull CardView cardView,
      @NonNull TextView changeValue, @NonNull LinearLayout contentRel,
      @NonNull NestedScrollView contentView, @NonNull TextView dateValue,
      @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull TextView startAddrValue,
      @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel,
      @NonNull TextView trainNoValue) {
    this.rootView = rootView;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.backImageValue = backImageValue;
    this.cardView = cardView;
    this.changeValue = changeValue;
    this.contentRel = contentRel;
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
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.startAddrValue = startAddrValue;
    this.titleRel = titleRel;
    this.topRel = topRel;
    this.trainNoValue = trainNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored field rather than doing a fresh lookup, so every call gives the same
    // instance.
    return rootView;
  }

  @NonNull
  public static ActivityTrainSeatctBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout parameters from any
    // parent and is not placed in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSeatctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // without adding it; adding is left to the explicit addView below, so it happens only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_seatct, parent, false);
    // attachToParent true needs a non-null parent, otherwise the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both inflate overloads
    // share its checks and its error.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSeatctBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in 'id' for the error below.
    int id;
    // A labeled block: each failed lookup breaks out to the code after it, while full success
    // returns from inside it, so the lines after the block run only when a view is missing.
    missingId: {
      id = R.id.arr_addr_value;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with this id but a different class throws ClassCastException here instead
      // of taking the null branch.
      TextView arrAddrValue = rootView.findViewById(id);
      if (arrAddrValue == null) {
        break missingId;
      }

      // The lookups go in alphabetical order of id name; when several views are missing, only the
      // first in this order is reported.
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

      id = R.id.content_rel;
      LinearLayout contentRel = rootView.findViewById(id);
      if (contentRel == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = rootView.findViewById(id);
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityTrainSeatctBinding((LinearLayout) rootView, arrAddrValue, arrTimeValue,
          backImageValue, cardView, changeValue, contentRel, contentView, dateValue, dayValue,
          depAddrValue, depArrImgRel, depArrImgValue, depArrTimeValue, depTimeValue, endAddrValue,
          flightmember, noDataImage, noDataLayout, noDataText, startAddrValue, titleRel, topRel,
          trainNoValue);
    }
    // The name has the form "package:type/entry", for example "com.sysafen.line:id/train_no_value".
    String missingId = rootView.getResources().getResourceName(id);
    // The local String missingId and the block label missingId share a name legally, since Java
    // keeps labels and variables in separate namespaces; the exception carries the full resource
    // name, and no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
