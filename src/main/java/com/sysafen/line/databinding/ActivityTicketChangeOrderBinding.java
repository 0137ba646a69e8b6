/*
 * Keeps references to the views of the activity_ticket_change_order layout, found once by id, so
 * callers can read and update them directly. inflate builds the tree from that layout and hands it
 * to bind; bind can also be called on a tree that already exists. bind needs all 29 listed ids to
 * be present, each with a matching view class, under a LinearLayout root, and builds the instance
 * only then; otherwise it throws. The fields are final and set only by the private constructor, so
 * each binding refers to one tree for its whole life.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

/**
 * The constructor is private, so bind is the only source of instances, and it null-checks every
 * view first; that check is what makes the NonNull marks on the public fields true.
 */
public final class ActivityTicketChangeOrderBinding implements ViewBinding {
    /**
     * The same object bind was given, stored as LinearLayout after the cast there, and returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView afterAirNameNoValue;

    @NonNull
    public final TextView afterDateValue;

    @NonNull
    public final TextView afterPriceValue;

    @NonNull
    public final TextView afterStartEnAddrValue;

    @NonNull
    public final TextView afterStartEndTimeValue;

    @NonNull
    public final TextView afterTitleValue;

    @NonNull
    public final TextView afterWeekValue;

    @NonNull
    public final TextView afterZhengcaiIconValue;

    @NonNull
    public final ImageView changeOrderDetImg;

    @NonNull
    public final LinearLayout changeOrderRel;

    @NonNull
    public final TextView changeTextValue;

    @NonNull
    public final TextView commitBtnValue;

    @NonNull
    public final LinearLayout contentView;

    /**
     * Typed as the app's InsuranceView, so the view with id insurance_view must be that class or a
     * subclass; if its tag in the layout changes, this type must change with it or bind throws
     * ClassCastException.
     */
    @NonNull
    public final InsuranceView insuranceView;

    @NonNull
    public final TextView mi;

    @NonNull
    public final ImageView orderDetImg;

    @NonNull
    public final RelativeLayout orderDetRelValue;

    @NonNull
    public final LinearLayout orderRelValue;

    @NonNull
    public final TextView originAirNameNoValue;

    @NonNull
    public final TextView originDateValue;

    @NonNull
    public final TextView originPriceValue;

    @NonNull
    public final TextView originStartEnAddrValue;

    @NonNull
    public final TextView originStartEndTimeValue;

    @NonNull
    public final TextView originTitleValue;

    @NonNull
    public final TextView originWeekValue;

    @NonNull
    public final TextView originZhengcaiIconValue;

