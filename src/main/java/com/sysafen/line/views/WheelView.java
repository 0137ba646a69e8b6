/*
 * Draws rows of equal height around a centre band, where the row under the band is the selection,
 * and moves them all by changing one offset, totalScrollY. Drags change it directly on the main
 * thread. Settling runs as SmoothScrollTask on a one-thread executor, which changes it while
 * holding the wheel's lock and posts messages to a main-looper handler to redraw or report.
 * scrollBy and smoothScroll cancel the current task before scheduling a new one. setAdapter and
 * setCurrentItem reset the offset to 0, making initPosition the origin.
 */
package com.sysafen.line.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.sysafen.line.adapters.WheelAdapter;
import com.sysafen.line.interfaces.IPickerViewData;
import com.sysafen.line.listeners.OnItemSelectedListener;
import com.sysafen.line.timers.InertiaTimerTask;

import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Flat scroll wheel over a WheelAdapter. The item at the centre band is the selected one; after a
 * drag or fling settles, the listener gets its index and item.
 * <p>
 * totalScrollY is the scroll distance in pixels from initPosition, so the centre shows item
 * initPosition + totalScrollY / itemHeight. Flings run InertiaTimerTask, which talks back through
 * getHandler(): message 1000 redraws, 2000 settles onto the nearest item.
 */
public class WheelView extends View {

    public enum DividerType {
        /** Divider lines span the whole width. */
        FILL,
        /** Divider lines are only as wide as the widest item text. */
        WRAP
    }

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    /**
     * Posted by SmoothScrollTask when it lands, so the listener runs on the main thread.
     */
    static final int MSG_ITEM_SELECTED = 3000;

    /**
     * Rows that fit in the default height.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Bound to the main looper, so messages sent from executor threads redraw and report on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    smoothScroll(0);
                    break;
                case MSG_ITEM_SELECTED:
                    onItemSelected();
                    break;
            }
        }
    };
    /**
     * One worker thread, so scroll tasks never run side by side; as a daemon it does not keep the
     * process alive.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "WheelView");
            t.setDaemon(true);
            return t;
        }
    });
    {
        // Idle worker threads end, so a discarded wheel keeps no thread alive.
        executor.setKeepAliveTime(1, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
    }
    /**
     * The task now scheduled, or null; cancelFuture interrupts and clears it.
     */
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    /**
     * Finger travel below this between down and up counts as a tap.
     */
    private final int touchSlop;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6F;
    private boolean alphaGradient;
    private boolean isLoop = true;
    private boolean centerLabel = true;
    private int gravity = Gravity.CENTER;

