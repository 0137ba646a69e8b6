package com.sysafen.line.utils;

import android.content.Context;

/**
 * Link span over the user agreement title. A set listener takes the click; without one the span opens
 * AboutMeActivity with ABOUT_TYPE 4.
 */
public class TextProxytClick extends TextPrivateClick {

    public TextProxytClick(Context context) {
        super(context, 4);
    }
}
