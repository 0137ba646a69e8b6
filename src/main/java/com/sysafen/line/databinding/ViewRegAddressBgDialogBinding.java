/*
 * Binds the view_reg_address_bg_dialog layout, a LinearLayout root with a close icon, a title
 * TextView and a com.sysafen.line.views.WheelView. The inflate overloads create the layout and
 * pass its root to bind, which looks up close_icon, title and wheel_view in that order. bind does
 * not search for dialogAlertLayout; it takes it from the root itself, so dialogAlertLayout and
 * getRoot() refer to the same LinearLayout.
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
import com.sysafen.line.views.WheelView;

public final class ViewRegAddressBgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as rootView, exposed under a second name without its own lookup.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  private ViewRegAddressBgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout dialogAlertLayout,
      @NonNull TextView title, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogAlertLayout = dialogAlertLayout;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegAddressBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegAddressBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reg_address_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegAddressBgDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root is cast here, between the close_icon and title lookups. A non-LinearLayout root
      // therefore throws ClassCastException once close_icon is found, before title or wheel_view
      // is checked.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      // Resolves to com.sysafen.line.views.WheelView. A view of another class under this id throws
      // ClassCastException.
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new ViewRegAddressBgDialogBinding((LinearLayout) rootView, closeIcon,
          dialogAlertLayout, title, wheelView);
    }
    // Example: with close_icon and title present and wheel_view absent, id is R.id.wheel_view and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
