/*
 * Shows a bottom-anchored tip dialog with a title, a message and a close button. builder()
 * inflates the view and creates the dialog; setTitle and setMsg only take effect after it, and
 * setCanceledOnTouchOutside needs it too. dismiss() drops the dialog reference, so showing it
 * again requires another builder() call, while show, setCancelable and isShow quietly do nothing
 * in that state. The dialog's dismiss event is passed on to the registered OnDismissListener.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysafen.line.R;

/**
 * 税费说明弹窗
 */
public class TaxFeeDialog {
    private Context context;
    private Dialog dialog;
    private TextView msgValue;
    private TextView titleValue;
    private ImageView closeValue;

    private OntemClickListener listener;

    private TaxFeeDialog.OnDismissListener onDismissListener;

    private Display display;


    public TaxFeeDialog(Context context) {
        this.context = context;
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
    }

    public TaxFeeDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds the view and dialog; the view is stretched to at least the display width and the
     * window is pinned bottom-left with zero offset.
     */
    public TaxFeeDialog builder() {
        // 创建视图布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_tax_fee_tip, null);

        msgValue = view.findViewById(R.id.msg_value);
        titleValue = view.findViewById(R.id.title_value);
        closeValue = view.findViewById(R.id.close_value);

        closeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) onDismissListener.onDismiss();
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
        return this;
    }

    public TaxFeeDialog setOnDismissListener(TaxFeeDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }


    public TaxFeeDialog setCancelable(boolean cancel) {
        if (dialog != null)
            dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Needs builder() to have run and dismiss() not to have cleared the dialog since.
     */
    public TaxFeeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Null or empty titles are ignored, keeping the text from the layout.
     */
    public TaxFeeDialog setTitle(String title) {
        if (titleValue != null && !TextUtils.isEmpty(title)) titleValue.setText(title);
        return this;
    }

    /**
     * Null or empty messages are ignored, keeping the text from the layout.
     */
    public TaxFeeDialog setMsg(String msg) {
        if (msgValue != null && !TextUtils.isEmpty(msg)) msgValue.setText(msg);
        return this;
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * Closing triggers the dismiss listener; the dialog is then discarded even if it was not
     * showing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public boolean isShow() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public interface OntemClickListener {
        void onClick(int position, Object obj, View v);
    }

    public interface OnSheetItemClickListener {
        void onClick(View v, int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public class SheetItem {
        public String name;
        public OnSheetItemClickListener listener;
        public SheetItemColor color;

        public SheetItem(String name, OnSheetItemClickListener onSheetItemClickListener, SheetItemColor color) {
            this.color = color;
            this.listener = onSheetItemClickListener;
            this.name = name;
        }

    }

    /**
     * Each constant carries a hex colour string returned by getName.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
