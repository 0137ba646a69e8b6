/*
 * Binds the view_hotel_screen_distance_pop_view layout, a LinearLayout root holding one
 * NOMoveGridview exposed as gridValue. Both inflate methods inflate the layout and hand the root
 * to bind. bind looks up the grid by ID and either returns a binding or throws if the grid is
 * absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public final class ViewHotelScreenDistancePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview gridValue;

  private ViewHotelScreenDistancePopViewBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveGridview gridValue) {
    this.rootView = rootView;
    this.gridValue = gridValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenDistancePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenDistancePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added. addView below attaches it only on request, and parent must be non-null
    // then.
    View root = inflater.inflate(R.layout.view_hotel_screen_distance_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenDistancePopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.grid_value;
      NOMoveGridview gridValue = rootView.findViewById(id);
      if (gridValue == null) {
        break missingId;
      }

      // The root cast runs only after the lookup succeeds, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewHotelScreenDistancePopViewBinding((LinearLayout) rootView, gridValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
