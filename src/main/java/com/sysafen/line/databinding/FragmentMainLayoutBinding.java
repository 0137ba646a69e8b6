/*
 * Inflates or binds the fragment_main_layout resource and holds typed references to its root
 * LinearLayout and seven child views. These include a MaterialHeader and a SmartRefreshLayout from
 * com.scwang.smartrefresh, and a NOMoveGridview. Instances exist only through inflate and bind,
 * because the constructor is private, and inflate builds the tree and forwards it to bind. bind
 * looks the children up by id one after another and throws a NullPointerException naming the first
 * absent one, so the layout must contain all seven for a binding to be created.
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
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMainLayoutBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's top view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final NOMoveGridview noMoveGridview;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  private FragmentMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull NOMoveGridview noMoveGridview, @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noMoveGridview = noMoveGridview;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only provides layout parameters. The view
    // is added to parent here only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Lookups run in the order written, so when several views are absent the error names only the
    // first. For example, it names banner ahead of header.
    missingId: {
      id = R.id.banner;
      ImageView banner = rootView.findViewById(id);
      if (banner == null) {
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

      id = R.id.no_move_gridview;
      NOMoveGridview noMoveGridview = rootView.findViewById(id);
      if (noMoveGridview == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Every lookup has succeeded here. If only swiperefresh were missing, all six earlier views
      // would be found before the break left id at R.id.swiperefresh.
      return new FragmentMainLayoutBinding((LinearLayout) rootView, banner, header, noDataImage,
          noDataLayout, noDataText, noMoveGridview, swiperefresh);
    }
    // getResourceName turns the failed integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
