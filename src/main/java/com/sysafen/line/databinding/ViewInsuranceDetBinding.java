/*
 * Binds the view_insurance_det layout, a LinearLayout root with a close ImageView, a
 * NestedScrollView, and title and content TextViews. Each inflate method inflates the layout and
 * passes the root to bind, which resolves the four children by ID in the order close, content,
 * scroll, title. A binding is returned only when all four exist, and the first absent one is
 * reported by resource name in a NullPointerException.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewInsuranceDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleValue;

  private ViewInsuranceDetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeValue,
      @NonNull TextView contentValue, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.closeValue = closeValue;
    this.contentValue = contentValue;
    this.scrollView = scrollView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it. The root is
    // attached below by addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_insurance_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceDetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.close_value;
      ImageView closeValue = rootView.findViewById(id);
      if (closeValue == null) {
        break missingId;
      }

      // Lookups search the whole tree under rootView, so content_value is found wherever it sits
      // below the root, including inside the scroll view.
      id = R.id.content_value;
      TextView contentValue = rootView.findViewById(id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ViewInsuranceDetBinding((LinearLayout) rootView, closeValue, contentValue,
          scrollView, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
