/*
 * Binds the view_tax_fee_tip layout's LinearLayout root and its three required children to final
 * fields. The inflate overloads build the tree and delegate to bind, which checks the children in
 * field order and throws on the first missing id.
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

public final class ViewTaxFeeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final TextView msgValue;

  @NonNull
  public final TextView titleValue;

  private ViewTaxFeeTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeValue,
      @NonNull TextView msgValue, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.closeValue = closeValue;
    this.msgValue = msgValue;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaxFeeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaxFeeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is the
    // layout's own view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tax_fee_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxFeeTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      // If both close_value and title_value are absent, id still holds R.id.close_value at the
      // break, so only that one is reported.
      id = R.id.close_value;
      ImageView closeValue = rootView.findViewById(id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.msg_value;
      TextView msgValue = rootView.findViewById(id);
      if (msgValue == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException even when every child exists.
      return new ViewTaxFeeTipBinding((LinearLayout) rootView, closeValue, msgValue, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
