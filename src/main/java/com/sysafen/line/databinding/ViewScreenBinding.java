/*
 * Gives typed access to the views of the view_screen layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the layout and hand its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind finds sixteen required children by id, in
 * the order written, and passes them with the root to the private constructor. Every field is
 * final and set once, so a binding describes exactly one inflated tree. A missing child stops
 * construction with a NullPointerException that names the resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airClose;

  @NonNull
  public final TextView airName;

  @NonNull
  public final TextView airPortValue;

  @NonNull
  public final RelativeLayout airRelValue;

  @NonNull
  public final TextView airValue;

  @NonNull
  public final TextView cancleValye;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout flowRelValue;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView portClose;

  @NonNull
  public final TextView portName;

  @NonNull
  public final RelativeLayout portRelValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView sureValue;

  @NonNull
  public final ImageView timeClose;

  @NonNull
  public final TextView timeName;

  @NonNull
  public final RelativeLayout timeRelValue;

  /**
   * Private, so the only caller is bind, which runs it only after every lookup returned a non-null
   * view; no field is ever null.
   */
  private ViewScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView airClose,
      @NonNull TextView airName, @NonNull TextView airPortValue,
      @NonNull RelativeLayout airRelValue, @NonNull TextView airValue,
      @NonNull TextView cancleValye, @NonNull LinearLayout contentView,
      @NonNull LinearLayout flowRelValue, @NonNull ListView listview, @NonNull ImageView portClose,
      @NonNull TextView portName, @NonNull RelativeLayout portRelValue,
      @NonNull TextView startTimeValue, @NonNull TextView sureValue, @NonNull ImageView timeClose,
      @NonNull TextView timeName, @NonNull RelativeLayout timeRelValue) {
    this.rootView = rootView;
    this.airClose = airClose;
    this.airName = airName;
    this.airPortValue = airPortValue;
    this.airRelValue = airRelValue;
    this.airValue = airValue;
    this.cancleValye = cancleValye;
    this.contentView = contentView;
    this.flowRelValue = flowRelValue;
    this.listview = listview;
    this.portClose = portClose;
    this.portName = portName;
    this.portRelValue = portRelValue;
    this.startTimeValue = startTimeValue;
    this.sureValue = sureValue;
    this.timeClose = timeClose;
    this.timeName = timeName;
    this.timeRelValue = timeRelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are generated for the root. Attaching is
    // always false here and is done below instead, so the result is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block and is reported by id.
    int id;
    // id keeps the last id tried, so the code after the block can name it; if air_name is absent,
    // id holds R.id.air_name at the break.
    missingId: {
      id = R.id.air_close;
      // The typed lookup searches rootView and its descendants. A view with this id that is not an
      // ImageView throws ClassCastException instead of the missing-view error.
      ImageView airClose = rootView.findViewById(id);
      if (airClose == null) {
        break missingId;
      }

      id = R.id.air_name;
      TextView airName = rootView.findViewById(id);
      if (airName == null) {
        break missingId;
      }

      id = R.id.air_port_value;
      TextView airPortValue = rootView.findViewById(id);
      if (airPortValue == null) {
        break missingId;
      }

      id = R.id.air_rel_value;
      RelativeLayout airRelValue = rootView.findViewById(id);
      if (airRelValue == null) {
        break missingId;
      }

      id = R.id.air_value;
      TextView airValue = rootView.findViewById(id);
      if (airValue == null) {
        break missingId;
      }

      id = R.id.cancle_valye;
      TextView cancleValye = rootView.findViewById(id);
      if (cancleValye == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only after the
      // first six lookups have passed.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.flow_rel_value;
      LinearLayout flowRelValue = rootView.findViewById(id);
      if (flowRelValue == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.port_close;
      ImageView portClose = rootView.findViewById(id);
      if (portClose == null) {
        break missingId;
      }

      id = R.id.port_name;
      TextView portName = rootView.findViewById(id);
      if (portName == null) {
        break missingId;
      }

      id = R.id.port_rel_value;
      RelativeLayout portRelValue = rootView.findViewById(id);
      if (portRelValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = rootView.findViewById(id);
      if (sureValue == null) {
        break missingId;
      }

      id = R.id.time_close;
      ImageView timeClose = rootView.findViewById(id);
      if (timeClose == null) {
        break missingId;
      }

      id = R.id.time_name;
      TextView timeName = rootView.findViewById(id);
      if (timeName == null) {
        break missingId;
      }

      id = R.id.time_rel_value;
      RelativeLayout timeRelValue = rootView.findViewById(id);
      if (timeRelValue == null) {
        break missingId;
      }

      return new ViewScreenBinding((LinearLayout) rootView, airClose, airName, airPortValue,
          airRelValue, airValue, cancleValye, contentView, flowRelValue, listview, portClose,
          portName, portRelValue, startTimeValue, sureValue, timeClose, timeName, timeRelValue);
    }
    // getResourceName returns the package:type/entry form, so a missing time_name yields a message
    // ending in id/time_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
