/*
 * Binds the view_refund_case layout: a LinearLayout root holding two TextViews, cancle_btn_value
 * and sure_btn_value, and a WheelView. The inflate overloads create the layout and pass its root
 * to bind. bind looks up the three ids in that order and constructs the binding only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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
import com.sysafen.line.picker.wheelview.widget.WheelView;

/**
 * Binds view_refund_case: two text views and a WheelView from
 * com.sysafen.line.picker.wheelview.widget. This is a different class from the
 * com.sysafen.line.views.WheelView used by the registration dialogs.
 */
public final class ViewRefundCaseBinding implements ViewBinding {
  /**
   * Same object that bind received; bind casts it to LinearLayout only after the three lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtnValue;

  @NonNull
  public final TextView sureBtnValue;

  @NonNull
  public final WheelView wheelView;

  private ViewRefundCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleBtnValue,
      @NonNull TextView sureBtnValue, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancleBtnValue = cancleBtnValue;
    this.sureBtnValue = sureBtnValue;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params without attaching the view. attachToParent true then
   * adds the view with addView, which needs that parent to be non-null.
   */
  @NonNull
  public static ViewRefundCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_refund_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundCaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cancle_btn_value;
      TextView cancleBtnValue = rootView.findViewById(id);
      if (cancleBtnValue == null) {
        break missingId;
      }

      id = R.id.sure_btn_value;
      TextView sureBtnValue = rootView.findViewById(id);
      if (sureBtnValue == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to the imported picker WheelView. A view of
      // another class under wheel_view throws ClassCastException instead of reaching the null
      // check.
      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new ViewRefundCaseBinding((LinearLayout) rootView, cancleBtnValue, sureBtnValue,
          wheelView);
    }
    // Only reached by a break, with id holding whichever of the three ids was searched last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
