/*
 * IndexableAdapter asks for two kinds of holder through the two create methods and later binds
 * each through the matching bind method. Each bind method can therefore cast to the holder type
 * its create method returned. Title rows get the index text they are handed, and content rows get
 * an AirPortEntity.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.AirPortEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Indexed city list of the city pickers: index letters as titles, one row per city.
 */
public class ContactAdapter extends IndexableAdapter<AirPortEntity> {
    private final LayoutInflater mInflater;

    public ContactAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new IndexVH(mInflater.inflate(R.layout.item_index_contact, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentVH(mInflater.inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, AirPortEntity entity) {
        ContentVH vh = (ContentVH) holder;
        vh.tvName.setText(entity.getCityName());
        // The second text line is always cleared, so a content row shows only the city name.
        vh.tvMobile.setText("");
    }

    /**
     * Holds the text view of a title row, found once when the row is inflated.
     */
    private static class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holds both text views of a content row, looked up once when the row is inflated.
     */
    private static class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName, tvMobile;

        ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
        }
    }
}
