package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup 2.8's PartShadowPopupView: a popup that opens right below its anchor view
 * (above it with PopupPosition.Top), full width, dimming only the part of the window on that side
 * of the anchor.
 */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(ViewGroup window) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeContent(window);
            return;
        }
        int[] anchorAt = new int[2];
        int[] windowAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        window.getLocationInWindow(windowAt);
        int top = anchorAt[1] - windowAt[1];
        int bottom = top + anchor.getHeight();
        FrameLayout content = getPopupContentView();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM;
            lp.topMargin = 0;
            lp.bottomMargin = window.getHeight() - top;
            shadowRect.set(0, 0, window.getWidth(), top);
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = bottom;
            lp.bottomMargin = 0;
            shadowRect.set(0, bottom, window.getWidth(), window.getHeight());
        }
        content.setLayoutParams(lp);
        invalidate();
    }
}
