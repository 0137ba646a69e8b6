/*
 * Shows a bottom dialog at least as wide as the screen, holding a WebView and a close icon.
 * builder() inflates the layout, sets up the WebView and creates the Dialog. setProtocol then
 * loads a URL into that WebView and show() displays it, so both calls need builder() first. The
 * close icon and dismiss() clear the Dialog, and each dismissal is passed on to the caller's
 * OnDismissListener.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.sysafen.line.R;

/**
 * Description:底部弹出一个布满屏幕宽度的对话框，里面显示网页内容
 */
public class ProxyTipDialog {

    private Context context;
    private Dialog dialog;

    private Display display;

    private WebView webView;
    private ImageView closeValue;

    public ProxyTipDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before setProtocol, show and the cancel setters, since it creates the WebView and
     * the Dialog they use.
     */
    public ProxyTipDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_proxy_tip, null);

        webView = view.findViewById(R.id.webview);
        // Loads each clicked link into the same WebView and returns true, so navigation stays
        // inside the dialog instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Goes through dismiss() so the dialog field is cleared as well as hidden.
        closeValue = view.findViewById(R.id.close_value);
        closeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 定义Dialog布局和参数
        view.setMinimumWidth(display.getWidth());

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
        // Bottom-left gravity with zero offsets pins the window to the bottom edge, and the
        // minimum width set on the view makes the content at least as wide as the display.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Can be called when the dialog is hidden or already cleared. It always nulls the field, so
     * show() does nothing afterwards until builder() runs again.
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

    public ProxyTipDialog setCancelable(boolean cancel) {
        if (null != dialog) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    /**
     * Has no null check, so it must be called after builder() and before dismiss().
     */
    public ProxyTipDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * @Description: 设置取消监听器
     */
    public ProxyTipDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private OnDismissListener onDismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }
    private OntemClickListener listener;
    public interface OntemClickListener {
        void onClick(int position, Object data, View v);
    }

    public ProxyTipDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    private String url;

    /**
     * Starts loading at once into the WebView made by builder(); calling it before builder()
     * throws NullPointerException.
     */
    public ProxyTipDialog setProtocol(String url) {
        this.url = url;
        webView.loadUrl(url);
        return this;
    }

    /**
     * Does nothing when the dialog field is null, either before builder() or after dismiss().
     */
    public void show() {
        if (null != dialog) {
            dialog.show();
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view, int which);
    }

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

    public class SheetItem {
        public String name;
        public SheetItemColor color;
        public OnSheetItemClickListener listener;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }
}
