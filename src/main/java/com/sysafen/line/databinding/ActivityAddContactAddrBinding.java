/*
 * Wraps the activity_add_contact_addr layout in typed fields. It holds four TextView and EditText
 * pairs named addr, email, name and phone, each with a matching _value id, plus the cancle_value
 * and sure_value text views, all beside the LinearLayout root. Both inflate overloads end in bind,
 * which resolves each id in a fixed order and builds an instance only when all ten views are
 * found. The first missing view stops the lookup with a NullPointerException that names its
 * resource.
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

public final class ActivityAddContactAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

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

  private ActivityAddContactAddrBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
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
    return rootView;
  }

  @NonNull
  public static ActivityAddContactAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContactAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is left to
    // the check below, so with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_contact_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContactAddrBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed. The message built below reads that value.
    int id;
    missingId: {
      id = R.id.addr;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another class, the implicit cast on assignment throws ClassCastException instead of
      // reaching the null check.
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.addr_value;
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

      // This line is reached only when all ten lookups returned non-null, so no field of the
      // result is null. The cast assumes the layout's top element is a LinearLayout.
      return new ActivityAddContactAddrBinding((LinearLayout) rootView, addr, addrValue, cancleValue,
          email, emailValue, name, nameValue, phone, phoneValue, sureValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing email_value gives a message ending in id/email_value. The String local may share the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
