/*
 * Binds the activity_pick_contact layout by inflating it, or taking an existing tree, and
 * resolving eight views by ID into public final fields. The inflate overloads both delegate to
 * bind, the only route to the private constructor. bind throws a NullPointerException naming the
 * first absent ID rather than returning a partly filled binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityPickContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final ImageView closeValue;

  /**
   * IndexableLayout from the me.yokeyword indexablerv library. bind looks it up by ID like the
   * platform views.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TextView rightTitleValue;

  /**
   * Declared as LinearLayout, so a view with search_rel of another class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout searchRel;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final RelativeLayout topBarRel;

  /**
   * Called only by bind, after every view has been found.
   */
  private ActivityPickContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull ImageView closeValue,
      @NonNull IndexableLayout indexableLayout, @NonNull TextView rightTitleValue,
      @NonNull LinearLayout searchRel, @NonNull EditText searchValue,
      @NonNull TextView titleBarValue, @NonNull RelativeLayout topBarRel) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.closeValue = closeValue;
    this.indexableLayout = indexableLayout;
    this.rightTitleValue = rightTitleValue;
    this.searchRel = searchRel;
    this.searchValue = searchValue;
    this.titleBarValue = titleBarValue;
    this.topBarRel = topBarRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does it, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pick_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickContactBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups in ID-name order, each storing its ID first. If back_image_value and
    // close_value resolve but indexableLayout does not, the break leaves id as
    // R.id.indexableLayout, and the message names it.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = rootView.findViewById(id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.close_value;
      ImageView closeValue = rootView.findViewById(id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      TextView rightTitleValue = rootView.findViewById(id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.search_rel;
      LinearLayout searchRel = rootView.findViewById(id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.search_value;
      EditText searchValue = rootView.findViewById(id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = rootView.findViewById(id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.top_bar_rel;
      RelativeLayout topBarRel = rootView.findViewById(id);
      if (topBarRel == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityPickContactBinding((LinearLayout) rootView, backImageValue, closeValue,
          indexableLayout, rightTitleValue, searchRel, searchValue, titleBarValue, topBarRel);
    }
    // Runs only after a break, using the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
