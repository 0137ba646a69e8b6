/*
 * Gives typed access to the view_head_title layout, whose root is a ConstraintLayout holding the
 * head_rel RelativeLayout. The inflate overloads only create and optionally attach the tree. bind
 * then resolves head_rel and throws a NullPointerException with the resource name when it is
 * absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewHeadTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headRel;

  private ViewHeadTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headRel) {
    this.rootView = rootView;
    this.headRel = headRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadTitleBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips construction; id still holds the searched ID, which the
    // error message turns into its resource name.
    missingId: {
      id = R.id.head_rel;
      RelativeLayout headRel = rootView.findViewById(id);
      if (headRel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ViewHeadTitleBinding((ConstraintLayout) rootView, headRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
