/*
 * Connects MeetBookActivity to its layout. The constructor looks up each annotated view by ID,
 * checks its class, stores it in the activity's public field and attaches onClick to the four
 * clickable views; unbind later reverses all of it. Views that carry a click listener are also
 * kept in this object, so unbind can detach the listener. Lookups go through Butter Knife's Utils
 * helpers, which throw when a required view is missing or has the wrong class, and the quoted
 * string names the field or method in that error.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MeetBookActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MeetBookActivity target;

  private View cirtRelView;
  private View startTimeRelView;
  private View backImageView;
  private View commitBtnView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * constructor runs.
   */
  @UiThread
  public MeetBookActivity_ViewBinding(MeetBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetBookActivity_ViewBinding(final MeetBookActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.cityIcon = Utils.findRequiredViewAsType(source, R.id.city_icon, "field 'cityIcon'", ImageView.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
    // cirt_rel is both a field and a click target, so the raw view is found once, cast for the
    // field, and kept in cirtRelView for unbind.
    view = Utils.findRequiredView(source, R.id.cirt_rel, "field 'cirtRel' and method 'onClick'");
    target.cirtRel = Utils.castView(view, R.id.cirt_rel, "field 'cirtRel'", RelativeLayout.class);
    cirtRelView = view;
    // Butter Knife's DebouncingOnClickListener ignores a further click that arrives before the
    // main thread re-enables it. This limits double taps from opening two pickers or submitting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startTimeIcon = Utils.findRequiredViewAsType(source, R.id.start_time_icon, "field 'startTimeIcon'", ImageView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_rel, "field 'startTimeRel' and method 'onClick'");
    target.startTimeRel = Utils.castView(view, R.id.start_time_rel, "field 'startTimeRel'", RelativeLayout.class);
    startTimeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", EditText.class);
    target.peopleValue = Utils.findRequiredViewAsType(source, R.id.people_value, "field 'peopleValue'", EditText.class);
    target.budgetValue = Utils.findRequiredViewAsType(source, R.id.budget_value, "field 'budgetValue'", EditText.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", EditText.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    // The back image has no field, only the click handler, so the description string names just
    // the method.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnView = view;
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
    MeetBookActivity target = this.target;
    // A second call fails fast instead of nulling fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.cityIcon = null;
    target.cityValue = null;
    target.cirtRel = null;
    target.startTimeIcon = null;
    target.startTimeValue = null;
    target.startTimeRel = null;
    target.addressValue = null;
    target.peopleValue = null;
    target.budgetValue = null;
    target.priceValue = null;
    target.remarkValue = null;
    target.contactValue = null;
    target.phoneValue = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reach it after unbind.
    cirtRelView.setOnClickListener(null);
    cirtRelView = null;
    startTimeRelView.setOnClickListener(null);
    startTimeRelView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    commitBtnView.setOnClickListener(null);
    commitBtnView = null;
  }
}
