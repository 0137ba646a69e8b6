/*
 * Binds the viewpager_indicator_tab layout and exposes its two text views as final fields on a
 * LinearLayout root. inflate builds the view tree and hands it to bind, which finds time_value and
 * then week_value under that root. If one is absent, bind fails with a NullPointerException naming
 * the first missing one.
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

public final class ViewpagerIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView weekValue;

  private ViewpagerIndicatorTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView timeValue, @NonNull TextView weekValue) {
    this.rootView = rootView;
    this.timeValue = timeValue;
    this.weekValue = weekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // explicitly afterward, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.viewpager_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerIndicatorTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.week_value;
      TextView weekValue = rootView.findViewById(id);
      if (weekValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout; it
      // runs only once both texts are found.
      return new ViewpagerIndicatorTabBinding((LinearLayout) rootView, timeValue, weekValue);
    }
    // If time_value is missing, id still holds its ID because the week_value assignment is never
    // reached, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
