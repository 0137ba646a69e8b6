/*
 * Binds MealBookActivity's annotated view fields to views found under a root view. Clicks from the
 * city row, meal-time row, back image and submit button go to the activity's onClick through
 * debouncing listeners. Every lookup is a required one that fails when the id is absent, so the
 * constructor must run after the activity's layout is set. unbind reverses the work: it nulls
 * every field, detaches the four listeners and clears the stored target, so a second call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * desc   : 用餐预订
 */
public class MealBookActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is null after unbind.
     */
    private MealBookActivity target;

    /**
     * Views that received click listeners are kept so unbind can detach them; cirtRelClick and
     * mealRelClick are the same objects as the bound row fields.
     */
    private View cirtRelClick;
    private View mealRelClick;
    private View backImageClick;
    private View commitBtnClick;

    /**
     * Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
     * are found.
     */
    @UiThread
    public MealBookActivity_ViewBinding(MealBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MealBookActivity_ViewBinding(final MealBookActivity target, View source) {
        this.target = target;

        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.cityIcon = Utils.findRequiredViewAsType(source, R.id.city_icon, "field 'cityIcon'", ImageView.class);
        target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
        // The row is both a field and a click target, so it is found once and then cast; the
        // description names both the field and the method, so an error for a missing id reports
        // both.
        target.cirtRel = Utils.castView(Utils.findRequiredView(source, R.id.cirt_rel, "field 'cirtRel' and method 'onClick'"), R.id.cirt_rel, "field 'cirtRel'", RelativeLayout.class);
        cirtRelClick = target.cirtRel;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished with
        // the current one, so a quick double tap on a row opens only one picker.
        cirtRelClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mealIcon = Utils.findRequiredViewAsType(source, R.id.meal_icon, "field 'mealIcon'", ImageView.class);
        target.mealValue = Utils.findRequiredViewAsType(source, R.id.meal_value, "field 'mealValue'", TextView.class);
        target.mealRel = Utils.castView(Utils.findRequiredView(source, R.id.meal_rel, "field 'mealRel' and method 'onClick'"), R.id.meal_rel, "field 'mealRel'", RelativeLayout.class);
        mealRelClick = target.mealRel;
        mealRelClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", EditText.class);
        target.dinnerIcon = Utils.findRequiredViewAsType(source, R.id.dinner_icon, "field 'dinnerIcon'", ImageView.class);
        target.dinnerValue = Utils.findRequiredViewAsType(source, R.id.dinner_value, "field 'dinnerValue'", EditText.class);
        target.dinnerRel = Utils.findRequiredViewAsType(source, R.id.dinner_rel, "field 'dinnerRel'", RelativeLayout.class);
        target.preferenceValue = Utils.findRequiredViewAsType(source, R.id.preference_value, "field 'preferenceValue'", EditText.class);
        target.avgBudgetValue = Utils.findRequiredViewAsType(source, R.id.avg_budget_value, "field 'avgBudgetValue'", EditText.class);
        target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
        target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
        target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);

        // The back image and submit button have no field in the activity, so they are looked up
        // only to attach listeners.
        backImageClick = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        backImageClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        commitBtnClick = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
        // Submit gets the same debouncing as the rows before reaching onClick.
        commitBtnClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MealBookActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views the activity holds; activity code must not touch
        // them after unbind.
        target.titleBarValue = null;
        target.cityIcon = null;
        target.cityValue = null;
        target.cirtRel = null;
        target.mealIcon = null;
        target.mealValue = null;
        target.mealRel = null;
        target.addressValue = null;
        target.dinnerIcon = null;
        target.dinnerValue = null;
        target.dinnerRel = null;
        target.preferenceValue = null;
        target.avgBudgetValue = null;
        target.remarkValue = null;
        target.contactValue = null;
        target.phoneValue = null;

        // Each listener captures target, so removing it drops the views' reference to the
        // activity.
        cirtRelClick.setOnClickListener(null);
        cirtRelClick = null;
        mealRelClick.setOnClickListener(null);
        mealRelClick = null;
        backImageClick.setOnClickListener(null);
        backImageClick = null;
        commitBtnClick.setOnClickListener(null);
        commitBtnClick = null;
    }
}
