/*
 * Binds the view_order_menu layout, whose root is itself a HorizontalScrollView holding a
 * LinearLayout with id content. inflate builds the layout and hands the root to bind. bind looks
 * up content by id and takes the scroll view from the root directly, so only content can be
 * reported as missing.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewOrderMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Not looked up by id: this is the same object as the private root, so horizontalScrollView and
   * getRoot() return one view.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private ViewOrderMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout content, @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.content = content;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a HorizontalScrollView fails here with ClassCastException, after
      // content was found.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      return new ViewOrderMenuBinding((HorizontalScrollView) rootView, content,
          horizontalScrollView);
    }
    // id can only hold R.id.content here, since that is the one lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
