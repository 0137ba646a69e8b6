/*
 * Gives typed access to the views of the activity_register layout: labels, input fields, radio
 * buttons and group, row containers, icons and a submit button. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves each required child by ID in a fixed order
 * and builds the binding only when every lookup succeeds. Otherwise it throws, naming the first
 * missing ID. Once built, the binding is read-only: every view field is final and set once, and
 * the class has no other state or behaviour.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances exist only with every view present, so callers can use any field without a null check.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the layout root to that type; reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind follow the same order; adding a view to the
   * layout binding means adding it in all three places with the same type.
   */
  @NonNull
  public final RadioButton agreeRgt;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView bankNameTag;

  @NonNull
  public final TextView bankNameValue;

  @NonNull
  public final RelativeLayout bankNameValueRel;

  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final RelativeLayout cityValueRel;

  @NonNull
  public final ImageView cityValueTag;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final RadioButton companyUnitValue;

  @NonNull
  public final RadioButton govUnitValue;

  @NonNull
  public final TextView hereCity;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final EditText idNumberValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView provinceValue;

  @NonNull
  public final RelativeLayout provinceValueRel;

  @NonNull
  public final ImageView provinceValueTag;

  @NonNull
  public final TextView proxyValue;

  @NonNull
  public final TextView setPwd;

  @NonNull
  public final EditText setPwdValue;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final EditText unitNameValue;

  @NonNull
  public final RadioGroup unitRg;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull RadioButton agreeRgt,
      @NonNull TextView bankName, @NonNull ImageView bankNameTag, @NonNull TextView bankNameValue,
      @NonNull RelativeLayout bankNameValueRel, @NonNull RelativeLayout bankRel,
      @NonNull TextView cityValue, @NonNull RelativeLayout cityValueRel,
      @NonNull ImageView cityValueTag, @NonNull Button commitBtnValue,
      @NonNull RadioButton companyUnitValue, @NonNull RadioButton govUnitValue,
      @NonNull TextView hereCity, @NonNull TextView idNumber, @NonNull EditText idNumberValue,
      @NonNull TextView name, @NonNull EditText nameValue, @NonNull TextView phone,
      @NonNull EditText phoneValue, @NonNull TextView provinceValue,
      @NonNull RelativeLayout provinceValueRel, @NonNull ImageView provinceValueTag,
      @NonNull TextView proxyValue, @NonNull TextView setPwd, @NonNull EditText setPwdValue,
      @NonNull TextView unit, @NonNull TextView unitName, @NonNull EditText unitNameValue,
      @NonNull RadioGroup unitRg) {
    this.rootView = rootView;
    this.agreeRgt = agreeRgt;
    this.bankName = bankName;
    this.bankNameTag = bankNameTag;
    this.bankNameValue = bankNameValue;
    this.bankNameValueRel = bankNameValueRel;
    this.bankRel = bankRel;
    this.cityValue = cityValue;
    this.cityValueRel = cityValueRel;
    this.cityValueTag = cityValueTag;
    this.commitBtnValue = commitBtnValue;
    this.companyUnitValue = companyUnitValue;
    this.govUnitValue = govUnitValue;
    this.hereCity = hereCity;
    this.idNumber = idNumber;
    this.idNumberValue = idNumberValue;
    this.name = name;
    this.nameValue = nameValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.provinceValue = provinceValue;
    this.provinceValueRel = provinceValueRel;
    this.provinceValueTag = provinceValueTag;
    this.proxyValue = proxyValue;
    this.setPwd = setPwd;
    this.setPwdValue = setPwdValue;
    this.unit = unit;
    this.unitName = unitName;
    this.unitNameValue = unitNameValue;
    this.unitRg = unitRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached; the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params and the returned view is
    // this layout's root, not parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved; after a break it still holds the ID that failed,
    // which the code after the block turns into a name.
    int id;
    // Each lookup breaks out at its first null, so if both bank_name and unit_rg are absent, only
    // bank_name is reported because it is searched earlier. A view found with a different type
    // fails with ClassCastException at its assignment instead.
    missingId: {
      id = R.id.agree_rgt;
      RadioButton agreeRgt = rootView.findViewById(id);
      if (agreeRgt == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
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

      id = R.id.bank_rel;
      RelativeLayout bankRel = rootView.findViewById(id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.city_value_rel;
      RelativeLayout cityValueRel = rootView.findViewById(id);
      if (cityValueRel == null) {
        break missingId;
      }

      id = R.id.city_value_tag;
      ImageView cityValueTag = rootView.findViewById(id);
      if (cityValueTag == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.company_unit_value;
      RadioButton companyUnitValue = rootView.findViewById(id);
      if (companyUnitValue == null) {
        break missingId;
      }

      id = R.id.gov_unit_value;
      RadioButton govUnitValue = rootView.findViewById(id);
      if (govUnitValue == null) {
        break missingId;
      }

      id = R.id.here_city;
      TextView hereCity = rootView.findViewById(id);
      if (hereCity == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_number_value;
      EditText idNumberValue = rootView.findViewById(id);
      if (idNumberValue == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these IDs must be unique within
      // this layout for the right view to be returned.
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

      // Bound as EditText here, so whatever view carries phone_value in this layout must be an
      // EditText or the assignment throws ClassCastException.
      id = R.id.phone_value;
      EditText phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.province_value;
      TextView provinceValue = rootView.findViewById(id);
      if (provinceValue == null) {
        break missingId;
      }

      id = R.id.province_value_rel;
      RelativeLayout provinceValueRel = rootView.findViewById(id);
      if (provinceValueRel == null) {
        break missingId;
      }

      id = R.id.province_value_tag;
      ImageView provinceValueTag = rootView.findViewById(id);
      if (provinceValueTag == null) {
        break missingId;
      }

      id = R.id.proxy_value;
      TextView proxyValue = rootView.findViewById(id);
      if (proxyValue == null) {
        break missingId;
      }

      id = R.id.set_pwd;
      TextView setPwd = rootView.findViewById(id);
      if (setPwd == null) {
        break missingId;
      }

      id = R.id.set_pwd_value;
      EditText setPwdValue = rootView.findViewById(id);
      if (setPwdValue == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.unit_name_value;
      EditText unitNameValue = rootView.findViewById(id);
      if (unitNameValue == null) {
        break missingId;
      }

      id = R.id.unit_rg;
      RadioGroup unitRg = rootView.findViewById(id);
      if (unitRg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, agreeRgt, bankName, bankNameTag,
          bankNameValue, bankNameValueRel, bankRel, cityValue, cityValueRel, cityValueTag,
          commitBtnValue, companyUnitValue, govUnitValue, hereCity, idNumber, idNumberValue, name,
          nameValue, phone, phoneValue, provinceValue, provinceValueRel, provinceValueTag,
          proxyValue, setPwd, setPwdValue, unit, unitName, unitNameValue, unitRg);
    }
    // getResourceName turns the numeric ID into "package:type/entry", for example
    // "com.sysafen.line:id/unit_rg", so the message points at the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
