/*
 * Binds the view_passengers layout: a LinearLayout root with four required children, a
 * LinearLayout, a FlowLayoutView and two TextViews. The inflate overloads create the layout and
 * pass its root to bind. bind looks the children up in the order content_view, flow_layout_value,
 * new_add_trip_value, passge_name_value and builds the binding only when all four are found. A
 * missing child aborts with a NullPointerException naming the first id not found.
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
import com.sysafen.line.views.FlowLayoutView;

public final class ViewPassengersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FlowLayoutView flowLayoutValue;

  @NonNull
  public final TextView newAddTripValue;

  @NonNull
  public final TextView passgeNameValue;

  private ViewPassengersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull FlowLayoutView flowLayoutValue, @NonNull TextView newAddTripValue,
      @NonNull TextView passgeNameValue) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.flowLayoutValue = flowLayoutValue;
    this.newAddTripValue = newAddTripValue;
    this.passgeNameValue = passgeNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when attachToParent is false. When attachToParent is
   * true, parent must be non-null because the view is added with addView.
   */
  @NonNull
  public static ViewPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPassengersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: content_view and flow_layout_value exist but new_add_trip_value does not. id is
    // left at R.id.new_add_trip_value, and passge_name_value is never searched, even if it is
    // missing too.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flow_layout_value;
      FlowLayoutView flowLayoutValue = rootView.findViewById(id);
      if (flowLayoutValue == null) {
        break missingId;
      }

      id = R.id.new_add_trip_value;
      TextView newAddTripValue = rootView.findViewById(id);
      if (newAddTripValue == null) {
        break missingId;
      }

      id = R.id.passge_name_value;
      TextView passgeNameValue = rootView.findViewById(id);
      if (passgeNameValue == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a wrong root type only shows up after all
      // four lookups pass.
      return new ViewPassengersBinding((LinearLayout) rootView, contentView, flowLayoutValue,
          newAddTripValue, passgeNameValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
