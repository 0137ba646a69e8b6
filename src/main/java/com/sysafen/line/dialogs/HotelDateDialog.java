/*
 * builder() wires the calendar, the cancel and confirm buttons, and the title, which tells the
 * user which day to tap next. The calendar's choose events drive both the title and the listener.
 * notifyChosen is the only place the listener is called, and the field is read at that moment, so
 * the listener may be set after builder().
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.calendar.SCalendarVertical;
import com.sysafen.line.utils.ToastUtil;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Bottom sheet calendar for a hotel stay: tap the check-in day, then the check-out day. Once
 * both are chosen the listener gets them as yyyy-MM-dd with the number of nights; the callers
 * close the sheet themselves. The confirm button with only a check-in day takes the next day as
 * check-out.
 */
public class HotelDateDialog {
    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private SCalendarVertical calendar;
    private ChooseDateListener listener;

    public HotelDateDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("InflateParams")
    public HotelDateDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hotel_date, null);
        titleView = view.findViewById(R.id.alert_title);
        titleView.setText("请选择入住日期");
        calendar = view.findViewById(R.id.vCalendar);
        view.findViewById(R.id.m_tv_dialog_sel_date_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        calendar.setOnChooseListener(new SCalendarVertical.OnChooseListener() {
            @Override
            public void onChoose(Calendar start, Calendar end) {
                // Only the start is set, so the title asks for check-out. Once a range completes,
                // it asks for check-in again, ready for a fresh start.
                if (end == null) {
                    titleView.setText("请选择离店日期");
                } else {
                    titleView.setText("请选择入住日期");
                    notifyChosen(start, end);
                }
            }
        });
        view.findViewById(R.id.sur_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar start = calendar.getStart();
                Calendar end = calendar.getEnd();
                // With no check-in day, the sheet stays open behind a toast.
                if (start == null) {
                    ToastUtil.showShortToast("请选择入住日期");
                    return;
                }
                // A check-in day alone becomes a one-night stay. setRange redraws the calendar but
                // raises no choose event, so the listener is told here. When both days were
                // already chosen, the second tap already notified the listener, and confirm only
                // closes the sheet.
                if (end == null) {
                    end = (Calendar) start.clone();
                    end.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.setRange(start, end);
                    notifyChosen(start, end);
                }
                dismiss();
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets pins the sheet to the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        // Full width and six sevenths of the screen height, as the single-date calendar.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division runs first: a 2340-pixel screen gives 334 * 6 = 2004 pixels.
        int height = context.getResources().getDisplayMetrics().heightPixels / 7 * 6;
        view.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return this;
    }

    private void notifyChosen(Calendar start, Calendar end) {
        if (listener != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Adding the difference in DST offsets turns the real-time gap into whole calendar
            // days. Two nights across a one-hour spring change span 47 hours; plus one hour gives
            // 48, which toDays turns into 2 instead of truncating to 1.
            long days = TimeUnit.MILLISECONDS.toDays(end.getTimeInMillis() - start.getTimeInMillis()
                    + end.get(Calendar.DST_OFFSET) - start.get(Calendar.DST_OFFSET));
            listener.onChooseDateListener(format.format(start.getTime()), format.format(end.getTime()), (int) days);
        }
    }

    public HotelDateDialog setListener(ChooseDateListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ChooseDateListener {
        /**
         * dayAmount is at least 1 from both callers, since the calendar sets an end only after the
         * start and the confirm path adds one day.
         */
        void onChooseDateListener(@NotNull String checkInDate, @NotNull String checkOutDate, int dayAmount);
    }
}
