/*
 * Gives typed access to the views of R.layout.item_hotel_order_list. inflate builds the view tree,
 * and bind finds ten children by ID in a fixed order plus the root itself, stopping at the first
 * absent one. The root is stored twice: as the private rootView_ returned by getRoot and as the
 * public rootView field. Both refer to the same LinearLayout. Callers either inflate a fresh row
 * or call bind on a view they already hold.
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

public final class ItemHotelOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  @NonNull
  public final TextView roomValue;

  /**
   * Filled from the same cast of the root as rootView_, so any change made through either field
   * affects one view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusValue;

  /**
   * Only bind calls this, once every lookup has passed, which is what makes each non-null
   * annotation hold.
   */
  private ItemHotelOrderListBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout btnValue, @NonNull TextView dateValue, @NonNull TextView invoiceValue,
      @NonNull Button leftBtnValue, @NonNull TextView nameValue, @NonNull TextView priceValue,
      @NonNull Button rightBtnValue, @NonNull TextView roomValue, @NonNull LinearLayout rootView,
      @NonNull LinearLayout statusRel, @NonNull TextView statusValue) {
    this.rootView_ = rootView_;
    this.btnValue = btnValue;
    this.dateValue = dateValue;
    this.invoiceValue = invoiceValue;
    this.leftBtnValue = leftBtnValue;
    this.nameValue = nameValue;
    this.priceValue = priceValue;
    this.rightBtnValue = rightBtnValue;
    this.roomValue = roomValue;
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
  public static ItemHotelOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it names the first missing view. For
    // example, if btn_value, date_value and invoice_value are found but left_btn_value is not, the
    // message names left_btn_value and the six later lookups are skipped.
    missingId: {
      id = R.id.btn_value;
      LinearLayout btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = rootView.findViewById(id);
      if (dateValue == null) {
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

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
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

      id = R.id.room_value;
      TextView roomValue = rootView.findViewById(id);
      if (roomValue == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException before status_rel and status_value are searched, rather than the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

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

      // The first and tenth arguments are the same object, filling both rootView_ and rootView.
      return new ItemHotelOrderListBinding((LinearLayout) rootView, btnValue, dateValue,
          invoiceValue, leftBtnValue, nameValue, priceValue, rightBtnValue, roomValue, root,
          statusRel, statusValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
