/*
 * Gives typed access to the views of the R.layout.activity_ticket_order layout, so screen code can
 * reach them without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind finds twenty child views by id under that root and hands them, with the root cast
 * to LinearLayout, to the private constructor. If any id is absent, bind stops at the first one
 * and throws, so a binding never exists with a missing view. Once built, the references never
 * change, and a caller can either inflate a fresh tree or bind one it already has.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.PassengersView;
import com.sysafen.line.views.TicketOrderHeadView;

/**
 * 机票订单
 */
public final class ActivityTicketOrderBinding implements ViewBinding {
    /**
     * The layout's outermost view, exposed only through getRoot; its type is LinearLayout because
     * bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backImageValue;
    @NonNull
    public final TextView commitBtnValue;
    @NonNull
    public final EditText contactValue;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView endAddrValue;
    @NonNull
    public final ImageView flightmember;
    @NonNull
    public final InsuranceView insuranceView;
    @NonNull
    public final ImageView orderDetImg;
    @NonNull
    public final RelativeLayout orderDetRelValue;
    @NonNull
    public final LinearLayout orderRelValue;
    @NonNull
    public final PassengersView passengersView;
    @NonNull
    public final EditText phoneValue;
    @NonNull
    public final TextView priceValue;
    /**
     * Bound to the id proxy_ and not to proxy; the field proxy1 below holds the view with id
     * proxy, so the two are easy to swap by mistake when editing the layout.
     */
    @NonNull
    public final TextView proxy;
    @NonNull
    public final TextView proxy1;
    @NonNull
    public final CheckBox proxyUnitValue;
    @NonNull
    public final TextView startAddrValue;
    @NonNull
    public final TextView surplusValue;
    @NonNull
    public final TicketOrderHeadView ticketOrderHeadView;
    @NonNull
    public final RelativeLayout topRel;

