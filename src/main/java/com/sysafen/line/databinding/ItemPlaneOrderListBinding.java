/*
 * Wraps the item_plane_order_list layout for one list row: a LinearLayout root with text views,
 * two buttons inside a LinearLayout container and a status LinearLayout, each held as a final
 * field. Both inflate overloads feed bind, which checks ten child IDs in a fixed order and builds
 * the instance only if all are found. Otherwise it throws a NullPointerException with the first
 * missing ID's resource name. The root is stored twice, in the private root returned by getRoot
 * and in the public rootView, and both hold the same object.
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

public final class ItemPlaneOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in rootView, so either reference
   * reaches the row's root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView airTypeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView depArrAddrValue;

  @NonNull
  public final TextView invoiceValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Not looked up by ID: bind fills it with the cast root, so it equals root rather than any
   * child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout statusRel;

  @NonNull
  public final TextView statusValue;

  private ItemPlaneOrderListBinding(@NonNull LinearLayout root, @NonNull TextView airTypeValue,
      @NonNull LinearLayout btnValue, @NonNull TextView dateValue,
      @NonNull TextView depArrAddrValue, @NonNull TextView invoiceValue,
      @NonNull Button leftBtnValue, @NonNull TextView priceValue, @NonNull Button rightBtnValue,
      @NonNull LinearLayout rootView, @NonNull LinearLayout statusRel,
      @NonNull TextView statusValue) {
    this.root = root;
    this.airTypeValue = airTypeValue;
    this.btnValue = btnValue;
    this.dateValue = dateValue;
    this.depArrAddrValue = depArrAddrValue;
    this.invoiceValue = invoiceValue;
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
    return root;
  }

  @NonNull
  public static ItemPlaneOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params; addView attaches it
    // when the flag is set, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plane_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_type_value;
      TextView airTypeValue = rootView.findViewById(id);
      if (airTypeValue == null) {
        break missingId;
      }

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

      id = R.id.dep_arr_addr_value;
      TextView depArrAddrValue = rootView.findViewById(id);
      if (depArrAddrValue == null) {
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

      // The root is cast here, between lookups, so a non-LinearLayout root throws
      // ClassCastException once the first eight children are found, before status_rel and
      // status_value are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      return new ItemPlaneOrderListBinding(rootLayout, airTypeValue, btnValue,
          dateValue, depArrAddrValue, invoiceValue, leftBtnValue, priceValue, rightBtnValue,
          rootLayout, statusRel, statusValue);
    }
    // id holds the ID of the lookup that broke out, for example status_value if only that child is
    // absent, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
