/*
 * Shows a bottom dialog at least as wide as the screen, with a fixed title, a fixed notice text
 * and two buttons. Two ranges of the text are tappable links that open AboutMeActivity with
 * different ABOUT_TYPE extras. builder() must run first: it inflates the layout, fills the text,
 * attaches the link spans and creates the Dialog. setNeBtn and setPoBtn then label the buttons and
 * attach handlers, and show() displays the dialog. Every dismissal reaches the caller's
 * OnDismissListener through the Dialog's own listener.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.ui.activitys.AboutMeActivity;

/**
 * Description:底部弹出一个布满屏幕的对话框，里面可有2个按钮、提示内容
 */
public class PrivateDialog {

    private Context context;
    private Dialog dialog;
    private TextView dialogTitle;
    private TextView dialogMsg;
    private Button poBtn, neBtn;

    private Display display;

    private View view;

    public PrivateDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before the other calls, since the buttons, text views and Dialog are only created
     * here.
     */
    public PrivateDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_private_dialog, null);

        // Makes the content at least as wide as the default display.
        view.setMinimumWidth(display.getWidth());
        poBtn = view.findViewById(R.id.alert_right_btn);
        neBtn = view.findViewById(R.id.alert_left_btn);

        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setText(context.getResources().getString(R.string.user_know_str));

        dialogMsg = view.findViewById(R.id.alert_msg);
        dialogMsg.setText("公务e行是一款提供机票、火车、酒店、用车、签证、会议、电子化报销、信息安全保障、金融服务等一站式智能出行的解决方案的应用。\n" +
                "本应用提供商旅机票、酒店、火车票、会议等预定功能。若您选择“同意并使用”，表示您同意且开启上述功能。\n" +
                "为了订单的有效性，本应用需要搜集用户相关信息包括手机号、证件号等。\n" +
                "详情请查看《用户隐私策略》。\n" +
                "为了提供更好的酒店搜索服务，本应用需要联网并获取位置信息。上述权限仅在使用相关功能时获取或申请获取。详情请查看《个人信息保护政策》。");
        // The spannable holds the same message text, so the span offsets below index into it; the
        // spannable is what ends up displayed.
        SpannableStringBuilder msgSpannableString = new SpannableStringBuilder("公务e行是一款提供机票、火车、酒店、用车、签证、会议、电子化报销、信息安全保障、金融服务等一站式智能出行的解决方案的应用。\n" +
                "本应用提供商旅机票、酒店、火车票、会议等预定功能。若您选择“同意并使用”，表示您同意且开启上述功能。\n" +
                "为了订单的有效性，本应用需要搜集用户相关信息包括手机号、证件号等。\n" +
                "详情请查看《用户隐私策略》。\n" +
                "为了提供更好的酒店搜索服务，本应用需要联网并获取位置信息。上述权限仅在使用相关功能时获取或申请获取。详情请查看《个人信息保护政策》。");

        // Characters 152 through 159 become a link, since the end offset 160 is exclusive. The
        // link opens AboutMeActivity with ABOUT_TYPE 3. These offsets are fixed, so editing the
        // message changes which characters are tappable.
        msgSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, AboutMeActivity.class);
                intent.putExtra("ABOUT_TYPE", 3);
                context.startActivity(intent);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Both links draw in the text_bg_color_05a9af color with no underline.
                ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                ds.setUnderlineText(false);
            }
        },152,160, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This range is counted from the end. For a text of length n it covers offsets n-11 to
        // n-2, which are the ten characters before the last one, and it opens AboutMeActivity with
        // ABOUT_TYPE 4.
        msgSpannableString.setSpan(new ClickableSpan() {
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
        }, msgSpannableString.length()-11, msgSpannableString.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod. The
        // highlight color is set to the trans resource so tapped links take that color instead of
        // the default highlight.
        dialogMsg.setMovementMethod(LinkMovementMethod.getInstance());
        dialogMsg.setHighlightColor(context.getResources().getColor(R.color.trans));
        dialogMsg.setText(msgSpannableString);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Forwards each dismissal to the caller's listener, which is read when the dismissal
        // happens.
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
        // Bottom-left gravity with zero offsets pins the window to the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Hides the dialog if it is showing and always clears the field, so show() does nothing
     * afterwards until builder() runs again.
     */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public boolean isShow() {
        return null != dialog && dialog.isShowing();
    }

    public PrivateDialog setCancelable(boolean cancel) {
        if (null != dialog) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    /**
     * Has no null check, so it must be called after builder() and before dismiss().
     */
    public PrivateDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A null label is shown as empty. With a null listener the button gets no handler from this
     * call. Otherwise the Dialog is dismissed after the caller's handler runs, calling
     * dialog.dismiss() directly, so the dialog field is not cleared.
     */
    public PrivateDialog setNeBtn(String msg, final View.OnClickListener listener) {
        if (msg == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(msg);
        }
        if (null != listener) {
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
     * @Description: 设置取消监听器
     */
    public PrivateDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public PrivateDialog setOntemClickListener(PrivateDialog.OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OntemClickListener {
        void onClick(int position, Object data, View v);
    }

    private PrivateDialog.OntemClickListener listener;

    /**
     * Handles the label the same way as setNeBtn. After the caller's handler runs, the Dialog is
     * dismissed only when the third argument is true; when it is false, the dialog stays open.
     */
    public PrivateDialog setPoBtn(String msg, final View.OnClickListener listener,final boolean noDismiss) {
        if (msg == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(msg);
        }
        if (null != listener) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    if (noDismiss){
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Does nothing once dismiss() has cleared the dialog or if builder() never ran.
     */
    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view,int which);
    }
}
