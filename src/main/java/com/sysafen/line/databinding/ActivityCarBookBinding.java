/*
 * Gives typed access to the activity_car_book layout. inflate creates the view tree and hands its
 * root to bind, which resolves twenty-four descendant views by id, one after another. bind builds
 * the binding only once every lookup has returned a view. The result keeps the LinearLayout root
 * plus each view in a public final field, several of them EditText inputs that a caller can read
 * text from directly. A missing id ends bind with a NullPointerException that names it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityCarBookBinding implements ViewBinding {
  /**
   * Private because ViewBinding exposes it only through getRoot; it is the very View that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carTypeIcon;

  @NonNull
  public final RelativeLayout carTypeRel;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final RelativeLayout driverRel;

  @NonNull
  public final TextView driverValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView remarkIcon;

  /**
   * Typed as EditText, so the remark_value view must be an EditText or a subclass; a plain
   * TextView there throws a ClassCastException inside bind.
   */
  @NonNull
  public final EditText remarkValue;

  @NonNull
  public final ImageView seatsCountIcon;

  @NonNull
  public final EditText seatsCountValue;

  @NonNull
  public final ImageView tripIcon;

  @NonNull
  public final EditText tripValue;

  @NonNull
  public final ImageView upCarTimeIcon;

  @NonNull
  public final TextView upCarTimeIconValue;

  @NonNull
  public final RelativeLayout upCarTimeRel;

  @NonNull
  public final ImageView useCarIcon;

  @NonNull
  public final EditText useCarValue;

  @NonNull
  public final ImageView useIcon;

  @NonNull
  public final RelativeLayout useRel;

  @NonNull
  public final TextView useValue;

  /**
   * Private, so an instance can come only from bind, which passes all twenty-four arguments
   * non-null.
   */
  private ActivityCarBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView carTypeIcon,
      @NonNull RelativeLayout carTypeRel, @NonNull TextView carTypeValue,
      @NonNull CardView cardView, @NonNull Button commitBtnValue, @NonNull TextView contactValue,
      @NonNull ImageView driverIcon, @NonNull RelativeLayout driverRel,
      @NonNull TextView driverValue, @NonNull TextView phoneValue, @NonNull ImageView remarkIcon,
      @NonNull EditText remarkValue, @NonNull ImageView seatsCountIcon,
      @NonNull EditText seatsCountValue, @NonNull ImageView tripIcon, @NonNull EditText tripValue,
      @NonNull ImageView upCarTimeIcon, @NonNull TextView upCarTimeIconValue,
      @NonNull RelativeLayout upCarTimeRel, @NonNull ImageView useCarIcon,
      @NonNull EditText useCarValue, @NonNull ImageView useIcon, @NonNull RelativeLayout useRel,
      @NonNull TextView useValue) {
    this.rootView = rootView;
    this.carTypeIcon = carTypeIcon;
    this.carTypeRel = carTypeRel;
    this.carTypeValue = carTypeValue;
    this.cardView = cardView;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.driverIcon = driverIcon;
    this.driverRel = driverRel;
    this.driverValue = driverValue;
    this.phoneValue = phoneValue;
    this.remarkIcon = remarkIcon;
    this.remarkValue = remarkValue;
    this.seatsCountIcon = seatsCountIcon;
    this.seatsCountValue = seatsCountValue;
    this.tripIcon = tripIcon;
    this.tripValue = tripValue;
    this.upCarTimeIcon = upCarTimeIcon;
    this.upCarTimeIconValue = upCarTimeIconValue;
    this.upCarTimeRel = upCarTimeRel;
    this.useCarIcon = useCarIcon;
    this.useCarValue = useCarValue;
    this.useIcon = useIcon;
    this.useRel = useRel;
    this.useValue = useValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on each call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static ActivityCarBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's own layout_ attributes from
    // the XML are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent, while the returned View is the layout root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.activity_car_book, parent, false);
    // parent must not be null here; addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarBookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookup order matches the field order, so when several ids are missing, the one reported is
    // the first of them in this sequence.
    missingId: {
      id = R.id.car_type_icon;
      // findViewById returns the first match in a depth-first search of rootView, so if an id
      // occurred twice in the layout, the earlier view would be the one bound.
      ImageView carTypeIcon = rootView.findViewById(id);
      if (carTypeIcon == null) {
        break missingId;
      }

      id = R.id.car_type_rel;
      RelativeLayout carTypeRel = rootView.findViewById(id);
      if (carTypeRel == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = rootView.findViewById(id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // commit_btn_value is also looked up by ActivityApplyRefundBinding; R.id values are
      // app-wide, but each bind searches only within its own root, so the two bindings never mix
      // views.
      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.driver_icon;
      ImageView driverIcon = rootView.findViewById(id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driver_rel;
      RelativeLayout driverRel = rootView.findViewById(id);
      if (driverRel == null) {
        break missingId;
      }

      id = R.id.driver_value;
      TextView driverValue = rootView.findViewById(id);
      if (driverValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.remark_icon;
      ImageView remarkIcon = rootView.findViewById(id);
      if (remarkIcon == null) {
        break missingId;
      }

      id = R.id.remark_value;
      EditText remarkValue = rootView.findViewById(id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.seats_count_icon;
      ImageView seatsCountIcon = rootView.findViewById(id);
      if (seatsCountIcon == null) {
        break missingId;
      }

      id = R.id.seats_count_value;
      EditText seatsCountValue = rootView.findViewById(id);
      if (seatsCountValue == null) {
        break missingId;
      }

      id = R.id.trip_icon;
      ImageView tripIcon = rootView.findViewById(id);
      if (tripIcon == null) {
        break missingId;
      }

      id = R.id.trip_value;
      EditText tripValue = rootView.findViewById(id);
      if (tripValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_icon;
      ImageView upCarTimeIcon = rootView.findViewById(id);
      if (upCarTimeIcon == null) {
        break missingId;
      }

      id = R.id.up_car_time_icon_value;
      TextView upCarTimeIconValue = rootView.findViewById(id);
      if (upCarTimeIconValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_rel;
      RelativeLayout upCarTimeRel = rootView.findViewById(id);
      if (upCarTimeRel == null) {
        break missingId;
      }

      id = R.id.use_car_icon;
      ImageView useCarIcon = rootView.findViewById(id);
      if (useCarIcon == null) {
        break missingId;
      }

      id = R.id.use_car_value;
      EditText useCarValue = rootView.findViewById(id);
      if (useCarValue == null) {
        break missingId;
      }

      id = R.id.use_icon;
      ImageView useIcon = rootView.findViewById(id);
      if (useIcon == null) {
        break missingId;
      }

      id = R.id.use_rel;
      RelativeLayout useRel = rootView.findViewById(id);
      if (useRel == null) {
        break missingId;
      }

      id = R.id.use_value;
      TextView useValue = rootView.findViewById(id);
      if (useValue == null) {
        break missingId;
      }

      // All locals are non-null at this point; the cast demands a LinearLayout root and throws a
      // ClassCastException otherwise.
      return new ActivityCarBookBinding((LinearLayout) rootView, carTypeIcon, carTypeRel,
          carTypeValue, cardView, commitBtnValue, contactValue, driverIcon, driverRel, driverValue,
          phoneValue, remarkIcon, remarkValue, seatsCountIcon, seatsCountValue, tripIcon, tripValue,
          upCarTimeIcon, upCarTimeIconValue, upCarTimeRel, useCarIcon, useCarValue, useIcon, useRel,
          useValue);
    }
    // id keeps the value from the last assignment before the break. If only card_view is absent,
    // the message ends in "com.sysafen.line:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown without any null being dereferenced; a caller that
    // catches it finds the full resource name in getMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
