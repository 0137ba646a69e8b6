/*
 * Holds a direct reference to each view of the activity_ticket_change_offer layout, so callers use
 * the fields instead of looking views up by id each time. Either inflate builds the tree from that
 * layout and passes it to bind, or a caller hands bind a tree it already has. bind finds all 24
 * views by id and creates the instance only when every one is present with the expected type; the
 * first absent one makes it throw. The fields are final and set only in the private constructor,
 * so a binding stays tied to the single tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, since the constructor is private, and bind passes each field a view
 * it has already checked for null; that is what lets the NonNull marks on the public fields hold.
 */
public final class ActivityTicketChangeOfferBinding implements ViewBinding {
    /**
     * Top of the tree and the same object bind received, held as LinearLayout after the cast
     * there; getRoot hands it out.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView airCodeValue;

    @NonNull
    public final TextView arrAddrValue;

    @NonNull
    public final TextView arrTimeValue;

    @NonNull
    public final ImageView backImageValue;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView dayValue;

    @NonNull
    public final TextView depAddrValue;

    @NonNull
    public final LinearLayout depArrImgRel;

    @NonNull
    public final ImageView depArrImgValue;

    @NonNull
    public final TextView depArrTimeValue;

    @NonNull
    public final TextView depTimeValue;

    @NonNull
    public final TextView endAddrValue;

    @NonNull
    public final ImageView flightmember;

    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final TextView paramsValue;

    @NonNull
    public final TextView returnWayTypeValue;

    @NonNull
    public final TextView startAddrValue;

    /**
     * Declared as the library's SmartRefreshLayout, so the view with this id must be that class or
     * a subclass; changing its tag in the layout means changing this type too, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout swiperefresh;

    /**
     * The same rule applies to this app view class: the layout entry with id ticket_offer_view
     * must build a TicketOfferView or a subclass.
     */
    @NonNull
    public final TicketOfferView ticketOfferView;

    @NonNull
    public final RelativeLayout topRel;

    @NonNull
    public final TextView zhengcaiIconValue;

