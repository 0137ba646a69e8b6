/*
 * Gives typed access to the twenty-two child views of the R.layout.activity_ticket_search layout,
 * including a JazzyListView, a SmartRefreshLayout and a Material TabLayout. The inflate overloads
 * create the layout and pass its root to bind. bind resolves every id under that root in a fixed
 * order and builds the binding only if all are found. Otherwise it throws with the name of the
 * first missing id. The resulting object holds final references and is returned to the caller,
 * which then wires listeners and data onto those views.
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

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

/**
 * Exposes one final field for each required view; a layout change that removes or retypes one of
 * these ids makes bind fail at runtime and not at build time.
 */
public final class ActivityTicketSearchBinding implements ViewBinding {
    /**
     * The root view passed to bind, kept private and returned through getRoot; it must be a
     * LinearLayout or the cast in bind fails.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backImageValue;
    @NonNull
    public final LinearLayout calValue;
    @NonNull
    public final TextView endAddrValue;
    @NonNull
    public final ImageView flightmember;
    @NonNull
    public final ImageView jiageImgValue;
    @NonNull
    public final RelativeLayout jiageRel;
    @NonNull
    public final TextView jiageValue;
    @NonNull
    public final JazzyListView listview;
    /**
     * The no-data image, layout and text are required like every other view, so they must stay in
     * the layout even when the screen keeps them hidden.
     */
    @NonNull
    public final ImageView noDataImage;
    @NonNull
    public final RelativeLayout noDataLayout;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final TextView returnWayTypeValue;
    @NonNull
    public final ImageView shaixuanImgValue;
    @NonNull
    public final RelativeLayout shaixuanRel;
    @NonNull
    public final TextView shaixuanValue;
    @NonNull
    public final ImageView shijianImgValue;
    @NonNull
    public final RelativeLayout shijianRel;
    @NonNull
    public final TextView shijianValue;
    @NonNull
    public final TextView startAddrValue;
    @NonNull
    public final SmartRefreshLayout swiperefresh;
    /**
     * Despite the field name, this holds a Material TabLayout bound to id table_layout.
     */
    @NonNull
    public final TabLayout tableLayout;
    @NonNull
    public final RelativeLayout topRel;

