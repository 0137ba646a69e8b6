/*
 * Binds the item_train_seats_type layout, whose LinearLayout root must contain two TextViews with
 * IDs business_sets_title_value and business_sets_value. inflate creates the tree and bind checks
 * both IDs in that order. The result is a complete binding or a NullPointerException naming the
 * first missing ID.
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

public final class ItemTrainSeatsTypeBinding implements ViewBinding {
  /**
   * Unlike the other bindings with a root stored twice, this root is kept in only one field and is
   * reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessSetsTitleValue;

  @NonNull
  public final TextView businessSetsValue;

  private ItemTrainSeatsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessSetsTitleValue, @NonNull TextView businessSetsValue) {
    this.rootView = rootView;
    this.businessSetsTitleValue = businessSetsTitleValue;
    this.businessSetsValue = businessSetsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainSeatsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainSeatsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches through addView only if attachToParent is true. A null
    // parent with true would fail at that call.
    View root = inflater.inflate(R.layout.item_train_seats_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainSeatsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If business_sets_title_value is missing, the break happens before business_sets_value is
    // searched, so only the first ID is reported.
    missingId: {
      id = R.id.business_sets_title_value;
      TextView businessSetsTitleValue = rootView.findViewById(id);
      if (businessSetsTitleValue == null) {
        break missingId;
      }

      id = R.id.business_sets_value;
      TextView businessSetsValue = rootView.findViewById(id);
      if (businessSetsValue == null) {
        break missingId;
      }

      // The root is cast here only. A root that is not a LinearLayout throws ClassCastException
      // after both children have been found.
      return new ItemTrainSeatsTypeBinding((LinearLayout) rootView, businessSetsTitleValue,
          businessSetsValue);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into its
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
