/*
 * Shows a modal loading dialog two thirds of the screen width wide, whose image view plays a GIF
 * read from the app assets. The caller constructs it with an Activity, calls builder() to inflate
 * the layout and create the Dialog, then calls show() and later dismiss(). It has no show flags
 * and no layout pass. Dismissal goes to an optional IOSDismissListener.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.DisplayUtils;

import pl.droidsonroids.gif.GifImageView;

import pl.droidsonroids.gif.GifDrawable;

public class BookOrderDialog {

    private Context context;
    private Dialog dialog;
    private GifImageView gifImageView;
    private LinearLayout dialogLayout;
    private TextView titleValue;
    private Display display;
    private IOSDismissListener listener;
    private int screenWidth = 0;

    public BookOrderDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The context must be an Activity or the cast fails. Example: a real width of 1080 px
        // gives 720 px.
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) this.context)/3.0f*2.0f);
    }

    /**
     * Must run before setCancelable, setType or show, because they need the Dialog created here.
     */
    @SuppressLint("InflateParams")
    public BookOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_book_order_dialog, null);
        titleValue = view.findViewById(R.id.title_value);
        gifImageView = view.findViewById(R.id.gif_image_view);
        // A missing or unreadable asset is caught and printed, and the dialog still builds without
        // the animation.
        try {
            GifDrawable imageFromAssetsFile = new GifDrawable(context.getAssets(), "loading.gif");
            gifImageView.setBackground(imageFromAssetsFile);
        } catch (Exception err) {
            err.printStackTrace();
        }
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener field is read at dismiss time, so it can be set before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * cancel() ends in a dismiss, so the dismiss listener still fires; nothing happens when the
     * dialog is not showing.
     */
    public void dismiss() {
        if ((dialog != null)&&(dialog.isShowing())) {
            dialog.cancel();
        }
    }

    public boolean isShow() {
        if ((dialog != null)&&(dialog.isShowing())) {
            return true;
        }
        return false;
    }

    /**
     * Needs builder() first, since dialog is used without a null check.
     */
    public BookOrderDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public BookOrderDialog setCancleAble(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * Does nothing if builder() was never called.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

}
