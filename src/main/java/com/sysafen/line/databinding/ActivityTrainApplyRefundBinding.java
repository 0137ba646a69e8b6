/*
 * Gives typed access to the eleven child views of the R.layout.activity_train_apply_refund layout,
 * among them a Button and a NOMoveGridview. The inflate overloads build the layout and delegate to
 * bind, which looks up each id under the root in a fixed order. bind throws, naming the first id
 * it cannot find, or else passes all eleven views and the root, cast to LinearLayout, to the
 * private constructor.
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
import com.sysafen.line.views.NOMoveGridview;

/**
 * 火车票退票
 */
public final class ActivityTrainApplyRefundBinding implements ViewBinding {
    /**
     * The root LinearLayout handed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView caseStr;
    /**
     * Here commit_btn_value must be a Button, so reusing another screen's layout that holds a
     * different view type under this id would not bind.
     */
    @NonNull
    public final Button commitBtnValue;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final NOMoveGridview pasgView;
    @NonNull
    public final TextView priceValue;
    @NonNull
    public final ImageView refundImg;
    @NonNull
    public final LinearLayout refundRel;
    @NonNull
    public final TextView refundValue;
    @NonNull
    public final TextView starEndStationValue;
    @NonNull
    public final TextView starEndTimeValue;
    @NonNull
    public final TextView trainNoTypeValue;

    /**
     * Private, so every instance comes from bind with all eleven views present; argument order
     * must follow field order because most parameters are TextViews.
     */
    private ActivityTrainApplyRefundBinding(@NonNull LinearLayout rootView,
            @NonNull TextView caseStr, @NonNull Button commitBtnValue,
            @NonNull LinearLayout contentView, @NonNull NOMoveGridview pasgView,
            @NonNull TextView priceValue, @NonNull ImageView refundImg,
            @NonNull LinearLayout refundRel, @NonNull TextView refundValue,
            @NonNull TextView starEndStationValue, @NonNull TextView starEndTimeValue,
            @NonNull TextView trainNoTypeValue) {
        this.rootView = rootView;
        this.caseStr = caseStr;
        this.commitBtnValue = commitBtnValue;
        this.contentView = contentView;
        this.pasgView = pasgView;
        this.priceValue = priceValue;
        this.refundImg = refundImg;
        this.refundRel = refundRel;
        this.refundValue = refundValue;
        this.starEndStationValue = starEndStationValue;
        this.starEndTimeValue = starEndTimeValue;
        this.trainNoTypeValue = trainNoTypeValue;
    }

    /**
     * Returns the root passed to bind, for use with setContentView or a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root, then attaches by
     * hand; true with a null parent throws a NullPointerException from addView.
     */
    @NonNull
    public static ActivityTrainApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_train_apply_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root containing all eleven ids; hidden views still count, because
     * findViewById ignores visibility.
     */
    @NonNull
    public static ActivityTrainApplyRefundBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.case_str;
            TextView caseStr = rootView.findViewById(R.id.case_str);
            if (caseStr == null) {
                break missingId;
            }

            id = R.id.commit_btn_value;
            Button commitBtnValue = rootView.findViewById(R.id.commit_btn_value);
            if (commitBtnValue == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = rootView.findViewById(R.id.content_view);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.pasg_view;
            NOMoveGridview pasgView = rootView.findViewById(R.id.pasg_view);
            if (pasgView == null) {
                break missingId;
            }

            id = R.id.price_value;
            TextView priceValue = rootView.findViewById(R.id.price_value);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.refund_img;
            ImageView refundImg = rootView.findViewById(R.id.refund_img);
            if (refundImg == null) {
                break missingId;
            }

            id = R.id.refund_rel;
            LinearLayout refundRel = rootView.findViewById(R.id.refund_rel);
            if (refundRel == null) {
                break missingId;
            }

            id = R.id.refund_value;
            TextView refundValue = rootView.findViewById(R.id.refund_value);
            if (refundValue == null) {
                break missingId;
            }

            id = R.id.star_end_station_value;
            TextView starEndStationValue = rootView.findViewById(R.id.star_end_station_value);
            if (starEndStationValue == null) {
                break missingId;
            }

            id = R.id.star_end_time_value;
            TextView starEndTimeValue = rootView.findViewById(R.id.star_end_time_value);
            if (starEndTimeValue == null) {
                break missingId;
            }

            id = R.id.train_no_type_value;
            TextView trainNoTypeValue = rootView.findViewById(R.id.train_no_type_value);
            if (trainNoTypeValue == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityTrainApplyRefundBinding((LinearLayout) rootView, caseStr,
                    commitBtnValue, contentView, pasgView, priceValue, refundImg, refundRel,
                    refundValue, starEndStationValue, starEndTimeValue, trainNoTypeValue);
        }
        // For an absent pasg_view, id holds R.id.pasg_view, and the message ends in :id/pasg_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
