/*
 * Shows a bottom-anchored, full-width dialog with a cyclic wheel of CityEntity items and passes
 * each selection straight to an ItemClickListener. builder() must run first, because it creates
 * the Dialog and the wheel that setCityData, the cancelable setters and show() use. There is no
 * confirm step: each wheel selection is reported as it happens, and the close icon cancels the
 * dialog. dismiss() keeps the Dialog, so the same instance can be shown again.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.adapters.ArrayWheelAdapter;
import com.sysafen.line.entitys.CityEntity;
import com.sysafen.line.listeners.OnItemSelectedListener;
import com.sysafen.line.views.WheelView;

import java.util.List;

public class RegAddrDialog {
    private TextView title;
    private Context context;
    private Dialog dialog;
    private Display display;
    private String TAG = getClass().getSimpleName();
    /**
     * Called from the Dialog's own dismiss callback, so it sees closes from the close icon, back
     * key or outside touch alike.
     */
    private IOSDismissListener listener;
    private ImageView closeIcon;
    private WheelView wheelView;
    public ItemClickListener itemClickListener;

    public RegAddrDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public RegAddrDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_reg_address_bg_dialog, null);
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);
        title = view.findViewById(R.id.title);
        closeIcon = view.findViewById(R.id.close_icon);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setTextSize(14);
        wheelView.setTextColorCenter(Color.parseColor("#ff0ac4dd"));
        wheelView.setTextColorOut(Color.parseColor("#ff999999"));
        wheelView.setLineSpacingMultiplier(3.5f);
        wheelView.setAlphaGradient(false);
        // Cyclic wheel: scrolling past the last city wraps around to the first.
        wheelView.setCyclic(true);
        wheelView.setDividerWidth(0);
        wheelView.isCenterLabel(true);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
        wheelView.setDividerColor(Color.parseColor("#FFFFFF"));
        wheelView.setGravity(Gravity.LEFT);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets, plus the screen-width minimum on the content,
        // turns the window into a bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Switches the window to the system-alert type. A window's type has to be set before the
     * window is added, so call this after builder() and before show(). Does nothing before
     * builder().
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // Uses cancel() rather than dismiss(); it still ends in the dismiss callback, and the
            // Dialog is kept for later show() calls.
            dialog.cancel();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public RegAddrDialog setCancelable(boolean isCancelable) {
        // No null guard: calling this before builder() throws NullPointerException.
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * Same effect as setCancelable.
     */
    public RegAddrDialog setCancleAble(boolean isCancleAable) {
        dialog.setCancelable(isCancleAable);
        return this;
    }

    public RegAddrDialog setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
        return this;
    }

    public RegAddrDialog setCityData(List<CityEntity> list) {
        // Replaces the wheel's adapter on each call; needs builder() first because wheelView is
        // null until then.
        wheelView.setAdapter(new ArrayWheelAdapter(list));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }

            @Override
            public void onItemSelected(int index, Object item) {
                // The cast relies on the adapter holding CityEntity items, which is what
                // setCityData supplies.
                CityEntity cityEntity = (CityEntity) item;
                // Read at selection time, so setItemClickListener can come before or after
                // setCityData.
                if (itemClickListener != null) {
                    itemClickListener.onItemClickListener(cityEntity);
                }
            }
        });
        return this;
    }

    public RegAddrDialog setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void show() {
        // Does nothing before builder().
        if (dialog != null) dialog.show();
    }


    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    public interface ItemClickListener {
        void onItemClickListener(CityEntity cityEntity);
    }

}
