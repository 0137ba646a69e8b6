/*
 * Wraps the views of one inflated item layout in a typed holder. inflate loads
 * R.layout.item_flight_passengers_order_ and hands its root to bind, which looks up six child
 * views by ID and stores them in final fields. bind can also be called on its own with a root
 * inflated elsewhere, as long as that root is a LinearLayout containing all six IDs. After
 * construction the holder never searches again, so callers read the public fields directly.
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

public final class ItemFlightPassengersOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView idValue;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout phoneRel;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; that is what lets
   * each field be non-null.
   */
  private ItemFlightPassengersOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactValue, @NonNull TextView idValue, @NonNull View line,
      @NonNull LinearLayout phoneRel, @NonNull TextView phoneValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.contactValue = contactValue;
    this.idValue = idValue;
    this.line = line;
    this.phoneRel = phoneRel;
    this.phoneValue = phoneValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightPassengersOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightPassengersOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the parent supply layout
    // params while still returning the inflated root itself. Attaching is then done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flight_passengers_order_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightPassengersOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the written order, and id is set before each one, so on a break it holds the
    // first ID not found. For example, if contact_value exists but id_value does not, the
    // exception names id_value and the four later lookups never run.
    missingId: {
      id = R.id.contact_value;
      TextView contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.id_value;
      TextView idValue = rootView.findViewById(id);
      if (idValue == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone_rel;
      LinearLayout phoneRel = rootView.findViewById(id);
      if (phoneRel == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other type throws ClassCastException
      // instead of the missing-view message.
      return new ItemFlightPassengersOrderBinding((LinearLayout) rootView, contactValue, idValue,
          line, phoneRel, phoneValue, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