    private ActivityTicketOrderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImageValue, @NonNull TextView commitBtnValue,
            @NonNull EditText contactValue, @NonNull LinearLayout contentView,
            @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
            @NonNull InsuranceView insuranceView, @NonNull ImageView orderDetImg,
            @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
            @NonNull PassengersView passengersView, @NonNull EditText phoneValue,
            @NonNull TextView priceValue, @NonNull TextView proxy, @NonNull TextView proxy1,
            @NonNull CheckBox proxyUnitValue, @NonNull TextView startAddrValue,
            @NonNull TextView surplusValue, @NonNull TicketOrderHeadView ticketOrderHeadView,
            @NonNull RelativeLayout topRel) {
        this.rootView = rootView;
        this.backImageValue = backImageValue;
        this.commitBtnValue = commitBtnValue;
        this.contactValue = contactValue;
        this.contentView = contentView;
        this.endAddrValue = endAddrValue;
        this.flightmember = flightmember;
        this.insuranceView = insuranceView;
        this.orderDetImg = orderDetImg;
        this.orderDetRelValue = orderDetRelValue;
        this.orderRelValue = orderRelValue;
        this.passengersView = passengersView;
        this.phoneValue = phoneValue;
        this.priceValue = priceValue;
        this.proxy = proxy;
        this.proxy1 = proxy1;
        this.proxyUnitValue = proxyUnitValue;
        this.startAddrValue = startAddrValue;
        this.surplusValue = surplusValue;
        this.ticketOrderHeadView = ticketOrderHeadView;
        this.topRel = topRel;
    }

    /**
     * Returns the same view bind received, so a caller can pass it to setContentView or add it to
     * a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout parameters from, so the root's
     * own layout_ attributes are not applied until something adds it to a parent.
     */
    @NonNull
    public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true LayoutInflater returns the parent
        // instead of the layout root, and bind would then search from and cast the wrong view; the
        // parent is still passed so the root gets matching layout parameters.
        View root = inflater.inflate(R.layout.activity_ticket_order, parent, false);
        // A true flag needs a non-null parent; with true and null, addView throws a
        // NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // Can throw the missing-view exception from bind, so inflating a layout that lacks one of
        // the ids fails here rather than later.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a LinearLayout that holds all twenty ids; findViewById
     * searches the root and its descendants whatever their visibility, so hidden views still count
     * as present.
     */
    @NonNull
    public static ActivityTicketOrderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // id is set before each lookup so that, when the lookup fails, the break leaves the
            // failing id in place for the message below.
            id = R.id.back_image_value;
            ImageView backImageValue = rootView.findViewById(R.id.back_image_value);
            if (backImageValue == null) {
                break missingId;
            }

            id = R.id.commit_btn_value;
            TextView commitBtnValue = rootView.findViewById(R.id.commit_btn_value);
            if (commitBtnValue == null) {
                break missingId;
            }

            id = R.id.contact_value;
            EditText contactValue = rootView.findViewById(R.id.contact_value);
            if (contactValue == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = rootView.findViewById(R.id.content_view);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.end_addr_value;
            TextView endAddrValue = rootView.findViewById(R.id.end_addr_value);
            if (endAddrValue == null) {
                break missingId;
            }

            id = R.id.flightmember;
            ImageView flightmember = rootView.findViewById(R.id.flightmember);
            if (flightmember == null) {
                break missingId;
            }

            id = R.id.insurance_view;
            InsuranceView insuranceView = rootView.findViewById(R.id.insurance_view);
            if (insuranceView == null) {
                break missingId;
            }

            id = R.id.order_det_img;
            ImageView orderDetImg = rootView.findViewById(R.id.order_det_img);
            if (orderDetImg == null) {
                break missingId;
            }

            id = R.id.order_det_rel_value;
            RelativeLayout orderDetRelValue = rootView.findViewById(R.id.order_det_rel_value);
            if (orderDetRelValue == null) {
                break missingId;
            }

            id = R.id.order_rel_value;
            LinearLayout orderRelValue = rootView.findViewById(R.id.order_rel_value);
            if (orderRelValue == null) {
                break missingId;
            }

            id = R.id.passengers_view;
            PassengersView passengersView = rootView.findViewById(R.id.passengers_view);
            if (passengersView == null) {
                break missingId;
            }

            id = R.id.phone_value;
            EditText phoneValue = rootView.findViewById(R.id.phone_value);
            if (phoneValue == null) {
                break missingId;
            }

            id = R.id.price_value;
            TextView priceValue = rootView.findViewById(R.id.price_value);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.proxy_;
            TextView proxy = rootView.findViewById(R.id.proxy_);
            if (proxy == null) {
                break missingId;
            }

            // The view with id proxy goes into proxy1, while the lookup just above put id proxy_
            // into the field named proxy.
            id = R.id.proxy;
            TextView proxy1 = rootView.findViewById(R.id.proxy);
            if (proxy1 == null) {
                break missingId;
            }

            id = R.id.proxy_unit_value;
            CheckBox proxyUnitValue = rootView.findViewById(R.id.proxy_unit_value);
            if (proxyUnitValue == null) {
                break missingId;
            }

            id = R.id.start_addr_value;
            TextView startAddrValue = rootView.findViewById(R.id.start_addr_value);
            if (startAddrValue == null) {
                break missingId;
            }

            id = R.id.surplus_value;
            TextView surplusValue = rootView.findViewById(R.id.surplus_value);
            if (surplusValue == null) {
                break missingId;
            }

            id = R.id.ticket_order_head_view;
            TicketOrderHeadView ticketOrderHeadView = rootView.findViewById(R.id.ticket_order_head_view);
            if (ticketOrderHeadView == null) {
                break missingId;
            }

            id = R.id.top_rel;
            RelativeLayout topRel = rootView.findViewById(R.id.top_rel);
            if (topRel == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here even though every child was found.
            return new ActivityTicketOrderBinding((LinearLayout) rootView, backImageValue,
                    commitBtnValue, contactValue, contentView, endAddrValue, flightmember,
                    insuranceView, orderDetImg, orderDetRelValue, orderRelValue, passengersView,
                    phoneValue, priceValue, proxy, proxy1, proxyUnitValue, startAddrValue,
                    surplusValue, ticketOrderHeadView, topRel);
        }
        // getResourceName turns the numeric id into package:type/entry form, so a missing
        // contact_value gives a message ending in :id/contact_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
