/*
 * Presents a multi-select grid of star-rating tags parsed from a JSON string resource. Taps toggle
 * tags through changeStatus, which treats the tag with value "0" differently from the rest.
 * Closing the popup runs onDismiss, which collects the values of all selected tags as ints and
 * passes them to the StarListener. initStar adds saved selections once onCreate has built the
 * adapter.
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

import java.util.LinkedList;
import java.util.List;

/**
 * 酒店筛选星级
 */

public class HotelScreenStarView extends PartShadowPopupView {
    private String TAG = this.getClass().getSimpleName();
    private Context context;
    private LayoutInflater layoutInflater;
    private NOMoveGridview gridValue;
    private CommonAdapter<HotelScreenEntity> adapter;

    /**
     * The selection is reported only when this listener is set; while it is null, dismissing
     * reports nothing.
     */
    private StarListener starListener;

    public HotelScreenStarView(@NonNull Context context) {
        super(context);
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_hotel_screen_star_pop_view;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Values are parsed with parseInt in adapter order. For example, selected tags "3" and "5"
        // report [3, 5], and no selection reports an empty list. A non-numeric value throws, is
        // caught and printed, and the listener is not called.
        try {
            if (adapter != null && starListener != null) {
                List<HotelScreenEntity> list = adapter.getDatas();
                List<Integer> starList = new LinkedList<>();
                for (HotelScreenEntity entity : list) {
                    if (entity.isSelected()) {
                        starList.add(Integer.parseInt(entity.getValue()));
                    }
                }
                starListener.onStarListener(starList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gridValue = findViewById(R.id.grid_value);
        String jsonData = context.getResources().getString(R.string.hotel_screen_star);
        List<HotelScreenEntity> data = GsonUtil.stringToListObject(jsonData, HotelScreenEntity.class);

        adapter = new CommonAdapter<HotelScreenEntity>(context, data, R.layout.view_hotel_screen_price_tag) {
            @Override
            public void convert(ViewHolder holder, HotelScreenEntity model, int position) {
                RelativeLayout rootView = holder.getView(R.id.root_view);
                TextView titleValue = holder.getView(R.id.title_value);

                titleValue.setTag(model);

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
                    public void onClick(View v) {
                        changeStatus(rootView);
                    }
                });
            }
        };

        gridValue.setAdapter(adapter);

        // 确定 applies the picked stars and 重置 clears them; onDismiss reports them either way.
        findViewById(R.id.sure_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.reset_value).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags are cleared before dismiss so the onDismiss report is an empty list.
                for (HotelScreenEntity entity : adapter.getDatas()) {
                    entity.setSelected(false);
                }
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    private void changeStatus(View v) {
        try {
            if (adapter != null) {
                TextView titleValue = v.findViewById(R.id.title_value);
                HotelScreenEntity model = (HotelScreenEntity) titleValue.getTag();

                // The loop runs after the flag is set and also covers the tapped item, so a tap on
                // the "0" tag leaves every tag, itself included, unselected.
                if ("0".equals(model.getValue())) {
                    model.setSelected(true);
                    for (HotelScreenEntity entity : adapter.getDatas()) {
                        entity.setSelected(false);
                    }
                } else {
                    // Any other tag toggles on its own, so several stars can be selected at once.
                    boolean isSelected = model.isSelected();
                    model.setSelected(!isSelected);
                }

                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化星级
     */

    public void initStar(List<Integer> starList) {
        // Only adds selections: tags not in starList keep their current flags, and a null or empty
        // list changes nothing. Each star is matched as a decimal string, so 4 selects the tag
        // whose value is "4".
        if (starList != null && starList.size() > 0 && adapter != null) {
            List<HotelScreenEntity> list = adapter.getDatas();
            for (Integer star : starList) {
                for (HotelScreenEntity entity : list) {
                    if (String.valueOf(star).equals(entity.getValue())) {
                        entity.setSelected(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    //设置星级监听器
    public void setStarListener(StarListener listener) {
        this.starListener = listener;
    }

    /**
     * 星级监听
     */

    public interface StarListener {
        void onStarListener(List<Integer> starList);
    }

}
