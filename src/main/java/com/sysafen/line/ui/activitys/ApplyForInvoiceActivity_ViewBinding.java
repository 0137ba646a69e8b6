/*
 * Connects ApplyForInvoiceActivity to its layout: each bound public field is filled from a root
 * view, and six views get click listeners that all forward to the activity's onClick. The two
 * option views are both stored in fields and made clickable, so a single lookup serves both.
 * unbind may run only once, after construction; it nulls the nineteen fields and removes the six
 * listeners.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyForInvoiceActivity_ViewBinding implements Unbinder {
    private ApplyForInvoiceActivity target;

    /**
     * Kept only so unbind can detach the listeners it set; the activity never sees them.
     */
    private View view7f0a0158;
    private View view7f0a02d0;
    private View view7f0a00a4;
    private View view7f0a0103;
    private View view7f0a0284;
    private View view7f0a0283;

    @UiThread
    public ApplyForInvoiceActivity_ViewBinding(ApplyForInvoiceActivity target) {
        // Looks views up under the window's decor view, so the activity's content must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyForInvoiceActivity_ViewBinding(final ApplyForInvoiceActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        // The quoted text names both uses for the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.elctronics_value, "field 'elctronicsValue' and method 'onClick'");
        // castView checks the found view is a TextView and fails with the field name otherwise.
        target.elctronicsValue = Utils.castView(view, R.id.elctronics_value, "field 'elctronicsValue'", TextView.class);
        view7f0a0158 = view;
        // The debouncing listener ignores further clicks until the current one has been handled;
        // the activity's onClick picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.paper_value, "field 'paperValue' and method 'onClick'");
        target.paperValue = Utils.castView(view, R.id.paper_value, "field 'paperValue'", TextView.class);
        view7f0a02d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The rest are required fields only; a missing id or wrong view type throws, naming the
        // field.
        target.passgeNameValue = Utils.findRequiredViewAsType(source, R.id.passge_name_value, "field 'passgeNameValue'", TextView.class);
        target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
        target.numberValue = Utils.findRequiredViewAsType(source, R.id.number_value, "field 'numberValue'", TextView.class);
        target.aceptNameValue = Utils.findRequiredViewAsType(source, R.id.acept_name_value, "field 'aceptNameValue'", TextView.class);
        target.aceptPhonoeValue = Utils.findRequiredViewAsType(source, R.id.acept_phonoe_value, "field 'aceptPhonoeValue'", TextView.class);
        target.aceptAddrValue = Utils.findRequiredViewAsType(source, R.id.acept_addr_value, "field 'aceptAddrValue'", TextView.class);
        target.aceptRel = Utils.findRequiredViewAsType(source, R.id.acept_rel, "field 'aceptRel'", LinearLayout.class);
        target.mailingFeeValue = Utils.findRequiredViewAsType(source, R.id.mailing_fee_value, "field 'mailingFeeValue'", TextView.class);
        target.mailingFeeRel = Utils.findRequiredViewAsType(source, R.id.mailing_fee_rel, "field 'mailingFeeRel'", LinearLayout.class);
        target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", TextView.class);
        target.aceptContentRel = Utils.findRequiredViewAsType(source, R.id.acept_content_rel, "field 'aceptContentRel'", LinearLayout.class);
        target.invoiceRel = Utils.findRequiredViewAsType(source, R.id.invoice_rel, "field 'invoiceRel'", LinearLayout.class);
        // The RelativeLayout and LinearLayout classes here must match the views in the layout, or
        // the type check fails.
        target.aceptNameRel = Utils.findRequiredViewAsType(source, R.id.acept_name_rel, "field 'aceptNameRel'", RelativeLayout.class);
        target.aceptPhonoeRel = Utils.findRequiredViewAsType(source, R.id.acept_phonoe_rel, "field 'aceptPhonoeRel'", RelativeLayout.class);
        target.aceptAddrRel = Utils.findRequiredViewAsType(source, R.id.acept_addr_rel, "field 'aceptAddrRel'", RelativeLayout.class);
        target.emailRel = Utils.findRequiredViewAsType(source, R.id.email_rel, "field 'emailRel'", RelativeLayout.class);
        // These four views are clickable only; they are not stored on the activity.
        view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        view7f0a00a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_apply_value, "method 'onClick'");
        view7f0a0103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_add_invoice_value, "method 'onClick'");
        view7f0a0284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_add_acept_value, "method 'onClick'");
        view7f0a0283 = view;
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
        ApplyForInvoiceActivity target = this.target;
        // A second unbind throws instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first, so the binding holds no link to the activity afterwards.
        this.target = null;

        target.titleBarValue = null;
        target.elctronicsValue = null;
        target.paperValue = null;
        target.passgeNameValue = null;
        target.nameValue = null;
        target.numberValue = null;
        target.aceptNameValue = null;
        target.aceptPhonoeValue = null;
        target.aceptAddrValue = null;
        target.aceptRel = null;
        target.mailingFeeValue = null;
        target.mailingFeeRel = null;
        target.emailValue = null;
        target.aceptContentRel = null;
        target.invoiceRel = null;
        target.aceptNameRel = null;
        target.aceptPhonoeRel = null;
        target.aceptAddrRel = null;
        target.emailRel = null;

        // Removing each listener before dropping its view keeps taps on a still-attached view from
        // reaching the unbound activity.
        view7f0a0158.setOnClickListener(null);
        view7f0a0158 = null;
        view7f0a02d0.setOnClickListener(null);
        view7f0a02d0 = null;
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a0103.setOnClickListener(null);
        view7f0a0103 = null;
        view7f0a0284.setOnClickListener(null);
        view7f0a0284 = null;
        view7f0a0283.setOnClickListener(null);
        view7f0a0283 = null;
    }
}
