/*
 * Collects the views of R.layout.item_hotel_view into one typed holder. inflate creates the tree,
 * and bind searches it for nine required children, one of them a FlowLayoutView from the app's own
 * views package. It then casts the root to LinearLayout and stores it twice. The private rootView_
 * answers getRoot, while the public rootView exposes the same object to callers. A missing child
 * ends bind with an exception naming that child's resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.FlowLayoutView;

public final class ItemHotelViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout instance as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView annualHotSalesValue;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final FlowLayoutView flowLayoutValue;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final TextView hotelTypeValue;

  @NonNull
  public final ImageView hotelValue;

  @NonNull
  public final TextView lineDistanceValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ImageView recommendValue;

  /**
   * Set from the very cast that fills rootView_, so both fields always refer to one view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Reachable only through bind, after all nine lookups have returned non-null views.
   */
  private ItemHotelViewBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView annualHotSalesValue, @NonNull TextView distanceValue,
      @NonNull FlowLayoutView flowLayoutValue, @NonNull TextView hotelNameValue,
      @NonNull TextView hotelTypeValue, @NonNull ImageView hotelValue,
      @NonNull TextView lineDistanceValue, @NonNull TextView priceValue,
      @NonNull ImageView recommendValue, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.annualHotSalesValue = annualHotSalesValue;
    this.distanceValue = distanceValue;
    this.flowLayoutValue = flowLayoutValue;
    this.hotelNameValue = hotelNameValue;
    this.hotelTypeValue = hotelTypeValue;
    this.hotelValue = hotelValue;
    this.lineDistanceValue = lineDistanceValue;
    this.priceValue = priceValue;
    this.recommendValue = recommendValue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHotelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // without adding it. The manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_hotel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step records its ID before searching, so the break leaves id at the first absent view.
    // For example, if annual_hot_sales_value and distance_value exist but flow_layout_value does
    // not, the exception names flow_layout_value.
    missingId: {
      id = R.id.annual_hot_sales_value;
      ImageView annualHotSalesValue = rootView.findViewById(id);
      if (annualHotSalesValue == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = rootView.findViewById(id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.flow_layout_value;
      // findViewById is generic, so this assignment casts to FlowLayoutView. A view with this ID
      // but of another class throws ClassCastException here rather than taking the missing-view
      // path.
      FlowLayoutView flowLayoutValue = rootView.findViewById(id);
      if (flowLayoutValue == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = rootView.findViewById(id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.hotel_type_value;
      TextView hotelTypeValue = rootView.findViewById(id);
      if (hotelTypeValue == null) {
        break missingId;
      }

      id = R.id.hotel_value;
      ImageView hotelValue = rootView.findViewById(id);
      if (hotelValue == null) {
        break missingId;
      }

      id = R.id.line_distance_value;
      TextView lineDistanceValue = rootView.findViewById(id);
      if (lineDistanceValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.recommend_value;
      ImageView recommendValue = rootView.findViewById(id);
      if (recommendValue == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      LinearLayout root = (LinearLayout) rootView;

      // The root is passed twice, once as rootView_ and once as root, which becomes the public
      // rootView.
      return new ItemHotelViewBinding((LinearLayout) rootView, annualHotSalesValue, distanceValue,
          flowLayoutValue, hotelNameValue, hotelTypeValue, hotelValue, lineDistanceValue,
          priceValue, recommendValue, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
