/*
 * Binds the view_hotel_room_select layout, whose root is itself a TextView, so no child lookup is
 * needed. Both inflate methods end in bind, and callers holding an existing root can call bind
 * directly.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewHotelRoomSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView roomValue;

  private ViewHotelRoomSelectBinding(@NonNull TextView rootView, @NonNull TextView roomValue) {
    this.rootView = rootView;
    this.roomValue = roomValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelRoomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching happens below through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_hotel_room_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelRoomSelectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as roomValue, so both fields hold the same TextView. A root of any other
    // type fails this cast with ClassCastException.
    TextView roomValue = (TextView) rootView;

    return new ViewHotelRoomSelectBinding((TextView) rootView, roomValue);
  }
}
