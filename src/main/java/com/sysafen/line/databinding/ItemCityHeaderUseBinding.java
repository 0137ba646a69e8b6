/*
 * Binds the item_city_header_use layout. It resolves the same item_header_city_gridview id as the
 * city header binding, but inflates its own layout resource. inflate creates the tree and passes
 * it to bind, which needs that single QGridView under a LinearLayout root. If the child is
 * missing, bind throws instead of returning.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.QGridView;

public final class ItemCityHeaderUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QGridView itemHeaderCityGridview;

  private ItemCityHeaderUseBinding(@NonNull LinearLayout rootView,
      @NonNull QGridView itemHeaderCityGridview) {
    this.rootView = rootView;
    this.itemHeaderCityGridview = itemHeaderCityGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHeaderUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHeaderUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to layout params only; a true attachToParent with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_city_header_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHeaderUseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_header_city_gridview;
      QGridView itemHeaderCityGridview = rootView.findViewById(id);
      if (itemHeaderCityGridview == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemCityHeaderUseBinding((LinearLayout) rootView, itemHeaderCityGridview);
    }
    // Only one lookup can fail, so this message always names the grid view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
