/*
 * Gives typed access to the eight child views of the activity_contact_addr layout, plus its
 * LinearLayout root. The inflate overloads inflate that layout and pass the result to bind. bind
 * resolves each view by id in a fixed order and either returns a complete binding through the
 * private constructor or throws, naming the first id it could not find. After that, callers read
 * the public final fields and getRoot; nothing in the object changes later.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityContactAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headRel;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  /**
   * Typed as the androidx RecyclerView; no adapter or layout manager is set here, so the caller
   * has to supply them before the list shows any rows.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TextView voucherAdd;

  /**
   * Only stores the references; every argument has already passed the null checks in bind.
   */
  private ActivityContactAddrBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headRel, @NonNull MaterialHeader header,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swiperefresh, @NonNull TextView voucherAdd) {
    this.rootView = rootView;
    this.headRel = headRel;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.recycleView = recycleView;
    this.swiperefresh = swiperefresh;
    this.voucherAdd = voucherAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params generated by
    // parent, while any actual attach is left to addView.
    View root = inflater.inflate(R.layout.activity_contact_addr, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since a true flag with a null parent throws before bind is
      // reached.
      parent.addView(root);
    }
    // bind also runs for a detached tree, so both paths check the same eight ids.
    return bind(root);
  }

  @NonNull
  public static ActivityContactAddrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // head_rel is checked first, so when several of these views are missing and head_rel is
      // among them, it is the id reported.
      id = R.id.head_rel;
      RelativeLayout headRel = rootView.findViewById(id);
      if (headRel == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = rootView.findViewById(id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The result is cast to RecyclerView at this assignment; a view of another type under
      // recycle_view throws ClassCastException instead of taking the missing-view path.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.voucher_add;
      TextView voucherAdd = rootView.findViewById(id);
      if (voucherAdd == null) {
        break missingId;
      }

      // The LinearLayout cast matches the field type; any other root type throws
      // ClassCastException here, even after all eight lookups succeeded.
      return new ActivityContactAddrBinding((LinearLayout) rootView, headRel, header, noDataImage,
          noDataLayout, noDataText, recycleView, swiperefresh, voucherAdd);
    }
    // Only reached through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
