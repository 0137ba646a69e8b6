/*
 * Wraps the views of R.layout.item_insurance, whose root is the app's SwipeRevealLayout. inflate
 * builds the tree and bind looks up eight children by ID, including the frontLayout and
 * deleteLayout frames. The root is kept twice, as the private rootView behind getRoot and as the
 * public swipeLayout field. Both hold one object, so code that drives the swipe can use either. A
 * missing child makes bind throw with that child's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.SwipeRevealLayout;

public final class ItemInsuranceBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same SwipeRevealLayout instance as swipeLayout.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView countValue;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final TextView detValue;

  @NonNull
  public final ImageView detValues;

  @NonNull
  public final FrameLayout frontLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView priceValue;

  /**
   * Not found by ID: bind sets it from the cast root, so it is identical to getRoot().
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView titleValue;

  private ItemInsuranceBinding(@NonNull SwipeRevealLayout rootView, @NonNull TextView countValue,
      @NonNull FrameLayout deleteLayout, @NonNull TextView detValue, @NonNull ImageView detValues,
      @NonNull FrameLayout frontLayout, @NonNull View line, @NonNull TextView priceValue,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.countValue = countValue;
    this.deleteLayout = deleteLayout;
    this.detValue = detValue;
    this.detValues = detValues;
    this.frontLayout = frontLayout;
    this.line = line;
    this.priceValue = priceValue;
    this.swipeLayout = swipeLayout;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. The manual addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so the break leaves it at the first absent view. For
    // example, if count_value, delete_layout and det_value exist but det_values does not, the
    // message names det_values.
    missingId: {
      id = R.id.count_value;
      TextView countValue = rootView.findViewById(id);
      if (countValue == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.det_value;
      TextView detValue = rootView.findViewById(id);
      if (detValue == null) {
        break missingId;
      }

      id = R.id.det_values;
      ImageView detValues = rootView.findViewById(id);
      if (detValues == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = rootView.findViewById(id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a SwipeRevealLayout throws ClassCastException
      // before title_value is searched.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and again, through swipeLayout, as the same object.
      return new ItemInsuranceBinding((SwipeRevealLayout) rootView, countValue, deleteLayout,
          detValue, detValues, frontLayout, line, priceValue, swipeLayout, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
