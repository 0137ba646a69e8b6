package com.sysafen.line.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.interfaces.SpanClickListener;
import com.sysafen.line.ui.activitys.AboutMeActivity;

/**
 * Link span over the privacy policy title. A set listener takes the click; without one the span opens
 * AboutMeActivity with ABOUT_TYPE 3.
 */
public class TextPrivateClick extends ClickableSpan {
    private Context context;
    private SpanClickListener listener;
    private final int aboutType;

    public TextPrivateClick(Context context) {
        this(context, 3);
    }

    /** Opens AboutMeActivity with the given ABOUT_TYPE when no listener is set. */
    protected TextPrivateClick(Context context, int aboutType) {
        this.context = context;
        this.aboutType = aboutType;
    }

    public void setListener(SpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            listener.onClick(widget);
        } else {
            Intent intent = new Intent(context, AboutMeActivity.class);
            intent.putExtra("ABOUT_TYPE", aboutType);
            context.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
        ds.setUnderlineText(false);
    }
}
