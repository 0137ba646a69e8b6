/*
 * Shows a partial-shadow popup that lists one row per priced date for a room. The constructor
 * keeps the caller's price list. onCreate, which runs after the popup library inflates
 * view_order_det, binds that list to the listview through an anonymous CommonAdapter. Its convert
 * method fills each row with the date, the people count and the sale price rounded to a whole
 * number.
 */
package com.sysafen.line.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelRoomEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 房间详细信息
 */

public class HotelOrderShadowPopupView extends PartShadowPopupView {

    private Context context;
    private List<HotelRoomEntity.HotelProductsBean.PricesBean> prices;

    public HotelOrderShadowPopupView(@NonNull Context context, List<HotelRoomEntity.HotelProductsBean.PricesBean> prices) {
        super(context);
        this.prices = prices;

        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_order_det;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NOMoveListview listView = findViewById(R.id.listview);

        listView.setAdapter(new CommonAdapter<HotelRoomEntity.HotelProductsBean.PricesBean>(context, prices, R.layout.item_order_det) {
            @Override
            public void convert(ViewHolder holder, HotelRoomEntity.HotelProductsBean.PricesBean model, int position) {
                holder.setText(R.id.name, model.getDate());
                // The people count gets an X prefix, so 2 shows as X2.
                holder.setText(R.id.people_value, String.format("X%s", model.getPeople()));
                // DecimalFormat("0") rounds the sale price to a whole-number string, and parseInt
                // turns it back into an int. For example, 199.6 becomes "200" and shows as ¥200/人.
                DecimalFormat df = new DecimalFormat("0");
                holder.setText(R.id.value, String.format("¥%s/人", Integer.parseInt(df.format(model.getSalePrice()))));
            }
        });
    }


    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
