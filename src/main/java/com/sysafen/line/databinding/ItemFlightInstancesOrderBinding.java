/*
 * Binds the item_flight_instances_order layout: five TextView or LinearLayout children and one
 * plain View under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks six ids in order. It returns the binding only if all are present, or throws
 * NullPointerException naming the first one missing.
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

public final class ItemFlightInstancesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final TextView instancesNameValue;

  @NonNull
  public final LinearLayout instancesRel;

  @NonNull
  public final TextView instancesValue;

  /**
   * Declared as a plain View, so any widget type carrying the line id satisfies this lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameValue;

  /**
   * Private, so instances come only from bind after each lookup was checked for null.
   */
  private ItemFlightInstancesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idValue, @NonNull TextView instancesNameValue,
      @NonNull LinearLayout instancesRel, @NonNull TextView instancesValue, @NonNull View line,
      @NonNull TextView nameValue) {
    this.rootView = rootView;
    this.idValue = idValue;
    this.instancesNameValue = instancesNameValue;
    this.instancesRel = instancesRel;
    this.instancesValue = instancesValue;
    this.line = line;
    this.nameValue = nameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightInstancesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightInstancesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to layout params only; the addView below does the attaching. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_flight_instances_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightInstancesOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup, so after a break it points at the view that returned
    // null.
    missingId: {
      id = R.id.id_value;
      TextView idValue = rootView.findViewById(id);
      if (idValue == null) {
        break missingId;
      }

      id = R.id.instances_name_value;
      TextView instancesNameValue = rootView.findViewById(id);
      if (instancesNameValue == null) {
        break missingId;
      }

      id = R.id.instances_rel;
      LinearLayout instancesRel = rootView.findViewById(id);
      if (instancesRel == null) {
        break missingId;
      }

      id = R.id.instances_value;
      TextView instancesValue = rootView.findViewById(id);
      if (instancesValue == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can only fail when the id is missing
      // entirely, never because of a widget type.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = rootView.findViewById(id);
      if (nameValue == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemFlightInstancesOrderBinding((LinearLayout) rootView, idValue,
          instancesNameValue, instancesRel, instancesValue, line, nameValue);
    }
    // Reached only after a break. For example, a missing instances_rel leaves id at
    // R.id.instances_rel, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
