/*
 * Maps the eleven ids of the activity_hotel_invoice layout onto typed fields of one immutable
 * object. inflate builds the layout, attaches it only on request, and delegates to bind, which
 * checks the ids in order and throws on the first missing one. Two fields use types other than the
 * stock widgets: Button and the custom SwitchButton. Each must match the class of the view under
 * its id, otherwise the generic lookup fails with a cast error.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityHotelInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as Button here, so the view under commit_btn_value in this layout must be a Button or
   * a subclass of it.
   */
  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView defaultTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText emailValue;

  @NonNull
  public final TextView selectTaxValue;

  /**
   * A custom class from com.sysafen.line.views; the lookup only checks that the view exists and
   * has this type, not how it behaves.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleValues;

  /**
   * The only constructor, and it is private; every field is final and set exactly once here.
   */
  private ActivityHotelInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitBtnValue, @NonNull LinearLayout contentView,
      @NonNull TextView defaultTitle, @NonNull TextView email, @NonNull EditText emailValue,
      @NonNull TextView selectTaxValue, @NonNull SwitchButton switchBtn, @NonNull TextView tax,
      @NonNull TextView taxValue, @NonNull TextView title, @NonNull TextView titleValues) {
    this.rootView = rootView;
    this.commitBtnValue = commitBtnValue;
    this.contentView = contentView;
    this.defaultTitle = defaultTitle;
    this.email = email;
    this.emailValue = emailValue;
    this.selectTaxValue = selectTaxValue;
    this.switchBtn = switchBtn;
    this.tax = tax;
    this.taxValue = taxValue;
    this.title = title;
    this.titleValues = titleValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers get the root's concrete class without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityHotelInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot false makes inflate return the new
    // root, which bind needs to search from.
    View root = inflater.inflate(R.layout.activity_hotel_invoice, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first check; if commit_btn_value is absent, nothing else is looked up and the
      // exception names it.
      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.default_title;
      TextView defaultTitle = rootView.findViewById(id);
      if (defaultTitle == null) {
        break missingId;
      }

      // email and email_value are separate ids, each checked on its own, so both views have to be
      // present.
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

      id = R.id.select_tax_value;
      TextView selectTaxValue = rootView.findViewById(id);
      if (selectTaxValue == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_value;
      TextView taxValue = rootView.findViewById(id);
      if (taxValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_values;
      TextView titleValues = rootView.findViewById(id);
      if (titleValues == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the root cast to LinearLayout is the last
      // thing that can fail.
      return new ActivityHotelInvoiceBinding((LinearLayout) rootView, commitBtnValue, contentView,
          defaultTitle, email, emailValue, selectTaxValue, switchBtn, tax, taxValue, title,
          titleValues);
    }
    // For example, a missing tax_value is reported as "com.sysafen.line:id/tax_value".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id; other absent views show up one at a time on later runs
    // after each one is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
