/*
 * Draws a horizontal track with a highlighted segment between two round thumbs, and lets the user
 * drag either thumb to pick a sub-range of [min, max]. xOf and valueAt convert between values and
 * x positions. The values leftValue and rightValue are shared by setProgress and setRange (set
 * from code), moveTo (touch) and onDraw. The field touching holds the dragged thumb from
 * ACTION_DOWN until ACTION_UP or ACTION_CANCEL, and the bubble is drawn only while it is set. A
 * drag calls the listener in this order: onStartTrackingTouch, then onRangeChanged with true on
 * each move, then onStopTrackingTouch.
 */
package com.sysafen.line.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Seek bar with two thumbs that pick a range between min and max. While a thumb is dragged, a
 * bubble above it shows the indicator text: the text set with setIndicatorText, or else the
 * thumb's value in the indicator format.
 */
public class RangeSeekBar extends View {
    private static final int COLOR_TRACK = 0xFFDDDDDD;
    private static final int COLOR_RANGE = 0xFF11C6DE;
    private static final int COLOR_THUMB = 0xFFFFFFFF;
    private static final int COLOR_THUMB_EDGE = 0xFF999999;
    private static final int COLOR_INDICATOR_TEXT = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * These sizes are fixed in pixels once, from dp and the display density, at construction.
     */
    private final float density;
    private final float thumbRadius;
    private final float trackHeight;
    private final float indicatorHeight;

    /**
     * setProgress, setRange and moveTo keep the rule min <= leftValue <= rightValue <= max.
     */
    private float min = 0, max = 100;
    private float leftValue = 0, rightValue = 100;
    /**
     * The pattern "0" shows whole numbers, so a value of 42.6 shows as "43".
     */
    private DecimalFormat indicatorFormat = new DecimalFormat("0");
    /**
     * When this is non-null it replaces the formatted value for either thumb.
     */
    private String indicatorText;
    /** The thumb being dragged: 0 none, 1 left, 2 right. */
    private int touching;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // At density 2 this is 24 px, so a thumb is 48 px across.
        thumbRadius = 12 * density;
        trackHeight = 3 * density;
        indicatorHeight = 28 * density;
        // scaledDensity also applies the user's font size setting, unlike density.
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(COLOR_INDICATOR_TEXT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRange(float min, float max) {
        // Bounds given in reverse order are swapped, so setRange(100, 0) gives min 0 and max 100.
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        // The current values are clamped again into the new bounds, and the listener is called
        // with isFromUser false.
        setProgress(leftValue, rightValue);
    }

    /**
     * Moves both thumbs, keeping them inside the range and left of each other, and reports the
     * change with isFromUser false.
     */
    public void setProgress(float left, float right) {
        // min and max are applied before clamping so that swapped arguments still give left <=
        // right. On 0..100, setProgress(80, 20) gives 20 and 80, and setProgress(-5, 150) gives 0
        // and 100.
        float l = clamp(Math.min(left, right));
        float r = clamp(Math.max(left, right));
        leftValue = l;
        rightValue = r;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public float getLeftValue() {
        return leftValue;
    }

    public float getRightValue() {
        return rightValue;
    }

    public void setIndicatorTextDecimalFormat(String format) {
        indicatorFormat = new DecimalFormat(format);
        invalidate();
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float trackLeft() {
        // The track starts one thumb radius inside the padding, so a thumb at min is not cut off.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // The width is at least 1 so that valueAt never divides by zero, even before layout when
        // the width is 0.
        return Math.max(1F, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float value) {
        // When max equals min, every value maps to the track start, which avoids 0/0. With min 0,
        // max 100, trackLeft 24 and trackWidth 400, a value of 25 maps to 24 + 0.25 * 400 = 124.
        return max == min ? trackLeft() : trackLeft() + (value - min) / (max - min) * trackWidth();
    }

    private float valueAt(float x) {
        // This is the inverse of xOf: x 124 gives 25 in that example. Touches beyond either end
        // clamp to min or max.
        return clamp(min + (x - trackLeft()) / trackWidth() * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height stacks the 28 dp bubble, a 24 dp thumb and 6 dp of gaps, 58 dp in all, which
        // is 116 px at density 2, plus padding.
        int h = (int) (indicatorHeight + 2 * thumbRadius + 6 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float centerY() {
        // The bubble sits on top, then a 3 dp gap, then the thumb center one radius lower. This
        // leaves 3 dp below the thumb, out of the 6 dp added in onMeasure.
        return getPaddingTop() + indicatorHeight + 3 * density + thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = centerY();
        float lx = xOf(leftValue), rx = xOf(rightValue);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_TRACK);
        rect.set(trackLeft(), cy - trackHeight / 2, trackLeft() + trackWidth(), cy + trackHeight / 2);
        canvas.drawRoundRect(rect, trackHeight / 2, trackHeight / 2, paint);
        // The range is drawn after the full track so it covers it between the two thumb centers.
        paint.setColor(COLOR_RANGE);
        rect.set(lx, cy - trackHeight / 2, rx, cy + trackHeight / 2);
        canvas.drawRect(rect, paint);
        // The thumbs are drawn last so they hide the ends of the range bar.
        drawThumb(canvas, lx, cy);
        drawThumb(canvas, rx, cy);
        if (touching != 0) {
            float x = touching == 1 ? lx : rx;
            String text = indicatorText != null ? indicatorText
                    : indicatorFormat.format(touching == 1 ? leftValue : rightValue);
            // The bubble is the text width plus 8 dp of padding on each side, centered on the
            // dragged thumb.
            float w = textPaint.measureText(text) + 16 * density;
            float top = getPaddingTop();
            rect.set(x - w / 2, top, x + w / 2, top + indicatorHeight);
            paint.setColor(COLOR_RANGE);
            canvas.drawRoundRect(rect, 4 * density, 4 * density, paint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // ascent is negative, so subtracting half of (ascent + descent) moves the baseline
            // below the bubble's center, which centers the glyphs vertically.
            canvas.drawText(text, x, rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    private void drawThumb(Canvas canvas, float x, float cy) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(x, cy, thumbRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(COLOR_THUMB_EDGE);
        canvas.drawCircle(x, cy, thumbRadius, paint);
        // paint is shared with onDraw, so its style is set back to FILL for the next shapes.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false lets a disabled bar pass the touch on without starting a drag.
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float dl = Math.abs(x - xOf(leftValue)), dr = Math.abs(x - xOf(rightValue));
                // With both thumbs together, the side of the touch decides which one moves.
                if (dl == dr) {
                    // When the thumbs coincide at max, only the left thumb can move, so it is
                    // picked whatever side the touch is on.
                    touching = x < xOf(leftValue) || rightValue >= max ? 1 : 2;
                } else {
                    touching = dl < dr ? 1 : 2;
                }
                if (getParent() != null) {
                    // This stops a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touching == 1);
                }
                // The thumb moves at once, so a tap on the track jumps the nearer thumb to it.
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied before touching is cleared, because moveTo does
                // nothing once touching is 0.
                moveTo(x);
                boolean isLeft = touching == 1;
                touching = 0;
                // This redraws without the bubble, since touching is now 0.
                invalidate();
                if (listener != null) {
                    listener.onStopTrackingTouch(this, isLeft);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float x) {
        if (touching == 0) {
            return;
        }
        float v = valueAt(x);
        if (touching == 1) {
            // A thumb dragged past the other stops at it instead of crossing it, so the order of
            // the values holds.
            leftValue = Math.min(v, rightValue);
        } else {
            rightValue = Math.max(v, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
