/*
 * Binds the item_meal_order_list layout to an object with one final field per required view: nine
 * children found by id plus the root LinearLayout. inflate creates the layout and delegates to
 * bind; bind also works on any already inflated tree of this layout. Lookups run in a fixed order
 * and the first null one aborts with an exception naming that id, so a binding is only built when
 * every view exists.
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

public final class ItemMealOrderListBinding implements ViewBinding {
  /**
   * Private root behind getRoot; bind gives the public rootView field the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addrsValue;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView cityNameValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final TextView mealCountValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Refers to the root itself, not a child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView upCarTimeValue;

  private ItemMealOrderListBinding(@NonNull LinearLayout rootView_, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull LinearLayout btnValue,
      @NonNull TextView cityNameValue, @NonNull Button leftBtnValue,
      @NonNull TextView mealCountValue, @NonNull Button rightBtnValue,
      @NonNull LinearLayout rootView, @NonNull TextView statusValue,
      @NonNull TextView upCarTimeValue) {
    this.rootView_ = rootView_;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.cityNameValue = cityNameValue;
    this.leftBtnValue = leftBtnValue;
    this.mealCountValue = mealCountValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.statusValue = statusValue;
    this.upCarTimeValue = upCarTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMealOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent only lends layout params, and addView attaches below
    // when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meal_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the constructor call and carries the failing id to the
    // throw below.
    missingId: {
      id = R.id.addrs_value;
      TextView addrsValue = rootView.findViewById(id);
      if (addrsValue == null) {
        break missingId;
      }

      id = R.id.book_time_value;
      TextView bookTimeValue = rootView.findViewById(id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.btn_value;
      // btn_value is expected to be a LinearLayout; a view of another type under that id throws
      // ClassCastException on this assignment.
      LinearLayout btnValue = rootView.findViewById(id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.city_name_value;
      TextView cityNameValue = rootView.findViewById(id);
      if (cityNameValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = rootView.findViewById(id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.meal_count_value;
      TextView mealCountValue = rootView.findViewById(id);
      if (mealCountValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = rootView.findViewById(id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // Cast of the root, later passed as the public rootView; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_value;
      TextView upCarTimeValue = rootView.findViewById(id);
      if (upCarTimeValue == null) {
        break missingId;
      }

      return new ItemMealOrderListBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          btnValue, cityNameValue, leftBtnValue, mealCountValue, rightBtnValue, rootView_,
          statusValue, upCarTimeValue);
    }
    // getResourceName gives the package-qualified name, so a missing up_car_time_value yields a
    // message ending in id/up_car_time_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
