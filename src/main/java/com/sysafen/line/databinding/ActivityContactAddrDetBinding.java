/*
 * Binds the activity_contact_addr_det layout into one object of final references: four EditTexts,
 * six TextViews and the LinearLayout root. Inflation goes through bind, which resolves all ten ids
 * in the order the constructor takes them. The first absent id becomes a NullPointerException
 * carrying its resource name. The class uses only platform widgets and the viewbinding interface,
 * with no refresh or list widgets.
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

public final class ActivityContactAddrDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  /**
   * addrValue, emailValue, nameValue and phoneValue are EditText, so these fields give access to
   * editable text; the other six child fields are plain TextView.
   */
  @NonNull
  public final EditText addrValue;

  @NonNull
  public final TextView cancleValue;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailValue;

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

  /**
   * Private: an instance exists only after bind has found all ten views, so no field is ever null.
   */
  private ActivityContactAddrDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull EditText addrValue, @NonNull TextView cancleValue, @NonNull TextView email,
      @NonNull EditText emailValue, @NonNull TextView name, @NonNull EditText nameValue,
      @NonNull TextView phone, @NonNull EditText phoneValue, @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.addr = addr;
    this.addrValue = addrValue;
    this.cancleValue = cancleValue;
    this.email = email;
    this.emailValue = emailValue;
    this.name = name;
    this.nameValue = nameValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityContactAddrDetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddrDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached on purpose, so the returned view is the layout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_contact_addr_det, parent, false);
    // A null parent combined with a true flag throws a NullPointerException here, before any
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddrDetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // With addr missing, this first check breaks and the message names addr, whatever else is
      // absent.
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr_value;
      // Cast to EditText at the assignment; a plain TextView under addr_value throws
      // ClassCastException rather than taking the missing-view path.
      EditText addrValue = rootView.findViewById(id);
      if (addrValue == null) {
        break missingId;
      }

      id = R.id.cancle_value;
      TextView cancleValue = rootView.findViewById(id);
      if (cancleValue == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_value;
      EditText emailValue = rootView.findViewById(id);
      if (emailValue == null) {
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

      // All ten references have been checked as non-null by this point; only the root cast can
      // still fail.
      return new ActivityContactAddrDetBinding((LinearLayout) rootView, addr, addrValue, cancleValue,
          email, emailValue, name, nameValue, phone, phoneValue, sureValue);
    }
    // id holds the last lookup tried, which after a break is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
