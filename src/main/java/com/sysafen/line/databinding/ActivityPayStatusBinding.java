/*
 * Binds the activity_pay_status layout to four typed view fields. Both inflate overloads route
 * through bind, the only creator of instances. bind checks every ID in turn and throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityPayStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancleBtnValue and sucBtnValue are both Buttons, and bind gives them the same lookup and null
   * check.
   */
  @NonNull
  public final Button cancleBtnValue;

  @NonNull
  public final ImageView imageValue;

  @NonNull
  public final Button sucBtnValue;

  @NonNull
  public final TextView typeValue;

  private ActivityPayStatusBinding(@NonNull LinearLayout rootView, @NonNull Button cancleBtnValue,
      @NonNull ImageView imageValue, @NonNull Button sucBtnValue, @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.cancleBtnValue = cancleBtnValue;
    this.imageValue = imageValue;
    this.sucBtnValue = sucBtnValue;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, the addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayStatusBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Four lookups in ID-name order. If cancle_btn_value and image_value are found but
    // suc_btn_value is not, id holds R.id.suc_btn_value at the break, and type_value is never
    // looked up.
    missingId: {
      id = R.id.cancle_btn_value;
      Button cancleBtnValue = rootView.findViewById(id);
      if (cancleBtnValue == null) {
        break missingId;
      }

      id = R.id.image_value;
      ImageView imageValue = rootView.findViewById(id);
      if (imageValue == null) {
        break missingId;
      }

      id = R.id.suc_btn_value;
      Button sucBtnValue = rootView.findViewById(id);
      if (sucBtnValue == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = rootView.findViewById(id);
      if (typeValue == null) {
        break missingId;
      }

      // Cast requires the bound root to be a LinearLayout.
      return new ActivityPayStatusBinding((LinearLayout) rootView, cancleBtnValue, imageValue,
          sucBtnValue, typeValue);
    }
    // Reached only through a break; the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
