/*
 * Builds a bottom-anchored date picker whose RecyclerView shows months as header rows followed by
 * day cells, seven per row. setData flattens the month map from CalendarUtils into dateList, and
 * builder() hands that same list to SectionAdapter, so the data methods and the adapter share one
 * list. Selection state lives in each DateInfo's isSelected flag, with selPosition and selDateInfo
 * tracking the chosen cell. A tap on a selectable day marks it, stores it and reports it to
 * OnDateSelectedListener. builder() must run before setTitle, setCancelable, setCancleAble or
 * dismiss, since they use the views and dialog it creates.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.utils.CalendarUtils;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.DisplayUtils;
import com.sysafen.line.utils.ToastUtil;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 日历选择
 */
public class SelDateDialog {
    private Context context;
    private Display display;
    private ImageView cancle;
    private TextView dialogTitle;
    private RecyclerView rv;
    private LinearLayout dialogLayout;

    private Dialog dialog;
    private int screenWidth = 0;   //屏幕宽
    private int screenHeight = 0;   //屏幕高

    private boolean showTitle;
    //日历列表数据
    private List<DateSection> dateList = new ArrayList<>();
    //日历以月为key-value
    private LinkedHashMap<Long, ArrayList<DateInfo>> monthMap;

    /**
     * Adapter index of the selected day, used for scrolling; it stays 0 until a selection is
     * found.
     */
    private int selPosition;
    private SectionAdapter mAdapter;

    private DateInfo selDateInfo;

    private IOSDismissListener listener;

    private SelDateDialog.OnDateSelectedListener onDateSelectedListener;

    private String TAG = this.getClass().getSimpleName();

    /**
     * The context is cast to Activity to read the real screen size, so passing any other Context
     * throws ClassCastException.
     */
    public SelDateDialog(Context context, SelDateDialog.OnDateSelectedListener onDateSelectedListener) {
        this.context = context;
        this.onDateSelectedListener = onDateSelectedListener;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        //获取屏幕尺寸
        screenWidth = (int) DisplayUtils.getScreenRealWidth((Activity) context);
        screenHeight = (int) DisplayUtils.getScreenRealHeight((Activity) context);
    }

    public SelDateDialog(Context context) {
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();

        //获取屏幕尺寸
        screenWidth = (int) DisplayUtils.getScreenRealWidth((Activity) context);
        screenHeight = (int) DisplayUtils.getScreenRealHeight((Activity) context);
    }

