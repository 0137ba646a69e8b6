/*
 * Connects RegisterActivity to its layout. The constructor looks up each required view by id,
 * casts it, stores it in the activity's public fields, and attaches click listeners that forward
 * to RegisterActivity.onClick. References to the nine clickable views are kept in this object only
 * so that unbind can detach their listeners. Unbinding is allowed once; afterwards the activity's
 * fields are null again and the views no longer call back.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * Like the other view fields below, this is held only so unbind can remove the listener.
   */
  private View provinceValueView;

  private View cityValueView;

  private View bankNameValueView;

  private View provinceValueRelView;

  private View cityValueRelView;

  private View bankNameValueRelView;

  private View proxyValueView;

  /**
   * The back and submit buttons have no activity field, so these two references are the only
   * handles on them.
   */
  private View backImageValueView;

  private View commitBtnValueView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searching from the window's decor view resolves every id across the whole activity window
    // rather than within one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the source
    // or the view has a different type. A layout change therefore fails at bind time instead of
    // leaving a null for later.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.idNumberValue = Utils.findRequiredViewAsType(source, R.id.id_number_value, "field 'idNumberValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.setPwdValue = Utils.findRequiredViewAsType(source, R.id.set_pwd_value, "field 'setPwdValue'", EditText.class);
    // Views that are both fields and click targets are found once as plain views and then cast, so
    // the field and the listener share one instance. The description string names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.province_value, "field 'provinceValue' and method 'onClick'");
    target.provinceValue = Utils.castView(view, R.id.province_value, "field 'provinceValue'", TextView.class);
    provinceValueView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled, so rapid repeated taps yield one onClick. All real handling happens in
    // target.onClick, which switches on the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_value, "field 'cityValue' and method 'onClick'");
    target.cityValue = Utils.castView(view, R.id.city_value, "field 'cityValue'", TextView.class);
    cityValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.govUnitValue = Utils.findRequiredViewAsType(source, R.id.gov_unit_value, "field 'govUnitValue'", RadioButton.class);
    target.companyUnitValue = Utils.findRequiredViewAsType(source, R.id.company_unit_value, "field 'companyUnitValue'", RadioButton.class);
    target.unitRg = Utils.findRequiredViewAsType(source, R.id.unit_rg, "field 'unitRg'", RadioGroup.class);
    target.unitNameValue = Utils.findRequiredViewAsType(source, R.id.unit_name_value, "field 'unitNameValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_name_value, "field 'bankNameValue' and method 'onClick'");
    target.bankNameValue = Utils.castView(view, R.id.bank_name_value, "field 'bankNameValue'", TextView.class);
    bankNameValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankRel = Utils.findRequiredViewAsType(source, R.id.bank_rel, "field 'bankRel'", RelativeLayout.class);
    target.provinceValueTag = Utils.findRequiredViewAsType(source, R.id.province_value_tag, "field 'provinceValueTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.province_value_rel, "field 'provinceValueRel' and method 'onClick'");
    target.provinceValueRel = Utils.castView(view, R.id.province_value_rel, "field 'provinceValueRel'", RelativeLayout.class);
    provinceValueRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cityValueTag = Utils.findRequiredViewAsType(source, R.id.city_value_tag, "field 'cityValueTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.city_value_rel, "field 'cityValueRel' and method 'onClick'");
    target.cityValueRel = Utils.castView(view, R.id.city_value_rel, "field 'cityValueRel'", RelativeLayout.class);
    cityValueRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankNameTag = Utils.findRequiredViewAsType(source, R.id.bank_name_tag, "field 'bankNameTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bank_name_value_rel, "field 'bankNameValueRel' and method 'onClick'");
    target.bankNameValueRel = Utils.castView(view, R.id.bank_name_value_rel, "field 'bankNameValueRel'", RelativeLayout.class);
    bankNameValueRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreeRgt = Utils.findRequiredViewAsType(source, R.id.agree_rgt, "field 'agreeRgt'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.proxy_value, "field 'proxyValue' and method 'onClick'");
    target.proxyValue = Utils.castView(view, R.id.proxy_value, "field 'proxyValue'", TextView.class);
    proxyValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnValueView = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work makes the nulling below run at most once.
    this.target = null;

    // Nulling the fields releases the activity's hold on the views; any later use of them in the
    // activity throws NullPointerException.
    target.titleBarValue = null;
    target.nameValue = null;
    target.idNumberValue = null;
    target.phoneValue = null;
    target.setPwdValue = null;
    target.provinceValue = null;
    target.cityValue = null;
    target.govUnitValue = null;
    target.companyUnitValue = null;
    target.unitRg = null;
    target.unitNameValue = null;
    target.bankNameValue = null;
    target.bankRel = null;
    target.provinceValueTag = null;
    target.provinceValueRel = null;
    target.cityValueTag = null;
    target.cityValueRel = null;
    target.bankNameTag = null;
    target.bankNameValueRel = null;
    target.agreeRgt = null;
    target.proxyValue = null;

    // Each anonymous listener captures the activity, so a view outliving the binding would keep
    // calling onClick on it unless the listener is removed.
    provinceValueView.setOnClickListener(null);
    provinceValueView = null;
    cityValueView.setOnClickListener(null);
    cityValueView = null;
    bankNameValueView.setOnClickListener(null);
    bankNameValueView = null;
    provinceValueRelView.setOnClickListener(null);
    provinceValueRelView = null;
    cityValueRelView.setOnClickListener(null);
    cityValueRelView = null;
    bankNameValueRelView.setOnClickListener(null);
    bankNameValueRelView = null;
    proxyValueView.setOnClickListener(null);
    proxyValueView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    commitBtnValueView.setOnClickListener(null);
    commitBtnValueView = null;
  }
}
