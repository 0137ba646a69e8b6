/*
 * Holds typed references to the views of the view_top_bar layout, so callers reach the back image,
 * the right title and the title text without their own lookups. Both inflate overloads end in
 * bind, which finds each child by ID under the given root and builds the instance only when all of
 * them are found; otherwise it throws and names the absent ID. The root must be a RelativeLayout,
 * and topRel refers to that same root object.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final TextView rightTitleValue;

  @NonNull
  public final TextView titleBarValue;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout topRel;

  private ViewTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageValue,
      @NonNull TextView rightTitleValue, @NonNull TextView titleBarValue,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.rightTitleValue = rightTitleValue;
    this.titleBarValue = titleBarValue;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view; attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = rootView.findViewById(id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      TextView rightTitleValue = rootView.findViewById(id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = rootView.findViewById(id);
      if (titleBarValue == null) {
        break missingId;
      }

      // The casts run only after every child lookup has succeeded, so a missing child is reported
      // before a root of the wrong type could raise a ClassCastException.
      RelativeLayout topRel = (RelativeLayout) rootView;

      return new ViewTopBarBinding((RelativeLayout) rootView, backImageValue, rightTitleValue,
          titleBarValue, topRel);
    }
    // id still holds the ID of the lookup that failed; for example, with title_bar_value absent,
    // the message ends in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
