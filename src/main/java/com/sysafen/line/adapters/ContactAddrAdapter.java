/*
 * Shows contact addresses in a RecyclerView. Entities of type 1 become bare title rows and type 2
 * become swipeable cards showing name, phone and address. Each card is registered with one shared
 * ViewBinderHelper under its entity id. The host can pass a Bundle to saveStates and restoreStates
 * to keep the helper's state. Taps on a card or on its delete panel go to the OnItemClickListener
 * set through setListener.
 */
package com.sysafen.line.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.views.SwipeRevealLayout;
import com.sysafen.line.views.ViewBinderHelper;

import java.util.List;

public class ContactAddrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference, so its later changes appear here once the adapter is
     * notified.
     */
    private List<ContactAddrEntity> objects;
    /**
     * One helper serves every row, and the constructor switches on setOpenOnlyOne before any row
     * is bound.
     */
    private final ViewBinderHelper binderHelper;
    private LayoutInflater layoutInflater;
    private OnItemClickListener listener;
    public final int TYPE_TITLE = 1;
    public final int TYPE_CONTENT = 2;

    public ContactAddrAdapter(Context context,List<ContactAddrEntity> objects) {
        binderHelper = new ViewBinderHelper();
        this.context = context;
        this.objects = objects;
        binderHelper.setOpenOnlyOne(true);
    }

    /**
     * Created from the context on first use and reused by every later onCreateViewHolder call.
     */
    private LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }

    public List<ContactAddrEntity> getDatas() { return objects; }

    @Override
    public int getItemCount() { return objects == null ? 0 : objects.size(); }

    @Override
    public int getItemViewType(int position) {
        // objects needs no null check here: a null list gives a count of 0, so RecyclerView never
        // asks for a position. Type 1 gives TYPE_TITLE, type 2 gives TYPE_CONTENT, and any other
        // type or a null entity gives -1.
        ContactAddrEntity data = objects.get(position);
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
        ContactAddrEntity data = objects.get(position);
        if (holder instanceof MyTripHeadHolder) {

        } else if (holder instanceof ContactAddrHolder) {
            // Registers the swipe layout under the entity id as text (id 17 becomes "17"), then
            // bindData fills the texts and listeners.
            binderHelper.bind(((ContactAddrHolder) holder).swipeLayout, String.valueOf(data.getId()));
            ((ContactAddrHolder) holder).bindData(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new MyTripHeadHolder(getLayoutInflater().inflate(R.layout.view_head_title, parent, false));
            case TYPE_CONTENT:
                return new ContactAddrHolder(getLayoutInflater().inflate(R.layout.item_contact_addr, parent, false));
            default:
                return null;
        }
    }

    /**
     * Title rows hold no view references because nothing is bound to them.
     */
    public class MyTripHeadHolder extends RecyclerView.ViewHolder {

        public MyTripHeadHolder(@NonNull View itemView) { super(itemView); }
    }

    public class ContactAddrHolder extends RecyclerView.ViewHolder {

        private SwipeRevealLayout swipeLayout;
        private View frontLayout, deleteLayout;
        private TextView name, numberValue, addrValue;

        public ContactAddrHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            frontLayout = itemView.findViewById(R.id.front_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);

            name = itemView.findViewById(R.id.name_value);
            numberValue = itemView.findViewById(R.id.number_value);
            addrValue = itemView.findViewById(R.id.addr_value);
        }

        public void bindData(ContactAddrEntity contactAddrEntity) {
            // Listeners are replaced on each bind because holders are recycled. Each new listener
            // captures this bind's entity, so a click reports the row currently shown.
            deleteLayout.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe panel first, then reports getAdapterPosition(). That
                    // position is read at click time, so it accounts for earlier insertions or
                    // removals, and it can be RecyclerView.NO_POSITION while a layout is pending.
                    swipeLayout.close(true);
                    if (null != listener) {
                        listener.onItemDelListener(contactAddrEntity, getAdapterPosition());
                    }
                }
            });
            frontLayout.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the tap happens, so a listener set after
                    // binding still gets the event. With none set, the tap does nothing.
                    if (null != listener) {
                        listener.onItemClickListener(contactAddrEntity);
                    }
                }
            });
            name.setText(contactAddrEntity.getContactName());
            numberValue.setText(contactAddrEntity.getContactPhone());
            addrValue.setText(contactAddrEntity.getAddress());
        }
    }

    /**
     * A card tap passes only the entity. A delete tap passes the entity and its current adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClickListener(ContactAddrEntity contactAddrEntity);
        void onItemDelListener(ContactAddrEntity contactAddrEntity, int position);
    }

    public void setListener(OnItemClickListener listener){ this.listener = listener; }
    /**
     * Both methods only forward the Bundle to the shared helper, so restoreStates needs the Bundle
     * that saveStates filled.
     */
    public void saveStates(Bundle outState) { binderHelper.saveStates(outState); }
    public void restoreStates(Bundle inState) { binderHelper.restoreStates(inState); }
}
