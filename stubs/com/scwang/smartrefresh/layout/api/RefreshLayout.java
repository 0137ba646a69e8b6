package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: the refresh layout as its listeners see it. Only the
 * member the app calls on it.
 */
public interface RefreshLayout {
    /** Ends a running refresh and lets the content slide back. */
    RefreshLayout finishRefresh();
}
