/*
 * Binds AboutMeActivity's views. The constructor finds the title text and the web view by id and
 * stores them in the activity's public fields. It wires the back image to the activity's onClick
 * through a debouncing listener. unbind reverses all of this and works once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
    private AboutMeActivity target;
    private View backImageView;

    @UiThread
    public AboutMeActivity_ViewBinding(AboutMeActivity target) {
        // Looks up the views under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    public void unbind() {
        AboutMeActivity target = this.target;
        if (target == null) {
            // A second call finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.titleBarValue = null;
            target.webView = null;
            // The listener is detached before the reference is dropped, so the view no longer
            // calls into a finished activity.
            this.backImageView.setOnClickListener(null);
            this.backImageView = null;
        }
    }

    @UiThread
    public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
        this.target = target;
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // A required lookup fails at bind time when the layout has no such id.
        View view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        this.backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }
}
