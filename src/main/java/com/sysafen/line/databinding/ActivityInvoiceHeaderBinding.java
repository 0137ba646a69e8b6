/*
 * Inflates or wraps the activity_invoice_header layout and exposes its eight child views as typed
 * public fields. Both inflate overloads end in bind. bind looks up each required id under the
 * given root and builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first absent id. The instance holds nothing but view references, so a binding stays tied to
 * the one view tree it was bound to.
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

/**
 * Every field is final and set once by the private constructor, so a view later removed or
 * replaced in the tree is still the one referenced here.
 */
public final class ActivityInvoiceHeaderBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TextView voucherAdd;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityInvoiceHeaderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent only supplies
    // layout params, and the addView below does the attaching, so the root stored in the binding
    // is the layout's own root and never the parent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup jumps out of the labeled block with id still holding the id just tried;
    // reaching the return means all eight were found. Checks run in field order, so if both header
    // and no_data_text are absent the message names header.
    missingId: {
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

      // The cast requires the bound root to be a LinearLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityInvoiceHeaderBinding((LinearLayout) rootView, headRel, header, noDataImage,
          noDataLayout, noDataText, recycleView, swiperefresh, voucherAdd);
    }
    // getResourceName turns the numeric id into its package-qualified type/entry name, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
