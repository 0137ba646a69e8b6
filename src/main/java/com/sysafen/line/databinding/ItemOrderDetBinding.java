/*
 * Wraps the item_order_det layout, a LinearLayout root with three TextViews, and gives typed
 * fields so callers can fill a row without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by ID in a fixed order and builds the instance only once every lookup
 * succeeds. The first missing ID stops the search and is reported by its resource name in a
 * NullPointerException.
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

public final class ItemOrderDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView peopleValue;

  @NonNull
  public final TextView value;

  private ItemOrderDetBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView peopleValue, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.peopleValue = peopleValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so it can supply layout params for the root while
    // the actual attaching stays under the flag below.
    View root = inflater.inflate(R.layout.item_order_det, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.people_value;
      TextView peopleValue = rootView.findViewById(id);
      if (peopleValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemOrderDetBinding((LinearLayout) rootView, name, peopleValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
