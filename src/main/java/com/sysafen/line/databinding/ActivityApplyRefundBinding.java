/*
 * Turns the activity_apply_refund layout into a typed object holding its views. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up fifteen descendants by
 * id in a fixed order and calls the private constructor only when all of them are found, storing
 * them with the root. A caller therefore does one lookup pass per inflation and then reads views
 * from public final fields, while getRoot hands back that same root as the ViewBinding interface
 * requires.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the exact View given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airNameNoValue;

  @NonNull
  public final TextView caseStr;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView optmalValue;

  /**
   * Declared as the custom NOMoveGridview, so the pasg_view view must be that class; any other
   * class fails with a ClassCastException at the assignment in bind, not with the missing-view
   * message.
   */
  @NonNull
  public final NOMoveGridview pasgView;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ImageView refundImg;

  @NonNull
  public final LinearLayout refundRel;

  @NonNull
  public final TextView refundValue;

  @NonNull
  public final TextView startEnAddrValue;

  @NonNull
  public final TextView startEndTimeValue;

  @NonNull
  public final TextView weekValue;

  @NonNull
  public final TextView zhengcaiIconValue;

  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airNameNoValue, @NonNull TextView caseStr,
      @NonNull Button commitBtnValue, @NonNull LinearLayout contentView,
      @NonNull TextView dateValue, @NonNull TextView optmalValue,
      @NonNull NOMoveGridview pasgView, @NonNull TextView priceValue,
      @NonNull ImageView refundImg, @NonNull LinearLayout refundRel,
      @NonNull TextView refundValue, @NonNull TextView startEnAddrValue,
      @NonNull TextView startEndTimeValue, @NonNull TextView weekValue,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.airNameNoValue = airNameNoValue;
    this.caseStr = caseStr;
    this.commitBtnValue = commitBtnValue;
    this.contentView = contentView;
    this.dateValue = dateValue;
    this.optmalValue = optmalValue;
    this.pasgView = pasgView;
    this.priceValue = priceValue;
    this.refundImg = refundImg;
    this.refundRel = refundRel;
    this.refundValue = refundValue;
    this.startEnAddrValue = startEnAddrValue;
    this.startEndTimeValue = startEndTimeValue;
    this.weekValue = weekValue;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout root's layout_
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below gives the root layout params for this parent
    // while returning the layout root itself, which bind needs; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The label and the later local String share the name missingId; Java keeps labels in a
    // separate namespace, so they do not clash.
    missingId: {
      id = R.id.air_name_no_value;
      // findViewById searches rootView and all its descendants, and its generic result is cast to
      // the declared type on assignment, so a view of the wrong class throws here rather than
      // breaking out.
      TextView airNameNoValue = rootView.findViewById(id);
      if (airNameNoValue == null) {
        break missingId;
      }

      id = R.id.case_str;
      TextView caseStr = rootView.findViewById(id);
      if (caseStr == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = rootView.findViewById(id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.optmal_value;
      TextView optmalValue = rootView.findViewById(id);
      if (optmalValue == null) {
        break missingId;
      }

      id = R.id.pasg_view;
      NOMoveGridview pasgView = rootView.findViewById(id);
      if (pasgView == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.refund_img;
      ImageView refundImg = rootView.findViewById(id);
      if (refundImg == null) {
        break missingId;
      }

      id = R.id.refund_rel;
      LinearLayout refundRel = rootView.findViewById(id);
      if (refundRel == null) {
        break missingId;
      }

      id = R.id.refund_value;
      TextView refundValue = rootView.findViewById(id);
      if (refundValue == null) {
        break missingId;
      }

      id = R.id.start_en_addr_value;
      TextView startEnAddrValue = rootView.findViewById(id);
      if (startEnAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_time_value;
      TextView startEndTimeValue = rootView.findViewById(id);
      if (startEndTimeValue == null) {
        break missingId;
      }

      id = R.id.week_value;
      TextView weekValue = rootView.findViewById(id);
      if (weekValue == null) {
        break missingId;
      }

      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = rootView.findViewById(id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so no field is ever null; the cast still
      // requires the bound root to be a LinearLayout.
      return new ActivityApplyRefundBinding((LinearLayout) rootView, airNameNoValue, caseStr,
          commitBtnValue, contentView, dateValue, optmalValue, pasgView, priceValue, refundImg,
          refundRel, refundValue, startEnAddrValue, startEndTimeValue, weekValue, zhengcaiIconValue);
    }
    // getResourceName gives the full name, e.g. "com.sysafen.line:id/case_str", so the message
    // names the absent id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Check order decides which id is reported: if both date_value and week_value are absent, the
    // break after date_value fires first and only that name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