    /**
     * Copies each of its 25 arguments into the field of the same name without checks; the
     * parameter order must match the argument order in the call at the end of bind.
     */
    private ActivityTicketChangeOfferBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView airCodeValue,
            @NonNull TextView arrAddrValue,
            @NonNull TextView arrTimeValue,
            @NonNull ImageView backImageValue,
            @NonNull CardView cardView,
            @NonNull TextView dayValue,
            @NonNull TextView depAddrValue,
            @NonNull LinearLayout depArrImgRel,
            @NonNull ImageView depArrImgValue,
            @NonNull TextView depArrTimeValue,
            @NonNull TextView depTimeValue,
            @NonNull TextView endAddrValue,
            @NonNull ImageView flightmember,
            @NonNull MaterialHeader header,
            @NonNull ImageView noDataImage,
            @NonNull RelativeLayout noDataLayout,
            @NonNull TextView noDataText,
            @NonNull TextView paramsValue,
            @NonNull TextView returnWayTypeValue,
            @NonNull TextView startAddrValue,
            @NonNull SmartRefreshLayout swiperefresh,
            @NonNull TicketOfferView ticketOfferView,
            @NonNull RelativeLayout topRel,
            @NonNull TextView zhengcaiIconValue) {
        this.rootView = rootView;
        this.airCodeValue = airCodeValue;
        this.arrAddrValue = arrAddrValue;
        this.arrTimeValue = arrTimeValue;
        this.backImageValue = backImageValue;
        this.cardView = cardView;
        this.dayValue = dayValue;
        this.depAddrValue = depAddrValue;
        this.depArrImgRel = depArrImgRel;
        this.depArrImgValue = depArrImgValue;
        this.depArrTimeValue = depArrTimeValue;
        this.depTimeValue = depTimeValue;
        this.endAddrValue = endAddrValue;
        this.flightmember = flightmember;
        this.header = header;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.paramsValue = paramsValue;
        this.returnWayTypeValue = returnWayTypeValue;
        this.startAddrValue = startAddrValue;
        this.swiperefresh = swiperefresh;
        this.ticketOfferView = ticketOfferView;
        this.topRel = topRel;
        this.zhengcaiIconValue = zhengcaiIconValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root stored by the constructor, never null; when inflate ran without
        // attaching, this is the view to add to a window or container.
        return rootView;
    }

    @NonNull
    public static ActivityTicketChangeOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent the inflater cannot turn the
        // root's layout_ attributes into layout params, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is then called on it.
     */
    @NonNull
    public static ActivityTicketChangeOfferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while still asking for no attach lets the inflater build layout params
        // suited to parent from the root's layout_ attributes, and leaves the attach step to the
        // lines below.
        View root = inflater.inflate(R.layout.activity_ticket_change_offer, parent, false);
        if (attachToParent) {
            // This runs before bind, so if bind then throws, the root has already been added to
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call runs every lookup again and returns a new instance, so two calls on one tree give
     * two bindings that share the same view objects.
     */
    @NonNull
    public static ActivityTicketChangeOfferBinding bind(@NonNull View rootView) {
        // Looks up every view in turn; the first missing one is reported by its id.
        int id;
        // break leaves this block and skips the return, with id still holding the id that was not
        // found; falling through to the return means all 24 lookups succeeded.
        missingId: {
            id = R.id.air_code_value;
            // findViewById searches rootView and its descendants and yields null when no view has
            // the id. The result is cast to ImageView on assignment, so a view of another class
            // with this id throws ClassCastException rather than breaking out.
            ImageView airCodeValue = rootView.findViewById(id);
            if (airCodeValue == null) {
                break missingId;
            }

            id = R.id.arr_addr_value;
            TextView arrAddrValue = rootView.findViewById(id);
            if (arrAddrValue == null) {
                break missingId;
            }

            id = R.id.arr_time_value;
            TextView arrTimeValue = rootView.findViewById(id);
            if (arrTimeValue == null) {
                break missingId;
            }

            id = R.id.back_image_value;
            ImageView backImageValue = rootView.findViewById(id);
            if (backImageValue == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // Lookups follow the field order, so only the first absent view in this sequence is
            // named; if both day_value (6th) and header (14th) are missing, the message names
            // day_value.
            id = R.id.day_value;
            TextView dayValue = rootView.findViewById(id);
            if (dayValue == null) {
                break missingId;
            }

            id = R.id.dep_addr_value;
            TextView depAddrValue = rootView.findViewById(id);
            if (depAddrValue == null) {
                break missingId;
            }

            id = R.id.dep_arr_img_rel;
            LinearLayout depArrImgRel = rootView.findViewById(id);
            if (depArrImgRel == null) {
                break missingId;
            }

            id = R.id.dep_arr_img_value;
            ImageView depArrImgValue = rootView.findViewById(id);
            if (depArrImgValue == null) {
                break missingId;
            }

            id = R.id.dep_arr_time_value;
            TextView depArrTimeValue = rootView.findViewById(id);
            if (depArrTimeValue == null) {
                break missingId;
            }

            id = R.id.dep_time_value;
            TextView depTimeValue = rootView.findViewById(id);
            if (depTimeValue == null) {
                break missingId;
            }

            id = R.id.end_addr_value;
            TextView endAddrValue = rootView.findViewById(id);
            if (endAddrValue == null) {
                break missingId;
            }

            id = R.id.flightmember;
            ImageView flightmember = rootView.findViewById(id);
            if (flightmember == null) {
                break missingId;
            }

            id = R.id.header;
            MaterialHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.params_value;
            TextView paramsValue = rootView.findViewById(id);
            if (paramsValue == null) {
                break missingId;
            }

            id = R.id.return_way_type_value;
            TextView returnWayTypeValue = rootView.findViewById(id);
            if (returnWayTypeValue == null) {
                break missingId;
            }

            id = R.id.start_addr_value;
            TextView startAddrValue = rootView.findViewById(id);
            if (startAddrValue == null) {
                break missingId;
            }

            id = R.id.swiperefresh;
            SmartRefreshLayout swiperefresh = rootView.findViewById(id);
            if (swiperefresh == null) {
                break missingId;
            }

            id = R.id.ticket_offer_view;
            TicketOfferView ticketOfferView = rootView.findViewById(id);
            if (ticketOfferView == null) {
                break missingId;
            }

            id = R.id.top_rel;
            RelativeLayout topRel = rootView.findViewById(id);
            if (topRel == null) {
                break missingId;
            }

            id = R.id.zhengcai_icon_value;
            TextView zhengcaiIconValue = rootView.findViewById(id);
            if (zhengcaiIconValue == null) {
                break missingId;
            }

            // The cast is the only check on the root's class and comes after all lookups, so a
            // missing child is reported before a root that is not a LinearLayout, which throws
            // ClassCastException here.
            return new ActivityTicketChangeOfferBinding((LinearLayout) rootView, airCodeValue,
                    arrAddrValue, arrTimeValue, backImageValue, cardView, dayValue, depAddrValue,
                    depArrImgRel, depArrImgValue, depArrTimeValue, depTimeValue, endAddrValue,
                    flightmember, header, noDataImage, noDataLayout, noDataText, paramsValue,
                    returnWayTypeValue, startAddrValue, swiperefresh, ticketOfferView, topRel,
                    zhengcaiIconValue);
        }
        // Turns the int id into its full name, for example "com.sysafen.line:id/day_value", so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches it, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