    /**
     * Needs builder() to have run, because dialog is created there.
     */
    public SelDateDialog setCancleAble(boolean isCanlceAble) {
        dialog.setCancelable(isCanlceAble);
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public DateInfo getSelDateInfo() {
        return selDateInfo;
    }

    /**
     * Inflates the layout, creates the dialog pinned to the bottom-left with zero offset, sizes
     * the panel, and wires the adapter and click handling to the grid.
     */
    public SelDateDialog builder() {
        // 创建视图布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_sel_date, null);

        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.VISIBLE);
        rv = view.findViewById(R.id.m_rv_dialog_calendar);
        dialogLayout = view.findViewById(R.id.ll_dialog_share_confirm);
        cancle = view.findViewById(R.id.m_tv_dialog_sel_date_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog's own dismiss event is forwarded, so any way the dialog closes
                // reaches the registered listener.
                if (listener != null) listener.onDismiss(dialog);
            }
        });
        dialog.setContentView(view);

        // 设置Dialog
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);

        //设置日历RecyclerView的高
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, screenHeight / 7 * 6));

        // The adapter receives dateList itself, so later setData calls change what it shows.
        mAdapter = new SectionAdapter(dateList);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SectionEntity item = mAdapter.getItem(position);
                DateInfo t = (DateInfo) item.t;
                // 月份标题项没有日期信息
                if (t != null && !t.canSelect) {
                    ToastUtil.showShortToast("选择日期不得小于当前日期");
                    return;
                }
                if (item != null && t != null) {
                    selPosition = position;
                    mAdapter.selectOne(selPosition);
                    DateInfo info = (DateInfo) item.t;
                    selDateInfo = info;
                    if (onDateSelectedListener != null) {
                        onDateSelectedListener.onDateSelect(selDateInfo);
                    }
                }
            }
        });

        // Seven columns give one column per weekday.
        rv.setLayoutManager(new GridLayoutManager(context, 7));
        mAdapter.bindToRecyclerView(rv);
        rv.smoothScrollToPosition(selPosition);
        return this;
    }

    /**
     * Switches the window to the system alert type, which the platform only allows with overlay
     * permission.
     */
    public void setType() {
        if (dialog != null)
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * cancel() on a showing dialog also dismisses it, which fires the dismiss listener set in
     * builder().
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        dialog.dismiss();
    }

    /**
     * A null title is shown as empty text.
     */
    public SelDateDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    public SelDateDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    //选中位置
    public void selectOne(DateInfo selInfo) {
        if (selInfo != null) {
            if (dateList != null) {
                for (int i = 0; i < dateList.size(); i++) {
                    DateSection dateSection = dateList.get(i);
                    DateInfo dateInfo = dateSection.t;
                    if (dateInfo != null) {
                        dateInfo.isSelected = (selInfo.timestamp == dateInfo.timestamp);
                        if (dateInfo.isSelected) {
                            selPosition = i;
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (rv != null) {
                    rv.smoothScrollToPosition(selPosition);
                }
            }
        }
    }

    /**
     * 初始化日期
     */
    public SelDateDialog setData(String startDate, String endDate) {
        if (!dateList.isEmpty()) {
            dateList.clear();
            mAdapter.notifyDataSetChanged();
        }

        monthMap = CalendarUtils.getMonthMap(startDate, endDate);

        for (Long mKey : monthMap.keySet()) {
            //解析时间戳
            String time = CalendarUtils.getDateByMillisecond(mKey, "yyyy年MM月");
            DateSection dateSection = new DateSection(true, time);
            dateList.add(dateSection);
            //获取月份日期信息
            ArrayList<DateInfo> mInfo = monthMap.get(mKey);
            if (mInfo != null) {
                for (int i = 0; i < mInfo.size(); i++) {
                    DateInfo msg = mInfo.get(i);
                    dateList.add(new DateSection(msg));
                    if (msg.isSelected) {
                        selDateInfo = msg;
                    }
                }
            }
        }

        // An empty header closes the list after the last month; being a header it has no DateInfo
        // and cannot be picked.
        DateSection dateSection = new DateSection(true, "");
        dateList.add(dateSection);

        return this;
    }

    /**
     * 初始化日期
     */
    public SelDateDialog setData(String startDate, String endDate, String selectedDate) {
        if (!dateList.isEmpty()) {
            dateList.clear();
            mAdapter.notifyDataSetChanged();
        }

        Calendar startCal = Calendar.getInstance();

        Calendar currentCal = Calendar.getInstance();
        // selectedDate is parsed with the yyyy-MM-dd pattern.
        currentCal.setTime(DateUtils.stringToDate(selectedDate, "yyyy-MM-dd"));

        monthMap = CalendarUtils.getMonthMap(startDate, endDate, startCal);

        for (Long mKey : monthMap.keySet()) {
            //解析时间戳
            String time = CalendarUtils.getDateByMillisecond(mKey, "yyyy年MM月");
            DateSection dateSection = new DateSection(true, time);
            dateList.add(dateSection);
            //获取月份日期信息
            ArrayList<DateInfo> mInfo = monthMap.get(mKey);
            if (mInfo != null) {
                for (int i = 0; i < mInfo.size(); i++) {
                    DateInfo msg = mInfo.get(i);
                    dateList.add(new DateSection(msg));
                    if (msg.getDate().equals(selectedDate)) {
                        msg.isSelected = true;
                        selDateInfo = msg;
                    } else {
                        msg.isSelected = false;
                    }
                }
            }
        }

        DateSection dateSection = new DateSection(true, "");
        dateList.add(dateSection);

        return this;
    }

    /**
     * Returns the map from the last setData call, or null if none ran.
     */
    public LinkedHashMap<Long, ArrayList<DateInfo>> getMonthMap() {
        return monthMap;
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public interface OnDateSelectedListener {
        void onDateSelect(@NonNull DateInfo info);
    }

    /**
     * Binds headers to the title layout and days to square cells sized to a seventh of the screen
     * width.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<DateSection, BaseViewHolder> {
        private int itemW;

        public SectionAdapter(List<DateSection> sections) {
            super(R.layout.dialog_sel_date_item, R.layout.dialog_sel_date_title, sections);
            // E.g. a 1080 px wide screen gives 1080 / 7 = 154 px per cell.
            itemW = DisplayUtils.getScreenWidth(context) / 7;
        }

        /**
         * Leaves exactly the item at position selected (none if that index is a header) and
         * redraws the whole list.
         */
        public void selectOne(int position) {
            for (int i = 0; i < mData.size(); ++i) {
                DateInfo e = mData.get(i).t;

                if (e != null) {
                    e.isSelected = position == i;
                }
            }

            notifyDataSetChanged();
        }

        @Override
        public void convertHead(BaseViewHolder helper, DateSection item) {
            helper.setText(R.id.m_tv_dialog_sel_date_title, item.header);
        }

        @Override
        public void convert(BaseViewHolder helper, DateSection item) {
            DateInfo t = item.t;
            TextView dateTv = helper.getView(R.id.m_tv_dialog_sel_date);
            dateTv.setText(t.getDay());
            helper.itemView.setEnabled(true);
            // Selected days get the highlight shape; others a transparent background.
            dateTv.setBackgroundResource(t.isSelected ? R.drawable.shape_calendar_selected : R.color.trans);
            // Text is white on a selected selectable day, dark on other selectable days, and grey
            // on any day that cannot be chosen, selected or not.
            if (t.canSelect) {
                if (t.isSelected) {
                    dateTv.setTextColor(Color.WHITE);
                } else {
                    dateTv.setTextColor(context.getResources().getColor(R.color.color_333333));
                }
            } else {
                dateTv.setTextColor(Color.parseColor("#999999"));
            }

            ViewGroup.LayoutParams cardViewLayoutParams = helper.itemView.getLayoutParams();

            // Width and height both set to itemW keep each day cell square.
            cardViewLayoutParams.height = cardViewLayoutParams.width = itemW;
        }
    }

    public class DateSection extends SectionEntity<DateInfo> {
        public DateSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public DateSection(DateInfo info) {
            super(info);
        }
    }

}
