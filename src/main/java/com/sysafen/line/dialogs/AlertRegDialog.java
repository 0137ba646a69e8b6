/*
 * Builds and shows a modal consent dialog two thirds of the screen width wide, with an optional
 * title and message and up to two buttons. Its fixed prompt contains two bracketed titles that are
 * tappable links. Each link opens AboutMeActivity with an ABOUT_TYPE extra, 3 for the first and 4
 * for the second. The caller constructs it with an Activity, calls builder() to inflate views and
 * create the Dialog, chains setters that fill views and raise show flags, then calls show(), which
 * applies the flags through setLayout(). Dismissal from any path goes to an optional
 * IOSDismissListener.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.ui.activitys.AboutMeActivity;
import com.sysafen.line.utils.DisplayUtils;

public class AlertRegDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private TextView dialogMsg;
    private Button poBtn;
    private Button neBtn;
    private TextView proxyValue;
    private Display display;
    private IOSDismissListener listener;
    private View line;
    /**
     * Dialog width in pixels, fixed at construction and applied to the root layout in builder().
     */
    private int screenWidth = 0;

    /**
     * Raised by the setters and read only in setLayout() when show() runs; none is cleared
     * afterwards.
     */
    private boolean showTitle, showPoBtn, showNeBtn, showMsg;

    public AlertRegDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The context must be an Activity or the cast fails. Example: a real width of 1080 px
        // gives 1080 / 3 * 2 = 720 px.
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) this.context)/3.0f*2.0f);
    }

    /**
     * Must run before the setters, setCancelable, setType and show, because they use the views and
     * Dialog created here. Optional views start GONE, so setLayout() alone decides what appears.
     */
    @SuppressLint("InflateParams")
    public AlertRegDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_reg_dialog, null);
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
        proxyValue = view.findViewById(R.id.proxy_value);
        // This plain text is replaced at the end of builder() by the spanned copy below.
        proxyValue.setText("请查看并确认同意《隐私策略》和《用户和服务协议》");
        // The span offsets below index into this 24-character string: the first bracketed title,
        // brackets included, covers 8 to 13, the joining character sits at 14, and the second
        // bracketed title covers 15 to 23. Any change to the text needs new offsets.
        SpannableStringBuilder proxyText = new SpannableStringBuilder("请查看并确认同意《隐私策略》和《用户和服务协议》");
        // Uses the dialog's context to start the activity. The link is drawn in the resource
        // colour without an underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE", 3);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                ds.setUnderlineText(false);
            }
        };
        // End 14 is exclusive, so this link covers characters 8 through 13 and leaves out the
        // joining character.
        proxyText.setSpan(clickableSpan, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Reassigning the variable does not affect the first span, which already holds its own
        // object.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE", 4);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                ds.setUnderlineText(false);
            }
        };
        // Runs from 15 to the string length, 24. INCLUSIVE_EXCLUSIVE means text inserted at index
        // 15 would join this span.
        proxyText.setSpan(clickableSpan,15,proxyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans receive no taps; the highlight colour sets
        // what a tapped link shows behind it.
        proxyValue.setMovementMethod(LinkMovementMethod.getInstance());
        proxyValue.setHighlightColor(context.getResources().getColor(R.color.trans));
        proxyValue.setText(proxyText);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener field is read at dismiss time, so setOnDismissListener may come before or
        // after builder(); a null listener is skipped.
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
    public AlertRegDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * Same effect as setCancelable under a second name.
     */
    public AlertRegDialog setCancleAble(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * Called by show(), so flags raised after show() only apply on the next show(). When neither
     * title nor message was set, the title shows default text. When no button was set, a default
     * confirm button appears that only dismisses.
     */
    public void setLayout() {
        if (!showTitle && !showMsg) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText("标题");
        }
        if (showTitle) {
            dialogTitle.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            dialogMsg.setVisibility(View.VISIBLE);
        }

        if (!showPoBtn && !showNeBtn) {
            poBtn.setText("确定");
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (showPoBtn && !showNeBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!showPoBtn && showNeBtn) {
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        // Both buttons: each gets its own side's background and the divider shows.
        if (showNeBtn && showPoBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_left_selector);
        }

    }

    /**
     * Raises showMsg, so setLayout shows the message and skips the default title; null becomes
     * empty text.
     */
    public AlertRegDialog setMsg(String msg) {
        showMsg = true;
        if (msg == null) {
            dialogMsg.setText("");
        } else {
            dialogMsg.setText(msg);
        }
        return this;
    }

    /**
     * Also raises showMsg, so setting only the colour shows an empty message and suppresses the
     * default title. Null falls back to a fixed colour; any other string must parse, or
     * Color.parseColor throws IllegalArgumentException.
     */
    public AlertRegDialog setMsgColor(String color) {
        showMsg = true;
        if (color == null) {
            dialogMsg.setTextColor(Color.parseColor("#333333"));
        } else {
            dialogMsg.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * TextView.setTextSize(float) takes scaled pixels. This setter leaves showMsg unchanged, so
     * the message stays hidden unless setMsg or setMsgColor is also called.
     */
    public AlertRegDialog setMsgTextSize(int sp) {
        if (null != dialogMsg) {
            dialogMsg.setTextSize(sp);
        }
        return this;
    }

    /**
     * Sets the left label (null becomes empty text) and raises showNeBtn. A non-null listener runs
     * and then the dialog dismisses; a null listener keeps any earlier handler.
     */
    public AlertRegDialog setNeBtn(String text,View.OnClickListener listener) {
        showNeBtn = true;
        if (text == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(text);
        }
        if(listener != null){
            neBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Raises showNeBtn, so this alone makes the button visible; an unparseable colour string
     * throws.
     */
    public AlertRegDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (null != neBtn) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertRegDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (null != neBtn) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    /**
     * The listener runs before the dismiss, so it still sees the dialog open.
     */
    public AlertRegDialog setPoBtn(String text, View.OnClickListener listener) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Only toggles clickability; visibility and look are unchanged.
     */
    public void setPoBtnClick(boolean isClick) {
        if (null != poBtn) {
            poBtn.setClickable(isClick);
        }
    }

    /**
     * Label only. With showPoBtn raised, setLayout() skips its default dismiss handler, so the
     * button needs a listener from another call to react.
     */
    public AlertRegDialog setPoBtn(String text) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        return this;
    }

    /**
     * With isDismiss false, the dialog stays open after the listener and the caller must close it.
     */
    public AlertRegDialog setPoBtn(String text,View.OnClickListener listener,boolean isDismiss) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    if(isDismiss){
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    public AlertRegDialog setPoBtnClickEnable(boolean enable) {
        if (null != poBtn) {
            poBtn.setClickable(enable);
        }
        return this;
    }

    /**
     * Raises showPoBtn, so this alone makes the button visible; an unparseable colour string
     * throws.
     */
    public AlertRegDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (null != poBtn) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertRegDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (null != poBtn) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertRegDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    /**
     * Call after builder() and before show(); before builder() it does nothing.
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * setLayout runs right before showing, so the views reflect every setter called so far.
     */
    public void show() {
        setLayout();
        if (dialog != null) {
            dialog.show();
        }
    }



    /**
     * Receives the dialog whenever it is dismissed, whether by a button, by cancel or by
     * dismiss().
     */
    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

}
