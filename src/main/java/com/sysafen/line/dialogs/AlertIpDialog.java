/*
 * Builds and shows a modal dialog with a text field for an address, a title and up to two buttons,
 * sized to four fifths of the screen width. The caller constructs it with an Activity and calls
 * builder() to inflate the layout and create the Dialog. It then chains setters that fill views
 * and raise show flags, and calls show(), which runs setLayout() to turn those flags into
 * visibility and button backgrounds. The confirm variant that takes an OnClickIpListener reads the
 * field and passes its non-empty text back before closing. Dismissal from any path goes to an
 * optional IOSDismissListener.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sysafen.line.R;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DisplayUtils;

public class AlertIpDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private Button poBtn;
    private Button neBtn;
    private EditText domainValue;
    private Display display;
    private IOSDismissListener listener;
    private View line;
    /**
     * Dialog width in pixels, fixed at construction; builder() applies it to the root layout.
     */
    private int screenWidth = 0;

    /**
     * Raised by the setters and read only by setLayout() when show() runs; none is ever cleared,
     * so a flag stays set for every later show().
     */
    private boolean showTitle, showPoBtn, showNeBtn, showMsg;

    public AlertIpDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The context must be an Activity or this cast throws ClassCastException. Example: a real
        // width of 1080 px gives 1080 / 5 * 4 = 864 px.
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity)this.context)/5.0f*4.0f);
    }
    private String getIpValue(){
        String domainValue = "";
        try{
            App myApp = (App) context.getApplicationContext();
            if (TextUtils.isEmpty(domainValue)){
                domainValue = "";
            }
        }catch (Exception err){
            err.printStackTrace();
        }
        return domainValue;
    }
    /**
     * Must run before any setter, setCancelable, setType or show, because they use the views and
     * the Dialog created here. Every optional view starts GONE, so setLayout() alone decides what
     * appears.
     */
    @SuppressLint("InflateParams")
    public AlertIpDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_ip_dialog, null);
        String getIpValue = getIpValue();
        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.GONE);
        domainValue = view.findViewById(R.id.domain_value);
        // Prefills the field and puts the cursor after the last character, so typing appends to
        // the value.
        domainValue.setText(getIpValue);
        domainValue.setSelection(getIpValue.length());
        poBtn = view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);
        neBtn = view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener field is read at dismiss time, so setOnDismissListener works whether it is
        // called before or after builder(); a null listener is skipped.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);
        // Set after setContentView, so the root gets the fixed width and its content height inside
        // the Dialog's content frame.
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * cancel() also ends in a dismiss, so the dismiss listener still fires; nothing happens when
     * the dialog is not showing.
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
    public AlertIpDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * Same effect as setCancelable under a second name.
     */
    public AlertIpDialog setCancleAble(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public OnClickIpListener ipListener;

    public void setIpListener(OnClickIpListener ipListener){
        this.ipListener = ipListener;
    }

    /**
     * Called by show(), so flags raised after show() only take effect on the next show(). When no
     * button setter was called, a default confirm button appears whose click only dismisses.
     */
    public void setLayout() {
        // showMsg has no setter in this class, so this branch shows the default title text
        // whenever setTitle was not called.
        if (!showTitle && !showMsg) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText("标题");
        }
        if (showTitle) {
            dialogTitle.setVisibility(View.VISIBLE);
        }
        // Example: with no setPoBtn or setNeBtn call, both flags are false, so only the right
        // button shows, with the default label and the single-button background.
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
        // Both buttons: the divider between them is shown as well.
        if (showNeBtn && showPoBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
        }

    }

    /**
     * Sets the left button label (null becomes empty text) and raises showNeBtn. A non-null
     * listener runs first and then the dialog dismisses; with a null listener, any earlier click
     * handler stays.
     */
    public AlertIpDialog setNeBtn(String text,View.OnClickListener listener) {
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
     * Raises showNeBtn, so calling only this still makes the button visible. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    public AlertIpDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (null != neBtn) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIpDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (null != neBtn) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public AlertIpDialog setPoBtn(String text, View.OnClickListener listener) {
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
     * On click, an empty field shows a short toast and leaves the dialog open; non-empty text goes
     * to the listener and then the dialog closes. TextUtils.isEmpty only checks length, so a field
     * holding just spaces is passed on.
     */
    public AlertIpDialog setPoBtn(String text, OnClickIpListener listener) {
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
                    String value = domainValue.getText().toString();
                    if (!TextUtils.isEmpty(value)) {
                        listener.onClick(v, value);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "请输入请求地址", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Only toggles clickability; the show flags and appearance stay unchanged. Needs builder()
     * first, or there is no button to change.
     */
    public void setPoBtnClick(boolean isClick) {
        if (null != poBtn) {
            poBtn.setClickable(isClick);
        }
    }

    /**
     * Label only: no click handler is attached here. Because showPoBtn is raised, setLayout() will
     * not install its default dismiss handler either.
     */
    public AlertIpDialog setPoBtn(String text) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        return this;
    }

    /**
     * With isDismiss false, the dialog stays open after the listener runs and the caller must
     * close it.
     */
    public AlertIpDialog setPoBtn(String text,View.OnClickListener listener,boolean isDismiss) {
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

    /**
     * Chainable form of setPoBtnClick.
     */
    public AlertIpDialog setPoBtnClickEnable(boolean enable) {
        if (null != poBtn) {
            poBtn.setClickable(enable);
        }
        return this;
    }

    public AlertIpDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (null != poBtn) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIpDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (null != poBtn) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIpDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    /**
     * Changes the window of the built Dialog, so call it after builder() and before show(); before
     * builder() it does nothing.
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

    /**
     * Receives the clicked button and the non-empty text from the address field.
     */
    public interface OnClickIpListener{
        void onClick(View view,String data);
    }
}
