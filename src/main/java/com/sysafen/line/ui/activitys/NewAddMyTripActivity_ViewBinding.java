/*
 * Binds NewAddMyTripActivity's fourteen view fields and sends clicks from four views to its
 * onClick, then reverses both in unbind. Every lookup happens in the constructor, so a field read
 * before the binding exists is still null. The four click views are kept in fields only so unbind
 * can remove their listeners. The target reference is held until unbind clears it, and unbind
 * throws if called again.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class NewAddMyTripActivity_ViewBinding implements Unbinder {
  private NewAddMyTripActivity target;

  private View bankNameValueRelClick;

  private View cancleValueClick;

  private View sureValueClick;

  private View backImageClick;

  @UiThread
  public NewAddMyTripActivity_ViewBinding(NewAddMyTripActivity target) {
    // With no explicit root, the search starts at the window's decor view, covering the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddMyTripActivity_ViewBinding(final NewAddMyTripActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.idCardValue = Utils.findRequiredViewAsType(source, R.id.id_card_value, "field 'idCardValue'", EditText.class);
    target.bankNameValue = Utils.findRequiredViewAsType(source, R.id.bank_name_value, "field 'bankNameValue'", TextView.class);
    target.bankNameTag = Utils.findRequiredViewAsType(source, R.id.bank_name_tag, "field 'bankNameTag'", ImageView.class);
    // bank_name_value_rel is both a field and a click target, so one lookup is cast, and the same
    // View gets the listener.
    view = Utils.findRequiredView(source, R.id.bank_name_value_rel, "field 'bankNameValueRel' and method 'onClick'");
    target.bankNameValueRel = Utils.castView(view, R.id.bank_name_value_rel, "field 'bankNameValueRel'", RelativeLayout.class);
    bankNameValueRelClick = view;
    // The debouncing listener ignores rapid repeat taps, which keeps a double tap from opening the
    // bank choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.govUnitValue = Utils.findRequiredViewAsType(source, R.id.gov_unit_value, "field 'govUnitValue'", RadioButton.class);
    target.companyUnitValue = Utils.findRequiredViewAsType(source, R.id.company_unit_value, "field 'companyUnitValue'", RadioButton.class);
    target.unitRg = Utils.findRequiredViewAsType(source, R.id.unit_rg, "field 'unitRg'", RadioGroup.class);
    target.govRel = Utils.findRequiredViewAsType(source, R.id.gov_rel, "field 'govRel'", RelativeLayout.class);
    // govLine and bankLine are typed as plain View, so they are fetched with findRequiredView and
    // need no cast.
    target.govLine = Utils.findRequiredView(source, R.id.gov_line, "field 'govLine'");
    target.bankRel = Utils.findRequiredViewAsType(source, R.id.bank_rel, "field 'bankRel'", RelativeLayout.class);
    target.bankLine = Utils.findRequiredView(source, R.id.bank_line, "field 'bankLine'");
    // cancle_value, sure_value and back_image_value have handlers but no fields. They are stored
    // only so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
    cancleValueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
    sureValueClick = view;
    // sure_value is the tap that runs validation and opens the confirm dialog in the target's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageClick = view;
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
    NewAddMyTripActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any access to these fields in the activity sees null.
    target.titleBarValue = null;
    target.nameValue = null;
    target.phoneValue = null;
    target.idCardValue = null;
    target.bankNameValue = null;
    target.bankNameTag = null;
    target.bankNameValueRel = null;
    target.govUnitValue = null;
    target.companyUnitValue = null;
    target.unitRg = null;
    target.govRel = null;
    target.govLine = null;
    target.bankRel = null;
    target.bankLine = null;

    // Removing the listeners stops the views from keeping this binding and its target reachable.
    bankNameValueRelClick.setOnClickListener(null);
    bankNameValueRelClick = null;
    cancleValueClick.setOnClickListener(null);
    cancleValueClick = null;
    sureValueClick.setOnClickListener(null);
    sureValueClick = null;
    backImageClick.setOnClickListener(null);
    backImageClick = null;
  }
}
