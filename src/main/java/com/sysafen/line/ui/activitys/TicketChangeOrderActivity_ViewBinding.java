/*
 * Binds the ticket-change order screen's views onto the fields of a TicketChangeOrderActivity and
 * wires its clickable views to that activity's onClick. The constructor uses ButterKnife's Utils
 * to look up each view under a root view and stores it in a target field. It also keeps its own
 * reference to the five views that get click listeners. unbind may run only once after binding: it
 * nulls every target field and detaches the listeners, so the views no longer reach the activity
 * through those listener objects.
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
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

public class TicketChangeOrderActivity_ViewBinding implements Unbinder {
	/**
	 * Activity that receives the bound views. unbind sets it to null, which is also how a second
	 * unbind call is detected.
	 */
	private TicketChangeOrderActivity target;

	/**
	 * Kept only so unbind can clear the listener on each of these five views: no_data_layout,
	 * back_image_value, change_order_rel, commit_btn_value and order_rel_value.
	 */
	private View noDataLayoutView;
	private View backImageView;
	private View changeOrderRelView;
	private View commitBtnView;
	private View orderRelView;

	@UiThread
	public TicketChangeOrderActivity_ViewBinding(TicketChangeOrderActivity target) {
		// Binds against the window's decor view, so the activity's content must already be in
		// place when this runs; otherwise the required lookups below throw.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TicketChangeOrderActivity_ViewBinding(final TicketChangeOrderActivity target, View source) {
		this.target = target;

		View view;
		// Each findRequiredViewAsType throws if the id is absent under source or the view is not
		// of the given class. The quoted text names the field in that error message.
		target.originDateValue = Utils.findRequiredViewAsType(source, R.id.origin_date_value, "field 'originDateValue'", TextView.class);
		target.originWeekValue = Utils.findRequiredViewAsType(source, R.id.origin_week_value, "field 'originWeekValue'", TextView.class);
		target.originStartEndTimeValue = Utils.findRequiredViewAsType(source, R.id.origin_start_end_time_value, "field 'originStartEndTimeValue'", TextView.class);
		target.originAirNameNoValue = Utils.findRequiredViewAsType(source, R.id.origin_air_name_no_value, "field 'originAirNameNoValue'", TextView.class);
		target.originStartEnAddrValue = Utils.findRequiredViewAsType(source, R.id.origin_start_en_addr_value, "field 'originStartEnAddrValue'", TextView.class);
		target.originPriceValue = Utils.findRequiredViewAsType(source, R.id.origin_price_value, "field 'originPriceValue'", TextView.class);
		target.originTitleValue = Utils.findRequiredViewAsType(source, R.id.origin_title_value, "field 'originTitleValue'", TextView.class);
		target.afterTitleValue = Utils.findRequiredViewAsType(source, R.id.after_title_value, "field 'afterTitleValue'", TextView.class);
		target.afterDateValue = Utils.findRequiredViewAsType(source, R.id.after_date_value, "field 'afterDateValue'", TextView.class);
		target.afterWeekValue = Utils.findRequiredViewAsType(source, R.id.after_week_value, "field 'afterWeekValue'", TextView.class);
		target.afterStartEndTimeValue = Utils.findRequiredViewAsType(source, R.id.after_start_end_time_value, "field 'afterStartEndTimeValue'", TextView.class);
		target.afterAirNameNoValue = Utils.findRequiredViewAsType(source, R.id.after_air_name_no_value, "field 'afterAirNameNoValue'", TextView.class);
		target.afterStartEnAddrValue = Utils.findRequiredViewAsType(source, R.id.after_start_en_addr_value, "field 'afterStartEnAddrValue'", TextView.class);
		target.afterPriceValue = Utils.findRequiredViewAsType(source, R.id.after_price_value, "field 'afterPriceValue'", TextView.class);
		target.afterZhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.after_zhengcai_icon_value, "field 'afterZhengcaiIconValue'", TextView.class);
		target.originZhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.origin_zhengcai_icon_value, "field 'originZhengcaiIconValue'", TextView.class);
		target.changeOrderDetImg = Utils.findRequiredViewAsType(source, R.id.change_order_det_img, "field 'changeOrderDetImg'", ImageView.class);
		target.changeTextValue = Utils.findRequiredViewAsType(source, R.id.change_text_value, "field 'changeTextValue'", TextView.class);
		target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
		target.insuranceView = Utils.findRequiredViewAsType(source, R.id.insurance_view, "field 'insuranceView'", InsuranceView.class);
		target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
		target.orderDetImg = Utils.findRequiredViewAsType(source, R.id.order_det_img, "field 'orderDetImg'", ImageView.class);
		target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
		target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
		// This view is both a field and a click target. It is looked up once as a plain View, cast
		// separately for the field, and reused for the listener.
		view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
		target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
		noDataLayoutView = view;
		// DebouncingOnClickListener drops a click that arrives while a previous one is still
		// pending, so a rapid double tap calls onClick once. Every listener here passes the
		// clicked view on, so the activity tells the five apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
		target.orderDetRelValue = Utils.findRequiredViewAsType(source, R.id.order_det_rel_value, "field 'orderDetRelValue'", RelativeLayout.class);
		target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);

		// The remaining four views are click targets only and are not stored on the activity.
		view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
		backImageView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.change_order_rel, "method 'onClick'");
		changeOrderRelView = view;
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
		view = Utils.findRequiredView(source, R.id.order_rel_value, "method 'onClick'");
		orderRelView = view;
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
		// Copying target into a local and clearing the field first makes a second unbind fail fast
		// with IllegalStateException instead of touching an already released activity.
		TicketChangeOrderActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After these assignments the activity no longer holds its views, and any later use of
		// these fields on it throws NullPointerException rather than reaching stale views.
		target.originDateValue = null;
		target.originWeekValue = null;
		target.originStartEndTimeValue = null;
		target.originAirNameNoValue = null;
		target.originStartEnAddrValue = null;
		target.originPriceValue = null;
		target.originTitleValue = null;
		target.afterTitleValue = null;
		target.afterDateValue = null;
		target.afterWeekValue = null;
		target.afterStartEndTimeValue = null;
		target.afterAirNameNoValue = null;
		target.afterStartEnAddrValue = null;
		target.afterPriceValue = null;
		target.afterZhengcaiIconValue = null;
		target.originZhengcaiIconValue = null;
		target.changeOrderDetImg = null;
		target.changeTextValue = null;
		target.pasgView = null;
		target.insuranceView = null;
		target.priceValue = null;
		target.orderDetImg = null;
		target.noDataImage = null;
		target.noDataText = null;
		target.noDataLayout = null;
		target.contentView = null;
		target.orderDetRelValue = null;
		target.titleBarValue = null;

		// Each anonymous listener captures target, so the listeners must be removed; otherwise the
		// views would keep the activity reachable.
		noDataLayoutView.setOnClickListener(null);
		noDataLayoutView = null;
		backImageView.setOnClickListener(null);
		backImageView = null;
		changeOrderRelView.setOnClickListener(null);
		changeOrderRelView = null;
		commitBtnView.setOnClickListener(null);
		commitBtnView = null;
		orderRelView.setOnClickListener(null);
		orderRelView = null;
	}
}
