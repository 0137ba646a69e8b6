/*
 * Builds the shared bottom-sheet frame in code: a header row, a 1px-minimum divider, then the body
 * that the subclass returns from createBodyView, with 15dp margins. The constructor wires the
 * buttons: cancel only dismisses, and ok calls onOk first, so the subclass reads its selection
 * while the sheet is still open. The window is then pinned to the bottom at full width. The title
 * starts empty; callers fill it through getTitleView.
 */
package com.sysafen.line.picker.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;

/**
 * Bottom sheet of the pickers: a header with 取消, the title and 确定 above the body a subclass
 * provides. 确定 calls onOk and closes the sheet; 取消 only closes it.
 */
public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final TextView cancelView, titleView, okView;

    public ModalDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        // Converts 15dp to pixels; for example, density 3 gives 45 px of padding.
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText("取消", 0xFF999999, padding);
        titleView = headerText("", 0xFF333333, padding);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText("确定", 0xFF0AC4DD, padding);
        header.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Weight 1 with zero width makes the title take all the space between the two buttons, so
        // its centered text sits in the middle.
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(activity);
        line.setBackgroundColor(0xFFEEEEEE);
        // The divider is one dp thick, but never thinner than 1 px: density 0.75 casts to 0 and is
        // raised to 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bodyParams.setMargins(padding, padding, padding, padding);
        // createBodyView runs inside this constructor, before any subclass field initializer or
        // constructor body. A subclass field assigned there must have no initializer, or it is
        // reset once this constructor returns. Only activity is already set at this point.
        root.addView(createBodyView(), bodyParams);
        setContentView(root);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onOk comes before dismiss so the subclass reads the wheels and calls its
                // listener while the dialog is still showing.
                onOk();
                dismiss();
            }
        });

        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with MATCH_PARENT width makes it span the screen edge to edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView headerText(String text, int color, int padding) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    /**
     * The picker's body, built once in the constructor.
     */
    protected abstract View createBodyView();

    protected abstract void onOk();

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public TextView getCancelView() {
        return cancelView;
    }
}
