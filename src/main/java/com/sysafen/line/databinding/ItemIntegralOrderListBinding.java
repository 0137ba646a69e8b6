/*
 * Holds typed references to the views of the item_integral_order_list layout so callers can reach
 * them without repeated lookups. Callers either use inflate, which inflates the layout and passes
 * its root to bind, or call bind on a view tree they already have. bind finds nine child views by
 * id and casts the root to LinearLayout, so a returned instance never has a missing view. All
 * fields are final and set once in the private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemIntegralOrderListBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same root object here and to the public rootView field, so both
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final TextView integralNameValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Not a child view: it is the cast root, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusValue;

  private ItemIntegralOrderListBinding(@NonNull LinearLayout rootView_, @NonNull TextView bookTimeValue,
      @NonNull LinearLayout btnValue, @NonNull TextView countValue,
      @NonNull TextView integralNameValue, @NonNull Button leftBtnValue,
      @NonNull TextView priceValue, @NonNull Button rightBtnValue, @NonNull LinearLayout rootView,
      @NonNull LinearLayout statusRel, @NonNull TextView statusValue) {
    this.rootView_ = rootView_;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.countValue = countValue;
    this.integralNameValue = integralNameValue;
    this.leftBtnValue = leftBtnValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.statusRel = statusRel;
    this.statusValue = statusValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so a non-null parent only supplies layout params and
    // addView below does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_integral_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and lookups run in this order, so only the first absent view is reported.
    missingId: {
      id = R.id.book_time_value;
      TextView bookTimeValue = rootView.findViewById(id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.btn_value;
      LinearLayout btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.count_value;
      TextView countValue = rootView.findViewById(id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.integral_name_value;
      TextView integralNameValue = rootView.findViewById(id);
      if (integralNameValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = rootView.findViewById(id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = rootView.findViewById(id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; this is the value stored in
      // the public rootView field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.status_rel;
      LinearLayout statusRel = rootView.findViewById(id);
      if (statusRel == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      return new ItemIntegralOrderListBinding((LinearLayout) rootView, bookTimeValue, btnValue,
          countValue, integralNameValue, leftBtnValue, priceValue, rightBtnValue, rootView_,
          statusRel, statusValue);
    }
    // Resolves the int id to its resource name, e.g. a missing status_value produces a message
    // ending in id/status_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
