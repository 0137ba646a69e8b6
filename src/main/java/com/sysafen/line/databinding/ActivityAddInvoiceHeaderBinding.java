/*
 * Wraps the activity_add_invoice_header layout in fourteen typed view fields: six EditText inputs
 * and eight TextViews, held beside a LinearLayout root. The names do not pair up one to one:
 * id_card and phone have no _value partner, and company_phone_value and tax_no_value have no plain
 * one. Both inflate overloads build the tree and pass it to bind, which looks up every id in a
 * fixed order. bind returns an instance only when all fourteen views are found and otherwise
 * throws a NullPointerException naming the first id that is missing.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityAddInvoiceHeaderBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind obtains it by casting the view it was
   * handed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final EditText addrValue;

  @NonNull
  public final TextView bankNo;

  @NonNull
  public final EditText bankNoValue;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final EditText companyPhoneValue;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final TextView openBank;

  @NonNull
  public final EditText openBankValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sureValue;

  @NonNull
  public final EditText taxNoValue;

  private ActivityAddInvoiceHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull EditText addrValue, @NonNull TextView bankNo, @NonNull EditText bankNoValue,
      @NonNull TextView cancleValue, @NonNull EditText companyPhoneValue,
      @NonNull TextView idCard, @NonNull TextView name, @NonNull EditText nameValue,
      @NonNull TextView openBank, @NonNull EditText openBankValue, @NonNull TextView phone,
      @NonNull TextView sureValue, @NonNull EditText taxNoValue) {
    this.rootView = rootView;
    this.addr = addr;
    this.addrValue = addrValue;
    this.bankNo = bankNo;
    this.bankNoValue = bankNoValue;
    this.cancleValue = cancleValue;
    this.companyPhoneValue = companyPhoneValue;
    this.idCard = idCard;
    this.name = name;
    this.nameValue = nameValue;
    this.openBank = openBank;
    this.openBankValue = openBankValue;
    this.phone = phone;
    this.sureValue = sureValue;
    this.taxNoValue = taxNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create matching layout params without attaching the root.
    // Attachment happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id. When several views are missing, only the
      // earliest one is reported. For example, with both bank_no and tax_no_value absent, the
      // message names bank_no.
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr_value;
      EditText addrValue = rootView.findViewById(id);
      if (addrValue == null) {
        break missingId;
      }

      id = R.id.bank_no;
      TextView bankNo = rootView.findViewById(id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bank_no_value;
      EditText bankNoValue = rootView.findViewById(id);
      if (bankNoValue == null) {
        break missingId;
      }

      id = R.id.cancle_value;
      TextView cancleValue = rootView.findViewById(id);
      if (cancleValue == null) {
        break missingId;
      }

      id = R.id.company_phone_value;
      // The declared type must match the widget class in the layout. If company_phone_value were a
      // plain TextView, the implicit cast here would throw ClassCastException before the null
      // check.
      EditText companyPhoneValue = rootView.findViewById(id);
      if (companyPhoneValue == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = rootView.findViewById(id);
      if (idCard == null) {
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

      id = R.id.open_bank;
      TextView openBank = rootView.findViewById(id);
      if (openBank == null) {
        break missingId;
      }

      id = R.id.open_bank_value;
      EditText openBankValue = rootView.findViewById(id);
      if (openBankValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = rootView.findViewById(id);
      if (sureValue == null) {
        break missingId;
      }

      id = R.id.tax_no_value;
      EditText taxNoValue = rootView.findViewById(id);
      if (taxNoValue == null) {
        break missingId;
      }

      // Every local has passed its null check by this point, so the instance holds fourteen
      // non-null views. A root that is not a LinearLayout would fail this cast.
      return new ActivityAddInvoiceHeaderBinding((LinearLayout) rootView, addr, addrValue, bankNo,
          bankNoValue, cancleValue, companyPhoneValue, idCard, name, nameValue, openBank,
          openBankValue, phone, sureValue, taxNoValue);
    }
    // getResourceName converts the failing id into its package:type/entry form. For example, a
    // missing open_bank_value yields a message ending in id/open_bank_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