    /**
     * Row height in pixels: text size times the spacing multiplier, so 32 px text at 1.6 gives
     * 51.2.
     */
    private float itemHeight;
    private int maxTextWidth;
    /**
     * Grows when the finger moves up, bringing later items into the centre.
     */
    private float totalScrollY;
    /**
     * -1 until setAdapter clamps it or setCurrentItem sets it; drawing and selection treat it as
     * the row shown at scroll 0.
     */
    private int initPosition = -1;
    private int selectedItem;

    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Returning true makes the detector report the up event that ends a fling, so
                // onTouchEvent leaves the fling task running instead of settling.
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        paintDivider.setStyle(Paint.Style.STROKE);
        applyPaints();
    }

    private void applyPaints() {
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(textColorOut);
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        // Text size feeds the row height and the text widths, so both are recomputed.
        remeasure();
    }

    private void remeasure() {
        itemHeight = textSize * lineSpacingMultiplier;
        maxTextWidth = 0;
        // Every item is measured with the centre paint, so each call costs time in proportion to
        // the item count; with no adapter the count is 0 and the width stays 0.
        for (int i = 0; i < getItemsCount(); i++) {
            String s = getContentText(adapter.getItem(i));
            maxTextWidth = Math.max(maxTextWidth, (int) paintCenter.measureText(s));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default width is the widest text plus padding and the default height five rows; at
        // 51.2 px rows that is 256 px.
        int w = resolveSize(maxTextWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    /**
     * The wheel's own message handler, used by InertiaTimerTask.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = getItemsCount();
        // An unset (-1) or out-of-range start falls back to 0, including for an empty adapter.
        if (initPosition < 0 || initPosition >= count) {
            initPosition = 0;
        }
        // Scroll restarts at the origin so the centre shows initPosition.
        totalScrollY = 0;
        selectedItem = initPosition;
        remeasure();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        // Stops a running fling or settle so it cannot move the wheel away from the new item; the
        // value is not range-checked and no listener is called.
        cancelFuture();
        this.initPosition = currentItem;
        this.selectedItem = currentItem;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            applyPaints();
        }
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        paintOuter.setColor(color);
        invalidate();
    }

    /**
     * Item height as a multiple of the text height, kept between 1 and 4.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        // Example: 0.5 becomes 1 and 6 becomes 4, and the row height and size are then recomputed.
        lineSpacingMultiplier = Math.max(1.0F, Math.min(4.0F, multiplier));
        remeasure();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    public void setDividerWidth(int width) {
        paintDivider.setStrokeWidth(width);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        paintDivider.setColor(color);
        invalidate();
    }

    /**
     * Whether a label shows only beside the centre item. This wheel draws no labels, so the flag
     * is only kept.
     */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
    }

    /**
     * Horizontal placement of the item text: Gravity.LEFT, RIGHT or CENTER.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /**
     * Shares the wheel's lock with SmoothScrollTask.run, so a cancel cannot land in the middle of
     * a tick.
     */
    public synchronized void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private synchronized void scrollBy(float velocityY) {
        cancelFuture();
        // Starts at once and reruns 5 ms after each run ends.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Scrolls by the distance that puts the nearest item in the centre, plus extra pixels.
     */
    private synchronized void smoothScroll(float extra) {
        cancelFuture();
        if (itemHeight <= 0) {
            return;
        }
        // Brings the offset into the range 0 to itemHeight even for negative scroll. Example with
        // 50 px rows: -70 gives 30, more than half a row, so the wheel moves +20 to -50.
        float offset = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        float toNearest = offset > itemHeight / 2 ? itemHeight - offset : -offset;
        // Rounded because SmoothScrollTask moves in whole pixels.
        int distance = Math.round(toNearest + extra);
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    /**
     * With looping the index wraps: with 10 items, initPosition 2 and change -5, the index -3
     * becomes 7. Without looping it can fall outside the items, and callers check for that.
     * Callers check that the count is not 0 first, since the wrap divides by it.
     */
    private int indexAt(int change) {
        int count = getItemsCount();
        int index = initPosition + change;
        if (isLoop) {
            index = ((index % count) + count) % count;
        }
        return index;
    }

    private void onItemSelected() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // Takes the row nearest the offset, then clamps it to the items, since without looping a
        // drag can pass the ends.
        int index = indexAt(Math.round(totalScrollY / itemHeight));
        selectedItem = Math.max(0, Math.min(count - 1, index));
        if (onItemSelectedListener != null) {
            // Both listener methods are called, first with the index alone, then with the item
            // too.
            onItemSelectedListener.onItemSelected(selectedItem);
            onItemSelectedListener.onItemSelected(selectedItem, adapter.getItem(selectedItem));
        }
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            // Integers show at least two digits, so 5 reads 05.
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2F;
        float top = centerY - itemHeight / 2;
        // The divider band is one row tall and centred; WRAP narrows it to the widest text plus
        // one row height, capped at the view width.
        float bottom = centerY + itemHeight / 2;
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP) {
            float half = Math.min(getWidth(), maxTextWidth + itemHeight) / 2F;
            left = getWidth() / 2F - half;
            right = getWidth() / 2F + half;
        }
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, bottom, right, bottom, paintDivider);

        // Floor keeps the offset between 0 and one row for negative scroll. At -70 with 50 px
        // rows, change is -2 and the offset 30, so row i = 1 sits 20 px below centre, inside the
        // band, and shows initPosition - 1, the row onItemSelected rounds to.
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        // Covers half the height on each side, plus one row for rows partly shown at the edges; at
        // 256 px high with 51.2 px rows that is 4, so nine rows are drawn.
        int half = (int) Math.ceil(getHeight() / itemHeight / 2) + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(change + i);
            // Without looping, positions beyond the first or last item stay blank.
            if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            String text = getContentText(adapter.getItem(index));
            // A row counts as centre while its middle is within half a row of the view's middle.
            boolean inCenter = Math.abs(itemCenter - centerY) < itemHeight / 2;
            Paint paint = inCenter ? paintCenter : paintOuter;
            int alpha = 255;
            if (alphaGradient && !inCenter) {
                // Opacity falls linearly with distance from the centre and reaches 0 at the top or
                // bottom edge.
                float ratio = Math.abs(itemCenter - centerY) / (getHeight() / 2F);
                alpha = (int) (255 * Math.max(0F, 1F - ratio));
            }
            paint.setAlpha(alpha);
            float textWidth = paint.measureText(text);
            float x;
            // Only the horizontal bits count; anything but LEFT or RIGHT centres the text across
            // the full width, ignoring padding.
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2F;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Moves the baseline by half the glyph height (ascent is negative) so the middle of
            // the text sits on itemCenter.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2F;
            canvas.drawText(text, x, baseline, paint);
        }
        // The loop overwrote the paints' alpha, so each is set back to its colour's own.
        paintCenter.setAlpha(Color.alpha(textColorCenter));
        paintOuter.setAlpha(Color.alpha(textColorOut));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches go to default handling and no drag starts.
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // The detector sees every event first and returns true only for the up that completes a
        // fling.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any fling or settle so the wheel follows the finger; raw
                // screen coordinates keep dy correct if the view itself moves.
                cancelFuture();
                lastY = downY = event.getRawY();
                // Stops a scrolling parent from taking the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // Dragging may pass either end by a quarter item, then settles back.
                    float min = -initPosition * itemHeight - itemHeight * 0.25F;
                    // Example: with 10 items, initPosition 2 and 50 px rows, the drag is held
                    // between -112.5 and 362.5.
                    float max = (getItemsCount() - 1 - initPosition) * itemHeight + itemHeight * 0.25F;
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // After a fling the fling task is already running, and settling here would cancel
                // it.
                if (!fling) {
                    float extra = 0;
                    if (Math.abs(event.getRawY() - downY) < touchSlop) {
                        // A tap on an item above or below the centre scrolls that item in.
                        extra = Math.round((event.getY() - getHeight() / 2F) / itemHeight) * itemHeight;
                        if (!isLoop) {
                            float target = totalScrollY + extra;
                            float min = -initPosition * itemHeight;
                            float max = (getItemsCount() - 1 - initPosition) * itemHeight;
                            // Without looping, the target is held to the first and last items,
                            // with none of the quarter-row overshoot that dragging allows.
                            extra = Math.max(min, Math.min(max, target)) - totalScrollY;
                        }
                    }
                    // Snaps to the nearest row and then moves on by extra.
                    smoothScroll(extra);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any running task so the executor stops changing a detached view.
        cancelFuture();
    }

    /**
     * Moves a tenth of the remaining distance each tick (at least one pixel), then reports the
     * selection.
     */
    private class SmoothScrollTask extends TimerTask {
        /**
         * Signed pixels still to move.
         */
        private int remaining;

        SmoothScrollTask(int distance) {
            remaining = distance;
        }

        @Override
        public void run() {
            // Holds the wheel's lock, shared with cancelFuture, scrollBy and smoothScroll, so a
            // tick and a replacement of the task do not interleave.
            synchronized (WheelView.this) {
                // cancel(true) interrupts the worker, and a tick that starts after that does
                // nothing.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                // Example: 100 moves 10, leaving 90, then 9. Once a tenth truncates to 0, as at 9
                // or -7, the step is one pixel in the direction of remaining, and the last pixel
                // is moved exactly.
                int step = (int) (remaining * 0.1F);
                if (step == 0) {
                    step = Integer.signum(remaining);
                }
                if (Math.abs(remaining) <= 1) {
                    step = remaining;
                }
                totalScrollY += step;
                remaining -= step;
                // Redrawing goes through the handler because this runs on the executor thread.
                handler.sendEmptyMessage(MSG_INVALIDATE);
                if (remaining == 0) {
                    // Stops further ticks before asking the main thread to report the item it
                    // landed on.
                    cancelFuture();
                    handler.sendEmptyMessage(MSG_ITEM_SELECTED);
                }
            }
        }
    }
}
