/*
 * Connects MeetBookDetActivity to its layout. The constructor finds fourteen views by ID, casts
 * each to the declared field type and writes it into the activity, then wires onClick to the pay
 * button and the back image. Those two views are also held here, so unbind can remove their
 * listeners. A missing or wrongly typed view makes the Utils lookups throw, with the quoted field
 * or method name in the message.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MeetBookDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private MeetBookDetActivity target;

  private View payValueView;
  private View backImageView;

  /**
   * Uses the window's decor view as the search root, which finds the views only after the content
   * view has been set.
   */
  @UiThread
  public MeetBookDetActivity_ViewBinding(MeetBookDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetBookDetActivity_ViewBinding(final MeetBookDetActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
    target.addrsValue = Utils.findRequiredViewAsType(source, R.id.addrs_value, "field 'addrsValue'", TextView.class);
    target.meetPeopleValue = Utils.findRequiredViewAsType(source, R.id.meet_people_value, "field 'meetPeopleValue'", TextView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.bookTimeValue = Utils.findRequiredViewAsType(source, R.id.book_time_value, "field 'bookTimeValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.emaliValue = Utils.findRequiredViewAsType(source, R.id.emali_value, "field 'emaliValue'", TextView.class);
    // pay_value is both a field and a click target: it is found once, cast to Button for the
    // field, and kept as payValueView.
    view = Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'");
    target.payValue = Utils.castView(view, R.id.pay_value, "field 'payValue'", Button.class);
    payValueView = view;
    // Debounced, which limits a quick second tap from starting the booking form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    // The back image is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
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
    MeetBookDetActivity target = this.target;
    // A repeated unbind throws instead of clearing already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.statusValue = null;
    target.orderNoValue = null;
    target.cityValue = null;
    target.addrsValue = null;
    target.meetPeopleValue = null;
    target.startTimeValue = null;
    target.priceValue = null;
    target.bookTimeValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.emaliValue = null;
    target.payValue = null;
    target.payRel = null;

    // Detaching the listeners drops their captured reference to the activity, so the pay and back
    // views no longer reach it.
    payValueView.setOnClickListener(null);
    payValueView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
