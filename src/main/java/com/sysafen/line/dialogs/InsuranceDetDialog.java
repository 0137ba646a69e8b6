/*
 * builder() inflates and sizes the sheet and keeps the title and text views. setTitle and
 * setContentValue then fill those views, so both need builder() to have run, and a null title or
 * text shows as empty. show and dismiss do nothing before builder(), and dismiss also skips a
 * dialog that is not showing.
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysafen.line.R;

/**
 * Centred sheet with an insurance product's name and its terms in a scrolling text. Call
 * builder() first; the close icon dismisses it.
 */
public class InsuranceDetDialog {
    private Context context;
    private Dialog dialog;
    private TextView titleValue;
    private TextView contentValue;

    public InsuranceDetDialog(Context context) {
        this.context = context;
    }

    @SuppressLint("InflateParams")
    public InsuranceDetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_insurance_det, null);
        titleValue = view.findViewById(R.id.title_value);
        contentValue = view.findViewById(R.id.content_value);
        ImageView closeValue = view.findViewById(R.id.close_value);
        closeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Four fifths of the screen wide; the scrolling text takes half the screen height.
        int width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // On a 1080 by 2000 screen the sheet is 864 pixels wide and its scroll area 1000 pixels
        // high, so long terms scroll inside it.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        View scroll = view.findViewById(R.id.scroll_view);
        // The scroll view's existing params are changed in place before the dialog is shown, so
        // its first layout already uses this height.
        scroll.getLayoutParams().height = context.getResources().getDisplayMetrics().heightPixels / 2;
        return this;
    }

    /**
     * Needs builder() first, since it acts on the built dialog.
     */
    public InsuranceDetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public InsuranceDetDialog setTitle(String title) {
        titleValue.setText(title == null ? "" : title);
        return this;
    }

    public InsuranceDetDialog setContentValue(String content) {
        contentValue.setText(content == null ? "" : content);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
