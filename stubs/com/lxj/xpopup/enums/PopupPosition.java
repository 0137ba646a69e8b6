package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup 2.8's PopupPosition: which side of the anchor view a popup opens on.
 * Bottom (below the anchor) is what the stand-in does when no position is given.
 */
public enum PopupPosition {
    Top,
    Bottom
}
