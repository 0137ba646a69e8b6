package com.sysafen.line.utils;

import android.widget.Toast;

import com.sysafen.line.ui.App;

/**
 * Shows toasts with the application context, so callers need no Context of their own.
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
}
