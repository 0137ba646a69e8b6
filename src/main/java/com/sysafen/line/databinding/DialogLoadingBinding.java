/*
 * Inflates or binds the dialog_loading layout and holds typed references to its root LinearLayout,
 * a nested LinearLayout, a ProgressBar and a TextView. The private constructor leaves inflate and
 * bind as the only ways to get an instance. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.LinearLayout; because findViewById also checks the view it is called on,
   * this would be the root itself if the root carried that id.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tv;

  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull ProgressBar progressBar1,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.progressBar1 = progressBar1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null because it receives the view here.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = rootView.findViewById(id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Built only after all three children are found. A missing progress bar, for example, leaves
      // id at R.id.progressBar1, and tv is not looked up.
      return new DialogLoadingBinding((LinearLayout) rootView, LinearLayout, progressBar1, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
