/*
 * Builds the header of a ticket order screen by inflating either a one-way or a return-trip layout
 * into this FrameLayout and filling its text views from TicketOrderEntity items. Callers invoke
 * setInitView whenever the data changes, and it removes earlier children first, so exactly one
 * layout is attached after it returns. The inflater is created lazily from the context saved in
 * the constructor and then reused. Only the one-way path also writes city names into two TextViews
 * that the caller passes in.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.utils.DateUtils;

import java.util.List;

public class TicketOrderHeadView extends FrameLayout {

    private LayoutInflater layoutInflater;
    /**
     * Read by getLayoutInflater, so it is assigned before that getter first runs.
     */
    private Context context;

    public TicketOrderHeadView(@NonNull Context context) {
        this(context, null);
    }

    public TicketOrderHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketOrderHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This must come before the next line, because getLayoutInflater passes this field to
        // LayoutInflater.from, which would fail on a null context.
        this.context = context;
        this.layoutInflater = getLayoutInflater();
    }


    private LayoutInflater getLayoutInflater() {

        // The inflater is created at most once, and later calls return the same instance.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(context);
        }
        return layoutInflater;
    }


    /**
     * 设置初始化数据
     */
    public void setInitView(boolean isReturn, List<TicketOrderEntity> datas, TextView depAirport, TextView destAirport) {

        // Clearing first makes repeated calls replace the header instead of stacking one layout on
        // top of another.
        removeAllViews();
        if (!isReturn) {//是否是往返

            // With a null root, the layout's own root size attributes are not applied, so addView
            // later gives the view FrameLayout's default match_parent params.
            View view = getLayoutInflater().inflate(R.layout.view_ticket_order_one_way, null);
            TextView mDateTv = view.findViewById(R.id.date_value);
            TextView mWeekTv = view.findViewById(R.id.week_value);
            TextView mStartEndTimeValueTv = view.findViewById(R.id.start_end_time_value);

            TextView mAirNameNoTv = view.findViewById(R.id.air_name_no_value);

            TextView mStartEnAddrTv = view.findViewById(R.id.start_en_addr_value);

            TextView mOptimalValueTv = view.findViewById(R.id.optmal_value);

            TextView mPriceTv = view.findViewById(R.id.price_value);
            TextView mZhengcaiTv = view.findViewById(R.id.zhengcai_icon_value);

            // Only the first entry is read, so datas must hold at least one item or get(0) throws
            // IndexOutOfBoundsException.
            TicketOrderEntity entity = datas.get(0);

            // Both the date label and the weekday label are derived from getArrDate, not from a
            // departure date.
            mDateTv.setText(DateUtils.convertYYYYMMDD2MMDD(entity.getArrDate()));
            mWeekTv.setText(DateUtils.dateToWeek(entity.getArrDate()));
            mStartEndTimeValueTv.setText(String.format("%s  -  %s", entity.getDepTime(), entity.getArrTime()));
            // The airline name and flight number are joined with no gap, then two spaces and the
            // plane type, e.g. name A, number 12 and type B give "A12  B".
            mAirNameNoTv.setText(String.format("%s%s  %s", entity.getAirName(), entity.getFlightNo(), entity.getPlaneType()));
            // Each airport name is followed directly by its terminal, with a hyphen between the
            // two ends.
            mStartEnAddrTv.setText(String.format("%s%s-%s%s", entity.getDepAirportName(), entity.getDepTerm(), entity.getArrAirportName(), entity.getArrTerm()));
            mOptimalValueTv.setVisibility(entity.isOptimal() ? VISIBLE : GONE);
            // The title is set even when the label is GONE, so it is already present if isOptimal
            // later shows it.
            mOptimalValueTv.setText(entity.getTitle());
            // A government entry shows the civil price and any other entry shows the public price,
            // e.g. isGov true with civil price 850 gives "¥850".
            mPriceTv.setText(!entity.isGov() ? String.format("¥%s", entity.getPubPrice()) : String.format("¥%s", entity.getCivilPrice()));

            // These caller-owned views are written only in this branch, and the return branch
            // leaves them unchanged.
            depAirport.setText(entity.getDepCityName());
            destAirport.setText(entity.getArrCityName());
            mZhengcaiTv.setVisibility(entity.isGov() ? VISIBLE : GONE);

            view.setVisibility(VISIBLE);
            addView(view);
        } else {

            View view = getLayoutInflater().inflate(R.layout.view_ticket_order_return, null);

            TextView mOriginDateTv = view.findViewById(R.id.origin_date_value);
            TextView mOriginWeekTv = view.findViewById(R.id.origin_week_value);
            TextView mOriginStartEndTimeValueTv = view.findViewById(R.id.origin_start_end_time_value);

            TextView mOriginAirNameNoTv = view.findViewById(R.id.origin_air_name_no_value);

            TextView mOriginStartEnAddrTv = view.findViewById(R.id.origin_start_en_addr_value);

            TextView mZhengcaiTv = view.findViewById(R.id.zhengcai_icon_value);

            // The return layout reads entries 0 and 1, so datas needs at least two items.
            TicketOrderEntity entity = datas.get(0);

            mOriginDateTv.setText(DateUtils.convertYYYYMMDD2MMDD(entity.getArrDate()));
            mOriginWeekTv.setText(DateUtils.dateToWeek(entity.getArrDate()));
            mOriginStartEndTimeValueTv.setText(String.format("%s  -  %s", entity.getDepTime(), entity.getArrTime()));
            mOriginAirNameNoTv.setText(String.format("%s%s  %s", entity.getAirName(), entity.getFlightNo(), entity.getPlaneType()));
            mOriginStartEnAddrTv.setText(String.format("%s%s-%s%s", entity.getDepAirportName(), entity.getDepTerm(), entity.getArrAirportName(), entity.getArrTerm()));


            /**
             * 设置状态信息
             */
            LinearLayout optimalGoRel = view.findViewById(R.id.optmal_go_rel);//去程
            // The outbound container is always shown, while the tag inside it depends on the
            // entity's isOptimal.
            optimalGoRel.setVisibility(View.VISIBLE);
            TextView optimalGoValueTv = view.findViewById(R.id.optmal_go_value);
            optimalGoValueTv.setVisibility(entity.isOptimal() ? VISIBLE : GONE);
            optimalGoValueTv.setText(entity.getTitle());

            TextView priceGoValueTv = view.findViewById(R.id.price_go_value);

            priceGoValueTv.setText(!entity.isGov() ? String.format("¥%s", entity.getPubPrice()) : String.format("¥%s", entity.getCivilPrice()));

            // The second entry fills the "after" views and the return price block.
            TicketOrderEntity entity2 = datas.get(1);
            LinearLayout optimalEnRel = view.findViewById(R.id.optmal_en_rel);//回程
            TextView optimalEnValueTv = view.findViewById(R.id.optmal_en_value);
            TextView priceEnValueTv = view.findViewById(R.id.price_en_value);

            TextView mDateTv = view.findViewById(R.id.after_date_value);
            TextView mWeekTv = view.findViewById(R.id.after_week_value);
            TextView mStartEndTimeValueTv = view.findViewById(R.id.after_start_end_time_value);
            TextView mAirNameNoTv = view.findViewById(R.id.after_air_name_no_value);
            TextView mStartEnAddrTv = view.findViewById(R.id.after_start_en_addr_value);

            mDateTv.setText(DateUtils.convertYYYYMMDD2MMDD(entity2.getArrDate()));
            mWeekTv.setText(DateUtils.dateToWeek(entity2.getArrDate()));
            mStartEndTimeValueTv.setText(String.format("%s  -  %s", entity2.getDepTime(), entity2.getArrTime()));
            mAirNameNoTv.setText(String.format("%s%s  %s", entity2.getAirName(), entity2.getFlightNo(), entity2.getPlaneType()));
            mStartEnAddrTv.setText(String.format("%s%s-%s%s", entity2.getDepAirportName(), entity2.getDepTerm(), entity2.getArrAirportName(), entity2.getArrTerm()));
            // The single government icon in this layout follows only the second entry's isGov
            // flag.
            mZhengcaiTv.setVisibility(entity2.isGov() ? VISIBLE : GONE);
            /**
             * 设置数据状态
             */
            optimalEnRel.setVisibility(View.VISIBLE);
            optimalEnValueTv.setVisibility(entity2.isOptimal() ? VISIBLE : GONE);
            optimalEnValueTv.setText(entity2.getTitle());

            // This uses the same price rule as the outbound leg, based on this entry's own isGov.
            priceEnValueTv.setText(!entity2.isGov() ? String.format("¥%s", entity2.getPubPrice()) : String.format("¥%s", entity2.getCivilPrice()));

            view.setVisibility(VISIBLE);
            // The filled layout becomes this view's only child.
            addView(view);
        }

    }
}
