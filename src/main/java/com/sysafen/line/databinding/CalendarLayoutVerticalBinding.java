/*
 * Binds the calendar_layout_vertical screen: a ConstraintLayout root with a Group, a RecyclerView,
 * a divider view and an included week header. bind resolves the four children in order. For the
 * header it delegates to CalendarLayoutWeekBinding.bind, so the header's seven text views are
 * checked and exposed through the nested vWeek field. inflate creates the tree, optionally
 * attaches it, and ends in bind, so either entry point yields a fully checked holder or an
 * exception.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class CalendarLayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gWeek;

  @NonNull
  public final RecyclerView rvCalendar;

  /**
   * Holder for the included week header; its own fields give the weekday text views.
   */
  @NonNull
  public final CalendarLayoutWeekBinding vWeek;

  @NonNull
  public final View vWeekLine;

  private CalendarLayoutVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gWeek, @NonNull RecyclerView rvCalendar,
      @NonNull CalendarLayoutWeekBinding vWeek, @NonNull View vWeekLine) {
    this.rootView = rootView;
    this.gWeek = gWeek;
    this.rvCalendar = rvCalendar;
    this.vWeek = vWeek;
    this.vWeekLine = vWeekLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutVerticalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.gWeek;
      Group gWeek = rootView.findViewById(id);
      if (gWeek == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = rootView.findViewById(id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.vWeek;
      View vWeek = rootView.findViewById(id);
      if (vWeek == null) {
        break missingId;
      }
      // If one of the header's children is missing, the nested bind throws with that child's ID,
      // and the error escapes here rather than reaching the throw below. The nested bind also
      // requires vWeek to be a LinearLayout.
      CalendarLayoutWeekBinding binding_vWeek = CalendarLayoutWeekBinding.bind(vWeek);

      id = R.id.vWeekLine;
      View vWeekLine = rootView.findViewById(id);
      if (vWeekLine == null) {
        break missingId;
      }

      return new CalendarLayoutVerticalBinding((ConstraintLayout) rootView, gWeek, rvCalendar,
          binding_vWeek, vWeekLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ConstraintLayout or the cast in bind fails.
    View root = inflater.inflate(R.layout.calendar_layout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
