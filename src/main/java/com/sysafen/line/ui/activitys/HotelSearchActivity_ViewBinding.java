/*
 * Connects HotelSearchActivity's fields to views found under a given root view, and sends clicks
 * from eight of those views to the activity's single onClick(View), which tells them apart by id.
 * The constructor fills the activity's view fields and installs the click listeners. unbind
 * reverses that work by nulling the same fields and detaching each stored listener. Views that
 * only need a click handler are kept in this object's own fields so unbind can reach them later.
 * One instance serves exactly one bind/unbind cycle.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Once it is null the binding counts as released,
   * and unbind uses that to reject a second call.
   */
  private HotelSearchActivity target;

  /**
   * Each of the eight *View fields holds a view that got a click listener, and is kept only so
   * unbind can remove that listener. Four of them (the back image, date, price and start rows)
   * have no matching field on the activity.
   */
  private View cityValueView;

  private View recommandView;

  private View noDataLayoutView;

  private View distanceRelView;

  private View backImageValueView;

  private View dateRelView;

  private View priceRelView;

  private View startRelView;

  /**
   * Binds against the activity window's decor view, so each id is looked up across the whole
   * content of the window.
   */
  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field or method from its description,
   * when the id is missing from source. The typed variants also throw when the view has a
   * different class. A layout change that drops or retypes one of these ids therefore fails here
   * at bind time, not later with a null.
   */
  @UiThread
  public HotelSearchActivity_ViewBinding(final HotelSearchActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, or only a listener.
    View view;
    target.searchCityValue = Utils.findRequiredViewAsType(source, R.id.search_city_value, "field 'searchCityValue'", EditText.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.inValue = Utils.findRequiredViewAsType(source, R.id.in_value, "field 'inValue'", TextView.class);
    target.inDateValue = Utils.findRequiredViewAsType(source, R.id.in_date_value, "field 'inDateValue'", TextView.class);
    target.outValue = Utils.findRequiredViewAsType(source, R.id.out_value, "field 'outValue'", TextView.class);
    target.outDateValue = Utils.findRequiredViewAsType(source, R.id.out_date_value, "field 'outDateValue'", TextView.class);
    // Found as a plain View first, so the same instance can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.city_value, "field 'cityValue' and method 'onClick'");
    target.cityValue = Utils.castView(view, R.id.city_value, "field 'cityValue'", TextView.class);
    cityValueView = view;
    // The debouncing listener forwards to target.onClick through doClick and drops a repeated
    // click that arrives before the previous one has been handled. The anonymous class captures
    // target, which is why unbind must clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommand, "field 'recommand' and method 'onClick'");
    target.recommand = Utils.castView(view, R.id.recommand, "field 'recommand'", TextView.class);
    recommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceTag = Utils.findRequiredViewAsType(source, R.id.price_tag, "field 'priceTag'", ImageView.class);
    target.distanceValue = Utils.findRequiredViewAsType(source, R.id.distance_value, "field 'distanceValue'", TextView.class);
    target.distanceTag = Utils.findRequiredViewAsType(source, R.id.distance_tag, "field 'distanceTag'", ImageView.class);
    target.startValue = Utils.findRequiredViewAsType(source, R.id.start_value, "field 'startValue'", TextView.class);
    target.startTag = Utils.findRequiredViewAsType(source, R.id.start_tag, "field 'startTag'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuRel = Utils.findRequiredViewAsType(source, R.id.menu_rel, "field 'menuRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.distance_rel, "field 'distanceRel' and method 'onClick'");
    target.distanceRel = Utils.castView(view, R.id.distance_rel, "field 'distanceRel'", LinearLayout.class);
    distanceRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only carry a click handler. The activity has no field for them, so
    // only this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_rel, "method 'onClick'");
    dateRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rel, "method 'onClick'");
    priceRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_rel, "method 'onClick'");
    startRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run at most once; a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotelSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, and the local copy is used for the field resets
    // below.
    this.target = null;

    target.searchCityValue = null;
    target.titleBarValue = null;
    target.inValue = null;
    target.inDateValue = null;
    target.outValue = null;
    target.outDateValue = null;
    target.cityValue = null;
    target.recommand = null;
    target.price = null;
    target.priceTag = null;
    target.distanceValue = null;
    target.distanceTag = null;
    target.startValue = null;
    target.startTag = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.menuRel = null;
    target.distanceRel = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity, so a view that outlives the activity does not keep the activity reachable.
    cityValueView.setOnClickListener(null);
    cityValueView = null;
    recommandView.setOnClickListener(null);
    recommandView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    distanceRelView.setOnClickListener(null);
    distanceRelView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    dateRelView.setOnClickListener(null);
    dateRelView = null;
    priceRelView.setOnClickListener(null);
    priceRelView = null;
    startRelView.setOnClickListener(null);
    startRelView = null;
  }
}
