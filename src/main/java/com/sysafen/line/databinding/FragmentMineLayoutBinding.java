/*
 * Holds typed references to the views of the fragment_mine_layout resource, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated tree to bind, and both inflate paths end in bind. bind looks up every child
 * view by id in a fixed order and calls the private constructor only once each lookup has
 * succeeded, so every public field is non-null in a built instance. All fields are final and set
 * once, so an instance always refers to the same view tree.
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

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * This is the top of the bound tree and the value getRoot returns. It is typed as LinearLayout
   * because bind casts whatever view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutDet;

  @NonNull
  public final RelativeLayout aboutDetRel;

  @NonNull
  public final ImageView feedDet;

  @NonNull
  public final RelativeLayout feedDetRel;

  @NonNull
  public final RelativeLayout loginOutRel;

  @NonNull
  public final ImageView personDet;

  @NonNull
  public final RelativeLayout personDetRel;

  @NonNull
  public final TextView proxyValue;

  @NonNull
  public final ImageView scoreDet;

  @NonNull
  public final RelativeLayout scoreDetRel;

  @NonNull
  public final ImageView tripDet;

  @NonNull
  public final RelativeLayout tripDetRel;

  @NonNull
  public final ImageView updatePwdDet;

  @NonNull
  public final RelativeLayout updatePwdDetRel;

  @NonNull
  public final TextView versionValue;

  @NonNull
  public final ImageView voucherDet;

  @NonNull
  public final RelativeLayout voucherDetRel;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null. The constructor itself stores the references without checking them.
   */
  private FragmentMineLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutDet,
      @NonNull RelativeLayout aboutDetRel, @NonNull ImageView feedDet,
      @NonNull RelativeLayout feedDetRel, @NonNull RelativeLayout loginOutRel,
      @NonNull ImageView personDet, @NonNull RelativeLayout personDetRel,
      @NonNull TextView proxyValue, @NonNull ImageView scoreDet,
      @NonNull RelativeLayout scoreDetRel, @NonNull ImageView tripDet,
      @NonNull RelativeLayout tripDetRel, @NonNull ImageView updatePwdDet,
      @NonNull RelativeLayout updatePwdDetRel, @NonNull TextView versionValue,
      @NonNull ImageView voucherDet, @NonNull RelativeLayout voucherDetRel) {
    this.rootView = rootView;
    this.aboutDet = aboutDet;
    this.aboutDetRel = aboutDetRel;
    this.feedDet = feedDet;
    this.feedDetRel = feedDetRel;
    this.loginOutRel = loginOutRel;
    this.personDet = personDet;
    this.personDetRel = personDetRel;
    this.proxyValue = proxyValue;
    this.scoreDet = scoreDet;
    this.scoreDetRel = scoreDetRel;
    this.tripDet = tripDet;
    this.tripDetRel = tripDetRel;
    this.updatePwdDet = updatePwdDet;
    this.updatePwdDetRel = updatePwdDetRel;
    this.versionValue = versionValue;
    this.voucherDet = voucherDet;
    this.voucherDetRel = voucherDetRel;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the new tree is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own top view rather than
    // parent, and bind needs that view as its root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before building the binding, so a tree with only some of the views
   * never yields an instance.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labeled block turns the null checks into one exit: any break skips the constructor and
    // falls through to the error path with id still holding the id that failed. Example: if
    // about_det and about_det_rel are found but feed_det is not, id is left at R.id.feed_det and
    // no later id is looked up.
    missingId: {
      id = R.id.about_det;
      // findViewById searches rootView and its descendants, so if an id appears more than once,
      // the first match found is bound.
      ImageView aboutDet = rootView.findViewById(id);
      if (aboutDet == null) {
        break missingId;
      }

      id = R.id.about_det_rel;
      RelativeLayout aboutDetRel = rootView.findViewById(id);
      if (aboutDetRel == null) {
        break missingId;
      }

      id = R.id.feed_det;
      ImageView feedDet = rootView.findViewById(id);
      if (feedDet == null) {
        break missingId;
      }

      id = R.id.feed_det_rel;
      RelativeLayout feedDetRel = rootView.findViewById(id);
      if (feedDetRel == null) {
        break missingId;
      }

      id = R.id.login_out_rel;
      RelativeLayout loginOutRel = rootView.findViewById(id);
      if (loginOutRel == null) {
        break missingId;
      }

      id = R.id.person_det;
      ImageView personDet = rootView.findViewById(id);
      if (personDet == null) {
        break missingId;
      }

      id = R.id.person_det_rel;
      RelativeLayout personDetRel = rootView.findViewById(id);
      if (personDetRel == null) {
        break missingId;
      }

      id = R.id.proxy_value;
      TextView proxyValue = rootView.findViewById(id);
      if (proxyValue == null) {
        break missingId;
      }

      id = R.id.score_det;
      ImageView scoreDet = rootView.findViewById(id);
      if (scoreDet == null) {
        break missingId;
      }

      id = R.id.score_det_rel;
      RelativeLayout scoreDetRel = rootView.findViewById(id);
      if (scoreDetRel == null) {
        break missingId;
      }

      id = R.id.trip_det;
      ImageView tripDet = rootView.findViewById(id);
      if (tripDet == null) {
        break missingId;
      }

      id = R.id.trip_det_rel;
      RelativeLayout tripDetRel = rootView.findViewById(id);
      if (tripDetRel == null) {
        break missingId;
      }

      id = R.id.update_pwd_det;
      ImageView updatePwdDet = rootView.findViewById(id);
      if (updatePwdDet == null) {
        break missingId;
      }

      id = R.id.update_pwd_det_rel;
      RelativeLayout updatePwdDetRel = rootView.findViewById(id);
      if (updatePwdDetRel == null) {
        break missingId;
      }

      id = R.id.version_value;
      TextView versionValue = rootView.findViewById(id);
      if (versionValue == null) {
        break missingId;
      }

      id = R.id.voucher_det;
      ImageView voucherDet = rootView.findViewById(id);
      if (voucherDet == null) {
        break missingId;
      }

      id = R.id.voucher_det_rel;
      RelativeLayout voucherDetRel = rootView.findViewById(id);
      if (voucherDetRel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all children were found.
      return new FragmentMineLayoutBinding((LinearLayout) rootView, aboutDet, aboutDetRel, feedDet,
          feedDetRel, loginOutRel, personDet, personDetRel, proxyValue, scoreDet, scoreDetRel,
          tripDet, tripDetRel, updatePwdDet, updatePwdDetRel, versionValue, voucherDet,
          voucherDetRel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
