/*
 * Connects a ContactAddrDetActivity to its layout. It stores the title and the four edit fields in
 * the activity. It routes clicks on back, cancel and confirm to the activity's onClick(View),
 * which tells them apart by view id. The three clickable views are kept so that unbind() can
 * remove their listeners. unbind() may run only once and leaves the activity's view fields null.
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

public class ContactAddrDetActivity_ViewBinding implements Unbinder {
  private ContactAddrDetActivity target;

  private View view7f0a00a4;

  private View view7f0a00cf;

  private View view7f0a03b6;

  @UiThread
  public ContactAddrDetActivity_ViewBinding(ContactAddrDetActivity target) {
    // Searches the window's decor view, so the content view has to be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAddrDetActivity_ViewBinding(final ContactAddrDetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", EditText.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00a4 = view;
    // Debouncing drops clicks that follow another too closely, so a quick burst on a button
    // reaches onClick once.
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
    ContactAddrDetActivity target = this.target;
    // A null target means unbind() has already run. Clearing it before the rest makes any repeat
    // call fail at this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.nameValue = null;
    target.phoneValue = null;
    target.addrValue = null;
    target.emailValue = null;

    // Detaching the listeners removes the views' reference to the activity held by the anonymous
    // classes.
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
  }
}
