/*
 * Shows passenger entries in a RecyclerView. Entities of type 1 become title rows and type 2
 * become swipeable cards with name, phone, id number and, for gov passengers, a bank row. Card and
 * delete taps go to a TripRemoveListener. updatePosition then drops an entry from the backing list
 * and tells the view. Swipe state lives in one ViewBinderHelper keyed by entity id, which the host
 * can save and restore through a Bundle.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.interfaces.TripRemoveListener;
import com.sysafen.line.views.SwipeRevealLayout;
import com.sysafen.line.views.ViewBinderHelper;

import java.util.List;

public class MyTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so updatePosition also removes entries from the caller's
     * list.
     */
    private List<PassengersEntity> objects;

    /**
     * Configured with setOpenOnlyOne in the constructor and shared by every content row.
     */
    private final ViewBinderHelper binderHelper;
    private LayoutInflater layoutInflater;
    private TripRemoveListener removeListener;

    public final int TYPE_TITLE = 1;
    public final int TYPE_CONTENT = 2;

    public MyTripAdapter(Context context, List<PassengersEntity> objects) {
        binderHelper = new ViewBinderHelper();
        this.context = context;
        this.objects = objects;
        binderHelper.setOpenOnlyOne(true);
    }

    /**
     * The inflater is made lazily from the context and cached for later rows.
     */
    private LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }

    @Override
    public int getItemCount() { return objects == null ? 0 : objects.size(); }

    @Override
    public int getItemViewType(int position) {
        // Type 1 maps to TYPE_TITLE, type 2 to TYPE_CONTENT, and anything else or a null entity to
        // -1. A null list never reaches here, since getItemCount returns 0 for it.
        PassengersEntity data = objects.get(position);
        if (null != data) {
            switch (data.getType()) {
                case 1:
                    return TYPE_TITLE;
                case 2:
                    return TYPE_CONTENT;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PassengersEntity data = objects.get(position);
        if (holder instanceof MyTripHeadHolder) {

        } else if (holder instanceof MyTripContentHolder) {
            // Keys the swipe layout by the entity id as text (id 8 becomes "8") before bindData
            // sets the texts and listeners.
            binderHelper.bind(((MyTripContentHolder) holder).swipeLayout, String.valueOf(data.getId()));
            ((MyTripContentHolder) holder).bindData(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new MyTripHeadHolder(getLayoutInflater().inflate(R.layout.view_head_title, parent, false));
            case TYPE_CONTENT:
                return new MyTripContentHolder(getLayoutInflater().inflate(R.layout.item_my_trip, parent, false));
            default:
                return null;
        }
    }

    public class MyTripHeadHolder extends RecyclerView.ViewHolder {

        public MyTripHeadHolder(@NonNull View itemView) { super(itemView); }
    }

    public class MyTripContentHolder extends RecyclerView.ViewHolder {

        private SwipeRevealLayout swipeLayout;
        private View frontLayout, deleteLayout;
        private TextView name, phone, card, bank, nameValueTag;
        /**
         * Holds the bank row, which bindData shows only when isGov is true.
         */
        private RelativeLayout bankRel;

        public MyTripContentHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            frontLayout = itemView.findViewById(R.id.front_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);

            name = itemView.findViewById(R.id.name_value);
            phone = itemView.findViewById(R.id.phone_value_tag);
            card = itemView.findViewById(R.id.id_number_value);
            bank = itemView.findViewById(R.id.bank_value);
            nameValueTag = itemView.findViewById(R.id.name_value_tag);

            bankRel = itemView.findViewById(R.id.bank_rel);
        }

        public void bindData(PassengersEntity passengersEntity) {
            // Listeners are reattached on every bind so a recycled holder reports the passenger it
            // now shows.
            deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the panel, then reports only the passenger id and the adapter
                    // position read at tap time.
                    swipeLayout.close(true);
                    if (null != removeListener) {
                        removeListener.onTripRemoveListener(passengersEntity.getId(), getAdapterPosition());
                    }
                }
            });
            frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A card tap passes the whole entity, unlike a delete, which passes just the
                    // id and position.
                    if (null != removeListener) {
                        removeListener.onTripItemListener(passengersEntity);
                    }
                }
            });
            name.setText(passengersEntity.getName());
            phone.setText(passengersEntity.getPhone());
            card.setText(passengersEntity.getIdcard());
            // String.valueOf turns whatever getDepositBank returns into text for the TextView.
            bank.setText(String.valueOf(passengersEntity.getDepositBank()));
            // Both branches set visibility because a recycled holder keeps the state of the row it
            // showed before.
            if (passengersEntity.isGov()) {
                bankRel.setVisibility(View.VISIBLE);
                nameValueTag.setVisibility(View.VISIBLE);
            } else {
                bankRel.setVisibility(View.GONE);
                nameValueTag.setVisibility(View.GONE);
            }
        }
    }

    public void saveStates(Bundle outState) { binderHelper.saveStates(outState); }

    public void restoreStates(Bundle inState) { binderHelper.restoreStates(inState); }

    /**
     * The listener is read on each tap, so setting it after binding still takes effect.
     */
    public void setRemoveListener(TripRemoveListener removeListener){ this.removeListener = removeListener; }

    /**
     * Removes by index from the backing list before notifying. getItemCount then already matches
     * when RecyclerView handles the removal and shifts later rows. The position must lie in range
     * and the list must allow removal, or List.remove throws.
     */
    public void updatePosition(int position) {
        objects.remove(position);
        notifyItemRemoved(position);
    }
}
