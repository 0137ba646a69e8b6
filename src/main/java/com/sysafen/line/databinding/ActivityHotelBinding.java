/*
 * Gives typed access to the views of the activity_hotel layout so callers skip their own lookups.
 * An instance comes either from inflate, which builds R.layout.activity_hotel and passes the new
 * root to bind, or from bind called directly on a view tree that already exists. bind looks up
 * twelve ids in a fixed order under the root. The private constructor runs only when every lookup
 * found a view, so each public field is non-null for the life of the object. The root must be a
 * LinearLayout, because bind casts it to one and getRoot returns it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityHotelBinding implements ViewBinding {
  /**
   * The layout root, either inflated here or passed to bind; callers reach it only through
   * getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once by the constructor from a lookup in bind that was already
   * checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final LinearLayout currentLocationValue;

  @NonNull
  public final RelativeLayout endRel;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final TextView endWeekValue;

  @NonNull
  public final TextView locationIng;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final Button searchBtnValue;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final RelativeLayout startRel;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView startWeekValue;

  @NonNull
  public final TextView totalDayValue;

  /**
   * Private, so an instance can only be built through bind, which passes only views it actually
   * found under rootView.
   */
  private ActivityHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentLocationValue, @NonNull RelativeLayout endRel,
      @NonNull TextView endTimeValue, @NonNull TextView endWeekValue, @NonNull TextView locationIng,
      @NonNull TextView locationValue, @NonNull Button searchBtnValue,
      @NonNull EditText searchValue, @NonNull RelativeLayout startRel,
      @NonNull TextView startTimeValue, @NonNull TextView startWeekValue,
      @NonNull TextView totalDayValue) {
    this.rootView = rootView;
    this.currentLocationValue = currentLocationValue;
    this.endRel = endRel;
    this.endTimeValue = endTimeValue;
    this.endWeekValue = endWeekValue;
    this.locationIng = locationIng;
    this.locationValue = locationValue;
    this.searchBtnValue = searchBtnValue;
    this.searchValue = searchValue;
    this.startRel = startRel;
    this.startTimeValue = startTimeValue;
    this.startWeekValue = startWeekValue;
    this.totalDayValue = totalDayValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return the parent rather
    // than the new root, and bind would search the wrong view. The parent is still passed so the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_hotel, parent, false);
    // attachToParent needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both end_rel and search_value are absent, the
      // exception names end_rel because it is checked first.
      id = R.id.current_location_value;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type, so a view with this id but of an unrelated class fails with
      // ClassCastException, not the NullPointerException below.
      LinearLayout currentLocationValue = rootView.findViewById(id);
      if (currentLocationValue == null) {
        break missingId;
      }

      id = R.id.end_rel;
      RelativeLayout endRel = rootView.findViewById(id);
      if (endRel == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = rootView.findViewById(id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.end_week_value;
      TextView endWeekValue = rootView.findViewById(id);
      if (endWeekValue == null) {
        break missingId;
      }

      id = R.id.location_ing;
      TextView locationIng = rootView.findViewById(id);
      if (locationIng == null) {
        break missingId;
      }

      id = R.id.location_value;
      TextView locationValue = rootView.findViewById(id);
      if (locationValue == null) {
        break missingId;
      }

      id = R.id.search_btn_value;
      Button searchBtnValue = rootView.findViewById(id);
      if (searchBtnValue == null) {
        break missingId;
      }

      id = R.id.search_value;
      EditText searchValue = rootView.findViewById(id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.start_rel;
      RelativeLayout startRel = rootView.findViewById(id);
      if (startRel == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = rootView.findViewById(id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.start_week_value;
      TextView startWeekValue = rootView.findViewById(id);
      if (startWeekValue == null) {
        break missingId;
      }

      id = R.id.total_day_value;
      TextView totalDayValue = rootView.findViewById(id);
      if (totalDayValue == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityHotelBinding((LinearLayout) rootView, currentLocationValue, endRel,
          endTimeValue, endWeekValue, locationIng, locationValue, searchBtnValue, searchValue,
          startRel, startTimeValue, startWeekValue, totalDayValue);
    }
    // getResourceName returns package:type/entry, so a missing end_rel is reported as
    // "com.sysafen.line:id/end_rel" rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
