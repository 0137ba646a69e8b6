/*
 * Builds a typed holder for the views of the activity_hotel_search layout. inflate creates the
 * view tree and delegates to bind. bind resolves each required id under the root in a fixed order
 * and stops at the first lookup that returns null, throwing a NullPointerException that names the
 * resource. When every view is present, the private constructor stores them in public final
 * fields, and getRoot returns the LinearLayout root. No state is kept beyond these references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances come only from bind, so each field refers to a view that existed under the root at
 * bind time.
 */
public final class ActivityHotelSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final LinearLayout dateRel;

  @NonNull
  public final LinearLayout distanceRel;

  @NonNull
  public final ImageView distanceTag;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView inDateValue;

  @NonNull
  public final TextView inValue;

  @NonNull
  public final LinearLayout menuRel;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView outDateValue;

  @NonNull
  public final TextView outValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceRel;

  @NonNull
  public final ImageView priceTag;

  @NonNull
  public final TextView recommand;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as EditText, so the layout must declare an EditText (or subclass) under
   * search_city_value, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText searchCityValue;

  @NonNull
  public final LinearLayout startRel;

  @NonNull
  public final ImageView startTag;

  @NonNull
  public final TextView startValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Assigns its arguments without checking them, relying on bind having rejected nulls. A new view
   * needs a matching field, parameter, lookup and argument, all in the same position.
   */
  private ActivityHotelSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cityValue,
      @NonNull LinearLayout dateRel, @NonNull LinearLayout distanceRel,
      @NonNull ImageView distanceTag, @NonNull TextView distanceValue,
      @NonNull MaterialHeader header, @NonNull TextView inDateValue, @NonNull TextView inValue,
      @NonNull LinearLayout menuRel, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView outDateValue, @NonNull TextView outValue, @NonNull TextView price,
      @NonNull LinearLayout priceRel, @NonNull ImageView priceTag, @NonNull TextView recommand,
      @NonNull RecyclerView recycleView, @NonNull EditText searchCityValue,
      @NonNull LinearLayout startRel, @NonNull ImageView startTag, @NonNull TextView startValue,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.cityValue = cityValue;
    this.dateRel = dateRel;
    this.distanceRel = distanceRel;
    this.distanceTag = distanceTag;
    this.distanceValue = distanceValue;
    this.header = header;
    this.inDateValue = inDateValue;
    this.inValue = inValue;
    this.menuRel = menuRel;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.outDateValue = outDateValue;
    this.outValue = outValue;
    this.price = price;
    this.priceRel = priceRel;
    this.priceTag = priceTag;
    this.recommand = recommand;
    this.recycleView = recycleView;
    this.searchCityValue = searchCityValue;
    this.startRel = startRel;
    this.startTag = startTag;
    this.startValue = startValue;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding's getRoot, so callers get the LinearLayout type without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes get no parent
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's own root
    // rather than parent. Params are still generated from parent's type when parent is non-null.
    View root = inflater.inflate(R.layout.activity_hotel_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a lookup failure leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSearchBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any failed lookup breaks to the code after this block, and only a complete pass returns a
    // binding.
    missingId: {
      id = R.id.city_value;
      // findViewById checks rootView itself and its descendants. Its result is cast to the
      // declared type, so a view of the wrong class throws ClassCastException before the null
      // test.
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.date_rel;
      LinearLayout dateRel = rootView.findViewById(id);
      if (dateRel == null) {
        break missingId;
      }

      id = R.id.distance_rel;
      LinearLayout distanceRel = rootView.findViewById(id);
      if (distanceRel == null) {
        break missingId;
      }

      id = R.id.distance_tag;
      ImageView distanceTag = rootView.findViewById(id);
      if (distanceTag == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = rootView.findViewById(id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.in_date_value;
      TextView inDateValue = rootView.findViewById(id);
      if (inDateValue == null) {
        break missingId;
      }

      id = R.id.in_value;
      TextView inValue = rootView.findViewById(id);
      if (inValue == null) {
        break missingId;
      }

      id = R.id.menu_rel;
      LinearLayout menuRel = rootView.findViewById(id);
      if (menuRel == null) {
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

      id = R.id.out_date_value;
      TextView outDateValue = rootView.findViewById(id);
      if (outDateValue == null) {
        break missingId;
      }

      id = R.id.out_value;
      TextView outValue = rootView.findViewById(id);
      if (outValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_rel;
      LinearLayout priceRel = rootView.findViewById(id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.price_tag;
      ImageView priceTag = rootView.findViewById(id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.recommand;
      TextView recommand = rootView.findViewById(id);
      if (recommand == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_city_value;
      EditText searchCityValue = rootView.findViewById(id);
      if (searchCityValue == null) {
        break missingId;
      }

      id = R.id.start_rel;
      LinearLayout startRel = rootView.findViewById(id);
      if (startRel == null) {
        break missingId;
      }

      id = R.id.start_tag;
      ImageView startTag = rootView.findViewById(id);
      if (startTag == null) {
        break missingId;
      }

      id = R.id.start_value;
      TextView startValue = rootView.findViewById(id);
      if (startValue == null) {
        break missingId;
      }

      // Final check. Lookup order only decides which id is reported when several are absent, not
      // whether binding succeeds.
      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a non-LinearLayout root throws
      // ClassCastException only once every child was found. Arguments must follow the
      // constructor's parameter order, since adjacent parameters often share a type and a swap
      // would still compile.
      return new ActivityHotelSearchBinding((LinearLayout) rootView, cityValue, dateRel,
          distanceRel, distanceTag, distanceValue, header, inDateValue, inValue, menuRel,
          noDataImage, noDataLayout, noDataText, outDateValue, outValue, price, priceRel, priceTag,
          recommand, recycleView, searchCityValue, startRel, startTag, startValue, swiperefresh);
    }
    // For example, if city_value is found but date_rel is not, id holds R.id.date_rel, and
    // getResourceName turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as this exception at bind time rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
