/*
 * Offers a single-choice grid of distance tags in a partial-shadow popup. onCreate parses the tag
 * list from a JSON string resource with GsonUtil and binds it to the grid. Tapping a tag runs
 * changeStatus to update the selection flags, passes the tag's value as an int to the
 * DistanceListener if one is set, then dismisses. initDistance marks the tag that matches a saved
 * distance. It only has an effect after onCreate has built the adapter; before that, adapter is
 * null and the call does nothing.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelScreenEntity;
import com.sysafen.line.utils.GsonUtil;

import java.util.List;

/**
 * 酒店筛选距离
 */

public class HotelScreenDistanceView extends PartShadowPopupView {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private LayoutInflater layoutInflater;
    private NOMoveGridview gridValue;
    private CommonAdapter<HotelScreenEntity> adapter;

    /**
     * Receives the picked distance. It may stay null, in which case a tap only updates the
     * selection and dismisses.
     */
    private DistanceListener distanceListener;

    public HotelScreenDistanceView(@NonNull Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_hotel_screen_distance_pop_view;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gridValue = findViewById(R.id.grid_value);
        String jsonData = context.getResources().getString(R.string.hotel_screen_distance);
        List<HotelScreenEntity> data = GsonUtil.stringToListObject(jsonData, HotelScreenEntity.class);

        adapter = new CommonAdapter<HotelScreenEntity>(context, data, R.layout.view_hotel_screen_price_tag) {
            @Override
            public void convert(ViewHolder holder, HotelScreenEntity model, int position) {
                RelativeLayout rootView = holder.getView(R.id.root_view);
                TextView titleValue = holder.getView(R.id.title_value);

                // Stores the model on the text view so changeStatus can recover it from the
                // clicked root view.
                titleValue.setTag(model);

                // The selected flag alone decides the tag's background and text colour, so any
                // flag change shows up after notifyDataSetChanged.
                if (model.isSelected()) {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_selected);
                    titleValue.setTextColor(getResources().getColor(R.color.color_11c6de));
                } else {
                    titleValue.setBackgroundResource(R.drawable.shape_hotel_screen_tag_normal);
                    titleValue.setTextColor(getResources().getColor(R.color.ff2222));
                }

                titleValue.setText(model.getName());

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flags are updated before the value is reported. Because changeStatus
                        // toggles, tapping the tag that is already selected clears it but still
                        // reports its value.
                        changeStatus(rootView);
                        if (distanceListener != null) {
                            // getValue must hold an integer string. Otherwise parseInt throws
                            // inside the click handler before dismiss is reached.
                            distanceListener.onDistanceListener(Integer.parseInt(model.getValue()));
                        }
                        dismiss();
                    }
                });
            }
        };

        gridValue.setAdapter(adapter);

    }

    /**
     * Compares the tagged model by reference against each adapter item, flips its flag and clears
     * every other flag, so at most one tag stays selected. If the tag is null, nothing matches and
     * all flags are cleared. Exceptions are printed and swallowed.
     */
    private void changeStatus(View v) {
        try {
            if (adapter != null) {
                TextView titleValue = v.findViewById(R.id.title_value);
                HotelScreenEntity model = (HotelScreenEntity) titleValue.getTag();
                List<HotelScreenEntity> list = adapter.getDatas();

                for (HotelScreenEntity entity : list) {
                    if (model == entity) {
                        boolean isSelected = model.isSelected();
                        model.setSelected(!isSelected);
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化距离
     */

    public void initDistance(int distance) {
        // Compares the decimal string of distance with each item's value. For example, 3 selects
        // the item whose value is "3" and clears the rest. When nothing matches, every tag ends up
        // unselected.
        try {
            if (adapter != null) {
                List<HotelScreenEntity> list = adapter.getDatas();

                for (HotelScreenEntity entity : list) {
                    if (String.valueOf(distance).equals(entity.getValue())) {
                        entity.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置回调监听器
    public void setDistanceListener(DistanceListener listener) {
        this.distanceListener = listener;
    }


    /**
     * 距离监听
     */

    public interface DistanceListener {
        void onDistanceListener(int distance);
    }

}
