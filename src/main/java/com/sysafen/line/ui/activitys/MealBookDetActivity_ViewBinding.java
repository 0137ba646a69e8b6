/*
 * Binds MealBookDetActivity's annotated fields to views under a root view. Clicks on the pay
 * button and the back image go to the activity's onClick through debouncing listeners. Every
 * lookup is a required one, so the layout must hold all the bound ids once the constructor runs.
 * unbind nulls the fields, detaches both listeners and clears the target, and a repeated call
 * throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * desc   : 用餐预订详情
 */
public class MealBookDetActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; it is null after unbind.
     */
    private MealBookDetActivity target;

    /**
     * Kept so unbind can detach the listeners; payValueClick is the same view as the payValue
     * field.
     */
    private View payValueClick;
    private View backImageClick;

    /**
     * Uses the window's decor view as the lookup root, so ids anywhere in the activity's window
     * are found.
     */
    @UiThread
    public MealBookDetActivity_ViewBinding(MealBookDetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MealBookDetActivity_ViewBinding(final MealBookDetActivity target, View source) {
        this.target = target;

        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
        target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
        target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
        target.addrsValue = Utils.findRequiredViewAsType(source, R.id.addrs_value, "field 'addrsValue'", TextView.class);
        target.mealPeopleValue = Utils.findRequiredViewAsType(source, R.id.meal_people_value, "field 'mealPeopleValue'", TextView.class);
        target.mealTimeValue = Utils.findRequiredViewAsType(source, R.id.meal_time_value, "field 'mealTimeValue'", TextView.class);
        target.priceAvgValue = Utils.findRequiredViewAsType(source, R.id.price_avg_value, "field 'priceAvgValue'", TextView.class);
        target.bookTimeValue = Utils.findRequiredViewAsType(source, R.id.book_time_value, "field 'bookTimeValue'", TextView.class);
        target.preferValue = Utils.findRequiredViewAsType(source, R.id.prefer_value, "field 'preferValue'", TextView.class);
        target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", TextView.class);
        target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
        target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
        target.emaliValue = Utils.findRequiredViewAsType(source, R.id.emali_value, "field 'emaliValue'", TextView.class);
        // pay_value is both a field and a click target, so it is found once, cast to Button and
        // then given a listener.
        target.payValue = Utils.castView(Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'"), R.id.pay_value, "field 'payValue'", Button.class);
        payValueClick = target.payValue;
        // Debouncing ignores clicks until the current one has been handled, so a quick double tap
        // on the button opens one booking form.
        payValueClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);

        // The back image has no field; it is looked up only to attach the click listener.
        backImageClick = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        backImageClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MealBookDetActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not use its view fields.
        target.titleBarValue = null;
        target.statusValue = null;
        target.orderNoValue = null;
        target.cityValue = null;
        target.addrsValue = null;
        target.mealPeopleValue = null;
        target.mealTimeValue = null;
        target.priceAvgValue = null;
        target.bookTimeValue = null;
        target.preferValue = null;
        target.remarkValue = null;
        target.contactValue = null;
        target.phoneValue = null;
        target.emaliValue = null;
        target.payValue = null;
        target.payRel = null;

        // The listeners capture the activity, so detaching them stops the views from referencing
        // it.
        payValueClick.setOnClickListener(null);
        payValueClick = null;
        backImageClick.setOnClickListener(null);
        backImageClick = null;
    }
}
