/*
 * Binds the calendar_item_month layout, whose root is a LinearLayoutCompat, to a holder exposing
 * its title text view and a plain View named vMonthLine. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and then passes it to bind. bind resolves both
 * children by ID and throws if either is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class CalendarItemMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvMonthTitle;

  @NonNull
  public final View vMonthLine;

  private CalendarItemMonthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvMonthTitle, @NonNull View vMonthLine) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
    this.vMonthLine = vMonthLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemMonthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The title is looked up first, then the line. A break leaves id at the ID that failed, so the
    // message below names it.
    missingId: {
      id = R.id.tv_month_title;
      AppCompatTextView tvMonthTitle = rootView.findViewById(id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.v_month_line;
      View vMonthLine = rootView.findViewById(id);
      if (vMonthLine == null) {
        break missingId;
      }

      return new CalendarItemMonthBinding((LinearLayoutCompat) rootView, tvMonthTitle, vMonthLine
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent shape the root's layout
    // params while leaving the add to the step below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.calendar_item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
