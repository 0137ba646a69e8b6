package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;

/**
 * Update prompt on the alert layout: version title, release notes (later the download progress)
 * and up to two buttons. Call builder() first, then the setters, then show(). A forced update
 * hides the negative button and cannot be cancelled.
 */
public class UpgradeDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle, dialogMsg;
    private Button neBtn, poBtn;
    private View line;
    private int screenWidth;

    private boolean showTitle = false, showMsg = false, showPoBtn = false, showNeBtn = false;

    public UpgradeDialog(Context context) {
        this.context = context;
        // Two thirds of the screen width, as the other alerts.
        screenWidth = (int) (context.getResources().getDisplayMetrics().widthPixels / 3f * 2);
    }

    @SuppressLint("InflateParams")
    public UpgradeDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_ios_dialog, null);
        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.GONE);
        dialogMsg = view.findViewById(R.id.alert_msg);
        dialogMsg.setVisibility(View.GONE);
        poBtn = view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);
        neBtn = view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public UpgradeDialog setTitle(String title) {
        showTitle = true;
        dialogTitle.setText(title == null ? "" : title);
        return this;
    }

    public UpgradeDialog setMsg(String msg) {
        showMsg = true;
        dialogMsg.setText(msg == null ? "" : msg);
        // Also shown at once when the dialog is already up, e.g. for download progress.
        dialogMsg.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Message text size in sp.
     */
    public UpgradeDialog setMsgSize(int size) {
        dialogMsg.setTextSize(size);
        return this;
    }

    public UpgradeDialog setCancleAble(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public UpgradeDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The negative button; a click runs the listener, then closes the dialog.
     */
    public UpgradeDialog setNeBtn(String text, final OnClickListener listener) {
        showNeBtn = true;
        neBtn.setText(text == null ? "" : text);
        neBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
        return this;
    }

    public void setNeBtnName(String text) {
        neBtn.setText(text == null ? "" : text);
    }

    public void setNeBtnColor(String color) {
        neBtn.setTextColor(Color.parseColor(color));
    }

    /**
     * The positive button; a click runs the listener, then closes the dialog.
     */
    public UpgradeDialog setPoBtn(String text, OnClickListener listener) {
        return setPoBtn(text, true, listener);
    }

    /**
     * The positive button; with dismiss false the dialog stays open after a click.
     */
    public UpgradeDialog setPoBtn(String text, final boolean dismiss, final OnClickListener listener) {
        showPoBtn = true;
        poBtn.setText(text == null ? "" : text);
        poBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dismiss) {
                    dismiss();
                }
            }
        });
        return this;
    }

    /**
     * Changes only the positive button's text.
     */
    public UpgradeDialog setPoBtn(String text) {
        showPoBtn = true;
        poBtn.setText(text == null ? "" : text);
        return this;
    }

    public void setPoBtnClick(boolean enable) {
        poBtn.setClickable(enable);
        poBtn.setEnabled(enable);
    }

    /**
     * A forced update cannot be skipped: back and outside touches do nothing and the negative
     * button is hidden, unless showNeBtn keeps it.
     */
    public UpgradeDialog setForceUpgrade(boolean force, boolean showNeBtn) {
        if (force) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            this.showNeBtn = showNeBtn;
        }
        return this;
    }

    private void setLayout() {
        dialogTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        dialogMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        poBtn.setVisibility(showPoBtn ? View.VISIBLE : View.GONE);
        neBtn.setVisibility(showNeBtn ? View.VISIBLE : View.GONE);
        line.setVisibility(showPoBtn && showNeBtn ? View.VISIBLE : View.GONE);
        if (showPoBtn && showNeBtn) {
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            neBtn.setBackgroundResource(R.drawable.alertdialog_left_selector);
        } else {
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        if (dialog != null) {
            setLayout();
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
}
