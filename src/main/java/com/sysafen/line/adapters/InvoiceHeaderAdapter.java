/*
 * Lists invoice headers in a RecyclerView. Entities of type 1 become title rows and type 2 become
 * swipeable cards showing the invoice title and tax number. All cards share one ViewBinderHelper
 * keyed by entity id, whose state the host can move through a Bundle with saveStates and
 * restoreStates. Card and delete taps go to the OnItemClickListener given to setListener.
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
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.views.SwipeRevealLayout;
import com.sysafen.line.views.ViewBinderHelper;

import java.util.List;

public class InvoiceHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Stored by reference, so getDatas returns the same list the caller passed in.
     */
    private List<InvoiceEntity> objects;
    /**
     * Shared by every card and put in open-only-one mode in the constructor, before any bind.
     */
    private final ViewBinderHelper binderHelper;
    private LayoutInflater layoutInflater;
    private OnItemClickListener listener;
    public final int TYPE_TITLE = 1;
    public final int TYPE_CONTENT = 2;

    public InvoiceHeaderAdapter(Context context, List<InvoiceEntity> objects) {
        binderHelper = new ViewBinderHelper();
        this.context = context;
        this.objects = objects;
        binderHelper.setOpenOnlyOne(true);
    }

    /**
     * Inflates with the context given at construction; the inflater is built once and cached.
     */
    private LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }

    public List<InvoiceEntity> getDatas() { return objects; }

    @Override
    public int getItemCount() { return objects == null ? 0 : objects.size(); }

    @Override
    public int getItemViewType(int position) {
        // Maps entity type 1 to TYPE_TITLE and 2 to TYPE_CONTENT; a null entity or any other type
        // gives -1. A null list is never read here, because getItemCount reports 0 for it.
        InvoiceEntity data = objects.get(position);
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
        InvoiceEntity data = objects.get(position);
        if (holder instanceof MyTripHeadHolder) {

        } else if (holder instanceof InvoiceHeaderHolder) {
            // The helper key is the entity id as a string, e.g. id 5 becomes "5". It is registered
            // before bindData runs.
            binderHelper.bind(((InvoiceHeaderHolder) holder).swipeLayout, String.valueOf(data.getId()));
            ((InvoiceHeaderHolder) holder).bindData(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new MyTripHeadHolder(getLayoutInflater().inflate(R.layout.view_head_title, parent, false));
            case TYPE_CONTENT:
                return new InvoiceHeaderHolder(getLayoutInflater().inflate(R.layout.item_invoice_header, parent, false));
            default:
                return null;
        }
    }

    /**
     * Title rows show the inflated header layout unchanged, so this holder has no fields.
     */
    public class MyTripHeadHolder extends RecyclerView.ViewHolder {

        public MyTripHeadHolder(@NonNull View itemView) { super(itemView); }
    }

    public class InvoiceHeaderHolder extends RecyclerView.ViewHolder {

        private SwipeRevealLayout swipeLayout;
        private View frontLayout, deleteLayout;
        private TextView name, taxNo;

        public InvoiceHeaderHolder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            frontLayout = itemView.findViewById(R.id.front_layout);
            deleteLayout = itemView.findViewById(R.id.delete_layout);

            name = itemView.findViewById(R.id.name_value);
            taxNo = itemView.findViewById(R.id.number_value);
        }

        public void bindData(InvoiceEntity invoiceHeaderEntity) {
            // The title goes into the name view and the tax number into the number_value view.
            name.setText(invoiceHeaderEntity.getTitle());
            taxNo.setText(invoiceHeaderEntity.getTaxNo());
            // Fresh listeners on every bind keep a recycled holder from reporting an entity it
            // showed earlier.
            deleteLayout.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is closed before the callback. The position comes from
                    // getAdapterPosition at tap time, so it stays right after earlier rows are
                    // removed.
                    swipeLayout.close(true);
                    if (null != listener) {
                        listener.onItemDelListener(invoiceHeaderEntity, getAdapterPosition());
                    }
                }
            });
            frontLayout.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener set, card taps are ignored.
                    if (null != listener) {
                        listener.onItemClickListener(invoiceHeaderEntity);
                    }
                }
            });
        }
    }

    /**
     * The delete callback also gets the adapter position, so the host knows which row to remove.
     */
    public interface OnItemClickListener {
        void onItemClickListener(InvoiceEntity invoiceEntity);
        void onItemDelListener(InvoiceEntity invoiceEntity, int position);
    }

    public void setListener(OnItemClickListener listener){ this.listener = listener; }
    /**
     * Forwards the Bundle to the helper; restoring needs the Bundle saved earlier.
     */
    public void saveStates(Bundle outState) { binderHelper.saveStates(outState); }
    public void restoreStates(Bundle inState) { binderHelper.restoreStates(inState); }
}
