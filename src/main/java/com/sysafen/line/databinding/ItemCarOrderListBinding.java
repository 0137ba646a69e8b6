/*
 * Keeps direct references to the views of the item_car_order_list layout so callers can skip
 * repeated lookups. Both inflate overloads build the tree and pass its root to bind. bind finds
 * each required child by id in a fixed order and builds the binding only when every lookup
 * succeeds. bind can also be called directly on a view that is already inflated. Every field is
 * final and points into the one tree whose root getRoot returns.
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

public final class ItemCarOrderListBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind stores the cast root both here and in the public rootView
   * field, so the two always refer to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView carCountValue;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final TextView carUseValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final Button rightBtnValue;

  /**
   * Not a looked-up child: bind fills this with the root view itself (rootView2), so it is the
   * same object as rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView upCarTimeValue;

  @NonNull
  public final TextView useValue;

  private ItemCarOrderListBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bookTimeValue, @NonNull LinearLayout btnValue,
      @NonNull TextView carCountValue, @NonNull TextView carTypeValue,
      @NonNull TextView carUseValue, @NonNull Button leftBtnValue, @NonNull Button rightBtnValue,
      @NonNull LinearLayout rootView, @NonNull TextView statusValue,
      @NonNull TextView upCarTimeValue, @NonNull TextView useValue) {
    this.rootView_ = rootView_;
    this.bookTimeValue = bookTimeValue;
    this.btnValue = btnValue;
    this.carCountValue = carCountValue;
    this.carTypeValue = carTypeValue;
    this.carUseValue = carUseValue;
    this.leftBtnValue = leftBtnValue;
    this.rightBtnValue = rightBtnValue;
    this.rootView = rootView;
    this.statusValue = statusValue;
    this.upCarTimeValue = upCarTimeValue;
    this.useValue = useValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCarOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached item: with no parent, the root gets no layout params from a container and
    // is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params and attaching is done
    // separately below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_car_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root was already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCarOrderListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still holding that view's id. Reaching the return
    // means all ten lookups found a view.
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

      id = R.id.car_count_value;
      TextView carCountValue = rootView.findViewById(id);
      if (carCountValue == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = rootView.findViewById(id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.car_use_value;
      TextView carUseValue = rootView.findViewById(id);
      if (carUseValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = rootView.findViewById(id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = rootView.findViewById(id);
      if (rightBtnValue == null) {
        break missingId;
      }

      // The root is reused rather than looked up. This cast throws ClassCastException for a root
      // that is not a LinearLayout, and it does so before the remaining ids are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.use_value;
      TextView useValue = rootView.findViewById(id);
      if (useValue == null) {
        break missingId;
      }

      return new ItemCarOrderListBinding((LinearLayout) rootView, bookTimeValue, btnValue,
          carCountValue, carTypeValue, carUseValue, leftBtnValue, rightBtnValue, rootView2,
          statusValue, upCarTimeValue, useValue);
    }
    // For example, if status_value is absent, id still equals R.id.status_value, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
