/*
 * Binds the calendar_layout_week row, a LinearLayout holding seven TextViews, to one field per
 * view in the fixed order tv_week_01 through tv_week_07. CalendarLayoutVerticalBinding also calls
 * bind on the view that includes this row, so the same checks apply whether the row is inflated
 * alone or embedded. Lookups stop at the first missing ID, which is turned into a resource name
 * for the exception message.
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

public final class CalendarLayoutWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields tvWeek01 to tvWeek07 each hold the view with the matching numbered ID; for example,
   * tvWeek03 holds tv_week_03.
   */
  @NonNull
  public final TextView tvWeek01;

  @NonNull
  public final TextView tvWeek02;

  @NonNull
  public final TextView tvWeek03;

  @NonNull
  public final TextView tvWeek04;

  @NonNull
  public final TextView tvWeek05;

  @NonNull
  public final TextView tvWeek06;

  @NonNull
  public final TextView tvWeek07;

  private CalendarLayoutWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek01,
      @NonNull TextView tvWeek02, @NonNull TextView tvWeek03, @NonNull TextView tvWeek04,
      @NonNull TextView tvWeek05, @NonNull TextView tvWeek06, @NonNull TextView tvWeek07) {
    this.rootView = rootView;
    this.tvWeek01 = tvWeek01;
    this.tvWeek02 = tvWeek02;
    this.tvWeek03 = tvWeek03;
    this.tvWeek04 = tvWeek04;
    this.tvWeek05 = tvWeek05;
    this.tvWeek06 = tvWeek06;
    this.tvWeek07 = tvWeek07;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutWeekBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If tv_week_04 is absent, the first three lookups succeed and id is left at tv_week_04. The
    // break then skips the remaining three lookups and the return.
    missingId: {
      id = R.id.tv_week_01;
      TextView tvWeek01 = rootView.findViewById(id);
      if (tvWeek01 == null) {
        break missingId;
      }

      id = R.id.tv_week_02;
      TextView tvWeek02 = rootView.findViewById(id);
      if (tvWeek02 == null) {
        break missingId;
      }

      id = R.id.tv_week_03;
      TextView tvWeek03 = rootView.findViewById(id);
      if (tvWeek03 == null) {
        break missingId;
      }

      id = R.id.tv_week_04;
      TextView tvWeek04 = rootView.findViewById(id);
      if (tvWeek04 == null) {
        break missingId;
      }

      id = R.id.tv_week_05;
      TextView tvWeek05 = rootView.findViewById(id);
      if (tvWeek05 == null) {
        break missingId;
      }

      id = R.id.tv_week_06;
      TextView tvWeek06 = rootView.findViewById(id);
      if (tvWeek06 == null) {
        break missingId;
      }

      id = R.id.tv_week_07;
      TextView tvWeek07 = rootView.findViewById(id);
      if (tvWeek07 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, such as when a
      // different layout is passed in.
      return new CalendarLayoutWeekBinding((LinearLayout) rootView, tvWeek01, tvWeek02, tvWeek03,
          tvWeek04, tvWeek05, tvWeek06, tvWeek07);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarLayoutWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_layout_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
