/*
 * Vertical LinearLayout whose height is driven through its layout params. Collapse animates the
 * height to 0; expand measures the children's natural height, animates up to it and then switches
 * the height to WRAP_CONTENT. Only one animator runs at a time: each call cancels the previous one
 * and starts from the current height. The isExpand flag changes at once, before any animation
 * ends.
 */
package com.sysafen.line.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Vertical container that folds its children away and unfolds them again, animating its height.
 * Before it has been laid out, collapse and expand take effect at once.
 */
public class ExpandLayout extends LinearLayout {
    /**
     * Length of each animation, in milliseconds.
     */
    private static final long DURATION = 300;

    /**
     * Starts as expanded, which matches the height the layout has before any call.
     */
    private boolean isExpand = true;
    private ValueAnimator animator;

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Sets the state without animation.
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // A running animation would keep overwriting the height, so it is stopped first.
        cancelAnimation();
        setHeight(isExpand ? ViewGroup.LayoutParams.WRAP_CONTENT : 0);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        isExpand = true;
        // Example: a collapsed layout whose children need 240 px animates from 0 to 240 over 300
        // ms, and then its height becomes WRAP_CONTENT.
        animateTo(contentHeight(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void collapse() {
        isExpand = false;
        animateTo(0, 0);
    }

    public void toggleExpand() {
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }

    private int contentHeight() {
        // Before layout getWidth is 0, so the measured width is tried next; with neither, the
        // children are measured with no width limit.
        int width = getWidth() > 0 ? getWidth() : getMeasuredWidth();
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unlimited height spec yields the full height the children ask for, whatever the
        // current height is.
        measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    private void animateTo(int target, final int endHeight) {
        cancelAnimation();
        // A view that has not been laid out has no height to animate from, so the end height is
        // applied directly.
        if (!isLaidOut()) {
            setHeight(endHeight);
            return;
        }
        // Starts at the current height, so a call made mid-animation continues from where the
        // cancelled one stopped.
        animator = ValueAnimator.ofInt(getHeight(), target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // The last frame hands over to the end height, so an unfolded layout keeps
                // following its content.
                setHeight(animation.getAnimatedFraction() >= 1F ? endHeight : value);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Without layout params yet, the layout fills the parent's width and takes the given height.
     */
    private void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            lp.height = height;
        }
        setLayoutParams(lp);
    }
}
