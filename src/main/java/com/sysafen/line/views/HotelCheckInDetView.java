/*
 * Shows the occupant part of a hotel order: a 1–10 grid for choosing the room count, and one
 * occupant row per room in a collapsible section. Picking a grid cell selects only that cell,
 * collapses the section, updates the count label and resizes the occupant rows through
 * initPersonDet, which then notifies ChangePeopelListener. Each occupant row's arrow forwards the
 * row, its name field and the current passenger IDs to SelectInPersonnelListener. A row counts as
 * filled when its tag holds a PassengersEntity: getPassgersId collects those IDs and initPriceDet
 * multiplies the prices by how many there are.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.HotelRoomSelectEntity;
import com.sysafen.line.entitys.PassengersEntity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class HotelCheckInDetView extends LinearLayout {
    private LayoutInflater mLayoutInflater;
    private LinearLayout rootViewValue;
    private Context mContext;

    private LinearLayout peopleContentRel;
    private ExpandLayout peopleExpandRel;
    private NOMoveGridview gridView;
    private TextView roomCountValue;
    private ImageView hotelArrowValue;

    /**
     * These three hold the first occupant row ever created, its name field, and the passenger IDs
     * read at that moment; they are set once in initPersonDet and exposed through the getters.
     */
    private List<String> ListPassgerId;
    private TextView PassgerTextView;
    private View PassgerView;

    public HotelCheckInDetView(Context context) {
        this(context, null);
    }

    private CommonAdapter<HotelRoomSelectEntity> adapter = null;
    /**
     * Field initializers run before the constructor body, so this list already exists when the
     * constructor calls initRoom.
     */
    private List<HotelRoomSelectEntity> roomSelectEntities = new LinkedList<>();

    /**
     * Builds ten room-count entries numbered 1 to 10 with only the first selected, matching the
     * "1间" label and single occupant row the constructor sets up, and binds them to the grid.
     * Exceptions are caught and printed.
     */
    private void initRoom() {
        try {
            for (int i = 0; i < 10; i++) {
                HotelRoomSelectEntity roomEntity = null;
                if (i == 0) {
                    roomEntity = new HotelRoomSelectEntity(true, i + 1);
                } else {
                    roomEntity = new HotelRoomSelectEntity(false, i + 1);
                }
                roomSelectEntities.add(roomEntity);
            }
            adapter = new CommonAdapter<HotelRoomSelectEntity>(mContext, roomSelectEntities, R.layout.view_hotel_room_select) {
                @Override
                public void convert(ViewHolder holder, HotelRoomSelectEntity o, int position) {
                    TextView roomValue = holder.getView(R.id.room_value);
                    roomValue.setText(String.valueOf(o.getIndex()));
                    // The selected cell gets the pressed background and blue text, and every other
                    // cell gets the normal background and dark grey text.
                    if (o.isSelected()) {
                        roomValue.setTextColor(Color.parseColor("#00409A"));
                        roomValue.setBackgroundResource(R.drawable.shape_hotel_room_select_press);
                    } else {
                        roomValue.setTextColor(Color.parseColor("#333333"));
                        roomValue.setBackgroundResource(R.drawable.shape_hotel_room_select_normal);
                    }

                    roomValue.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Selection is exclusive: every entry is reset and only the tapped
                            // position stays selected before the grid refreshes.
                            for (int i = 0; i < roomSelectEntities.size(); i++) {
                                HotelRoomSelectEntity entity = roomSelectEntities.get(i);
                                if (i == position) {
                                    entity.setSelected(true);
                                } else {
                                    entity.setSelected(false);
                                }
                            }
                            notifyDataSetChanged();
                            peopleExpandRel.collapse();
                            rotateArrow(hotelArrowValue, true);
                            // Grid position is zero-based, so tapping the cell at position 2,
                            // labelled 3, sets "3间" and resizes the occupant rows to three.
                            int count = position + 1;
                            roomCountValue.setText(String.format("%s间", count));
                            initPersonDet(count);
                        }
                    });
                }
            };
            gridView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public HotelCheckInDetView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Guards the one-time capture of the first occupant row in initPersonDet; it is switched on
     * the first time and never switched back.
     */
    private boolean isFirst = false;

    public HotelCheckInDetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        setOrientation(LinearLayout.VERTICAL);
        View mainView = mLayoutInflater.inflate(R.layout.view_hotel_order_people, null);
        // Container of the per-room occupant rows; initPersonDet, getPassgersId and initPriceDet
        // all count and read its children.
        rootViewValue = mainView.findViewById(R.id.content_value);

        peopleContentRel = mainView.findViewById(R.id.people_content_rel);
        peopleExpandRel = mainView.findViewById(R.id.people_expand_rel);
        // The occupant section starts collapsed, which matches the arrow's unrotated starting
        // position.
        peopleExpandRel.collapse();

        gridView = mainView.findViewById(R.id.grid_view);
        // gridView must be assigned before initRoom, which calls setAdapter on it. roomCountValue
        // and hotelArrowValue are assigned only after this, which is allowed because the cell
        // listeners read them only when a cell is tapped.
        initRoom();

        roomCountValue = mainView.findViewById(R.id.room_count_value);
        hotelArrowValue = mainView.findViewById(R.id.hotel_arrow_value);
        hotelArrowValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (peopleExpandRel.isExpand()) {
                    peopleExpandRel.collapse();
                    rotateArrow(hotelArrowValue, true);
                } else {
                    peopleExpandRel.expand();
                    rotateArrow(hotelArrowValue, false);
                }
            }
        });


        rootViewValue = mainView.findViewById(R.id.content_value);
        addView(mainView);
        roomCountValue.setText(String.format("%s间", 1));
        // Creates the first occupant row. changePeopelListener cannot have been set yet, so this
        // first resize notifies no one.
        initPersonDet(1);
    }

    /**
     * 箭头动画
     *
     * @param iconValue
     */
    private void rotateArrow(ImageView iconValue, boolean isCollapse) {
        float pivotX = iconValue.getWidth() / 2f;
        float pivotY = iconValue.getHeight() / 2f;
        //箭头向下和向上的动画
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (isCollapse) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotate.setDuration(500);
        rotate.setFillAfter(true);//结束后停留在该位置
        iconValue.startAnimation(rotate);
    }

    private SelectInPersonnelListener personnelListener;

    public List<String> getListPassgerId() {
        return ListPassgerId;
    }

    public TextView getPassgerTextView() {
        return PassgerTextView;
    }

    public View getPassgerView() {
        return PassgerView;
    }

    /**
     * Makes the number of occupant rows equal roomCount. Extra rows are dropped from the end, so
     * the rows kept also keep their occupant tags; missing rows are appended empty. The change
     * listener is called afterwards in either case.
     */
    private void initPersonDet(int roomCount) {
        try {
            int k = rootViewValue.getChildCount();
            if (k > roomCount) {
                // Removing from the highest index down keeps each remaining index valid; for k=5
                // and roomCount=2 it removes 4, 3 and then 2.
                for (int i = k - 1; i >= roomCount; i--) {
                    rootViewValue.removeViewAt(i);
                }
            } else {
                int d = roomCount - k;
                for (int j = 0; j < d; j++) {
                    View itemView = mLayoutInflater.inflate(R.layout.view_hotel_order_people_item, null);
                    TextView roomCountValue = itemView.findViewById(R.id.room_count_value);
                    // The label written here is zero-based and is rewritten by the loop below; for
                    // example, growing from 1 to 3 rows first writes "房间1" and "房间2" on the new
                    // rows, and the loop then sets all three to 房间1, 房间2, 房间3.
                    roomCountValue.setText(String.format("房间%s", k + j));
                    TextView nameValue = itemView.findViewById(R.id.name_value);
                    nameValue.setText("");
                    ImageView hotelArrowValue = itemView.findViewById(R.id.hotel_arrow_value);
                    // Only the first row made during construction is captured. Room count never
                    // drops below 1, so that row is never removed by later resizing.
                    if (j == 0 && !isFirst) {
                        isFirst = !isFirst;
                        PassgerView = itemView;
                        PassgerTextView = nameValue;
                        ListPassgerId = getPassgersId();
                    }
                    // The passenger IDs are read when the arrow is tapped, so the listener sees
                    // the occupants tagged at that moment, not those at creation.
                    hotelArrowValue.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (personnelListener != null) {
                                personnelListener.onInPersonnelListener(itemView, nameValue, getPassgersId());
                            }
                        }
                    });
                    rootViewValue.addView(itemView);
                }
                for (int i = 0; i < rootViewValue.getChildCount(); i++) {
                    View v = rootViewValue.getChildAt(i);
                    TextView roomCountValue = v.findViewById(R.id.room_count_value);
                    roomCountValue.setText(String.format("房间%s", i + 1));
                }
            }

            // Called after every resize, including when the count is unchanged, so a listener can
            // recompute values such as the total price.
            if (changePeopelListener != null) {
                changePeopelListener.onChangePeopelListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setChangePeopelListener(ChangePeopelListener changePeopelListener) {
        this.changePeopelListener = changePeopelListener;
    }

    public void setPersonnelListener(SelectInPersonnelListener personnelListener) {
        this.personnelListener = personnelListener;
    }

    /**
     * Returns the IDs of the rows whose tag is a PassengersEntity, in row order; untagged rows are
     * skipped, so with no occupants the list is empty rather than null.
     */
    public List<String> getPassgersId() {
        List<String> list = new LinkedList<>();
        try {
            if (rootViewValue != null) {
                int k = rootViewValue.getChildCount();
                if (k > 0) {
                    for (int i = 0; i < k; i++) {
                        View v = rootViewValue.getChildAt(i);
                        PassengersEntity passengersEntity = (PassengersEntity) v.getTag();
                        if (passengersEntity != null) {
                            list.add(String.valueOf(passengersEntity.getId()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Counts the tagged occupant rows, stores that count on each price entry, and writes the
     * summed total into priceTextView. If pricesBeans is null the text is left unchanged.
     */
    public void initPriceDet(List<HotelRoomEntity.HotelProductsBean.PricesBean> pricesBeans, TextView priceTextView) {
        try {
            if (rootViewValue != null) {
                int people = 0;
                for (int j = 0; j < rootViewValue.getChildCount(); j++) {
                    View v = rootViewValue.getChildAt(j);
                    PassengersEntity passengersEntity = (PassengersEntity) v.getTag();
                    if (passengersEntity != null) {
                        people++;
                    }
                }
                if (pricesBeans != null) {
                    int totalPrice = 0;
                    for (HotelRoomEntity.HotelProductsBean.PricesBean priceBean : pricesBeans) {
                        priceBean.setPeople(people);
                        double price = priceBean.getSalePrice();
                        double count = people;
                        // Compound assignment to an int narrows the sum after each add, dropping
                        // any fraction; for example, prices 350.5 and 288 with 2 occupants add
                        // 701.0 and then 576.0, giving 1277.
                        totalPrice += (price * count);
                    }
                    // A total of 0, for example when no row has an occupant yet, shows "¥--"
                    // instead of "¥0".
                    priceTextView.setText(totalPrice == 0 ? String.format("¥%s", "--") : String.format("¥%s", totalPrice));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ChangePeopelListener changePeopelListener;

    /**
     * Called after occupant rows are added or removed.
     */
    public interface ChangePeopelListener {
        void onChangePeopelListener();
    }


    /**
     * Receives the tapped occupant row, its name field and the IDs already chosen in all rows.
     */
    public interface SelectInPersonnelListener {
        void onInPersonnelListener(View itemView, TextView textView, List<String> passgersId);
    }
}
