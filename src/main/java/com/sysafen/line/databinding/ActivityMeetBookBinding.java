/*
 * Holds direct references to 20 views of the activity_meet_book layout: icon and entry views, two
 * RelativeLayout containers, a CardView and one Button. inflate creates the tree and hands it to
 * bind, and bind can also be used on a tree inflated elsewhere. bind looks up each view by id in a
 * fixed order and builds the object only after all 20 are found. The first missing one ends the
 * call with a NullPointerException that names its resource id.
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

/**
 * A view binding class for the layout activity_meet_book.xml.
 */
public final class ActivityMeetBookBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object given to bind after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  /**
   * addressValue, budgetValue, peopleValue, priceValue and remarkValue are EditText, so they are
   * editable fields; cityValue, contactValue, phoneValue and startTimeValue are plain TextViews.
   */
  @NonNull
  public final EditText addressValue;

  @NonNull
  public final ImageView budgetIcon;

  @NonNull
  public final EditText budgetValue;

  /**
   * CardView is the AndroidX class, so the layout must use androidx.cardview.widget.CardView for
   * the implicit cast at its lookup to succeed.
   */
  @NonNull
  public final CardView cardView;

  /**
   * cirtRel and startTimeRel are bound as fields in their own right, separate from the icon and
   * value views they sit beside in the field list.
   */
  @NonNull
  public final RelativeLayout cirtRel;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityValue;

  /**
   * Only Button in this layout; a different type declared under commit_btn_value makes its lookup
   * throw ClassCastException.
   */
  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final ImageView peopleIcon;

  @NonNull
  public final EditText peopleValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final EditText priceValue;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final EditText remarkValue;

  @NonNull
  public final ImageView startTimeIcon;

  @NonNull
  public final RelativeLayout startTimeRel;

  @NonNull
  public final TextView startTimeValue;

  /**
   * Private, so bind is the only caller and each argument has already been checked for null before
   * it is stored.
   */
  private ActivityMeetBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon,
      @NonNull EditText addressValue, @NonNull ImageView budgetIcon, @NonNull EditText budgetValue,
      @NonNull CardView cardView, @NonNull RelativeLayout cirtRel, @NonNull ImageView cityIcon,
      @NonNull TextView cityValue, @NonNull Button commitBtnValue, @NonNull TextView contactValue,
      @NonNull ImageView peopleIcon, @NonNull EditText peopleValue, @NonNull TextView phoneValue,
      @NonNull ImageView priceIcon, @NonNull EditText priceValue, @NonNull ImageView remarkIcon,
      @NonNull EditText remarkValue, @NonNull ImageView startTimeIcon,
      @NonNull RelativeLayout startTimeRel, @NonNull TextView startTimeValue) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressValue = addressValue;
    this.budgetIcon = budgetIcon;
    this.budgetValue = budgetValue;
    this.cardView = cardView;
    this.cirtRel = cirtRel;
    this.cityIcon = cityIcon;
    this.cityValue = cityValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.peopleIcon = peopleIcon;
    this.peopleValue = peopleValue;
    this.phoneValue = phoneValue;
    this.priceIcon = priceIcon;
    this.priceValue = priceValue;
    this.remarkIcon = remarkIcon;
    this.remarkValue = remarkValue;
    this.startTimeIcon = startTimeIcon;
    this.startTimeRel = startTimeRel;
    this.startTimeValue = startTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityMeetBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies LayoutParams
    // and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_meet_book, parent, false);
    // Attachment happens here instead; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource; only a complete pass reaches the return inside it.
    missingId: {
      // Lookup order decides which id is reported: with both address_value and remark_value
      // missing, the exception names address_value because the search stops there.
      id = R.id.address_icon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_value;
      EditText addressValue = rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.budget_icon;
      ImageView budgetIcon = rootView.findViewById(id);
      if (budgetIcon == null) {
        break missingId;
      }

      id = R.id.budget_value;
      EditText budgetValue = rootView.findViewById(id);
      if (budgetValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cirt_rel;
      RelativeLayout cirtRel = rootView.findViewById(id);
      if (cirtRel == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = rootView.findViewById(id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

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

      id = R.id.people_icon;
      ImageView peopleIcon = rootView.findViewById(id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.people_value;
      EditText peopleValue = rootView.findViewById(id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.price_icon;
      ImageView priceIcon = rootView.findViewById(id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.price_value;
      EditText priceValue = rootView.findViewById(id);
      if (priceValue == null) {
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

      id = R.id.start_time_icon;
      ImageView startTimeIcon = rootView.findViewById(id);
      if (startTimeIcon == null) {
        break missingId;
      }

      id = R.id.start_time_rel;
      RelativeLayout startTimeRel = rootView.findViewById(id);
      if (startTimeRel == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      // Reached only after all 20 views were found, so the new binding never holds a null field.
      return new ActivityMeetBookBinding((LinearLayout) rootView, addressIcon, addressValue,
          budgetIcon, budgetValue, cardView, cirtRel, cityIcon, cityValue, commitBtnValue,
          contactValue, peopleIcon, peopleValue, phoneValue, priceIcon, priceValue, remarkIcon,
          remarkValue, startTimeIcon, startTimeRel, startTimeValue);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
