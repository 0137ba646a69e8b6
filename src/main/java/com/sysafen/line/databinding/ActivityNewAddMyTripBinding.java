/*
 * Binds the activity_new_add_my_trip layout: it inflates the layout, or accepts an existing tree,
 * and looks up twenty views by ID into public final fields. The two inflate overloads both finish
 * in bind, and the private constructor means bind is the only place an instance is made. bind
 * either returns a binding with every field non-null or throws a NullPointerException that names
 * the first ID it could not find. getRoot returns the exact view bind received.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

/**
 * Each field is assigned once in the constructor and never reassigned. Callers can hold the
 * binding for the life of the view tree.
 */
public final class ActivityNewAddMyTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so whatever view class carries bank_line is accepted without a cast
   * failure.
   */
  @NonNull
  public final View bankLine;

  @NonNull
  public final ImageView bankNameTag;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final RelativeLayout bankNameValueRel;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final RadioButton companyUnitValue;

  /**
   * Plain TextView. A view with this ID of an unrelated class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView govCardBank;

  /**
   * Like bankLine, typed as View, so any class of view with gov_line is accepted.
   */
  @NonNull
  public final View govLine;

  @NonNull
  public final RelativeLayout govRel;

  /**
   * companyUnitValue, govUnitValue and unitRg are looked up independently. Whether the two
   * RadioButtons sit inside that RadioGroup is not checked here.
   */
  @NonNull
  public final RadioButton govUnitValue;

  @NonNull
  public final TextView idCard;

  /**
   * idCardValue, nameValue and phoneValue are EditText fields. The idCard, name and phone fields
   * next to them are plain TextViews.
   */
  @NonNull
  public final EditText idCardValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView sureValue;

  @NonNull
  public final RadioGroup unitRg;

  /**
   * Receives views already checked non-null by bind, in the same order as bind looks them up.
   */
  private ActivityNewAddMyTripBinding(@NonNull LinearLayout rootView, @NonNull View bankLine,
      @NonNull ImageView bankNameTag, @NonNull TextView bankNameValue,
      @NonNull RelativeLayout bankNameValueRel, @NonNull TextView bankNo,
      @NonNull RelativeLayout bankRel, @NonNull TextView cancleValue,
      @NonNull RadioButton companyUnitValue, @NonNull TextView govCardBank, @NonNull View govLine,
      @NonNull RelativeLayout govRel, @NonNull RadioButton govUnitValue, @NonNull TextView idCard,
      @NonNull EditText idCardValue, @NonNull TextView name, @NonNull EditText nameValue,
      @NonNull TextView phone, @NonNull EditText phoneValue, @NonNull TextView sureValue,
      @NonNull RadioGroup unitRg) {
    this.rootView = rootView;
    this.bankLine = bankLine;
    this.bankNameTag = bankNameTag;
    this.bankNameValue = bankNameValue;
    this.bankNameValueRel = bankNameValueRel;
    this.bankNo = bankNo;
    this.bankRel = bankRel;
    this.cancleValue = cancleValue;
    this.companyUnitValue = companyUnitValue;
    this.govCardBank = govCardBank;
    this.govLine = govLine;
    this.govRel = govRel;
    this.govUnitValue = govUnitValue;
    this.idCard = idCard;
    this.idCardValue = idCardValue;
    this.name = name;
    this.nameValue = nameValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.sureValue = sureValue;
    this.unitRg = unitRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater only borrows parent for layout parameters. The
    // addView below does the attaching, and it requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_new_add_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddMyTripBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // The twenty lookups run in ID-name order, and each writes id first. If every lookup up to
    // cancle_value succeeds but company_unit_value is missing, the break leaves id as
    // R.id.company_unit_value. The exception then names that resource and skips all later IDs.
    // Reaching the code after this block is only possible through a break.
    missingId: {
      id = R.id.bank_line;
      View bankLine = rootView.findViewById(id);
      if (bankLine == null) {
        break missingId;
      }

      id = R.id.bank_name_tag;
      ImageView bankNameTag = rootView.findViewById(id);
      if (bankNameTag == null) {
        break missingId;
      }

      id = R.id.bank_name_value;
      TextView bankNameValue = rootView.findViewById(id);
      if (bankNameValue == null) {
        break missingId;
      }

      id = R.id.bank_name_value_rel;
      RelativeLayout bankNameValueRel = rootView.findViewById(id);
      if (bankNameValueRel == null) {
        break missingId;
      }

      id = R.id.bank_no;
      TextView bankNo = rootView.findViewById(id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bank_rel;
      RelativeLayout bankRel = rootView.findViewById(id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.cancle_value;
      TextView cancleValue = rootView.findViewById(id);
      if (cancleValue == null) {
        break missingId;
      }

      id = R.id.company_unit_value;
      RadioButton companyUnitValue = rootView.findViewById(id);
      if (companyUnitValue == null) {
        break missingId;
      }

      id = R.id.gov_card_bank;
      TextView govCardBank = rootView.findViewById(id);
      if (govCardBank == null) {
        break missingId;
      }

      id = R.id.gov_line;
      View govLine = rootView.findViewById(id);
      if (govLine == null) {
        break missingId;
      }

      id = R.id.gov_rel;
      RelativeLayout govRel = rootView.findViewById(id);
      if (govRel == null) {
        break missingId;
      }

      id = R.id.gov_unit_value;
      RadioButton govUnitValue = rootView.findViewById(id);
      if (govUnitValue == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_value;
      EditText idCardValue = rootView.findViewById(id);
      if (idCardValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      EditText nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = rootView.findViewById(id);
      if (sureValue == null) {
        break missingId;
      }

      id = R.id.unit_rg;
      RadioGroup unitRg = rootView.findViewById(id);
      if (unitRg == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; another type throws ClassCastException here, after
      // all lookups passed.
      return new ActivityNewAddMyTripBinding((LinearLayout) rootView, bankLine, bankNameTag,
          bankNameValue, bankNameValueRel, bankNo, bankRel, cancleValue, companyUnitValue,
          govCardBank, govLine, govRel, govUnitValue, idCard, idCardValue, name, nameValue, phone,
          phoneValue, sureValue, unitRg);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
