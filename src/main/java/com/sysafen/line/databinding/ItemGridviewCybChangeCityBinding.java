/*
 * Binds the single text view of R.layout.item_gridview_cyb_change_city. inflate produces the root,
 * and bind checks for the one required child and wraps it together with the RelativeLayout root.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemGridviewCybChangeCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGridviewCybChangeCityTv;

  private ItemGridviewCybChangeCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemGridviewCybChangeCityTv) {
    this.rootView = rootView;
    this.itemGridviewCybChangeCityTv = itemGridviewCybChangeCityTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewCybChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewCybChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, where
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gridview_cyb_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewCybChangeCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing
    // item_gridview_cyb_change_city_tv, whose full resource name then goes into the thrown
    // message.
    missingId: {
      id = R.id.item_gridview_cyb_change_city_tv;
      TextView itemGridviewCybChangeCityTv = rootView.findViewById(id);
      if (itemGridviewCybChangeCityTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after the child was already found.
      return new ItemGridviewCybChangeCityBinding((RelativeLayout) rootView,
          itemGridviewCybChangeCityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