    /**
     * The same rule applies here: the view with id pasg_view must be a NOMoveGridview or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final NOMoveGridview pasgView;

    @NonNull
    public final TextView priceValue;

    @NonNull
    public final TextView returnWayTypeValue;

    /**
     * Stores each of its 30 arguments in the field of the same name, without checks. The
     * parameters follow the field order, and the call at the end of bind must pass them in that
     * same order; most share the TextView type, so swapping two of them would still compile and
     * silently bind the wrong views.
     */
    private ActivityTicketChangeOrderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView afterAirNameNoValue,
            @NonNull TextView afterDateValue,
            @NonNull TextView afterPriceValue,
            @NonNull TextView afterStartEnAddrValue,
            @NonNull TextView afterStartEndTimeValue,
            @NonNull TextView afterTitleValue,
            @NonNull TextView afterWeekValue,
            @NonNull TextView afterZhengcaiIconValue,
            @NonNull ImageView changeOrderDetImg,
            @NonNull LinearLayout changeOrderRel,
            @NonNull TextView changeTextValue,
            @NonNull TextView commitBtnValue,
            @NonNull LinearLayout contentView,
            @NonNull InsuranceView insuranceView,
            @NonNull TextView mi,
            @NonNull ImageView orderDetImg,
            @NonNull RelativeLayout orderDetRelValue,
            @NonNull LinearLayout orderRelValue,
            @NonNull TextView originAirNameNoValue,
            @NonNull TextView originDateValue,
            @NonNull TextView originPriceValue,
            @NonNull TextView originStartEnAddrValue,
            @NonNull TextView originStartEndTimeValue,
            @NonNull TextView originTitleValue,
            @NonNull TextView originWeekValue,
            @NonNull TextView originZhengcaiIconValue,
            @NonNull NOMoveGridview pasgView,
            @NonNull TextView priceValue,
            @NonNull TextView returnWayTypeValue) {
        this.rootView = rootView;
        this.afterAirNameNoValue = afterAirNameNoValue;
        this.afterDateValue = afterDateValue;
        this.afterPriceValue = afterPriceValue;
        this.afterStartEnAddrValue = afterStartEnAddrValue;
        this.afterStartEndTimeValue = afterStartEndTimeValue;
        this.afterTitleValue = afterTitleValue;
        this.afterWeekValue = afterWeekValue;
        this.afterZhengcaiIconValue = afterZhengcaiIconValue;
        this.changeOrderDetImg = changeOrderDetImg;
        this.changeOrderRel = changeOrderRel;
        this.changeTextValue = changeTextValue;
        this.commitBtnValue = commitBtnValue;
        this.contentView = contentView;
        this.insuranceView = insuranceView;
        this.mi = mi;
        this.orderDetImg = orderDetImg;
        this.orderDetRelValue = orderDetRelValue;
        this.orderRelValue = orderRelValue;
        this.originAirNameNoValue = originAirNameNoValue;
        this.originDateValue = originDateValue;
        this.originPriceValue = originPriceValue;
        this.originStartEnAddrValue = originStartEnAddrValue;
        this.originStartEndTimeValue = originStartEndTimeValue;
        this.originTitleValue = originTitleValue;
        this.originWeekValue = originWeekValue;
        this.originZhengcaiIconValue = originZhengcaiIconValue;
        this.pasgView = pasgView;
        this.priceValue = priceValue;
        this.returnWayTypeValue = returnWayTypeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Never null; when inflate was called without attaching, this is the view the caller must
        // place into a window or container itself.
        return rootView;
    }

    @NonNull
    public static ActivityTicketChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes
        // are not turned into layout params, and the root is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is only allowed with attachToParent false, since addView is called on parent
     * otherwise.
     */
    @NonNull
    public static ActivityTicketChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent but passing false lets the inflater create layout params of the
        // parent's kind from the root's layout_ attributes, while the attach itself happens just
        // below.
        View root = inflater.inflate(R.layout.activity_ticket_change_order, parent, false);
        if (attachToParent) {
            // This happens before bind, so a bind failure leaves the root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every call repeats all 29 lookups and returns a new binding; two calls on the same tree give
     * separate bindings that point at the same views.
     */
    @NonNull
    public static ActivityTicketChangeOrderBinding bind(@NonNull View rootView) {
        // Looks up every view in turn; the first missing one is reported by its id.
        int id;
        // Any break skips the return and goes to the throw after this block, with id left at the
        // id whose lookup failed; the return is reached only after all 29 lookups find a view.
        missingId: {
            id = R.id.after_air_name_no_value;
            // findViewById looks in rootView and everything under it and returns null when nothing
            // has the id. The assignment casts the result to TextView, so a view of an unrelated
            // class with this id throws ClassCastException instead of taking the break.
            TextView afterAirNameNoValue = rootView.findViewById(id);
            if (afterAirNameNoValue == null) {
                break missingId;
            }

            id = R.id.after_date_value;
            TextView afterDateValue = rootView.findViewById(id);
            if (afterDateValue == null) {
                break missingId;
            }

            id = R.id.after_price_value;
            TextView afterPriceValue = rootView.findViewById(id);
            if (afterPriceValue == null) {
                break missingId;
            }

            id = R.id.after_start_en_addr_value;
            TextView afterStartEnAddrValue = rootView.findViewById(id);
            if (afterStartEnAddrValue == null) {
                break missingId;
            }

            id = R.id.after_start_end_time_value;
            TextView afterStartEndTimeValue = rootView.findViewById(id);
            if (afterStartEndTimeValue == null) {
                break missingId;
            }

            id = R.id.after_title_value;
            TextView afterTitleValue = rootView.findViewById(id);
            if (afterTitleValue == null) {
                break missingId;
            }

            id = R.id.after_week_value;
            TextView afterWeekValue = rootView.findViewById(id);
            if (afterWeekValue == null) {
                break missingId;
            }

            id = R.id.after_zhengcai_icon_value;
            TextView afterZhengcaiIconValue = rootView.findViewById(id);
            if (afterZhengcaiIconValue == null) {
                break missingId;
            }

            id = R.id.change_order_det_img;
            ImageView changeOrderDetImg = rootView.findViewById(id);
            if (changeOrderDetImg == null) {
                break missingId;
            }

            id = R.id.change_order_rel;
            LinearLayout changeOrderRel = rootView.findViewById(id);
            if (changeOrderRel == null) {
                break missingId;
            }

            // The checks run in field order and stop at the first absent view; with both
            // change_text_value (11th) and pasg_view (27th) missing, only change_text_value
            // appears in the message.
            id = R.id.change_text_value;
            TextView changeTextValue = rootView.findViewById(id);
            if (changeTextValue == null) {
                break missingId;
            }

            id = R.id.commit_btn_value;
            TextView commitBtnValue = rootView.findViewById(id);
            if (commitBtnValue == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.insurance_view;
            InsuranceView insuranceView = rootView.findViewById(id);
            if (insuranceView == null) {
                break missingId;
            }

            id = R.id.mi;
            TextView mi = rootView.findViewById(id);
            if (mi == null) {
                break missingId;
            }

            id = R.id.order_det_img;
            ImageView orderDetImg = rootView.findViewById(id);
            if (orderDetImg == null) {
                break missingId;
            }

            id = R.id.order_det_rel_value;
            // The assignment casts this lookup to RelativeLayout, unlike the LinearLayout lookups
            // just before and after, so the view with id order_det_rel_value must stay a
            // RelativeLayout or a subclass.
            RelativeLayout orderDetRelValue = rootView.findViewById(id);
            if (orderDetRelValue == null) {
                break missingId;
            }

            id = R.id.order_rel_value;
            LinearLayout orderRelValue = rootView.findViewById(id);
            if (orderRelValue == null) {
                break missingId;
            }

            id = R.id.origin_air_name_no_value;
            TextView originAirNameNoValue = rootView.findViewById(id);
            if (originAirNameNoValue == null) {
                break missingId;
            }

            id = R.id.origin_date_value;
            TextView originDateValue = rootView.findViewById(id);
            if (originDateValue == null) {
                break missingId;
            }

            id = R.id.origin_price_value;
            TextView originPriceValue = rootView.findViewById(id);
            if (originPriceValue == null) {
                break missingId;
            }

            id = R.id.origin_start_en_addr_value;
            TextView originStartEnAddrValue = rootView.findViewById(id);
            if (originStartEnAddrValue == null) {
                break missingId;
            }

            id = R.id.origin_start_end_time_value;
            TextView originStartEndTimeValue = rootView.findViewById(id);
            if (originStartEndTimeValue == null) {
                break missingId;
            }

            id = R.id.origin_title_value;
            TextView originTitleValue = rootView.findViewById(id);
            if (originTitleValue == null) {
                break missingId;
            }

            id = R.id.origin_week_value;
            TextView originWeekValue = rootView.findViewById(id);
            if (originWeekValue == null) {
                break missingId;
            }

            id = R.id.origin_zhengcai_icon_value;
            TextView originZhengcaiIconValue = rootView.findViewById(id);
            if (originZhengcaiIconValue == null) {
                break missingId;
            }

            id = R.id.pasg_view;
            NOMoveGridview pasgView = rootView.findViewById(id);
            if (pasgView == null) {
                break missingId;
            }

            id = R.id.price_value;
            TextView priceValue = rootView.findViewById(id);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.return_way_type_value;
            TextView returnWayTypeValue = rootView.findViewById(id);
            if (returnWayTypeValue == null) {
                break missingId;
            }

            // The root's class is checked only by this cast, after every child lookup, so a
            // missing child is reported first and a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityTicketChangeOrderBinding((LinearLayout) rootView, afterAirNameNoValue,
                    afterDateValue, afterPriceValue, afterStartEnAddrValue, afterStartEndTimeValue,
                    afterTitleValue, afterWeekValue, afterZhengcaiIconValue, changeOrderDetImg,
                    changeOrderRel, changeTextValue, commitBtnValue, contentView, insuranceView, mi,
                    orderDetImg, orderDetRelValue, orderRelValue, originAirNameNoValue,
                    originDateValue, originPriceValue, originStartEnAddrValue,
                    originStartEndTimeValue, originTitleValue, originWeekValue,
                    originZhengcaiIconValue, pasgView, priceValue, returnWayTypeValue);
        }
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "com.sysafen.line:id/pasg_view", so the message identifies the view. An id with no name
        // in the resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Not caught here, so it propagates to the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
