/*
 * Wraps the item_passengers layout: a LinearLayout root holding an ImageView, three TextViews and
 * a nested LinearLayout, each exposed as a final field. The inflate overloads delegate to bind,
 * which resolves the five children by ID in declaration order and constructs the binding only when
 * none is absent. When one is missing, the labeled block is left with id still set to that child's
 * ID, and its resource name goes into the NullPointerException message.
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

public final class ItemPassengersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteValue;

  @NonNull
  public final TextView noValue;

  @NonNull
  public final LinearLayout passValue;

  @NonNull
  public final TextView passageIdValue;

  @NonNull
  public final TextView passageNameValue;

  private ItemPassengersBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteValue,
      @NonNull TextView noValue, @NonNull LinearLayout passValue,
      @NonNull TextView passageIdValue, @NonNull TextView passageNameValue) {
    this.rootView = rootView;
    this.deleteValue = deleteValue;
    this.noValue = noValue;
    this.passValue = passValue;
    this.passageIdValue = passageIdValue;
    this.passageNameValue = passageNameValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and joins parent only through the addView call when
    // attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.item_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete_value;
      ImageView deleteValue = rootView.findViewById(id);
      if (deleteValue == null) {
        break missingId;
      }

      id = R.id.no_value;
      TextView noValue = rootView.findViewById(id);
      if (noValue == null) {
        break missingId;
      }

      id = R.id.pass_value;
      // A view found under this ID that is not a LinearLayout fails the assignment with a
      // ClassCastException rather than reaching the null check.
      LinearLayout passValue = rootView.findViewById(id);
      if (passValue == null) {
        break missingId;
      }

      id = R.id.passage_id_value;
      TextView passageIdValue = rootView.findViewById(id);
      if (passageIdValue == null) {
        break missingId;
      }

      id = R.id.passage_name_value;
      TextView passageNameValue = rootView.findViewById(id);
      if (passageNameValue == null) {
        break missingId;
      }

      return new ItemPassengersBinding((LinearLayout) rootView, deleteValue, noValue, passValue,
          passageIdValue, passageNameValue);
    }
    // Reached only by a break, with id naming the first lookup that returned null; for example,
    // delete_value if the image is absent even when the text views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
