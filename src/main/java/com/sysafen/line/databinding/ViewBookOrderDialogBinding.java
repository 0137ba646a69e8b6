/*
 * Gives typed access to the view_book_order_dialog layout: a root LinearLayout, also exposed as
 * dialogAlertLayout, holding a GifImageView from the pl.droidsonroids.gif library and a title
 * text. Both inflate methods end in bind, which resolves the two children and stores them in final
 * fields.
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

import pl.droidsonroids.gif.GifImageView;

public final class ViewBookOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogAlertLayout;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final TextView titleValue;

  private ViewBookOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogAlertLayout, @NonNull GifImageView gifImageView,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.dialogAlertLayout = dialogAlertLayout;
    this.gifImageView = gifImageView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, and the parent only supplies layout parameters. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_book_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookOrderDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child is reported.
      LinearLayout dialogAlertLayout = (LinearLayout) rootView;

      id = R.id.gif_image_view;
      // The view under gif_image_view must be a GifImageView. Any other type fails the assignment
      // with ClassCastException.
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      return new ViewBookOrderDialogBinding((LinearLayout) rootView, dialogAlertLayout,
          gifImageView, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
