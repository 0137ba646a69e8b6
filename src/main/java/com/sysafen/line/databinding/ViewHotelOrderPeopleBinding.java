/*
 * Gives typed access to the view_hotel_order_people layout. Its LinearLayout root contains two
 * LinearLayouts, an ImageView, a TextView, a NOMoveGridview and an ExpandLayout, the last two from
 * the app's views package. The inflate overloads create the tree and delegate to bind, which
 * resolves the six children in a fixed order and throws a NullPointerException naming the first ID
 * it cannot find. The holder is never built with a missing child.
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
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.NOMoveGridview;

public final class ViewHotelOrderPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentValue;

  @NonNull
  public final NOMoveGridview gridView;

  @NonNull
  public final ImageView hotelArrowValue;

  @NonNull
  public final LinearLayout peopleContentRel;

  @NonNull
  public final ExpandLayout peopleExpandRel;

  @NonNull
  public final TextView roomCountValue;

  private ViewHotelOrderPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentValue, @NonNull NOMoveGridview gridView,
      @NonNull ImageView hotelArrowValue, @NonNull LinearLayout peopleContentRel,
      @NonNull ExpandLayout peopleExpandRel, @NonNull TextView roomCountValue) {
    this.rootView = rootView;
    this.contentValue = contentValue;
    this.gridView = gridView;
    this.hotelArrowValue = hotelArrowValue;
    this.peopleContentRel = peopleContentRel;
    this.peopleExpandRel = peopleExpandRel;
    this.roomCountValue = roomCountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelOrderPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelOrderPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root; the manual addView below
    // handles attachment and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_hotel_order_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelOrderPeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if both grid_view and people_expand_rel were absent the
    // error names grid_view, the earlier of the two.
    missingId: {
      id = R.id.content_value;
      LinearLayout contentValue = rootView.findViewById(id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.grid_view;
      // Typed lookups for the custom views fail with ClassCastException, not the missing-ID error,
      // if the element under that ID is a different class.
      NOMoveGridview gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.hotel_arrow_value;
      ImageView hotelArrowValue = rootView.findViewById(id);
      if (hotelArrowValue == null) {
        break missingId;
      }

      id = R.id.people_content_rel;
      LinearLayout peopleContentRel = rootView.findViewById(id);
      if (peopleContentRel == null) {
        break missingId;
      }

      id = R.id.people_expand_rel;
      ExpandLayout peopleExpandRel = rootView.findViewById(id);
      if (peopleExpandRel == null) {
        break missingId;
      }

      id = R.id.room_count_value;
      TextView roomCountValue = rootView.findViewById(id);
      if (roomCountValue == null) {
        break missingId;
      }

      return new ViewHotelOrderPeopleBinding((LinearLayout) rootView, contentValue, gridView,
          hotelArrowValue, peopleContentRel, peopleExpandRel, roomCountValue);
    }
    // The resource name replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
