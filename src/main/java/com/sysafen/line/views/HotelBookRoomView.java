/*
 * Shows a hotel's rooms as a vertical list in which each room row carries its own collapsible
 * panel of bookable products. setDatas rebuilds the rows from room entities, and each product row
 * starts HotelOrderActivity with the serialized room, the product's index and the stay dates. A
 * tap on a room's header toggles its ExpandLayout and turns the arrow through rotateArrow.
 * openExpandLayout opens one row from code; it only has rows to act on after setDatas has filled
 * the container.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.ui.activitys.HotelOrderActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.HotelUtils;

import java.math.BigDecimal;
import java.util.List;

public class HotelBookRoomView extends LinearLayout {

    private LayoutInflater mLayoutInflater;
    /**
     * Inner container inflated from view_hotel_book_room; setDatas clears it and adds one child
     * per room, and openExpandLayout reads its children.
     */
    private LinearLayout rootViewValue;
    private Context mContext;


    public HotelBookRoomView(Context context) {
        this(context, null);
    }

    public HotelBookRoomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelBookRoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HotelBookRoomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
        // The container is added once in the constructor and reused, so later calls to setDatas
        // only swap its children and never inflate it again.
        rootViewValue = (LinearLayout) mLayoutInflater.inflate(R.layout.view_hotel_book_room, null);
        addView(rootViewValue);
    }

    /**
     * 箭头动画
     *
     * @param iconValue
     */
    private void rotateArrow(ImageView iconValue, boolean isCollapse) {
        // The pivot is the icon's centre, taken from its current size; before layout the width and
        // height are 0, so the turn would pivot on the top-left corner.
        float pivotX = iconValue.getWidth() / 2f;
        float pivotY = iconValue.getHeight() / 2f;
        //箭头向下和向上的动画
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // Collapsing turns from 180 to 360 degrees and expanding from 0 to 180, so the arrow
        // points flipped while open and back at its first orientation when closed.
        if (isCollapse) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotate.setDuration(500);
        // Without fill-after the view would snap back to 0 degrees when the 500 ms animation ends,
        // and the arrow would lose the open or closed state it shows.
        rotate.setFillAfter(true);//结束后停留在该位置
        iconValue.startAnimation(rotate);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    /**
     * Expands one room's product panel and turns its arrow to the open position. With a single
     * room that is row 0; with two or more it is row 1. If the container has no rows nothing
     * happens, and any exception, such as a row with no panel, is caught and printed.
     */
    public void openExpandLayout() {
        try {
            if (rootViewValue != null) {
                int k = rootViewValue.getChildCount();
                if (k > 0) {
                    View itemView = null;
                    // For example, with 4 rows the second row (index 1) opens; with 1 row the only
                    // row opens.
                    if (k == 1) {
                        itemView = rootViewValue.getChildAt(0);
                    } else if (k > 1) {
                        itemView = rootViewValue.getChildAt(1);
                    }
                    if (itemView != null) {
                        ImageView hotelIconValue = itemView.findViewById(R.id.hotel_icon_value);
                        ExpandLayout expandLayoutValue = itemView.findViewById(R.id.expand_layout_value);
                        expandLayoutValue.expand();
                        rotateArrow(hotelIconValue, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces all room rows: for each room it fills the image, name, area, bed, floor and price
     * fields, adds one product row per hotel product into the collapsible content area, and wires
     * the header toggle. checkIn and checkout are captured by each product's click listener and
     * passed on unchanged. A null or empty list leaves the container empty.
     */
    public void setDatas(List<HotelRoomEntity> list, String checkIn, String checkout) {
        if (rootViewValue != null) {
            rootViewValue.removeAllViews();
            if (list != null && list.size() > 0) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    HotelRoomEntity entit = list.get(i);
                    View itemView = mLayoutInflater.inflate(R.layout.view_hotel_book_room_item, null);
                    ImageView hotelImageValue = itemView.findViewById(R.id.hotel_image_value);
                    TextView roomTypeValue = itemView.findViewById(R.id.room_type_value);
                    TextView roomAreaValue = itemView.findViewById(R.id.room_area_value);
                    TextView bedSizeValue = itemView.findViewById(R.id.bed_size_value);
                    TextView floorHightValue = itemView.findViewById(R.id.floor_hight_value);
                    TextView priceValue = itemView.findViewById(R.id.price_value);
                    TextView breakfastValue = itemView.findViewById(R.id.breakfast_value);
                    TextView no_cancle_value = itemView.findViewById(R.id.no_cancle_value);
                    no_cancle_value.setText("");
                    ImageView hotelIconValue = itemView.findViewById(R.id.hotel_icon_value);
                    LinearLayout detValue = itemView.findViewById(R.id.det_value);
                    ExpandLayout expandLayoutValue = itemView.findViewById(R.id.expand_layout_value);
                    LinearLayout contentValue = itemView.findViewById(R.id.content_value);
                    contentValue.removeAllViews();
                    GlideUtils.loadImageRoundedCorners(entit.getRoomUrl(), hotelImageValue);
                    roomTypeValue.setText(entit.getRoomName());
                    roomAreaValue.setText(String.format("%sm²", entit.getRoomArea()));
                    bedSizeValue.setText(String.format("%s%s", entit.getBedSizeDesc(), entit.getBedName()));
                    floorHightValue.setText(String.format("%s层", entit.getFloor()));
                    // The price goes through its String.valueOf form into BigDecimal, so the text
                    // shows the decimal digits of that string and not an expanded binary fraction.
                    priceValue.setText(String.format("%s", new BigDecimal(String.valueOf(entit.getLowestPrice()))));
                    breakfastValue.setText(String.format("%s", entit.getWindowDesc()));

                    List<HotelRoomEntity.HotelProductsBean> hotelProductsBeans = entit.getHotelProducts();
                    if (hotelProductsBeans != null && hotelProductsBeans.size() > 0) {
                        for (int j = 0; j < hotelProductsBeans.size(); j++) {
                            HotelRoomEntity.HotelProductsBean product = hotelProductsBeans.get(j);
                            View itemProduct = mLayoutInflater.inflate(R.layout.view_hotel_book_room_det_item, null);
                            TextView zaocanValue = itemProduct.findViewById(R.id.zaocan_value);
                            TextView roompriceValue = itemProduct.findViewById(R.id.room_price_values);
                            TextView noValue = itemProduct.findViewById(R.id.no_value);
                            TextView book_value = itemProduct.findViewById(R.id.book_value);
                            // Each product row is tagged with its room entity, and its book label
                            // is tagged with the product's position j; the click handler reads
                            // both tags back instead of capturing the loop variables.
                            book_value.setTag(j);
                            itemProduct.setTag(entit);
                            zaocanValue.setText(HotelUtils.getBreakfast(product.getBreakfast()));
                            roompriceValue.setText(String.format("%s", new BigDecimal(String.valueOf(product.getLowestPrice()))));
                            noValue.setText(product.getCancelDesc());
                            // A tap serializes the whole room to JSON under "Json" and sends the
                            // product's index in the room's hotelProducts list under "Index",
                            // together with the check-in and check-out strings. For the third
                            // product of a room, Index is 2.
                            itemProduct.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HotelRoomEntity hotelRoomEntity = (HotelRoomEntity) v.getTag();
                                    Intent intent = new Intent(mContext, HotelOrderActivity.class);
                                    intent.putExtra("Json", GsonUtil.objectToString(hotelRoomEntity));
                                    intent.putExtra("Index", (Integer) book_value.getTag());
                                    intent.putExtra("checkIn", checkIn);
                                    intent.putExtra("checkout", checkout);
                                    mContext.startActivity(intent);
                                }
                            });

                            contentValue.addView(itemProduct);
                        }
                    }
                    // The header toggles its own room's panel, choosing the direction from
                    // isExpand, and turns that room's arrow the same way; other rooms' panels are
                    // left as they are.
                    detValue.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (expandLayoutValue.isExpand()) {
                                expandLayoutValue.collapse();
                                rotateArrow(hotelIconValue, true);
                            } else {
                                expandLayoutValue.expand();
                                rotateArrow(hotelIconValue, false);
                            }
                        }
                    });
                    rootViewValue.addView(itemView);
                }
            }
        }
    }
}
