/*
 * Binds the view_reg_bank_bg_dialog layout: a LinearLayout root with a close icon, an EditText
 * search field, a title and a com.sysafen.line.views.WheelView. The inflate overloads create the
 * layout and hand the root to bind. bind looks up close_icon, search_value, title and wheel_view
 * in that order and builds the binding only when all four are found. dialogAlertLayout is the root
 * itself, not a looked-up child.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.WheelView;

public final class ViewRegBankBgDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root, not by id.
   */
  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  private ViewRegBankBgDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout dialogAlertLayout,
      @NonNull EditText searchValue, @NonNull TextView title, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.dialogAlertLayout = dialogAlertLayout;
    this.searchValue = searchValue;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegBankBgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached against parent to get layout params. attachToParent true needs a non-null
   * parent, since attachment is a separate addView call.
   */
  @NonNull
  public static ViewRegBankBgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_reg_bank_bg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegBankBgDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // This cast runs after close_icon is found and before search_value is searched, so a root of
      // another type throws ClassCastException at this point.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.search_value;
      EditText searchValue = rootView.findViewById(id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The result is cast to com.sysafen.line.views.WheelView; a view of another class with this
      // id throws ClassCastException before the null check.
      id = R.id.wheel_view;
      WheelView wheelView = rootView.findViewById(id);
      if (wheelView == null) {
        break missingId;
      }

      return new ViewRegBankBgDialogBinding((LinearLayout) rootView, closeIcon, dialogAlertLayout,
          searchValue, title, wheelView);
    }
    // id holds the last id assigned before the break. For example, it is R.id.search_value when
    // close_icon exists but search_value does not, so title and wheel_view are not reported even
    // if they are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
