/*
 * Wraps the item_refund_det layout, a LinearLayout root with a title TextView and a fee TextView.
 * The inflate overloads build the view tree and pass it to bind, which resolves both text views by
 * ID, the title first, and constructs the binding only when both are present.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemRefundDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView returnFeeTitleValue;

  @NonNull
  public final TextView returnFeeValue;

  private ItemRefundDetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView returnFeeTitleValue, @NonNull TextView returnFeeValue) {
    this.rootView = rootView;
    this.returnFeeTitleValue = returnFeeTitleValue;
    this.returnFeeValue = returnFeeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params but is not attached to here; attaching happens below only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_refund_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.return_fee_title_value;
      TextView returnFeeTitleValue = rootView.findViewById(id);
      if (returnFeeTitleValue == null) {
        break missingId;
      }

      id = R.id.return_fee_value;
      TextView returnFeeValue = rootView.findViewById(id);
      if (returnFeeValue == null) {
        break missingId;
      }

      return new ItemRefundDetBinding((LinearLayout) rootView, returnFeeTitleValue, returnFeeValue);
    }
    // If the title is missing, the fee view is never looked up and the message names
    // return_fee_title_value; getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
