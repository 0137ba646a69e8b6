/*
 * Holds typed references to the views of the view_order_book layout, whose root is a LinearLayout.
 * Either inflate overload creates the hierarchy from R.layout.view_order_book and hands its root
 * to bind. bind looks up sixteen child ids in a fixed order and passes them, with the root, to the
 * private constructor. A binding exists only once every lookup has succeeded, so all public fields
 * are set and final for its lifetime. Callers that already hold an inflated root can call bind
 * directly.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ViewOrderBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliIcon;

  @NonNull
  public final View aliLine;

  @NonNull
  public final View aliLineF;

  @NonNull
  public final CheckBox aliPayValue;

  @NonNull
  public final RelativeLayout aliRel;

  @NonNull
  public final ImageView cardiIcon;

  @NonNull
  public final View cardiLine;

  @NonNull
  public final CheckBox cardiPayValue;

  @NonNull
  public final RelativeLayout cardiRel;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final CheckBox weixinPayValue;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final View wxPayLine;

  @NonNull
  public final RelativeLayout wxPayRel;

  private ViewOrderBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliIcon,
      @NonNull View aliLine, @NonNull View aliLineF, @NonNull CheckBox aliPayValue,
      @NonNull RelativeLayout aliRel, @NonNull ImageView cardiIcon, @NonNull View cardiLine,
      @NonNull CheckBox cardiPayValue, @NonNull RelativeLayout cardiRel,
      @NonNull ImageView closeValue, @NonNull Button commitBtnValue, @NonNull TextView priceValue,
      @NonNull CheckBox weixinPayValue, @NonNull ImageView wxPayIcon, @NonNull View wxPayLine,
      @NonNull RelativeLayout wxPayRel) {
    this.rootView = rootView;
    this.aliIcon = aliIcon;
    this.aliLine = aliLine;
    this.aliLineF = aliLineF;
    this.aliPayValue = aliPayValue;
    this.aliRel = aliRel;
    this.cardiIcon = cardiIcon;
    this.cardiLine = cardiLine;
    this.cardiPayValue = cardiPayValue;
    this.cardiRel = cardiRel;
    this.closeValue = closeValue;
    this.commitBtnValue = commitBtnValue;
    this.priceValue = priceValue;
    this.weixinPayValue = weixinPayValue;
    this.wxPayIcon = wxPayIcon;
    this.wxPayLine = wxPayLine;
    this.wxPayRel = wxPayRel;
  }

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
  public static ViewOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the view detached. Attaching is then done by hand with addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before its lookup, so when a lookup returns null, the break
   * leaves the block with id still naming that view. Example: ali_icon is found but ali_line is
   * missing, so id stays R.id.ali_line, the remaining fourteen lookups are skipped, and the
   * exception message ends with that id's resource name.
   */
  @NonNull
  public static ViewOrderBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ali_icon;
      ImageView aliIcon = rootView.findViewById(id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.ali_line;
      View aliLine = rootView.findViewById(id);
      if (aliLine == null) {
        break missingId;
      }

      id = R.id.ali_line_f;
      View aliLineF = rootView.findViewById(id);
      if (aliLineF == null) {
        break missingId;
      }

      id = R.id.ali_pay_value;
      CheckBox aliPayValue = rootView.findViewById(id);
      if (aliPayValue == null) {
        break missingId;
      }

      id = R.id.ali_rel;
      RelativeLayout aliRel = rootView.findViewById(id);
      if (aliRel == null) {
        break missingId;
      }

      id = R.id.cardi_icon;
      ImageView cardiIcon = rootView.findViewById(id);
      if (cardiIcon == null) {
        break missingId;
      }

      id = R.id.cardi_line;
      View cardiLine = rootView.findViewById(id);
      if (cardiLine == null) {
        break missingId;
      }

      id = R.id.cardi_pay_value;
      CheckBox cardiPayValue = rootView.findViewById(id);
      if (cardiPayValue == null) {
        break missingId;
      }

      id = R.id.cardi_rel;
      RelativeLayout cardiRel = rootView.findViewById(id);
      if (cardiRel == null) {
        break missingId;
      }

      id = R.id.close_value;
      ImageView closeValue = rootView.findViewById(id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = rootView.findViewById(id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.weixin_pay_value;
      CheckBox weixinPayValue = rootView.findViewById(id);
      if (weixinPayValue == null) {
        break missingId;
      }

      id = R.id.wx_pay_icon;
      ImageView wxPayIcon = rootView.findViewById(id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wx_pay_line;
      View wxPayLine = rootView.findViewById(id);
      if (wxPayLine == null) {
        break missingId;
      }

      id = R.id.wx_pay_rel;
      RelativeLayout wxPayRel = rootView.findViewById(id);
      if (wxPayRel == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all sixteen lookups. A root of another type
      // with all ids present fails with ClassCastException rather than the missing-view exception.
      return new ViewOrderBookBinding((LinearLayout) rootView, aliIcon, aliLine, aliLineF,
          aliPayValue, aliRel, cardiIcon, cardiLine, cardiPayValue, cardiRel, closeValue,
          commitBtnValue, priceValue, weixinPayValue, wxPayIcon, wxPayLine, wxPayRel);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
