/*
 * The success flag of finishRefresh and finishLoadmore does nothing here. In SmartRefreshLayout,
 * that flag reaches the header or footer so it can show whether the refresh or load succeeded.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x: a layout around one content view (plus an optional
 * MaterialHeader child). Pulling the content down from its top past a threshold calls the refresh
 * listener and keeps the header shown until finishRefresh; pulling it up from its end calls the
 * load-more listener until finishLoadmore. Pure scroll mode only lets the content bounce. Only the
 * members the app calls.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View content;
    private View header;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean pureScrollMode;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private final int triggerDistance;
    /** How far the content is moved: above 0 pulled down, below 0 pulled up. */
    private int offset;
    private float downY;
    private float dragStartY;
    /** 1 while dragging down, -1 while dragging up, 0 when not dragging. */
    private int dragDirection;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                header = child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = new MaterialHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        header.setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (header == null) {
            findParts();
        }
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        measureChild(header, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
    }

    private boolean canPullDown() {
        return content != null && !content.canScrollVertically(-1)
                && (pureScrollMode || (enableRefresh && !refreshing && !loading));
    }

    private boolean canPullUp() {
        return content != null && !content.canScrollVertically(1)
                && (pureScrollMode || (enableLoadmore && !loadmoreFinished && !refreshing && !loading));
    }

    /** Starts a drag once the finger has moved past the touch slop in a direction that can pull. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (dragDirection == 0 && Math.abs(dy) > touchSlop) {
            if (dy > 0 && canPullDown()) {
                dragDirection = 1;
            } else if (dy < 0 && canPullUp()) {
                dragDirection = -1;
            }
            if (dragDirection != 0) {
                dragStartY = y;
                if (animator != null) {
                    animator.cancel();
                }
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY());
            default:
                return dragDirection != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev.getY())) {
                    // Half the finger's travel, never past the starting edge.
                    int o = (int) ((ev.getY() - dragStartY) / 2);
                    moveTo(dragDirection > 0 ? Math.max(0, o) : Math.min(0, o));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (!pureScrollMode && offset >= triggerDistance && enableRefresh) {
            refreshing = true;
            springTo(Math.max(header.getMeasuredHeight(), triggerDistance / 2));
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        } else if (!pureScrollMode && offset <= -triggerDistance && enableLoadmore && !loadmoreFinished) {
            // No footer appears during loading: the content springs straight back to 0 and stays
            // there until finishLoadmore. SmartRefreshLayout instead keeps its footer shown below
            // the content while it loads.
            loading = true;
            springTo(0);
            if (loadmoreListener != null) {
                loadmoreListener.onLoadmore(this);
            }
        } else {
            springTo(0);
        }
    }

    private void moveTo(int newOffset) {
        int delta = newOffset - offset;
        offset = newOffset;
        if (content != null) {
            content.offsetTopAndBottom(delta);
        }
        header.offsetTopAndBottom(delta);
        header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    private void springTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnablePureScrollMode(boolean enable) {
        pureScrollMode = enable;
        return this;
    }

    /** true: there is no more to load, so pulling up no longer calls the load-more listener. */
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (finished) {
            loading = false;
        }
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success argument is ignored, so a failed refresh looks the same as a successful one. The
     * library hands the flag to its header to show the outcome.
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        refreshing = false;
        if (dragDirection == 0) {
            springTo(0);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(true);
    }

    public SmartRefreshLayout finishLoadmore(boolean success) {
        loading = false;
        if (dragDirection == 0 && offset < 0) {
            springTo(0);
        }
        return this;
    }
}
