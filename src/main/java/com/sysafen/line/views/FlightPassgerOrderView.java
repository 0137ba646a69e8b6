/*
 * Builds a vertical list of passenger rows for flight or train orders, one inflated item layout
 * per entity, in one of two layouts. Two methods take flight entities and two take train entities,
 * and each pair uses the same two item layouts. Every method first clears the container, so each
 * call replaces the rows before it rather than adding to them. The divider inside each row is
 * hidden only on the last row, so separators appear only between rows.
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
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;

import java.util.List;

public class FlightPassgerOrderView extends LinearLayout {

    private LayoutInflater layoutInflater;
    private Context context;

    public FlightPassgerOrderView(Context context) {
        this(context, null);
    }

    public FlightPassgerOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlightPassgerOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Fills the container with flight passenger rows built from the passengers layout: the name
     * and ticket number go into the contact field, the ID number goes into its own field, and the
     * phone row stays hidden. A null or empty list leaves the view with no children, because
     * removeAllViews runs first.
     */
    public void setDataView(List<FlightPasgOrderEntity> list) {
        removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FlightPasgOrderEntity entity = list.get(i);
                // The item is inflated with a null parent, so the root layout attributes of the
                // item XML are ignored, and addView gives it this LinearLayout's default vertical
                // parameters of full width and wrapped height.
                View itemView = layoutInflater.inflate(R.layout.item_flight_passengers_order, null);
                TextView contact = itemView.findViewById(R.id.contact_value);
                TextView id = itemView.findViewById(R.id.id_value);
                TextView phone = itemView.findViewById(R.id.phone_value);
                View phoneRel = itemView.findViewById(R.id.phone_rel);
                // The whole phone row is hidden, and the phone text is still filled below, so
                // showing phone_rel again would show the stored number.
                phoneRel.setVisibility(GONE);
                View line = itemView.findViewById(R.id.line);
                // Name and ticket number are separated by two spaces; for example "Li  7811234"
                // when the ticket number is 7811234.
                contact.setText(String.format("%s  %s", entity.getName(), entity.getTicketNo()));
                id.setText(entity.getIdcNo());
                phone.setVisibility(GONE);
                phone.setText(entity.getPhone());

                // The divider is shown on every row except the last; for a list of three, rows 0
                // and 1 keep it and row 2 hides it.
                if (i == list.size() - 1) {
                    line.setVisibility(GONE);
                } else {
                    line.setVisibility(VISIBLE);
                }
                addView(itemView);
            }
        }
    }

    /**
     * Flight variant on the instances layout: the name and ID number go into their own fields, the
     * PNR goes into the instances field, and that field's caption is set to the fixed label "票号".
     * It follows the same clear-then-fill rule and last-row divider rule as setDataView.
     */
    public void setDataView_(List<FlightPasgOrderEntity> list) {
        removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FlightPasgOrderEntity entity = list.get(i);
                View itemView = layoutInflater.inflate(R.layout.item_flight_instances_order, null);
                TextView name = itemView.findViewById(R.id.name_value);
                TextView id = itemView.findViewById(R.id.id_value);
                TextView instances = itemView.findViewById(R.id.instances_value);
                TextView instancesName = itemView.findViewById(R.id.instances_name_value);
                View line = itemView.findViewById(R.id.line);
                name.setText(entity.getName());
                id.setText(entity.getIdcNo());
                instances.setText(entity.getPnr());
                instancesName.setText("票号");

                if (i == list.size() - 1) {
                    line.setVisibility(GONE);
                } else {
                    line.setVisibility(VISIBLE);
                }
                addView(itemView);
            }
        }
    }

    /**
     * Train version of setDataView on the same passengers layout. It also replaces the layout's
     * title with the train passenger string resource, and the contact field joins name, car number
     * and seat number with single spaces.
     */
    public void setTrianDataView(List<TrainPasgerEntity> list) {
        removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TrainPasgerEntity entity = list.get(i);
                View itemView = layoutInflater.inflate(R.layout.item_flight_passengers_order, null);
                TextView title = itemView.findViewById(R.id.title);
                title.setText(context.getResources().getString(R.string.train_passenger_str));
                TextView contact = itemView.findViewById(R.id.contact_value);
                TextView id = itemView.findViewById(R.id.id_value);
                TextView phone = itemView.findViewById(R.id.phone_value);
                View phoneRel = itemView.findViewById(R.id.phone_rel);
                phoneRel.setVisibility(GONE);
                View line = itemView.findViewById(R.id.line);
                contact.setText(String.format("%s %s %s", entity.getName(), entity.getCatNo(), entity.getSeatNo()));
                id.setText(entity.getIdcNo());
                phone.setVisibility(GONE);
                phone.setText(entity.getPhone());

                if (i == list.size() - 1) {
                    line.setVisibility(GONE);
                } else {
                    line.setVisibility(VISIBLE);
                }
                addView(itemView);
            }
        }
    }

    /**
     * Train version of setDataView_: car and seat numbers joined by a space go into the instances
     * field, under the same fixed caption as the flight rows.
     */
    public void setTrianDataView_(List<TrainPasgerEntity> list) {
        removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TrainPasgerEntity entity = list.get(i);
                View itemView = layoutInflater.inflate(R.layout.item_flight_instances_order, null);
                TextView name = itemView.findViewById(R.id.name_value);
                TextView id = itemView.findViewById(R.id.id_value);
                TextView instances = itemView.findViewById(R.id.instances_value);
                TextView instancesName = itemView.findViewById(R.id.instances_name_value);
                View line = itemView.findViewById(R.id.line);
                name.setText(entity.getName());
                id.setText(entity.getIdcNo());
                instances.setText(String.format("%s %s", entity.getCatNo(), entity.getSeatNo()));
                instancesName.setText("票号");

                if (i == list.size() - 1) {
                    line.setVisibility(GONE);
                } else {
                    line.setVisibility(VISIBLE);
                }
                addView(itemView);
            }
        }
    }
}
