/*
 * Wraps the item_points_details layout, a LinearLayout root with four TextViews. bind looks the
 * text views up by ID in order and returns the binding only when all four exist; otherwise it
 * throws a NullPointerException with the first missing ID's resource name. The root is passed to
 * the constructor twice, so the private root returned by getRoot and the public rootView are the
 * same object.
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

public final class ItemPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView nameValue;

  /**
   * Filled from the cast root in bind, not from a lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView typeValue;

  private ItemPointsDetailsBinding(@NonNull LinearLayout root, @NonNull TextView nameValue,
      @NonNull LinearLayout rootView, @NonNull TextView statusValue, @NonNull TextView timeValue,
      @NonNull TextView typeValue) {
    this.root = root;
    this.nameValue = nameValue;
    this.rootView = rootView;
    this.statusValue = statusValue;
    this.timeValue = timeValue;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      // Cast before the remaining lookups: a root that is not a LinearLayout throws
      // ClassCastException as soon as name_value is found, even if later IDs are missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.status_value;
      TextView statusValue = rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = rootView.findViewById(id);
      if (typeValue == null) {
        break missingId;
      }

      return new ItemPointsDetailsBinding(rootLayout, nameValue, rootLayout, statusValue,
          timeValue, typeValue);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
