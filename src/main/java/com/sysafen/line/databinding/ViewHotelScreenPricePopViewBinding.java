/*
 * Binds the view_hotel_screen_price_pop_view layout: a LinearLayout root with a NOMoveGridview, a
 * RangeSeekBar, a nested LinearLayout and three TextViews. bind resolves the six children by ID in
 * a fixed order and stores them in final public fields. The constructor is private and called only
 * from bind, so a binding exists only once every child has been found. The first absent child
 * stops the lookups and becomes a NullPointerException naming that child's resource.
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
import com.sysafen.line.widget.RangeSeekBar;

public final class ViewHotelScreenPricePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview gridValue;

  @NonNull
  public final TextView hotePriceRangeValue;

  @NonNull
  public final LinearLayout priceRel;

  @NonNull
  public final TextView resetValue;

  @NonNull
  public final RangeSeekBar sbSteps7;

  @NonNull
  public final TextView sureValue;

  private ViewHotelScreenPricePopViewBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveGridview gridValue, @NonNull TextView hotePriceRangeValue,
      @NonNull LinearLayout priceRel, @NonNull TextView resetValue, @NonNull RangeSeekBar sbSteps7,
      @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.gridValue = gridValue;
    this.hotePriceRangeValue = hotePriceRangeValue;
    this.priceRel = priceRel;
    this.resetValue = resetValue;
    this.sbSteps7 = sbSteps7;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenPricePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenPricePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by addView below when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_hotel_screen_price_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenPricePopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Lookups run in the order grid_value, hote_price_range_value, price_rel, reset_value,
    // sb_steps_7, sure_value. If both reset_value and sure_value were missing, only reset_value
    // would be named, since id still holds it when the block is left.
    missingId: {
      id = R.id.grid_value;
      NOMoveGridview gridValue = rootView.findViewById(id);
      if (gridValue == null) {
        break missingId;
      }

      id = R.id.hote_price_range_value;
      TextView hotePriceRangeValue = rootView.findViewById(id);
      if (hotePriceRangeValue == null) {
        break missingId;
      }

      id = R.id.price_rel;
      LinearLayout priceRel = rootView.findViewById(id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.reset_value;
      TextView resetValue = rootView.findViewById(id);
      if (resetValue == null) {
        break missingId;
      }

      id = R.id.sb_steps_7;
      RangeSeekBar sbSteps7 = rootView.findViewById(id);
      if (sbSteps7 == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = rootView.findViewById(id);
      if (sureValue == null) {
        break missingId;
      }

      // Each child is searched within rootView's whole tree, so a matching ID nested anywhere
      // below the root satisfies its lookup. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ViewHotelScreenPricePopViewBinding((LinearLayout) rootView, gridValue,
          hotePriceRangeValue, priceRel, resetValue, sbSteps7, sureValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
