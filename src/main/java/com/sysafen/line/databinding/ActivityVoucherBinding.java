/*
 * Looks up six views of the activity_voucher layout by id, three TextView and three
 * RelativeLayout, and keeps them in final fields under a LinearLayout root. Inflating goes through
 * bind, which checks each id in turn and is the only code that reaches the private constructor.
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

/**
 * A view binding for the {@code activity_voucher.xml} layout file. All of the UI elements
 * annotated with an {@code id} are assigned as properties.
 */
public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrManager;

  /**
   * Typed as the container itself, so the layout element with id addr_manager_rel must be a
   * RelativeLayout or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final RelativeLayout addrManagerRel;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RelativeLayout instructionsRel;

  @NonNull
  public final TextView invoiceHeader;

  @NonNull
  public final RelativeLayout invoiceHeaderRel;

  /**
   * Arguments come in bind's lookup order; bind has already ensured none is null.
   */
  private ActivityVoucherBinding(@NonNull LinearLayout rootView, @NonNull TextView addrManager,
      @NonNull RelativeLayout addrManagerRel, @NonNull TextView instructions,
      @NonNull RelativeLayout instructionsRel, @NonNull TextView invoiceHeader,
      @NonNull RelativeLayout invoiceHeaderRel) {
    this.rootView = rootView;
    this.addrManager = addrManager;
    this.addrManagerRel = addrManagerRel;
    this.instructions = instructions;
    this.instructionsRel = instructionsRel;
    this.invoiceHeader = invoiceHeader;
    this.invoiceHeaderRel = invoiceHeaderRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without adding it;
    // attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever overload was used, the new tree is checked by bind before any binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in 'id' for the error below.
    int id;
    missingId: {
      // Ids are checked alphabetically, so with several views absent the exception reports only
      // the first in this list.
      id = R.id.addr_manager;
      TextView addrManager = rootView.findViewById(id);
      if (addrManager == null) {
        break missingId;
      }

      id = R.id.addr_manager_rel;
      RelativeLayout addrManagerRel = rootView.findViewById(id);
      if (addrManagerRel == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.instructions_rel;
      RelativeLayout instructionsRel = rootView.findViewById(id);
      if (instructionsRel == null) {
        break missingId;
      }

      id = R.id.invoice_header;
      TextView invoiceHeader = rootView.findViewById(id);
      if (invoiceHeader == null) {
        break missingId;
      }

      id = R.id.invoice_header_rel;
      RelativeLayout invoiceHeaderRel = rootView.findViewById(id);
      if (invoiceHeaderRel == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; the LinearLayout cast requires that root
      // type.
      return new ActivityVoucherBinding((LinearLayout) rootView, addrManager, addrManagerRel,
          instructions, instructionsRel, invoiceHeader, invoiceHeaderRel);
    }
    // For example, a missing invoice_header_rel view gives
    // "com.sysafen.line:id/invoice_header_rel".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view instead of returning, so no caller sees a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
