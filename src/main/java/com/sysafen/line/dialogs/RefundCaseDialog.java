/*
 * Shows a bottom-anchored dialog with a wheel picker and confirm and cancel buttons, and reports
 * the picked string to a caller's listener. builder() must run first, because it creates the
 * Dialog, the wheel and the button handlers that the other setters and show() rely on.
 * setRefundCase() or setTypeBook() then fills the wheel and keeps the field value in step with the
 * wheel's selection. The confirm button hands that value to OntemClickListener. dismiss() drops
 * the Dialog, so builder() has to run again before the next show().
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.picker.wheelview.contract.OnWheelChangedListener;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class RefundCaseDialog {
    private Context context;
    private Dialog dialog;
    private Display display;
    private WheelView wheelView;
    private TextView sureBtn, cancleBtn;
    private OntemClickListener listener;
    private OnDismissListener onDismissListener;
    /**
     * Value reported on confirm when no list setter has run; both list setters overwrite it with
     * their first item, and each wheel selection overwrites it again.
     */
    private String value = "自愿退票";

    public RefundCaseDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display's width later becomes the content's minimum width, so the sheet
        // spans the screen.
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any other setter or show(): it assigns dialog and wheelView, which
     * setCanceledOnTouchOutside, setRefundCase and setTypeBook dereference without a null check.
     */
    public RefundCaseDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_refund_case, null);

        wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setIndicatorEnabled(false);
        wheelView.setSelectedTextColor(context.getResources().getColor(R.color.color_ff222222));
        wheelView.setSelectedTextBold(true);
        sureBtn = view.findViewById(R.id.sure_btn_value);
        cancleBtn = view.findViewById(R.id.cancle_btn_value);
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog, then reports value as it stands at the tap: the last item the
                // wheel reported as selected, or the first list item if the wheel was never
                // turned.
                dismiss();
                if (listener != null) {
                    listener.onClick(value);
                }
            }
        });

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Fires however the dialog closes (buttons, back key, outside touch); the field is read
        // only when it fires, so setOnDismissListener may be called before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();

        // Bottom-left gravity with zero offsets pins the window to the bottom edge; together with
        // the full-width content this gives a bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so afterwards isShow() is false and show()
        // does nothing until builder() runs again.
        dialog = null;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Silently ignored before builder() or after dismiss().
     */
    public RefundCaseDialog setCancelable(boolean isCancelable) {
        if (dialog != null) {
            dialog.setCancelable(isCancelable);
        }
        return this;
    }

    /**
     * 设置Dialog是否可以点外取消
     */
    public RefundCaseDialog setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        // Unlike setCancelable, this has no null guard, so it needs a built dialog that has not
        // been dismissed.
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    public RefundCaseDialog setOnDismissListener(OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
        return this;
    }

    public RefundCaseDialog setOntemClickListener(final OntemClickListener onTemClickListener) {
        this.listener = onTemClickListener;
        return this;
    }

    /**
     * 退票类型
     */
    public RefundCaseDialog setRefundCase() {
        List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.add("非自愿退票");
        mOptionsItems.add("自愿退票");
        // Makes the first entry the reported value before the wheel reports any selection; the
        // listener below maps a wheel position back to this same list.
        value = mOptionsItems.get(0);
        wheelView.setData(mOptionsItems);
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView wheelView, int position) {
                // position indexes mOptionsItems directly, so wheel order and list order must
                // match.
                value = mOptionsItems.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {

            }
        });
        return this;
    }

    /**
     * Fills the wheel with the caller's list; an empty list throws IndexOutOfBoundsException at
     * get(0) after the wheel has already received the data. The listener keeps reading the
     * caller's list, so later changes to that list change what each position maps to.
     */
    public RefundCaseDialog setTypeBook(List<String> mOptionsItems) {
        wheelView.setData(mOptionsItems);
        value = mOptionsItems.get(0);
        wheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView wheelView, int offset) {

            }

            @Override
            public void onWheelSelected(WheelView wheelView, int position) {
                value = mOptionsItems.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheelView, int state) {

            }

            @Override
            public void onWheelLoopFinished(WheelView wheelView) {

            }
        });
        return this;
    }

    public void show() {
        // Does nothing before builder() or after dismiss().
        if (dialog != null) dialog.show();
    }

    /**
     * 监听对话框点击事件
     */
    public interface OntemClickListener {
        void onClick(String value);
    }

    /**
     * 监听对话框消失事件
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    public enum SheetItemColor {
        /**
         * Each constant carries a hex colour string.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are shared, so this changes the colour for every user of that constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Non-static inner class, so an instance can only be created through a RefundCaseDialog
     * instance.
     */
    public class SheetItem {
        public SheetItemColor color;
        public String name;
        public OnSheetItemClickListener listener;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view, int which);
    }

}