    /**
     * Called only from bind after each lookup has returned a non-null view; parameter order must
     * match the field order, since many parameters share a type and a swap would compile.
     */
    private ActivityTicketSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImageValue, @NonNull LinearLayout calValue,
            @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
            @NonNull ImageView jiageImgValue, @NonNull RelativeLayout jiageRel,
            @NonNull TextView jiageValue, @NonNull JazzyListView listview,
            @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
            @NonNull TextView noDataText, @NonNull TextView returnWayTypeValue,
            @NonNull ImageView shaixuanImgValue, @NonNull RelativeLayout shaixuanRel,
            @NonNull TextView shaixuanValue, @NonNull ImageView shijianImgValue,
            @NonNull RelativeLayout shijianRel, @NonNull TextView shijianValue,
            @NonNull TextView startAddrValue, @NonNull SmartRefreshLayout swiperefresh,
            @NonNull TabLayout tableLayout, @NonNull RelativeLayout topRel) {
        this.rootView = rootView;
        this.backImageValue = backImageValue;
        this.calValue = calValue;
        this.endAddrValue = endAddrValue;
        this.flightmember = flightmember;
        this.jiageImgValue = jiageImgValue;
        this.jiageRel = jiageRel;
        this.jiageValue = jiageValue;
        this.listview = listview;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.returnWayTypeValue = returnWayTypeValue;
        this.shaixuanImgValue = shaixuanImgValue;
        this.shaixuanRel = shaixuanRel;
        this.shaixuanValue = shaixuanValue;
        this.shijianImgValue = shijianImgValue;
        this.shijianRel = shijianRel;
        this.shijianValue = shijianValue;
        this.startAddrValue = startAddrValue;
        this.swiperefresh = swiperefresh;
        this.tableLayout = tableLayout;
        this.topRel = topRel;
    }

    /**
     * Returns the LinearLayout that bind received; this is the view a screen passes to
     * setContentView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and the
     * caller must attach it, for example through setContentView.
     */
    @NonNull
    public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates first, then attaches if asked, so that bind always receives the layout's own root.
     */
    @NonNull
    public static ActivityTicketSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true LayoutInflater would
        // return the parent and bind would search from and cast the wrong view; parent only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_ticket_search, parent, false);
        // attachToParent true with a null parent throws a NullPointerException from addView, after
        // the layout has been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Validates the tree strictly: each of the twenty-two ids must resolve under rootView to a
     * view of the declared type, and the first absent id ends the search.
     */
    @NonNull
    public static ActivityTicketSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // The labelled block lets every failed lookup jump to the single throw below, with id
        // holding whichever id was being looked up.
        missingId: {
            id = R.id.back_image_value;
            ImageView backImageValue = rootView.findViewById(R.id.back_image_value);
            if (backImageValue == null) {
                break missingId;
            }

            id = R.id.cal_value;
            LinearLayout calValue = rootView.findViewById(R.id.cal_value);
            if (calValue == null) {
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

            id = R.id.jiage_img_value;
            ImageView jiageImgValue = rootView.findViewById(R.id.jiage_img_value);
            if (jiageImgValue == null) {
                break missingId;
            }

            id = R.id.jiage_rel;
            RelativeLayout jiageRel = rootView.findViewById(R.id.jiage_rel);
            if (jiageRel == null) {
                break missingId;
            }

            id = R.id.jiage_value;
            TextView jiageValue = rootView.findViewById(R.id.jiage_value);
            if (jiageValue == null) {
                break missingId;
            }

            id = R.id.listview;
            JazzyListView listview = rootView.findViewById(R.id.listview);
            if (listview == null) {
                break missingId;
            }

            id = R.id.no_data_image;
            ImageView noDataImage = rootView.findViewById(R.id.no_data_image);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            RelativeLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.no_data_text;
            TextView noDataText = rootView.findViewById(R.id.no_data_text);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.return_way_type_value;
            TextView returnWayTypeValue = rootView.findViewById(R.id.return_way_type_value);
            if (returnWayTypeValue == null) {
                break missingId;
            }

            id = R.id.shaixuan_img_value;
            ImageView shaixuanImgValue = rootView.findViewById(R.id.shaixuan_img_value);
            if (shaixuanImgValue == null) {
                break missingId;
            }

            id = R.id.shaixuan_rel;
            RelativeLayout shaixuanRel = rootView.findViewById(R.id.shaixuan_rel);
            if (shaixuanRel == null) {
                break missingId;
            }

            id = R.id.shaixuan_value;
            TextView shaixuanValue = rootView.findViewById(R.id.shaixuan_value);
            if (shaixuanValue == null) {
                break missingId;
            }

            id = R.id.shijian_img_value;
            ImageView shijianImgValue = rootView.findViewById(R.id.shijian_img_value);
            if (shijianImgValue == null) {
                break missingId;
            }

            id = R.id.shijian_rel;
            RelativeLayout shijianRel = rootView.findViewById(R.id.shijian_rel);
            if (shijianRel == null) {
                break missingId;
            }

            id = R.id.shijian_value;
            TextView shijianValue = rootView.findViewById(R.id.shijian_value);
            if (shijianValue == null) {
                break missingId;
            }

            id = R.id.start_addr_value;
            TextView startAddrValue = rootView.findViewById(R.id.start_addr_value);
            if (startAddrValue == null) {
                break missingId;
            }

            // The field keeps the id's name swiperefresh, but the view is a SmartRefreshLayout, so
            // the lookup's target type must match that class.
            id = R.id.swiperefresh;
            SmartRefreshLayout swiperefresh = rootView.findViewById(R.id.swiperefresh);
            if (swiperefresh == null) {
                break missingId;
            }

            id = R.id.table_layout;
            TabLayout tableLayout = rootView.findViewById(R.id.table_layout);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.top_rel;
            RelativeLayout topRel = rootView.findViewById(R.id.top_rel);
            if (topRel == null) {
                break missingId;
            }

            // Runs only after all twenty-two lookups; a root of any type other than LinearLayout
            // throws ClassCastException here.
            return new ActivityTicketSearchBinding((LinearLayout) rootView, backImageValue,
                    calValue, endAddrValue, flightmember, jiageImgValue, jiageRel, jiageValue,
                    listview, noDataImage, noDataLayout, noDataText, returnWayTypeValue,
                    shaixuanImgValue, shaixuanRel, shaixuanValue, shijianImgValue, shijianRel,
                    shijianValue, startAddrValue, swiperefresh, tableLayout, topRel);
        }
        // Converts the failing id to its resource name, so an absent listview yields a message
        // ending in :id/listview instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
