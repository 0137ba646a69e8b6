/*
 * Fills the public view fields of an AddInvoiceHeaderActivity from a view tree and routes clicks
 * on three views to its onClick; unbind undoes both. The constructor needs the activity's layout
 * already in place, since every lookup is required, and unbind may run only once per binding.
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

public class AddInvoiceHeaderActivity_ViewBinding implements Unbinder {
    private AddInvoiceHeaderActivity target;

    /**
     * The three clicked views are kept only so unbind can remove their listeners; they are not
     * stored on the activity.
     */
    private View view7f0a00a4;
    private View view7f0a00cf;
    private View view7f0a03b6;

    @UiThread
    public AddInvoiceHeaderActivity_ViewBinding(AddInvoiceHeaderActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddInvoiceHeaderActivity_ViewBinding(final AddInvoiceHeaderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // is not of the given class, so layout and field types must stay in step.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
        target.taxNoValue = Utils.findRequiredViewAsType(source, R.id.tax_no_value, "field 'taxNoValue'", EditText.class);
        target.companyPhoneValue = Utils.findRequiredViewAsType(source, R.id.company_phone_value, "field 'companyPhoneValue'", EditText.class);
        target.openBankValue = Utils.findRequiredViewAsType(source, R.id.open_bank_value, "field 'openBankValue'", EditText.class);
        target.bankNoValue = Utils.findRequiredViewAsType(source, R.id.bank_no_value, "field 'bankNoValue'", EditText.class);
        target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
        view7f0a00a4 = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled; all three views share the activity's single onClick(View).
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
        view7f0a03b6 = view;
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
        AddInvoiceHeaderActivity target = this.target;
        // A second call fails here rather than clearing an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped first so the binding no longer holds the activity after unbind.
        this.target = null;

        target.titleBarValue = null;
        target.nameValue = null;
        target.taxNoValue = null;
        target.companyPhoneValue = null;
        target.openBankValue = null;
        target.bankNoValue = null;
        target.addrValue = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the detached activity.
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a03b6.setOnClickListener(null);
        view7f0a03b6 = null;
    }
}
