/*
 * Connects CityPickerActivity's fields and buttons to its layout. The constructor looks up each
 * required view by id and assigns it, then routes clicks on the back and close buttons to
 * target.onClick through debouncing listeners. unbind reverses this by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity_ViewBinding implements Unbinder {
    private CityPickerActivity target;

    /**
     * The two button views are kept so that unbind can remove their click listeners.
     */
    private View view7f0a00a4;
    private View view7f0a0101;

    @UiThread
    public CityPickerActivity_ViewBinding(CityPickerActivity target) {
        // When only the activity is given, lookups search the window's decor view, which holds the
        // whole content tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type fails here, and the error message names the
        // field.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        target.searchValue = Utils.findRequiredViewAsType(source, R.id.search_value, "field 'searchValue'", EditText.class);
        target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", LinearLayout.class);
        target.topBarRel = Utils.findRequiredViewAsType(source, R.id.top_bar_rel, "field 'topBarRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        view7f0a00a4 = view;
        // Debouncing keeps a single tap from reaching onClick twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_value, "method 'onClick'");
        view7f0a0101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CityPickerActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of touching views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarValue = null;
        target.indexableLayout = null;
        target.searchValue = null;
        target.searchRel = null;
        target.topBarRel = null;

        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a0101.setOnClickListener(null);
        view7f0a0101 = null;
    }
}
