/*
 * Gives typed access to the views of R.layout.item_integral. inflate creates the tree, and bind
 * finds four children by ID, then casts the root to LinearLayout and stores it twice. The private
 * rootView_ is what getRoot returns, and the public rootView exposes the same object. The first
 * child not found ends bind with an exception naming its resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView integralCountValue;

  @NonNull
  public final TextView integralNameValue;

  @NonNull
  public final ImageView integralValue;

  @NonNull
  public final TextView redeemNowValue;

  /**
   * Points to the same LinearLayout as rootView_, because bind fills both from one cast.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemIntegralBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView integralCountValue, @NonNull TextView integralNameValue,
      @NonNull ImageView integralValue, @NonNull TextView redeemNowValue,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.integralCountValue = integralCountValue;
    this.integralNameValue = integralNameValue;
    this.integralValue = integralValue;
    this.redeemNowValue = redeemNowValue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params.
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in order, with id set before each one, so a break reports the first missing
    // view. For example, if integral_count_value exists but integral_name_value does not, the
    // message names integral_name_value and the last two lookups are skipped.
    missingId: {
      id = R.id.integral_count_value;
      TextView integralCountValue = rootView.findViewById(id);
      if (integralCountValue == null) {
        break missingId;
      }

      id = R.id.integral_name_value;
      TextView integralNameValue = rootView.findViewById(id);
      if (integralNameValue == null) {
        break missingId;
      }

      id = R.id.integral_value;
      ImageView integralValue = rootView.findViewById(id);
      if (integralValue == null) {
        break missingId;
      }

      id = R.id.redeem_now_value;
      TextView redeemNowValue = rootView.findViewById(id);
      if (redeemNowValue == null) {
        break missingId;
      }

      // Cast only after all four children were found, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // rootView and root are one object, filling both rootView_ and the public rootView.
      return new ItemIntegralBinding((LinearLayout) rootView, integralCountValue,
          integralNameValue, integralValue, redeemNowValue, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
