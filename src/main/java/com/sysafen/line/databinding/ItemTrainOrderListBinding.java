/*
 * Binds the item_train_order_list layout: a LinearLayout root, two LinearLayout containers, two
 * Buttons and six TextViews. The inflate overloads create the tree and pass it to bind. bind
 * resolves each required ID in turn and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find. Every field is final and set by the private constructor,
 * so a binding always reflects exactly one view tree.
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

public final class ItemTrainOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Although found by btn_value, this field is typed LinearLayout. The clickable widgets are
   * leftBtnValue and rightBtnValue, typed Button.
   */
  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView payStatusValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Holds the cast root from bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startEndAddrValue;

  @NonNull
  public final TextView startEndTimeValue;

  /**
   * A LinearLayout container. Any other class under status_rel fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView trainNoSeatValue;

  /**
   * Arguments of the same type sit next to each other, for example the two Buttons and the three
   * LinearLayouts. The positional order in bind's call must stay aligned with this list.
   */
  private ItemTrainOrderListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout btnValue, @NonNull TextView invoiceValue, @NonNull Button leftBtnValue,
      @NonNull TextView payStatusValue, @NonNull TextView priceValue, @NonNull Button rightBtnValue,
      @NonNull LinearLayout rootView, @NonNull TextView startEndAddrValue,
      @NonNull TextView startEndTimeValue, @NonNull LinearLayout statusRel,
      @NonNull TextView trainNoSeatValue) {
    this.rootView_ = rootView_;
    this.btnValue = btnValue;
    this.invoiceValue = invoiceValue;
    this.leftBtnValue = leftBtnValue;
    this.payStatusValue = payStatusValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.startEndAddrValue = startEndAddrValue;
    this.startEndTimeValue = startEndTimeValue;
    this.statusRel = statusRel;
    this.trainNoSeatValue = trainNoSeatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTrainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. That case needs
    // a non-null parent, and this method returns the item root, never the parent.
    View root = inflater.inflate(R.layout.item_train_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, each after its ID is stored in id. The first null breaks out
    // with id naming that view, and later IDs are not checked.
    missingId: {
      id = R.id.btn_value;
      LinearLayout btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.invoice_value;
      TextView invoiceValue = rootView.findViewById(id);
      if (invoiceValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = rootView.findViewById(id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.pay_status_value;
      TextView payStatusValue = rootView.findViewById(id);
      if (payStatusValue == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // children exist.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.start_end_addr_value;
      TextView startEndAddrValue = rootView.findViewById(id);
      if (startEndAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_time_value;
      TextView startEndTimeValue = rootView.findViewById(id);
      if (startEndTimeValue == null) {
        break missingId;
      }

      id = R.id.status_rel;
      LinearLayout statusRel = rootView.findViewById(id);
      if (statusRel == null) {
        break missingId;
      }

      id = R.id.train_no_seat_value;
      TextView trainNoSeatValue = rootView.findViewById(id);
      if (trainNoSeatValue == null) {
        break missingId;
      }

      // The cast root fills both the private root field and, through rootView_, the public
      // rootView field.
      return new ItemTrainOrderListBinding((LinearLayout) rootView, btnValue, invoiceValue,
          leftBtnValue, payStatusValue, priceValue, rightBtnValue, rootView_, startEndAddrValue,
          startEndTimeValue, statusRel, trainNoSeatValue);
    }
    // Only reached by a break. getResourceName yields the readable package:type/name of the stored
    // id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
