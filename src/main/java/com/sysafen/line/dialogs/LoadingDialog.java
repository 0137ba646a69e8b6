package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sysafen.line.R;

/**
 * Modal spinner with a message under it, shown while a request runs. An empty message hides the
 * text line.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String message) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_loading);
        TextView tv = findViewById(R.id.tv);
        if (TextUtils.isEmpty(message)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setText(message);
        }
    }
}
