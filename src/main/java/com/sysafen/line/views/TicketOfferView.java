/*
 * Renders a vertical list of flight cabin offers. The constructor inflates the outer layout once
 * and keeps its content_view container, which every call to setDataView clears and then refills.
 * Each row is built from one TicketOfferEntity and shows the price, seat availability, a
 * cabin/discount/baggage line and a flow of tags. Taps on the tag flow and on the row go to the
 * one TaxFeeListener. Each click reads the listener field when it fires, so a listener set after
 * setDataView still receives clicks.
 */
package com.sysafen.line.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOfferEntity;

import java.util.List;

public class TicketOfferView extends LinearLayout {


    private LayoutInflater inflater;

    /**
     * Holds one inflated row per offer; only its children are replaced, never the outer layout.
     */
    private LinearLayout contentView;
    private TaxFeeListener taxFeeListener;
    private Context mContext;

    public TicketOfferView(Context context) {
        this(context, null);
    }

    public TicketOfferView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketOfferView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        // Inflating with a null parent means the root's layout_ attributes are not applied before
        // addView gives it default LinearLayout params.
        View view = inflater.inflate(R.layout.view_ticket_offer, null);
        contentView = view.findViewById(R.id.content_view);
        addView(view);
    }


    /**
     * Shows the flow and adds one tag item per string; a null or empty list hides it. An exception
     * is caught and printed, so tags added before it stay and the row is still built.
     */
    private void initFlowLayout(List<String> flowLayoutDataList, FlowLayoutView layoutView){
        try {
            if (flowLayoutDataList != null && flowLayoutDataList.size() > 0) {
                layoutView.setVisibility(View.VISIBLE);
                for (String str : flowLayoutDataList) {
                    @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_ticket_tag, null);
                    TextView titleView = view.findViewById(R.id.title_value);
                    titleView.setText(str);
                    layoutView.addView(view);
                }
            } else {
                layoutView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes all rows first, so repeated calls replace the list rather than append to it; a null
     * or empty list leaves the container empty.
     */
    public void setDataView(List<TicketOfferEntity> list) {
        //移除视图
        contentView.removeAllViews();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final TicketOfferEntity offerEntity = list.get(i);
                @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_ticket_offer_view, null);
                LinearLayout linearLayout = view.findViewById(R.id.content);
                linearLayout.setBackgroundResource(R.drawable.shape_offer_plane_item_bg);
                TextView textView = view.findViewById(R.id.tip_value);
                // Optimal offers show the tip label with the highlighted background; all others
                // hide it and use the normal background.
                if (offerEntity.isOptimal()){
                    textView.setVisibility(View.VISIBLE);
                    linearLayout.setBackgroundResource(R.drawable.shape_offer_plane_item_bg);
                } else {
                    textView.setVisibility(View.GONE);
                    linearLayout.setBackgroundResource(R.drawable.shape_offer_plane_item_bg_normal);
                }
                TextView bussinessNameTv = view.findViewById(R.id.business_travel_optimization_value);
                TextView priceView = view.findViewById(R.id.price_value);
                // The gov flag selects the civil price, otherwise the public price is used; a
                // public price of 850 gives "¥850".
                String priceStr = !offerEntity.isGov() ? String.format("¥%s", offerEntity.getPubPrice()) : String.format("¥%s", offerEntity.getCivilPrice());
                priceView.setText(priceStr);
                TextView ticketView = view.findViewById(R.id.ticket_value);
                // More than 9 seats shows "有票"; 9 or fewer shows the exact count, so 3 gives
                // "剩3张".
                ticketView.setText(offerEntity.getSeatNum() > 9 ? "有票" : String.format("剩%s张", offerEntity.getSeatNum() + ""));
                TextView paramsView = view.findViewById(R.id.params_value);
                String bussinessTypeName = offerEntity.getTitle();
                bussinessNameTv.setText(bussinessTypeName);
                // Matches the title exactly; any other title counts as not full-price.
                boolean isFullPrice = "全价经济舱".equals(bussinessTypeName);
                String cabin = offerEntity.getCabinType();
                String discount = offerEntity.getDiscount();
                int baggage = offerEntity.getBaggage();
                String paramsStr;
                // Y and W both render as economy, and only full-price economy drops the discount:
                // discount "8.5" with baggage 20 gives "经济舱8.5折   |  行李额20kg".
                if ("Y".equals(cabin)) {
                    paramsStr = isFullPrice ? String.format("经济舱   |  行李额%skg", baggage) : String.format("经济舱%s折   |  行李额%skg", discount, baggage);
                } else if ("C".equals(cabin)) {
                    // C and F print the discount whether or not the title is full-price.
                    paramsStr = isFullPrice ? String.format("商务舱%s折   |  行李额%skg", discount, baggage) : String.format("商务舱%s折   |  行李额%skg", discount, baggage);
                } else if ("F".equals(cabin)) {
                    paramsStr = isFullPrice ? String.format("头等舱%s折   |  行李额%skg", discount, baggage) : String.format("头等舱%s折   |  行李额%skg", discount, baggage);
                } else if ("W".equals(cabin)) {
                    paramsStr = isFullPrice ? String.format("经济舱   |  行李额%skg", baggage) : String.format("经济舱%s折   |  行李额%skg", discount, baggage);
                } else {
                    // Any other code, or a null cabin, leaves the line blank.
                    paramsStr = "";
                }
                paramsView.setText(paramsStr);
                /*
                 *装入数据
                 */
                List<String> flowLayoutDataList = offerEntity.getTags();
                //流式布局控件(tags)
                FlowLayoutView layoutView = view.findViewById(R.id.flow_layout_value);
                //最优舱等tips
                layoutView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the tag flow passes the offer's optimal-reason text; with no
                        // listener set the tap does nothing.
                        if (taxFeeListener != null){
                            taxFeeListener.onTaxFeeListener(offerEntity.getOptimalReason());
                        }
                    }
                });
                // The flow is freshly inflated with this row, so tags are added to an empty view.
                initFlowLayout(flowLayoutDataList, layoutView);
                /*
                 * 舱位点击
                 */
                View rootView = view.findViewById(R.id.root_view);
                // Each listener captures its own final offerEntity, so a tap reports the entity of
                // the row that was tapped.
                rootView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (taxFeeListener != null){
                            taxFeeListener.onItemListener(offerEntity);
                        }
                    }
                });
                //添加视图
                contentView.addView(view);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off both callbacks.
     */
    public void setTaxFeeListener(TaxFeeListener taxFeeListener) {
        this.taxFeeListener = taxFeeListener;
    }

    /**
     * Receives the reason text from tag-flow taps and the whole entity from row taps.
     */
    public interface TaxFeeListener {
        public void onTaxFeeListener(String text);

        public void onItemListener(TicketOfferEntity offerEntity);
    }
}
