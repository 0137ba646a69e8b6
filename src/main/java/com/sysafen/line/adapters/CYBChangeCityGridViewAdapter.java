/*
 * Feeds a GridView one text cell per AirPortEntity, showing its city name, with the position used
 * as the item id. The list is held by reference, so a caller that changes it must call
 * notifyDataSetChanged to redraw the grid.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.AirPortEntity;

import java.util.List;

/**
 * Grid of city names (hot and recently used cities). Positions index the list given here.
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<AirPortEntity> list;

    public CYBChangeCityGridViewAdapter(Context context, List<AirPortEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already holds the cell layout, so inflation happens only when the
        // grid has nothing to reuse; the text is reset on every call either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_cyb_change_city, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_gridview_cyb_change_city_tv);
        name.setText(list.get(position).getCityName());
        return convertView;
    }
}
