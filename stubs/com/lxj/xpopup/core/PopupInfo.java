package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** Stand-in for XPopup 2.8: the settings an XPopup.Builder hands to the popup it shows. */
public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public boolean isDestroyOnDismiss;
    public boolean isClickThrough;
    /** The stand-in always shows a popup inside the activity's window, as view mode does. */
    public boolean isViewMode;
    public boolean isRequestFocus = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput;
}
