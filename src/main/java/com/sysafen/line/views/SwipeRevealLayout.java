/*
 * Lets the user drag the front child sideways with a ViewDragHelper, between its resting place and
 * one behind-view width to the left, and on release settles it fully open or closed. open and
 * close go through setState, which records the state, slides the front view (computeScroll drives
 * the frames) or jumps it there, and tells the listener only when the state flips. onMeasure
 * forces the behind view to the inner height and the front view to the full inner size. onLayout
 * pins the behind view to the right and shifts the front when open.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that slides its front view to the left to reveal a view behind it (the delete action).
 * It takes two children: the first is the one behind, laid out at the right edge; the last is
 * the front. Use it with ViewBinderHelper in a list so rows keep their state when recycled.
 */
public class SwipeRevealLayout extends ViewGroup {

    /**
     * Called from setState only when the open state actually changes, whether by a drag or by
     * code.
     */
    interface DragStateListener {
        void onOpened(SwipeRevealLayout view);

        void onClosed(SwipeRevealLayout view);
    }

    private final ViewDragHelper dragHelper;
    private View frontView;
    private View behindView;
    /**
     * The target state: set as soon as open or close is called, before any slide ends, and read by
     * onLayout to place the front view.
     */
    private boolean isOpen;
    /**
     * Blocks only the start of a drag; open and close still move the row.
     */
    private boolean lockDrag;
    private DragStateListener dragStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0F, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the front view can be grabbed, and not while dragging is locked.
                return !lockDrag && child == frontView;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the front view's left edge between the left padding and one behind width
                // further left; with padding 0 and a 120 px behind view the range is -120 to 0.
                return Math.max(-behindWidth() + getPaddingLeft(), Math.min(getPaddingLeft(), left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // The helper reads this to check horizontal touch slop; it is 0 when there is no
                // behind view.
                return behindWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A fast leftward fling opens and a fast rightward one closes; otherwise the row
                // opens only if dragged past half the behind width. Example: with a 120 px behind
                // view, a slow release at -70 from the padding edge is below -60, so it opens.
                boolean open = xvel < -dragHelper.getMinVelocity()
                        || (xvel <= dragHelper.getMinVelocity() && frontView.getLeft() - getPaddingLeft() < -behindWidth() / 2);
                if (open) {
                    open(true);
                } else {
                    close(true);
                }
            }
        });
    }

    void setDragStateListener(DragStateListener listener) {
        this.dragStateListener = listener;
    }

    void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public boolean isOpened() {
        return isOpen;
    }

    private int behindWidth() {
        // Uses the laid-out width, so it is 0 before the first layout; an open before then leaves
        // the front view in place, and onLayout later places it from the measured width.
        return behindView == null ? 0 : behindView.getWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        // The first child is the behind view and the last the front; with one child there is no
        // behind view, so every width used for opening is 0.
        if (getChildCount() >= 2) {
            behindView = getChildAt(0);
            frontView = getChildAt(getChildCount() - 1);
        } else if (getChildCount() == 1) {
            frontView = getChildAt(0);
        }
    }

    public void open(boolean animation) {
        setState(true, animation);
    }

    public void close(boolean animation) {
        setState(false, animation);
    }

    private void setState(boolean open, boolean animation) {
        // Compared before isOpen is overwritten so the listener fires only on a real change.
        boolean changed = isOpen != open;
        isOpen = open;
        if (frontView != null) {
            int left = getPaddingLeft() - (open ? behindWidth() : 0);
            // Animates only after a layout pass; smoothSlideViewTo returns true while motion
            // remains, and the posted frame starts the computeScroll loop.
            if (animation && isLaidOut()) {
                if (dragHelper.smoothSlideViewTo(frontView, left, frontView.getTop())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                // Stops any running settle so it cannot pull the view elsewhere afterwards; the
                // offset moves the front view by its distance from the target.
                dragHelper.abort();
                frontView.offsetLeftAndRight(left - frontView.getLeft());
            }
        }
        if (changed && dragStateListener != null) {
            if (open) {
                dragStateListener.onOpened(this);
            } else {
                dragStateListener.onClosed(this);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Advances the settle one step per frame and asks for another frame until it finishes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        // Once the helper takes the gesture, the parent, such as a scrolling list, is asked not to
        // take it away.
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Always true so the rest of the gesture keeps arriving here for the helper.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (frontView == null) {
            findChildren();
        }
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children get the row's specs without margins, and the row takes the largest child in
            // each direction.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // The behind view takes the row's full height.
        int innerHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Re-measured only when its height differs, keeping its own measured width as an exact
        // width.
        if (behindView != null && behindView.getMeasuredHeight() != innerHeight) {
            behindView.measure(MeasureSpec.makeMeasureSpec(behindView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
        if (frontView != null) {
            // The front view is forced to the full inner size so it covers the behind view when
            // closed.
            int innerWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            frontView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int top = getPaddingTop();
        if (behindView != null) {
            behindView.layout(right - behindView.getMeasuredWidth(), top, right, top + behindView.getMeasuredHeight());
        }
        if (frontView != null) {
            // An open row sits one behind-view measured width to the left, the same width the
            // behind view was just laid out with.
            int left = getPaddingLeft() - (isOpen ? behindView == null ? 0 : behindView.getMeasuredWidth() : 0);
            frontView.layout(left, top, left + frontView.getMeasuredWidth(), top + frontView.getMeasuredHeight());
        }
    }
}
