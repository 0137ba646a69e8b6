/*
 * Wraps the activity_main layout, whose root is a RelativeLayout, and exposes eleven child views.
 * Three groups named main, mine and order each have an ImageView, a RelativeLayout and a TextView,
 * and two more fields hold the LinearLayout tabFunc and a NoSlideViewPager. Control runs from
 * inflate to bind to the private constructor, and bind can also be called directly on a tree
 * inflated elsewhere. A missing id aborts with an exception, so no partial binding ever exists.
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
import com.sysafen.line.views.NoSlideViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed RelativeLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final RelativeLayout mineRel;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final LinearLayout tabFunc;

  /**
   * Declared with the project's own NoSlideViewPager type, so the layout element with id
   * view_pager must be that class or a subclass of it.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Arguments are stored in the same order bind supplies them. The three icon, rel and text
   * triples share types, so mixing up main, mine and order arguments would compile silently.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainIcon,
      @NonNull RelativeLayout mainRel, @NonNull TextView mainText, @NonNull ImageView mineIcon,
      @NonNull RelativeLayout mineRel, @NonNull TextView mineText, @NonNull ImageView orderIcon,
      @NonNull RelativeLayout orderRel, @NonNull TextView orderText, @NonNull LinearLayout tabFunc,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.mainIcon = mainIcon;
    this.mainRel = mainRel;
    this.mainText = mainText;
    this.mineIcon = mineIcon;
    this.mineRel = mineRel;
    this.mineText = mineText;
    this.orderIcon = orderIcon;
    this.orderRel = orderRel;
    this.orderText = orderText;
    this.tabFunc = tabFunc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block exits on the first null lookup with id naming that view. Checks follow
    // field order, so with both mine_text and tab_func absent, mine_text is reported.
    missingId: {
      id = R.id.main_icon;
      ImageView mainIcon = rootView.findViewById(id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = rootView.findViewById(id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = rootView.findViewById(id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_rel;
      RelativeLayout mineRel = rootView.findViewById(id);
      if (mineRel == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = rootView.findViewById(id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = rootView.findViewById(id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_rel;
      RelativeLayout orderRel = rootView.findViewById(id);
      if (orderRel == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = rootView.findViewById(id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.tab_func;
      LinearLayout tabFunc = rootView.findViewById(id);
      if (tabFunc == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Assigning to a NoSlideViewPager casts the result, so a view_pager element of another View
      // class throws ClassCastException here, not the missing-view exception.
      NoSlideViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Cast to RelativeLayout; binding a tree with another root type fails at this line after all
      // eleven lookups have succeeded.
      return new ActivityMainBinding((RelativeLayout) rootView, mainIcon, mainRel, mainText,
          mineIcon, mineRel, mineText, orderIcon, orderRel, orderText, tabFunc, viewPager);
    }
    // Converts the failing numeric id into its resource name so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
