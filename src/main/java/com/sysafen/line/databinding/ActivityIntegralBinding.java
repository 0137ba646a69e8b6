/*
 * Gives typed access to the views of the activity_integral layout. inflate builds the view tree
 * and calls bind, which resolves each required id under the root and, if all are present, passes
 * them to the private constructor. The first absent id stops binding with a NullPointerException
 * naming that resource. getRoot returns the LinearLayout root held alongside the child references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Built only by bind, so every public field refers to a view that was found under the root.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView integralNumValue;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView pointsDetailsValus;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Stores its arguments without checks, since bind passes only values that survived their null
   * tests. Parameter order must match the argument list in bind.
   */
  private ActivityIntegralBinding(@NonNull LinearLayout rootView, @NonNull MaterialHeader header,
      @NonNull TextView integralNumValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView pointsDetailsValus, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.header = header;
    this.integralNumValue = integralNumValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.pointsDetailsValus = pointsDetailsValus;
    this.recycleView = recycleView;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a failed lookup leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Every null lookup breaks to the throw below; only a complete pass returns a binding.
    // findViewById also checks rootView itself, and a view of the wrong class under an id throws
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.integral_num_value;
      TextView integralNumValue = rootView.findViewById(id);
      if (integralNumValue == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.points_details_valus;
      TextView pointsDetailsValus = rootView.findViewById(id);
      if (pointsDetailsValus == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and is reached only after all eight
      // lookups succeed.
      return new ActivityIntegralBinding((LinearLayout) rootView, header, integralNumValue,
          noDataImage, noDataLayout, noDataText, pointsDetailsValus, recycleView, swiperefresh);
    }
    // For example, if header is found but integral_num_value is not, id holds
    // R.id.integral_num_value, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
