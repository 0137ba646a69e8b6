/*
 * Binds the activity_feed_back layout: a LinearLayout root, one RelativeLayout, two TextViews, a
 * Button and an EditText. inflate builds the tree and calls bind. bind checks the five ids in
 * order and either builds the binding or throws with the name of the first missing one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chineseRel;

  @NonNull
  public final TextView chineseTat;

  @NonNull
  public final TextView chineseText;

  /**
   * Typed as Button; a view of another class under commit_btn_value makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button commitBtnValue;

  /**
   * The only editable field in this binding; its text is read from this EditText.
   */
  @NonNull
  public final EditText feedValue;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout chineseRel,
      @NonNull TextView chineseTat, @NonNull TextView chineseText, @NonNull Button commitBtnValue,
      @NonNull EditText feedValue) {
    this.rootView = rootView;
    this.chineseRel = chineseRel;
    this.chineseTat = chineseTat;
    this.chineseText = chineseText;
    this.commitBtnValue = commitBtnValue;
    this.feedValue = feedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root; attaching, when asked, is done
    // by addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow declaration order, so a missing chinese_rel is reported before any later
      // id.
      id = R.id.chinese_rel;
      RelativeLayout chineseRel = rootView.findViewById(id);
      if (chineseRel == null) {
        break missingId;
      }

      id = R.id.chinese_tat;
      TextView chineseTat = rootView.findViewById(id);
      if (chineseTat == null) {
        break missingId;
      }

      id = R.id.chinese_text;
      TextView chineseText = rootView.findViewById(id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.feed_value;
      EditText feedValue = rootView.findViewById(id);
      if (feedValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all five lookups succeeded.
      return new ActivityFeedBackBinding((LinearLayout) rootView, chineseRel, chineseTat,
          chineseText, commitBtnValue, feedValue);
    }
    // Names the id that broke out of the block; getResourceName yields the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
