/*
 * Wraps the item_apply_refund layout, whose root is a RelativeLayout, and exposes its single
 * text_value TextView. inflate parses the layout without attaching it, adds it to the parent when
 * asked, and then calls bind. bind resolves the TextView, so the field is never null on a
 * constructed instance.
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

public final class ItemApplyRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textValue;

  private ItemApplyRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation, so the returned View is the item root that bind
    // casts to RelativeLayout. A true attach flag with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_value;
      TextView textValue = rootView.findViewById(id);
      if (textValue == null) {
        break missingId;
      }

      return new ItemApplyRefundBinding((RelativeLayout) rootView, textValue);
    }
    // This line runs only after the lookup breaks out, and id then still holds R.id.text_value,
    // whose resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
