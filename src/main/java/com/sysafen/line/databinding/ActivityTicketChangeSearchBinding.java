/*
 * Holds typed references to the views of the ticket change search layout, whose root must be a
 * LinearLayout. Both inflate overloads turn the layout resource into a view tree and hand it to
 * bind. bind looks up sixteen child views by ID and passes them, with the root, to the private
 * constructor, so bind is the only way to get an instance. After that the binding holds no other
 * state and none of its fields change, so callers read views from it instead of calling
 * findViewById again.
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

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

public final class ActivityTicketChangeSearchBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calValue;

  @NonNull
  public final ImageView jiageImgValue;

  @NonNull
  public final RelativeLayout jiageRel;

  @NonNull
  public final TextView jiageValue;

  /**
   * The element with this ID must be a JazzyListView or a subclass, or the assignment in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final JazzyListView listview;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView shaixuanImgValue;

  @NonNull
  public final RelativeLayout shaixuanRel;

  @NonNull
  public final TextView shaixuanValue;

  @NonNull
  public final ImageView shijianImgValue;

  @NonNull
  public final RelativeLayout shijianRel;

  @NonNull
  public final TextView shijianValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Private, so an instance exists only after bind has checked all sixteen views.
   */
  private ActivityTicketChangeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calValue, @NonNull ImageView jiageImgValue,
      @NonNull RelativeLayout jiageRel, @NonNull TextView jiageValue,
      @NonNull JazzyListView listview, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull ImageView shaixuanImgValue, @NonNull RelativeLayout shaixuanRel,
      @NonNull TextView shaixuanValue, @NonNull ImageView shijianImgValue,
      @NonNull RelativeLayout shijianRel, @NonNull TextView shijianValue,
      @NonNull SmartRefreshLayout swiperefresh, @NonNull TabLayout tableLayout) {
    this.rootView = rootView;
    this.calValue = calValue;
    this.jiageImgValue = jiageImgValue;
    this.jiageRel = jiageRel;
    this.jiageValue = jiageValue;
    this.listview = listview;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.shaixuanImgValue = shaixuanImgValue;
    this.shaixuanRel = shaixuanRel;
    this.shaixuanValue = shaixuanValue;
    this.shijianImgValue = shijianImgValue;
    this.shijianRel = shijianRel;
    this.shijianValue = shijianValue;
    this.swiperefresh = swiperefresh;
    this.tableLayout = tableLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the bound view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTicketChangeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketChangeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the root detached, so the attachToParent flag below decides whether to attach it.
    View root = inflater.inflate(R.layout.activity_ticket_change_search, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if a view is missing the root stays added to parent
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityTicketChangeSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // failed. For example, if only shijian_rel is missing, the checks pass cal_value through
    // shijian_img_value, id becomes R.id.shijian_rel, the lookup returns null, and the break skips
    // the constructor.
    missingId: {
      id = R.id.cal_value;
      LinearLayout calValue = rootView.findViewById(id);
      if (calValue == null) {
        break missingId;
      }

      id = R.id.jiage_img_value;
      ImageView jiageImgValue = rootView.findViewById(id);
      if (jiageImgValue == null) {
        break missingId;
      }

      id = R.id.jiage_rel;
      RelativeLayout jiageRel = rootView.findViewById(id);
      if (jiageRel == null) {
        break missingId;
      }

      id = R.id.jiage_value;
      TextView jiageValue = rootView.findViewById(id);
      if (jiageValue == null) {
        break missingId;
      }

      id = R.id.listview;
      JazzyListView listview = rootView.findViewById(id);
      if (listview == null) {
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

      id = R.id.shaixuan_img_value;
      ImageView shaixuanImgValue = rootView.findViewById(id);
      if (shaixuanImgValue == null) {
        break missingId;
      }

      id = R.id.shaixuan_rel;
      RelativeLayout shaixuanRel = rootView.findViewById(id);
      if (shaixuanRel == null) {
        break missingId;
      }

      id = R.id.shaixuan_value;
      TextView shaixuanValue = rootView.findViewById(id);
      if (shaixuanValue == null) {
        break missingId;
      }

      id = R.id.shijian_img_value;
      ImageView shijianImgValue = rootView.findViewById(id);
      if (shijianImgValue == null) {
        break missingId;
      }

      id = R.id.shijian_rel;
      RelativeLayout shijianRel = rootView.findViewById(id);
      if (shijianRel == null) {
        break missingId;
      }

      id = R.id.shijian_value;
      TextView shijianValue = rootView.findViewById(id);
      if (shijianValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast needs the root itself to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ActivityTicketChangeSearchBinding((LinearLayout) rootView, calValue,
          jiageImgValue, jiageRel, jiageValue, listview, noDataImage, noDataLayout, noDataText,
          shaixuanImgValue, shaixuanRel, shaixuanValue, shijianImgValue, shijianRel, shijianValue,
          swiperefresh, tableLayout);
    }
    // This produces a message such as "Missing required view with ID:
    // com.sysafen.line:id/listview".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever holds a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
