/*
 * Binds AddContactAddrActivity's title and four input fields by id. It routes clicks on the back,
 * cancel and confirm views to the activity's single onClick(View) through debouncing listeners.
 * The clicked view is passed on, so the activity can switch on its id. unbind clears the five
 * fields and the three listeners, and may be called only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * Keeps the three clickable views so unbind can detach their listeners.
 */
public class AddContactAddrActivity_ViewBinding implements Unbinder {
    private AddContactAddrActivity target;
    private View backImageView;
    private View cancelView;
    private View sureView;

    @UiThread
    public AddContactAddrActivity_ViewBinding(AddContactAddrActivity target) {
        // The window's decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    public void unbind() {
        AddContactAddrActivity target = this.target;
        if (target == null) {
            // target is nulled on the first unbind, so a repeat call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, which makes any later unbind throw.
            this.target = null;
            target.titleBarValue = null;
            target.nameValue = null;
            target.phoneValue = null;
            target.addrValue = null;
            target.emailValue = null;
            // Each listener is removed before its view reference is dropped.
            this.backImageView.setOnClickListener(null);
            this.backImageView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
        }
    }

    @UiThread
    public AddContactAddrActivity_ViewBinding(final AddContactAddrActivity target, View source) {
        this.target = target;
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
        target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
        target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", EditText.class);
        target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        this.backImageView = view;
        // Passing p0 matters because onClick chooses between finishing and submitting by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel lookup uses the id spelled cancle_value, as in the layout and the activity's
        // @OnClick list.
        view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm view gets the same debounced routing, so fast repeated taps do not open
        // several dialogs.
        view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
        this.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
