/*
 * Draws a pill-shaped track whose colour and thumb position both follow one fraction, progress.
 * setChecked, reached from a click through toggle or called directly, stores the state and
 * animates progress toward 1 or 0 from wherever it stands, redrawing each frame. It calls the
 * listener at once rather than when the slide ends. Setting the state it already has does nothing.
 */
package com.sysafen.line.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off toggle drawn as a rounded track with a round thumb. A tap flips it; the thumb slides
 * over and the listener hears the new state. It starts off.
 */
public class SwitchButton extends View implements View.OnClickListener {
    private static final int COLOR_ON = 0xFF11C6DE;
    private static final int COLOR_OFF = 0xFFDDDDDD;
    private static final int COLOR_THUMB = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    /** Thumb position from 0 (off) to 1 (on). */
    private float progress;
    /**
     * Kept so a new toggle can cancel a slide still running.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    public void toggle() {
        setChecked(!checked);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        if (animator != null) {
            // The new slide starts from the current progress, so reversing midway goes back from
            // where the thumb is: at 0.4, toggling off animates 0.4 to 0 over the full 200 ms.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, checked ? 1F : 0F);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        // Runs for changes made in code as well as by taps.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 52 by 30 dp plus padding, which resolveSize gives up for an exact or
        // smaller limit; at density 2 that is 104 by 60 px before padding.
        int w = resolveSize((int) (52 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Half the height rounds the track ends into semicircles.
        float radius = rect.height() / 2;
        paint.setColor(blend(COLOR_OFF, COLOR_ON, progress));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb is inset by 8% of the track height: at height 60 the radius is 30, the inset
        // 4.8 and the thumb radius 25.2.
        float inset = rect.height() * 0.08F;
        float thumbRadius = radius - inset;
        // The thumb centre moves from left + radius at progress 0 to right - radius at 1; with
        // width 104 and radius 30 it travels 44 px, so at 0.5 it is 52 px from the left edge.
        float cx = rect.left + radius + (rect.width() - 2 * radius) * progress;
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, rect.centerY(), thumbRadius, paint);
    }

    /**
     * Interpolates each 8-bit channel linearly and truncates: f 0 gives from, f 1 gives to, and a
     * channel going from 0 to 255 at f 0.5 gives 127. Each shifted value is masked to 0xFF, so
     * sign extension has no effect.
     */
    private static int blend(int from, int to, float f) {
        int a = (int) (((from >>> 24) & 0xFF) + (((to >>> 24) & 0xFF) - ((from >>> 24) & 0xFF)) * f);
        int r = (int) (((from >> 16) & 0xFF) + (((to >> 16) & 0xFF) - ((from >> 16) & 0xFF)) * f);
        int g = (int) (((from >> 8) & 0xFF) + (((to >> 8) & 0xFF) - ((from >> 8) & 0xFF)) * f);
        int b = (int) ((from & 0xFF) + ((to & 0xFF) - (from & 0xFF)) * f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
