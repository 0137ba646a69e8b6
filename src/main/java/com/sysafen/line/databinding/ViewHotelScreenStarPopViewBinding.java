/*
 * Binds the view_hotel_screen_star_pop_view layout, a LinearLayout root holding a NOMoveGridview
 * and two TextViews, reset and sure. The inflate methods produce a root and pass it to bind, which
 * resolves the three children by ID in the order grid, reset, sure. It returns a binding only when
 * all three are found; otherwise it throws with the resource name of the first one missing.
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
import com.sysafen.line.views.NOMoveGridview;

public final class ViewHotelScreenStarPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview gridValue;

  @NonNull
  public final TextView resetValue;

  @NonNull
  public final TextView sureValue;

  private ViewHotelScreenStarPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveGridview gridValue, @NonNull TextView resetValue, @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.gridValue = gridValue;
    this.resetValue = resetValue;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenStarPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenStarPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attachment happens through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_hotel_screen_star_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenStarPopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Because each failure leaves immediately, a layout lacking both reset_value and sure_value
    // reports only reset_value.
    missingId: {
      id = R.id.grid_value;
      NOMoveGridview gridValue = rootView.findViewById(id);
      if (gridValue == null) {
        break missingId;
      }

      id = R.id.reset_value;
      TextView resetValue = rootView.findViewById(id);
      if (resetValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = rootView.findViewById(id);
      if (sureValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all three
      // lookups succeed.
      return new ViewHotelScreenStarPopViewBinding((LinearLayout) rootView, gridValue, resetValue,
          sureValue);
    }
    // The message carries the full resource name, such as com.sysafen.line:id/sure_value, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
