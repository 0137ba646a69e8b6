/*
 * Inflates or adopts the train order detail layout and keeps a typed, final reference to its root
 * LinearLayout and to 31 child views found by id. Both inflate overloads end in bind, which looks
 * every id up under the root in a fixed order and passes the views to the private constructor only
 * when all are found. If any id is absent, bind throws a NullPointerException naming the first
 * missing one, so a returned instance never holds a null view. Callers read the public fields
 * directly and use getRoot to place the tree on screen.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;

public final class ActivityTrainOrderDetBinding implements ViewBinding {
    /**
     * Root of the inflated tree: exactly the view given to bind, after its cast to LinearLayout.
     * It is kept private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView afertValue;

    @NonNull
    public final LinearLayout btnValue;

    @NonNull
    public final TextView contactValue;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView depArrAddrValue;

    @NonNull
    public final TextView depArrTimeValue;

    @NonNull
    public final LinearLayout expandContentValue;

    /**
     * ExpandLayout and the two order views below are app classes. bind only requires that a view
     * with the matching id exists and is of the declared type.
     */
    @NonNull
    public final ExpandLayout expandLayout;

    @NonNull
    public final FlightInsatncesOrderView flightInstancesOrderValue;

    @NonNull
    public final FlightPassgerOrderView flightPassengersOrderValue;

    @NonNull
    public final Button leftBtnValue;

    @NonNull
    public final ImageView orderDetImg;

    @NonNull
    public final LinearLayout orderDetRel;

    @NonNull
    public final TextView orderDetValue;

    @NonNull
    public final TextView orderNoValue;

    @NonNull
    public final TextView orderStatusValue;

    @NonNull
    public final TextView orderTitle;

    @NonNull
    public final TextView originDepArrAddrValue;

    @NonNull
    public final TextView originDepArrTimeValue;

    @NonNull
    public final LinearLayout originOrderRel;

    @NonNull
    public final TextView originTrainNoSeatValue;

    @NonNull
    public final TextView originValue;

    @NonNull
    public final TextView passgeNameValue;

    @NonNull
    public final TextView phoneValue;

    /**
     * price and priceValue are two separate TextViews, bound from R.id.price and R.id.price_value
     * respectively.
     */
    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceValue;

    @NonNull
    public final LinearLayout refundDetRel;

    /**
     * Unlike the other fields ending in Rel, this one is typed TextView, matching the lookup in
     * bind, so code that treats it as a container will not compile.
     */
    @NonNull
    public final TextView returnOrderRel;

    @NonNull
    public final LinearLayout returnRel;

    @NonNull
    public final Button rightBtnValue;

    @NonNull
    public final TextView trainNoSeatValue;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Most parameters share the types TextView or LinearLayout, so the argument order in
     * bind must match this list exactly: swapping two same-typed arguments still compiles but
     * wires fields to the wrong views.
     */
    private ActivityTrainOrderDetBinding(@NonNull LinearLayout rootView,
            @NonNull TextView afertValue, @NonNull LinearLayout btnValue,
            @NonNull TextView contactValue, @NonNull LinearLayout contentView,
            @NonNull TextView depArrAddrValue, @NonNull TextView depArrTimeValue,
            @NonNull LinearLayout expandContentValue, @NonNull ExpandLayout expandLayout,
            @NonNull FlightInsatncesOrderView flightInstancesOrderValue,
            @NonNull FlightPassgerOrderView flightPassengersOrderValue,
            @NonNull Button leftBtnValue, @NonNull ImageView orderDetImg,
            @NonNull LinearLayout orderDetRel, @NonNull TextView orderDetValue,
            @NonNull TextView orderNoValue, @NonNull TextView orderStatusValue,
            @NonNull TextView orderTitle, @NonNull TextView originDepArrAddrValue,
            @NonNull TextView originDepArrTimeValue, @NonNull LinearLayout originOrderRel,
            @NonNull TextView originTrainNoSeatValue, @NonNull TextView originValue,
            @NonNull TextView passgeNameValue, @NonNull TextView phoneValue,
            @NonNull TextView price, @NonNull TextView priceValue,
            @NonNull LinearLayout refundDetRel, @NonNull TextView returnOrderRel,
            @NonNull LinearLayout returnRel, @NonNull Button rightBtnValue,
            @NonNull TextView trainNoSeatValue) {
        this.rootView = rootView;
        this.afertValue = afertValue;
        this.btnValue = btnValue;
        this.contactValue = contactValue;
        this.contentView = contentView;
        this.depArrAddrValue = depArrAddrValue;
        this.depArrTimeValue = depArrTimeValue;
        this.expandContentValue = expandContentValue;
        this.expandLayout = expandLayout;
        this.flightInstancesOrderValue = flightInstancesOrderValue;
        this.flightPassengersOrderValue = flightPassengersOrderValue;
        this.leftBtnValue = leftBtnValue;
        this.orderDetImg = orderDetImg;
        this.orderDetRel = orderDetRel;
        this.orderDetValue = orderDetValue;
        this.orderNoValue = orderNoValue;
        this.orderStatusValue = orderStatusValue;
        this.orderTitle = orderTitle;
        this.originDepArrAddrValue = originDepArrAddrValue;
        this.originDepArrTimeValue = originDepArrTimeValue;
        this.originOrderRel = originOrderRel;
        this.originTrainNoSeatValue = originTrainNoSeatValue;
        this.originValue = originValue;
        this.passgeNameValue = passgeNameValue;
        this.phoneValue = phoneValue;
        this.price = price;
        this.priceValue = priceValue;
        this.refundDetRel = refundDetRel;
        this.returnOrderRel = returnOrderRel;
        this.returnRel = returnRel;
        this.rightBtnValue = rightBtnValue;
        this.trainNoSeatValue = trainNoSeatValue;
    }

    /**
     * Satisfies ViewBinding by returning the same LinearLayout stored at construction, suitable
     * for setContentView or for adding to a parent.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent the inflater cannot build
     * LayoutParams for the root, so the root element's layout_ attributes are not applied from
     * this call.
     */
    @NonNull
    public static ActivityTrainOrderDetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTrainOrderDetBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams from the root's layout_
        // attributes. Attachment is always false here and handled below, so the inflater never
        // adds the view itself.
        View root = layoutInflater.inflate(R.layout.activity_train_order_det, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly. The view is attached before bind runs, so a failing bind leaves it already in
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the root whether or not it was attached, so both inflate paths share the
        // same missing-view check.
        return bind(root);
    }

    /**
     * Binds an existing tree, for instance one inflated elsewhere from the same layout. The
     * argument must be a LinearLayout for the final cast to succeed, and each of the 31 ids must
     * be found at or below it.
     */
    @NonNull
    public static ActivityTrainOrderDetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Labelled block: a successful run returns from inside it, so the code after the block is
        // reached only by a break, meaning some lookup failed.
        missingId: {
            // Lookups run in field order, so when several views are missing only the earliest in
            // this sequence is reported. findViewById also matches the root itself.
            id = R.id.afert_value;
            TextView afertValue = rootView.findViewById(id);
            if (afertValue == null) {
                break missingId;
            }

            id = R.id.btn_value;
            LinearLayout btnValue = rootView.findViewById(id);
            if (btnValue == null) {
                break missingId;
            }

            id = R.id.contact_value;
            TextView contactValue = rootView.findViewById(id);
            if (contactValue == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.dep_arr_addr_value;
            TextView depArrAddrValue = rootView.findViewById(id);
            if (depArrAddrValue == null) {
                break missingId;
            }

            id = R.id.dep_arr_time_value;
            TextView depArrTimeValue = rootView.findViewById(id);
            if (depArrTimeValue == null) {
                break missingId;
            }

            id = R.id.expand_content_value;
            LinearLayout expandContentValue = rootView.findViewById(id);
            if (expandContentValue == null) {
                break missingId;
            }

            id = R.id.expand_layout;
            ExpandLayout expandLayout = rootView.findViewById(id);
            if (expandLayout == null) {
                break missingId;
            }

            id = R.id.flight_instances_order_value;
            // findViewById is generic, so assigning its result to a declared type inserts a cast.
            // A view with this id but of another class makes bind throw ClassCastException rather
            // than the missing-view error.
            FlightInsatncesOrderView flightInstancesOrderValue = rootView.findViewById(id);
            if (flightInstancesOrderValue == null) {
                break missingId;
            }

            id = R.id.flight_passengers_order_value;
            FlightPassgerOrderView flightPassengersOrderValue = rootView.findViewById(id);
            if (flightPassengersOrderValue == null) {
                break missingId;
            }

            id = R.id.left_btn_value;
            Button leftBtnValue = rootView.findViewById(id);
            if (leftBtnValue == null) {
                break missingId;
            }

            id = R.id.order_det_img;
            ImageView orderDetImg = rootView.findViewById(id);
            if (orderDetImg == null) {
                break missingId;
            }

            id = R.id.order_det_rel;
            LinearLayout orderDetRel = rootView.findViewById(id);
            if (orderDetRel == null) {
                break missingId;
            }

            id = R.id.order_det_value;
            TextView orderDetValue = rootView.findViewById(id);
            if (orderDetValue == null) {
                break missingId;
            }

            id = R.id.order_no_value;
            TextView orderNoValue = rootView.findViewById(id);
            if (orderNoValue == null) {
                break missingId;
            }

            id = R.id.order_status_value;
            TextView orderStatusValue = rootView.findViewById(id);
            if (orderStatusValue == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = rootView.findViewById(id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.origin_dep_arr_addr_value;
            TextView originDepArrAddrValue = rootView.findViewById(id);
            if (originDepArrAddrValue == null) {
                break missingId;
            }

            id = R.id.origin_dep_arr_time_value;
            TextView originDepArrTimeValue = rootView.findViewById(id);
            if (originDepArrTimeValue == null) {
                break missingId;
            }

            id = R.id.origin_order_rel;
            LinearLayout originOrderRel = rootView.findViewById(id);
            if (originOrderRel == null) {
                break missingId;
            }

            id = R.id.origin_train_no_seat_value;
            TextView originTrainNoSeatValue = rootView.findViewById(id);
            if (originTrainNoSeatValue == null) {
                break missingId;
            }

            id = R.id.origin_value;
            TextView originValue = rootView.findViewById(id);
            if (originValue == null) {
                break missingId;
            }

            id = R.id.passge_name_value;
            TextView passgeNameValue = rootView.findViewById(id);
            if (passgeNameValue == null) {
                break missingId;
            }

            id = R.id.phone_value;
            TextView phoneValue = rootView.findViewById(id);
            if (phoneValue == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_value;
            TextView priceValue = rootView.findViewById(id);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.refund_det_rel;
            LinearLayout refundDetRel = rootView.findViewById(id);
            if (refundDetRel == null) {
                break missingId;
            }

            id = R.id.return_order_rel;
            TextView returnOrderRel = rootView.findViewById(id);
            if (returnOrderRel == null) {
                break missingId;
            }

            id = R.id.return_rel;
            LinearLayout returnRel = rootView.findViewById(id);
            if (returnRel == null) {
                break missingId;
            }

            id = R.id.right_btn_value;
            Button rightBtnValue = rootView.findViewById(id);
            if (rightBtnValue == null) {
                break missingId;
            }

            id = R.id.train_no_seat_value;
            TextView trainNoSeatValue = rootView.findViewById(id);
            if (trainNoSeatValue == null) {
                break missingId;
            }

            // Reached only when all 31 lookups succeeded. The LinearLayout cast is checked last,
            // so a wrong root type surfaces only after every child has been found.
            return new ActivityTrainOrderDetBinding((LinearLayout) rootView, afertValue, btnValue,
                    contactValue, contentView, depArrAddrValue, depArrTimeValue,
                    expandContentValue, expandLayout, flightInstancesOrderValue,
                    flightPassengersOrderValue, leftBtnValue, orderDetImg, orderDetRel,
                    orderDetValue, orderNoValue, orderStatusValue, orderTitle, originDepArrAddrValue,
                    originDepArrTimeValue, originOrderRel, originTrainNoSeatValue, originValue,
                    passgeNameValue, phoneValue, price, priceValue, refundDetRel, returnOrderRel,
                    returnRel, rightBtnValue, trainNoSeatValue);
        }
        // getResourceName turns the int id into its full package:type/entry name. For example, if
        // only expand_layout is absent, the first seven lookups pass, id holds R.id.expand_layout,
        // and the message ends with :id/expand_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The resolved name is appended to a fixed prefix and thrown; nothing is returned on this
        // path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
