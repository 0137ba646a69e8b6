/*
 * Exposes the twenty-one views of the activity_meal_book layout as public final fields. They are
 * EditTexts such as addressValue, avgBudgetValue, dinnerValue, preferenceValue and remarkValue,
 * TextViews such as cityValue, mealValue, contactValue and phoneValue, a Button commitBtnValue, a
 * CardView, and ImageView icons alongside RelativeLayout rows. The static inflate methods build
 * the tree, bind resolves each id under it in a fixed order, and the private constructor stores
 * the results. A single missing id stops the process with an exception, so code holding a binding
 * can use every field without null checks.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ActivityMealBookBinding implements ViewBinding {
  /**
   * The only private field; getRoot returns it typed as LinearLayout because bind casts the root
   * to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final EditText addressValue;

  @NonNull
  public final ImageView avgBudgetImg;

  @NonNull
  public final EditText avgBudgetValue;

  /**
   * Uses the androidx CardView class, so the card_view element in the layout must be that widget
   * or a subclass.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cirtRel;

  @NonNull
  public final ImageView cityIcon;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final ImageView dinnerIcon;

  @NonNull
  public final RelativeLayout dinnerRel;

  @NonNull
  public final EditText dinnerValue;

  @NonNull
  public final ImageView mealIcon;

  @NonNull
  public final RelativeLayout mealRel;

  @NonNull
  public final TextView mealValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final EditText preferenceValue;

  @NonNull
  public final ImageView remarkIcon;

  @NonNull
  public final EditText remarkValue;

  /**
   * Twenty-two parameters in field order. Many share a type (six EditTexts, seven ImageViews,
   * three RelativeLayouts), so the call in bind must keep this exact order. A swapped pair
   * compiles and binds, for example, remarkValue's view to preferenceValue.
   */
  private ActivityMealBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressIcon,
      @NonNull EditText addressValue, @NonNull ImageView avgBudgetImg,
      @NonNull EditText avgBudgetValue, @NonNull CardView cardView,
      @NonNull RelativeLayout cirtRel, @NonNull ImageView cityIcon, @NonNull TextView cityValue,
      @NonNull Button commitBtnValue, @NonNull TextView contactValue,
      @NonNull ImageView dinnerIcon, @NonNull RelativeLayout dinnerRel,
      @NonNull EditText dinnerValue, @NonNull ImageView mealIcon,
      @NonNull RelativeLayout mealRel, @NonNull TextView mealValue, @NonNull TextView phoneValue,
      @NonNull ImageView preferenceIcon, @NonNull EditText preferenceValue,
      @NonNull ImageView remarkIcon, @NonNull EditText remarkValue) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressValue = addressValue;
    this.avgBudgetImg = avgBudgetImg;
    this.avgBudgetValue = avgBudgetValue;
    this.cardView = cardView;
    this.cirtRel = cirtRel;
    this.cityIcon = cityIcon;
    this.cityValue = cityValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.dinnerIcon = dinnerIcon;
    this.dinnerRel = dinnerRel;
    this.dinnerValue = dinnerValue;
    this.mealIcon = mealIcon;
    this.mealRel = mealRel;
    this.mealValue = mealValue;
    this.phoneValue = phoneValue;
    this.preferenceIcon = preferenceIcon;
    this.preferenceValue = preferenceValue;
    this.remarkIcon = remarkIcon;
    this.remarkValue = remarkValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The LayoutInflater attach flag is always false, so inflate returns the layout root.
    // Attachment happens only through the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meal_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so when a result is null and the block is
    // left, id names exactly that view. With twenty-one checks in field order, the earliest
    // missing field wins. For example, when both city_value and remark_icon are absent, city_value
    // is reported.
    missingId: {
      id = R.id.address_icon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_value;
      EditText addressValue = rootView.findViewById(id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.avg_budget_img;
      ImageView avgBudgetImg = rootView.findViewById(id);
      if (avgBudgetImg == null) {
        break missingId;
      }

      id = R.id.avg_budget_value;
      EditText avgBudgetValue = rootView.findViewById(id);
      if (avgBudgetValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cirt_rel;
      RelativeLayout cirtRel = rootView.findViewById(id);
      if (cirtRel == null) {
        break missingId;
      }

      id = R.id.city_icon;
      ImageView cityIcon = rootView.findViewById(id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = rootView.findViewById(id);
      if (cityValue == null) {
        break missingId;
      }

      // The assignment casts the found view to Button, so a commit_btn_value element of an
      // unrelated View class throws ClassCastException rather than reaching the missing-id path.
      id = R.id.commit_btn_value;
      Button commitBtnValue = rootView.findViewById(id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = rootView.findViewById(id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.dinner_icon;
      ImageView dinnerIcon = rootView.findViewById(id);
      if (dinnerIcon == null) {
        break missingId;
      }

      id = R.id.dinner_rel;
      RelativeLayout dinnerRel = rootView.findViewById(id);
      if (dinnerRel == null) {
        break missingId;
      }

      id = R.id.dinner_value;
      EditText dinnerValue = rootView.findViewById(id);
      if (dinnerValue == null) {
        break missingId;
      }

      id = R.id.meal_icon;
      ImageView mealIcon = rootView.findViewById(id);
      if (mealIcon == null) {
        break missingId;
      }

      id = R.id.meal_rel;
      RelativeLayout mealRel = rootView.findViewById(id);
      if (mealRel == null) {
        break missingId;
      }

      id = R.id.meal_value;
      TextView mealValue = rootView.findViewById(id);
      if (mealValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = rootView.findViewById(id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.preference_icon;
      ImageView preferenceIcon = rootView.findViewById(id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_value;
      EditText preferenceValue = rootView.findViewById(id);
      if (preferenceValue == null) {
        break missingId;
      }

      id = R.id.remark_icon;
      ImageView remarkIcon = rootView.findViewById(id);
      if (remarkIcon == null) {
        break missingId;
      }

      // Last of the twenty-one checks; only when this also passes does control reach the
      // constructor call.
      id = R.id.remark_value;
      EditText remarkValue = rootView.findViewById(id);
      if (remarkValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every child lookup has already
      // succeeded.
      return new ActivityMealBookBinding((LinearLayout) rootView, addressIcon, addressValue,
          avgBudgetImg, avgBudgetValue, cardView, cirtRel, cityIcon, cityValue, commitBtnValue,
          contactValue, dinnerIcon, dinnerRel, dinnerValue, mealIcon, mealRel, mealValue, phoneValue,
          preferenceIcon, preferenceValue, remarkIcon, remarkValue);
    }
    // The resource name lookup runs only on the failure path, turning the stored id into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
