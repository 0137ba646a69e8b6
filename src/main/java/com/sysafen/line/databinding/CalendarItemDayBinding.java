/*
 * Binds the calendar_item_day layout, a ConstraintLayout root holding one image view and two text
 * views, to typed fields. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or pass an existing root to bind directly. bind looks up each child by ID and
 * builds the holder only when all three are found. A missing child stops the lookups at that point
 * and raises a NullPointerException naming its resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class CalendarItemDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDayBg;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDaySmall;

  private CalendarItemDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDayBg, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDaySmall) {
    this.rootView = rootView;
    this.ivDayBg = ivDayBg;
    this.tvDay = tvDay;
    this.tvDaySmall = tvDaySmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. The first missing
    // view in the order iv_day_bg, tv_day, tv_day_small is the one reported.
    missingId: {
      id = R.id.iv_day_bg;
      AppCompatImageView ivDayBg = rootView.findViewById(id);
      if (ivDayBg == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_small;
      AppCompatTextView tvDaySmall = rootView.findViewById(id);
      if (tvDaySmall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new CalendarItemDayBinding((ConstraintLayout) rootView, ivDayBg, tvDay, tvDaySmall
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
