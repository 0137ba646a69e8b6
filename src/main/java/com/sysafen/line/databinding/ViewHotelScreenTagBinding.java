/*
 * Binds the view_hotel_screen_tag layout, a RelativeLayout root with a title TextView. Both
 * inflate methods end in bind, which looks up title_value under the root. It returns a binding
 * holding the root and that TextView, or throws when the title is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewHotelScreenTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleValue;

  private ViewHotelScreenTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without the inflater attaching it.
    // addView below attaches the root only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_hotel_screen_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      // The root is cast only after the title is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewHotelScreenTagBinding((RelativeLayout) rootView, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
