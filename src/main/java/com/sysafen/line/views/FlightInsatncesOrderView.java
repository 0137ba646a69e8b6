/*
 * Shows one row per insurance entry inside a vertical LinearLayout. Each call to setDataView
 * clears the layout and rebuilds the rows from the given list. Every row shows the insured name,
 * phone and ID fields, plus a fixed label, and a divider line on every row except the last.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.InstancesOrderEntity;

import java.util.List;

public class FlightInsatncesOrderView extends LinearLayout {

    private Context context;
    private LayoutInflater layoutInflater;

    public FlightInsatncesOrderView(Context context) {
        this(context, null);
    }

    public FlightInsatncesOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FlightInsatncesOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }


    public void setDataView(List<InstancesOrderEntity> list) {
        // Clearing first means a repeated call replaces the rows instead of adding to them, and a
        // null or empty list leaves the layout blank.
        this.removeAllViews();
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {

            InstancesOrderEntity instancesOrderEntity = list.get(i);
            // The row is inflated with a null root, so the layout_* attributes of its root element
            // are not applied.
            View itemView = layoutInflater.inflate(R.layout.item_flight_instances_order, null);
            TextView name_value = itemView.findViewById(R.id.name_value);
            TextView id_value = itemView.findViewById(R.id.id_value);
            TextView instances_value = itemView.findViewById(R.id.instances_value);
            TextView instances_name_value = itemView.findViewById(R.id.instances_name_value);
            View line = itemView.findViewById(R.id.line);


            name_value.setText(instancesOrderEntity.getInsuredName());
            id_value.setText(instancesOrderEntity.getInsuredPhone());
            instances_value.setText(instancesOrderEntity.getInsuredIdcNo());
            instances_name_value.setText("保单号");
            // The divider is hidden only on the last row. For example, with 3 entries, rows 0 and
            // 1 show the line and row 2 hides it.
            if (i == list.size() - 1)
            {
                line.setVisibility(GONE);
            } else {
                line.setVisibility(VISIBLE);

            }

            addView(itemView);

        }

    }


}
