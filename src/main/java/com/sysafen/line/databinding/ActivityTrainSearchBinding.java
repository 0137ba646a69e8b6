/*
 * Inflates or adopts the train search layout and keeps a final, typed reference to its root
 * LinearLayout and to 22 child views, including a JazzyListView, a SmartRefreshLayout and a
 * material TabLayout. inflate creates the tree and always delegates to bind. bind looks each id up
 * in a fixed order and calls the private constructor only after all are found. A missing id ends
 * bind with a NullPointerException naming the first absent id, so every field of a returned
 * instance is non-null.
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

public final class ActivityTrainSearchBinding implements ViewBinding {
    /**
     * Private root: the exact view given to bind, cast to LinearLayout, and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field holds the descendant whose id is the snake-case form of its name, for example
     * tableLayout from R.id.table_layout and swiperefresh from R.id.swiperefresh. Fields are final
     * and set once in the constructor.
     */
    @NonNull
    public final ImageView backImageValue;

    @NonNull
    public final LinearLayout calValue;

    @NonNull
    public final TextView changeValue;

    @NonNull
    public final TextView endAddrValue;

    @NonNull
    public final ImageView flightmember;

    @NonNull
    public final ImageView jiageImgValue;

    @NonNull
    public final LinearLayout jiageRel;

    @NonNull
    public final TextView jiageValue;

    /**
     * listview, swiperefresh and tableLayout are typed as library views (JazzyListView,
     * SmartRefreshLayout, TabLayout), so views of those classes or their subclasses must carry
     * these ids in the layout.
     */
    @NonNull
    public final JazzyListView listview;

    @NonNull
    public final ImageView noDataImage;

    /**
     * noDataLayout and topRel are RelativeLayouts, whereas the other container fields here are
     * LinearLayouts. bind assigns by declared type, so the layout's element classes must agree.
     */
    @NonNull
    public final RelativeLayout noDataLayout;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final LinearLayout shaixuanRel;

    @NonNull
    public final TextView shaixuanValue;

    @NonNull
    public final ImageView shijianImgValue;

    @NonNull
    public final LinearLayout shijianRel;

    @NonNull
    public final TextView shijianValue;

    @NonNull
    public final TextView startAddrValue;

    @NonNull
    public final SmartRefreshLayout swiperefresh;

    @NonNull
    public final TabLayout tableLayout;

    @NonNull
    public final LinearLayout titleRel;

    @NonNull
    public final RelativeLayout topRel;

    /**
     * Only bind calls this private constructor, with all 22 views already null-checked. Many
     * parameters share TextView, ImageView or LinearLayout, so a reordered argument would still
     * compile yet bind a field to the wrong view.
     */
    private ActivityTrainSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImageValue, @NonNull LinearLayout calValue,
            @NonNull TextView changeValue, @NonNull TextView endAddrValue,
            @NonNull ImageView flightmember, @NonNull ImageView jiageImgValue,
            @NonNull LinearLayout jiageRel, @NonNull TextView jiageValue,
            @NonNull JazzyListView listview, @NonNull ImageView noDataImage,
            @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
            @NonNull LinearLayout shaixuanRel, @NonNull TextView shaixuanValue,
            @NonNull ImageView shijianImgValue, @NonNull LinearLayout shijianRel,
            @NonNull TextView shijianValue, @NonNull TextView startAddrValue,
            @NonNull SmartRefreshLayout swiperefresh, @NonNull TabLayout tableLayout,
            @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel) {
        this.rootView = rootView;
        this.backImageValue = backImageValue;
        this.calValue = calValue;
        this.changeValue = changeValue;
        this.endAddrValue = endAddrValue;
        this.flightmember = flightmember;
        this.jiageImgValue = jiageImgValue;
        this.jiageRel = jiageRel;
        this.jiageValue = jiageValue;
        this.listview = listview;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
        this.shaixuanRel = shaixuanRel;
        this.shaixuanValue = shaixuanValue;
        this.shijianImgValue = shijianImgValue;
        this.shijianRel = shijianRel;
        this.shijianValue = shijianValue;
        this.startAddrValue = startAddrValue;
        this.swiperefresh = swiperefresh;
        this.tableLayout = tableLayout;
        this.titleRel = titleRel;
        this.topRel = topRel;
    }

    /**
     * Implements ViewBinding by returning the LinearLayout stored at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: nothing is attached, and the root's layout_ attributes are not
     * turned into LayoutParams because the inflater has no parent to build them from.
     */
    @NonNull
    public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent, when given, only supplies LayoutParams
        // for the root.
        View root = layoutInflater.inflate(R.layout.activity_train_search, parent, false);
        // A true attachToParent requires a non-null parent because addView is called on it.
        // Attachment happens before bind, so a bind failure still leaves the new view in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a tree whose root must be a LinearLayout containing all 22 ids. It can be called on a
     * view inflated by other means from the same layout.
     */
    @NonNull
    public static ActivityTrainSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // The block is left only by break, since the success path returns inside it. Falling
        // through to the code after it therefore always means a lookup failed.
        missingId: {
            // Ids are checked in field order starting here, so if back_image_value and listview
            // were both absent, only back_image_value is reported.
            id = R.id.back_image_value;
            ImageView backImageValue = rootView.findViewById(id);
            if (backImageValue == null) {
                break missingId;
            }

            id = R.id.cal_value;
            LinearLayout calValue = rootView.findViewById(id);
            if (calValue == null) {
                break missingId;
            }

            id = R.id.change_value;
            TextView changeValue = rootView.findViewById(id);
            if (changeValue == null) {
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

            id = R.id.jiage_img_value;
            ImageView jiageImgValue = rootView.findViewById(id);
            if (jiageImgValue == null) {
                break missingId;
            }

            id = R.id.jiage_rel;
            LinearLayout jiageRel = rootView.findViewById(id);
            if (jiageRel == null) {
                break missingId;
            }

            id = R.id.jiage_value;
            TextView jiageValue = rootView.findViewById(id);
            if (jiageValue == null) {
                break missingId;
            }

            id = R.id.listview;
            // The generic findViewById casts to the declared type, so a view with this id that is
            // not a JazzyListView raises ClassCastException, not the missing-view error.
            JazzyListView listview = rootView.findViewById(id);
            if (listview == null) {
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

            id = R.id.shaixuan_rel;
            LinearLayout shaixuanRel = rootView.findViewById(id);
            if (shaixuanRel == null) {
                break missingId;
            }

            id = R.id.shaixuan_value;
            TextView shaixuanValue = rootView.findViewById(id);
            if (shaixuanValue == null) {
                break missingId;
            }

            id = R.id.shijian_img_value;
            ImageView shijianImgValue = rootView.findViewById(id);
            if (shijianImgValue == null) {
                break missingId;
            }

            id = R.id.shijian_rel;
            LinearLayout shijianRel = rootView.findViewById(id);
            if (shijianRel == null) {
                break missingId;
            }

            id = R.id.shijian_value;
            TextView shijianValue = rootView.findViewById(id);
            if (shijianValue == null) {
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

            id = R.id.table_layout;
            TabLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.title_rel;
            LinearLayout titleRel = rootView.findViewById(id);
            if (titleRel == null) {
                break missingId;
            }

            id = R.id.top_rel;
            RelativeLayout topRel = rootView.findViewById(id);
            if (topRel == null) {
                break missingId;
            }

            // Every lookup has passed at this point. The root cast is the last check, so a root of
            // another type fails here with ClassCastException after all children were found.
            return new ActivityTrainSearchBinding((LinearLayout) rootView, backImageValue, calValue,
                    changeValue, endAddrValue, flightmember, jiageImgValue, jiageRel, jiageValue,
                    listview, noDataImage, noDataLayout, noDataText, shaixuanRel, shaixuanValue,
                    shijianImgValue, shijianRel, shijianValue, startAddrValue, swiperefresh,
                    tableLayout, titleRel, topRel);
        }
        // Resolves the failing id to its package:type/entry name. For example, if only top_rel is
        // missing, all 21 earlier lookups pass, id holds R.id.top_rel, and the message ends in
        // :id/top_rel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
