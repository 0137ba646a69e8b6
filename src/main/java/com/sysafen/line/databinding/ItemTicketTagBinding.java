/*
 * Binds the item_ticket_tag layout, whose RelativeLayout root must contain a TextView with ID
 * title_value, and exposes that view as titleValue.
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

public final class ItemTicketTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView titleValue;

  private ItemTicketTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches through addView only when asked. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ticket_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketTagBinding bind(@NonNull View rootView) {
    // With only one required child, the lookup throws directly instead of using a labeled block,
    // and the message names title_value's resource.
    TextView titleValue = rootView.findViewById(R.id.title_value);
    if (titleValue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View view = rootView;
    // Throws ClassCastException if the root of the bound tree is not a RelativeLayout.
    return new ItemTicketTagBinding((RelativeLayout) view, titleValue);
  }
}
