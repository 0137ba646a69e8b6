/*
 * Binds the activity_base layout. inflate builds the tree from that layout and passes it to bind,
 * which finds seven views by id. If all of them exist, bind stores them with the LinearLayout root
 * in public final fields. Any absent id stops bind with a NullPointerException naming that id, so
 * a returned binding always has every field set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backValue;

  @NonNull
  public final FrameLayout rootTitleContentView;

  @NonNull
  public final ImageView rootTitleRightImageView;

  @NonNull
  public final RelativeLayout rootTitleRightRelativeLayout;

  @NonNull
  public final TextView rootTitleRightTextView;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final RelativeLayout topRel;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backValue,
      @NonNull FrameLayout rootTitleContentView, @NonNull ImageView rootTitleRightImageView,
      @NonNull RelativeLayout rootTitleRightRelativeLayout,
      @NonNull TextView rootTitleRightTextView, @NonNull TextView titleValue,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.backValue = backValue;
    this.rootTitleContentView = rootTitleContentView;
    this.rootTitleRightImageView = rootTitleRightImageView;
    this.rootTitleRightRelativeLayout = rootTitleRightRelativeLayout;
    this.rootTitleRightTextView = rootTitleRightTextView;
    this.titleValue = titleValue;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that bind receives the layout's own root
    // rather than the parent; attaching happens separately just after.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.back_value;
      ImageView backValue = rootView.findViewById(id);
      if (backValue == null) {
        break missingId;
      }

      // These ids keep their mixed case, as in contentView and imageView, because R.id field names
      // match the id names in the layout exactly.
      id = R.id.root_title_contentView;
      FrameLayout rootTitleContentView = rootView.findViewById(id);
      if (rootTitleContentView == null) {
        break missingId;
      }

      id = R.id.root_title_right_imageView;
      ImageView rootTitleRightImageView = rootView.findViewById(id);
      if (rootTitleRightImageView == null) {
        break missingId;
      }

      id = R.id.root_title_right_relativeLayout;
      RelativeLayout rootTitleRightRelativeLayout = rootView.findViewById(id);
      if (rootTitleRightRelativeLayout == null) {
        break missingId;
      }

      id = R.id.root_title_right_textView;
      TextView rootTitleRightTextView = rootView.findViewById(id);
      if (rootTitleRightTextView == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = rootView.findViewById(id);
      if (topRel == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind still fails, with a ClassCastException, if it is handed
      // a root of another type after every child has been found.
      return new ActivityBaseBinding((LinearLayout) rootView, backValue, rootTitleContentView,
          rootTitleRightImageView, rootTitleRightRelativeLayout, rootTitleRightTextView, titleValue,
          topRel);
    }
    // Reached only through a break; id then holds the resource id assigned just before it, for
    // example top_rel when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
