/*
 * Wires PersonDetActivity's thirteen view fields and its onClick handler to the person detail
 * layout. The constructor looks up each id in the given source view and stores the view in its
 * field. It attaches a debouncing listener to the no-data layout and the back view, each
 * forwarding clicks to target.onClick. unbind nulls the fields and detaches both listeners, and
 * can succeed only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonDetActivity_ViewBinding implements Unbinder {
  private PersonDetActivity target;

  private View view2131362443;

  private View view2131361956;

  @UiThread
  public PersonDetActivity_ViewBinding(PersonDetActivity target) {
    // Searches the activity window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetActivity_ViewBinding(final PersonDetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", TextView.class);
    target.nameTagValue = Utils.findRequiredViewAsType(source, R.id.name_tag_value, "field 'nameTagValue'", ImageView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.idNumberValue = Utils.findRequiredViewAsType(source, R.id.id_number_value, "field 'idNumberValue'", TextView.class);
    target.hereCityValue = Utils.findRequiredViewAsType(source, R.id.here_city_value, "field 'hereCityValue'", TextView.class);
    target.officeCardValue = Utils.findRequiredViewAsType(source, R.id.office_card_value, "field 'officeCardValue'", TextView.class);
    target.unitValue = Utils.findRequiredViewAsType(source, R.id.unit_value, "field 'unitValue'", TextView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The no-data layout is both a field and a click target. It is found once as a plain View,
    // then cast to LinearLayout for the field, while the uncast view keeps the listener.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    // Stored so that unbind can remove the listener from exactly this view.
    view2131362443 = view;
    // Clicks on this view reach onClick, where this id triggers requestMine again. Debouncing
    // keeps a rapid double tap from firing two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.govRel = Utils.findRequiredViewAsType(source, R.id.gov_rel, "field 'govRel'", RelativeLayout.class);
    // The back view has only a click binding and no field, so it is tracked just through this
    // reference.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view2131361956 = view;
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
    PersonDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw, while the local copy is still used to
    // null the fields below.
    this.target = null;

    target.titleBarValue = null;
    target.nameValue = null;
    target.nameTagValue = null;
    target.phoneValue = null;
    target.idNumberValue = null;
    target.hereCityValue = null;
    target.officeCardValue = null;
    target.unitValue = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.smartRefresh = null;
    target.govRel = null;

    // Detaching the listeners lets the views drop the anonymous listeners, which reference the
    // activity.
    view2131362443.setOnClickListener(null);
    view2131362443 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
