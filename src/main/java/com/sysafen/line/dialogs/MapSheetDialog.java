/*
 * Builds a full-width bottom sheet from view_actionsheet and fills it with one clickable row per
 * app held in apps. builder() inflates the layout and creates the Dialog, and addMapData() and
 * setOntemClickListener() fill shared state. show() rebuilds the rows from that state before
 * displaying, so builder() must run before setTitle() or show(). The cancel row and every app row
 * end in dismiss().
 */
package com.sysafen.line.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.AppInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the installed map apps, one row each, with a cancel row. A row click
 * passes its 1-based position and its AppInfoEntity to the listener, then closes the sheet. With
 * no map app installed it says so in a row that does nothing.
 */
public class MapSheetDialog {
    private Context context;
    private Dialog dialog;
    private View view;
    private TextView titleTxt;
    private LinearLayout contentLayout;
    /**
     * Gathers every list passed to addMapData; while still empty, show() renders the fallback row
     * instead.
     */
    private List<AppInfoEntity> apps = new ArrayList<>();
    /**
     * Null until set; app rows then only close the sheet.
     */
    private OntemClickListener listener;

    public MapSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates the view and the dialog. Until it runs, titleTxt, contentLayout and dialog are null,
     * so setTitle() would throw and show() does nothing.
     */
    @SuppressLint("InflateParams")
    public MapSheetDialog builder() {
        view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // Setting the minimum width to the screen's pixel width stretches the sheet from edge to
        // edge.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        titleTxt = view.findViewById(R.id.txt_title);
        titleTxt.setVisibility(View.GONE);
        contentLayout = view.findViewById(R.id.llayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // This gravity with zero offsets pins the window to the bottom-left corner, so the
        // full-width view sits flush along the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each app twice. A null
     * list is ignored.
     */
    public MapSheetDialog addMapData(List<AppInfoEntity> list) {
        if (list != null) {
            apps.addAll(list);
        }
        return this;
    }

    public MapSheetDialog setTitle(String title) {
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(title == null ? "" : title);
        return this;
    }

    public MapSheetDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    private void addRows() {
        // Clearing first lets show() run again without stacking a second copy of the rows.
        contentLayout.removeAllViews();
        // Converts 45 dp to pixels, rounded to nearest: at density 2.75, 45 * 2.75 + 0.5 = 124.25,
        // which the cast cuts to 124 px.
        int height = (int) (45 * context.getResources().getDisplayMetrics().density + 0.5f);
        if (apps.isEmpty()) {
            TextView row = row("未安装地图应用", height);
            row.setTextColor(Color.parseColor("#999999"));
            row.setBackgroundResource(R.drawable.actionsheet_single_selector);
            contentLayout.addView(row);
            return;
        }
        int size = apps.size();
        for (int i = 1; i <= size; i++) {
            // These are final copies for the anonymous listener. pos counts from 1, so the first
            // app reports 1 and is read at index 0.
            final int pos = i;
            final AppInfoEntity entity = apps.get(i - 1);
            TextView row = row(entity.getAppName(), height);
            row.setTextColor(Color.parseColor(ActionSheetDialog.SheetItemColor.Blue.getName()));
            // Background by place: a lone row gets the single shape; with three rows, i=1 gets
            // top, i=2 middle and i=3 bottom.
            if (size == 1) {
                row.setBackgroundResource(R.drawable.actionsheet_single_selector);
            } else if (i == 1) {
                row.setBackgroundResource(R.drawable.actionsheet_top_selector);
            } else if (i < size) {
                row.setBackgroundResource(R.drawable.actionsheet_middle_selector);
            } else {
                row.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(pos, entity, v);
                    }
                    // Dismiss runs after the listener, so the listener still sees the sheet open.
                    dismiss();
                }
            });
            contentLayout.addView(row);
        }
    }

    private TextView row(String text, int height) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return textView;
    }

    public void show() {
        if (dialog != null) {
            // Rows are built here rather than in builder(), so data added after builder() still
            // appears.
            addRows();
            dialog.show();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // When the sheet is not showing this does nothing, so a second call has no effect.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * item is typed Object, so receivers cast it back to AppInfoEntity.
     */
    public interface OntemClickListener {
        void onClick(int pos, Object item, View view);
    }
}
