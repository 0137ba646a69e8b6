/*
 * Binds the activity_invoice_header_det layout to fourteen typed fields, a mix of TextViews (addr,
 * bankNo, cancleValue, sureValue and others) and EditTexts (addrValue, bankNoValue,
 * companyPhoneValue, nameValue, openBankValue, taxNoValue). inflate creates the tree and hands it
 * to bind. bind resolves every id and either returns a binding over all fourteen views or throws
 * for the first one it cannot find. Callers read and write view contents through the public
 * fields, since the binding keeps no values of its own.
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

public final class ActivityInvoiceHeaderDetBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is typed LinearLayout because bind casts
   * the root to that type.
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

  /**
   * Parameter order matches the constructor call at the end of bind. Several parameters share a
   * type (seven TextViews, seven EditTexts), so swapping two arguments still compiles but binds
   * the wrong view to a field.
   */
  private ActivityInvoiceHeaderDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull EditText addrValue, @NonNull TextView bankNo, @NonNull EditText bankNoValue,
      @NonNull TextView cancleValue, @NonNull EditText companyPhoneValue, @NonNull TextView idCard,
      @NonNull TextView name, @NonNull EditText nameValue, @NonNull TextView openBank,
      @NonNull EditText openBankValue, @NonNull TextView phone, @NonNull TextView sureValue,
      @NonNull EditText taxNoValue) {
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
  public static ActivityInvoiceHeaderDetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so inflate returns the layout root; attaching, when asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_header_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderDetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findViewById searches the root and its descendants. The first null result breaks out of this
    // block with id set to that view's id, skipping the remaining lookups.
    missingId: {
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
      EditText companyPhoneValue = rootView.findViewById(id);
      if (companyPhoneValue == null) {
        break missingId;
      }

      id = R.id.id_card;
      // The generic findViewById casts to the declared type on assignment, so an element of the
      // wrong View class throws ClassCastException rather than taking the missing-id path.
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

      // This is the last of the fourteen checks; passing it is the only way to reach the return
      // below.
      id = R.id.tax_no_value;
      EditText taxNoValue = rootView.findViewById(id);
      if (taxNoValue == null) {
        break missingId;
      }

      // The cast to LinearLayout means bind only accepts a tree whose root is that type.
      return new ActivityInvoiceHeaderDetBinding((LinearLayout) rootView, addr, addrValue, bankNo,
          bankNoValue, cancleValue, companyPhoneValue, idCard, name, nameValue, openBank,
          openBankValue, phone, sureValue, taxNoValue);
    }
    // The message joins the fixed prefix with the full resource name, for example the prefix
    // followed by the package-qualified id/tax_no_value entry when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
