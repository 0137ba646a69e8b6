/*
 * Wraps the view_hotel_book_room layout, which needs no child lookups: the root LinearLayout
 * itself is exposed as rootViewValue. The inflate overloads create the tree and pass it to bind,
 * which only checks for null and casts.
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

public final class ViewHotelBookRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootViewValue;

  private ViewHotelBookRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewValue) {
    this.rootView = rootView;
    this.rootViewValue = rootViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelBookRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelBookRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hotel_book_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelBookRoomBinding bind(@NonNull View rootView) {
    // Unlike a failed child lookup, a null root is reported by the parameter name, since there is
    // no resource ID to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootViewValue = (LinearLayout) rootView;

    // rootView and rootViewValue end up referencing the same object, so getRoot() and the public
    // field are interchangeable.
    return new ViewHotelBookRoomBinding((LinearLayout) rootView, rootViewValue);
  }
}
