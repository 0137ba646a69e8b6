/*
 * Connects CityPickerPlaneActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields and routes clicks on the back arrow and close button to
 * the activity's onClick. unbind reverses this by nulling the fields and detaching both click
 * listeners. A second unbind throws IllegalStateException because target has already been cleared.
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

public class CityPickerPlaneActivity_ViewBinding implements Unbinder {
    private CityPickerPlaneActivity target;

    /**
     * Both clicked views are kept so that unbind can remove their listeners.
     */
    private View view2131361956;
    private View view2131362049;

    @UiThread
    public CityPickerPlaneActivity_ViewBinding(CityPickerPlaneActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityPickerPlaneActivity_ViewBinding(final CityPickerPlaneActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        target.searchValue = Utils.findRequiredViewAsType(source, R.id.search_value, "field 'searchValue'", EditText.class);
        target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", LinearLayout.class);
        target.topBarRel = Utils.findRequiredViewAsType(source, R.id.top_bar_rel, "field 'topBarRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        view2131361956 = view;
        // The debouncing listener drops a click that arrives right after another one before
        // calling the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_value, "method 'onClick'");
        view2131362049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CityPickerPlaneActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarValue = null;
        target.indexableLayout = null;
        target.searchValue = null;
        target.searchRel = null;
        target.topBarRel = null;

        view2131361956.setOnClickListener(null);
        view2131361956 = null;
        view2131362049.setOnClickListener(null);
        view2131362049 = null;
    }
}
