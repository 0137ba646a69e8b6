/*
 * Wraps the activity_apply_for_invoice layout in twenty-eight typed view fields beside a
 * LinearLayout root. Nineteen are TextViews, five are RelativeLayouts and four are LinearLayouts,
 * so container groups are bound as well as leaf views. Both inflate overloads build the tree and
 * hand it to bind, which resolves every id in alphabetical order. bind returns an instance only if
 * all views exist; otherwise it throws a NullPointerException naming the first missing id. All
 * fields are public final and are fixed once bind returns.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityApplyForInvoiceBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind obtains it by casting the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acept;

  @NonNull
  public final TextView aceptAddr;

  @NonNull
  public final RelativeLayout aceptAddrRel;

  @NonNull
  public final TextView aceptAddrValue;

  /**
   * This field is a LinearLayout, while aceptAddrRel, aceptNameRel, aceptPhonoeRel and emailRel
   * are RelativeLayouts. The Rel suffix therefore does not settle the type.
   */
  @NonNull
  public final LinearLayout aceptContentRel;

  @NonNull
  public final TextView aceptName;

  @NonNull
  public final RelativeLayout aceptNameRel;

  @NonNull
  public final TextView aceptNameValue;

  @NonNull
  public final TextView aceptPhonoe;

  @NonNull
  public final RelativeLayout aceptPhonoeRel;

  @NonNull
  public final TextView aceptPhonoeValue;

  @NonNull
  public final LinearLayout aceptRel;

  /**
   * This field is held as a RelativeLayout, unlike every other field ending in Value here, each of
   * which is a TextView.
   */
  @NonNull
  public final RelativeLayout commitApplyValue;

  @NonNull
  public final TextView elctronicsValue;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout emailRel;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final LinearLayout invoiceRel;

  @NonNull
  public final LinearLayout mailingFeeRel;

  @NonNull
  public final TextView mailingFeeValue;

  @NonNull
  public final TextView name;

  /**
   * Here name_value is bound as a TextView, while the add-contact and invoice-header bindings bind
   * the same id as an EditText. Each bind searches only the tree it is given, so the two types do
   * not clash.
   */
  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView newAddAceptValue;

  @NonNull
  public final TextView newAddInvoiceValue;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberValue;

  @NonNull
  public final TextView paperValue;

  @NonNull
  public final TextView passgeNameValue;

  private ActivityApplyForInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView acept,
      @NonNull TextView aceptAddr, @NonNull RelativeLayout aceptAddrRel,
      @NonNull TextView aceptAddrValue, @NonNull LinearLayout aceptContentRel,
      @NonNull TextView aceptName, @NonNull RelativeLayout aceptNameRel,
      @NonNull TextView aceptNameValue, @NonNull TextView aceptPhonoe,
      @NonNull RelativeLayout aceptPhonoeRel, @NonNull TextView aceptPhonoeValue,
      @NonNull LinearLayout aceptRel, @NonNull RelativeLayout commitApplyValue,
      @NonNull TextView elctronicsValue, @NonNull TextView email, @NonNull RelativeLayout emailRel,
      @NonNull TextView emailValue, @NonNull LinearLayout invoiceRel,
      @NonNull LinearLayout mailingFeeRel, @NonNull TextView mailingFeeValue,
      @NonNull TextView name, @NonNull TextView nameValue, @NonNull TextView newAddAceptValue,
      @NonNull TextView newAddInvoiceValue, @NonNull TextView number,
      @NonNull TextView numberValue, @NonNull TextView paperValue,
      @NonNull TextView passgeNameValue) {
    this.rootView = rootView;
    this.acept = acept;
    this.aceptAddr = aceptAddr;
    this.aceptAddrRel = aceptAddrRel;
    this.aceptAddrValue = aceptAddrValue;
    this.aceptContentRel = aceptContentRel;
    this.aceptName = aceptName;
    this.aceptNameRel = aceptNameRel;
    this.aceptNameValue = aceptNameValue;
    this.aceptPhonoe = aceptPhonoe;
    this.aceptPhonoeRel = aceptPhonoeRel;
    this.aceptPhonoeValue = aceptPhonoeValue;
    this.aceptRel = aceptRel;
    this.commitApplyValue = commitApplyValue;
    this.elctronicsValue = elctronicsValue;
    this.email = email;
    this.emailRel = emailRel;
    this.emailValue = emailValue;
    this.invoiceRel = invoiceRel;
    this.mailingFeeRel = mailingFeeRel;
    this.mailingFeeValue = mailingFeeValue;
    this.name = name;
    this.nameValue = nameValue;
    this.newAddAceptValue = newAddAceptValue;
    this.newAddInvoiceValue = newAddInvoiceValue;
    this.number = number;
    this.numberValue = numberValue;
    this.paperValue = paperValue;
    this.passgeNameValue = passgeNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than a new view. Showing this view shows every bound
    // descendant.
    return rootView;
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build fitting layout params; false keeps the root
    // unattached. The check below attaches it on request, which requires a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_apply_for_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForInvoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id that was
    // not found.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, and the first null ends the search. For
      // example, if both acept_rel and number are missing, only acept_rel is reported.
      id = R.id.acept;
      TextView acept = rootView.findViewById(id);
      if (acept == null) {
        break missingId;
      }

      id = R.id.acept_addr;
      TextView aceptAddr = rootView.findViewById(id);
      if (aceptAddr == null) {
        break missingId;
      }

      // Container views are required exactly like text views. findViewById descends through nested
      // groups, so how deep a view sits in the layout does not affect the lookup.
      id = R.id.acept_addr_rel;
      RelativeLayout aceptAddrRel = rootView.findViewById(id);
      if (aceptAddrRel == null) {
        break missingId;
      }

      id = R.id.acept_addr_value;
      TextView aceptAddrValue = rootView.findViewById(id);
      if (aceptAddrValue == null) {
        break missingId;
      }

      id = R.id.acept_content_rel;
      // The implicit cast on assignment checks the widget class. A view with this id that is not a
      // LinearLayout throws ClassCastException instead of reaching the null check.
      LinearLayout aceptContentRel = rootView.findViewById(id);
      if (aceptContentRel == null) {
        break missingId;
      }

      id = R.id.acept_name;
      TextView aceptName = rootView.findViewById(id);
      if (aceptName == null) {
        break missingId;
      }

      id = R.id.acept_name_rel;
      RelativeLayout aceptNameRel = rootView.findViewById(id);
      if (aceptNameRel == null) {
        break missingId;
      }

      id = R.id.acept_name_value;
      TextView aceptNameValue = rootView.findViewById(id);
      if (aceptNameValue == null) {
        break missingId;
      }

      id = R.id.acept_phonoe;
      TextView aceptPhonoe = rootView.findViewById(id);
      if (aceptPhonoe == null) {
        break missingId;
      }

      id = R.id.acept_phonoe_rel;
      RelativeLayout aceptPhonoeRel = rootView.findViewById(id);
      if (aceptPhonoeRel == null) {
        break missingId;
      }

      id = R.id.acept_phonoe_value;
      TextView aceptPhonoeValue = rootView.findViewById(id);
      if (aceptPhonoeValue == null) {
        break missingId;
      }

      id = R.id.acept_rel;
      LinearLayout aceptRel = rootView.findViewById(id);
      if (aceptRel == null) {
        break missingId;
      }

      id = R.id.commit_apply_value;
      RelativeLayout commitApplyValue = rootView.findViewById(id);
      if (commitApplyValue == null) {
        break missingId;
      }

      id = R.id.elctronics_value;
      TextView elctronicsValue = rootView.findViewById(id);
      if (elctronicsValue == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_rel;
      RelativeLayout emailRel = rootView.findViewById(id);
      if (emailRel == null) {
        break missingId;
      }

      id = R.id.email_value;
      TextView emailValue = rootView.findViewById(id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.invoice_rel;
      LinearLayout invoiceRel = rootView.findViewById(id);
      if (invoiceRel == null) {
        break missingId;
      }

      id = R.id.mailing_fee_rel;
      LinearLayout mailingFeeRel = rootView.findViewById(id);
      if (mailingFeeRel == null) {
        break missingId;
      }

      id = R.id.mailing_fee_value;
      TextView mailingFeeValue = rootView.findViewById(id);
      if (mailingFeeValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.new_add_acept_value;
      TextView newAddAceptValue = rootView.findViewById(id);
      if (newAddAceptValue == null) {
        break missingId;
      }

      id = R.id.new_add_invoice_value;
      TextView newAddInvoiceValue = rootView.findViewById(id);
      if (newAddInvoiceValue == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_value;
      TextView numberValue = rootView.findViewById(id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.paper_value;
      TextView paperValue = rootView.findViewById(id);
      if (paperValue == null) {
        break missingId;
      }

      id = R.id.passge_name_value;
      TextView passgeNameValue = rootView.findViewById(id);
      if (passgeNameValue == null) {
        break missingId;
      }

      // This line is reached only after all twenty-eight lookups returned non-null views. The
      // constructor arguments follow the same alphabetical order as the lookups above.
      return new ActivityApplyForInvoiceBinding((LinearLayout) rootView, acept, aceptAddr,
          aceptAddrRel, aceptAddrValue, aceptContentRel, aceptName, aceptNameRel, aceptNameValue,
          aceptPhonoe, aceptPhonoeRel, aceptPhonoeValue, aceptRel, commitApplyValue, elctronicsValue,
          email, emailRel, emailValue, invoiceRel, mailingFeeRel, mailingFeeValue, name, nameValue,
          newAddAceptValue, newAddInvoiceValue, number, numberValue, paperValue, passgeNameValue);
    }
    // getResourceName expands the failing id into its package:type/entry name. For example, a
    // missing acept_phonoe gives a message ending in id/acept_phonoe. The String local reuses the
    // label's name, which Java allows because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
