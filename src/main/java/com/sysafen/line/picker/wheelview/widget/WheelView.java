/*
 * Draws a vertical list of items as a scrollable wheel and reports scrolling, looping and
 * selection to one listener. The scroll position is scrollOffsetY in pixels, and an offset of
 * position × itemHeight centres that item in the band. Drags change the offset directly. On
 * release, a Scroller animates it to a whole multiple of itemHeight, with scrollRunnable advancing
 * it each animation frame. When the animation ends, onSettled turns the offset into
 * currentPosition and fires onWheelSelected if the position changed. Selecting through setData,
 * setDefaultPosition or setDefaultValue jumps straight to the offset, with no animation or
 * selection callback.
 */
package com.sysafen.line.picker.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.sysafen.line.picker.wheelview.annotation.ItemTextAlign;
import com.sysafen.line.picker.wheelview.annotation.ScrollState;
import com.sysafen.line.picker.wheelview.contract.OnWheelChangedListener;
import com.sysafen.line.picker.wheelview.contract.TextProvider;
import com.sysafen.line.picker.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of the date, time and linkage pickers. The item in the centre band is the selected one;
 * it is drawn in the selected size, colour and weight, between two indicator lines if enabled.
 * Items are shown through the formatter if one is set, else TextProvider, else toString.
 */
public class WheelView extends View {
    /**
     * setData swaps null for an empty list, so this field is not null.
     */
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener onWheelChangedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity, maxFlingVelocity, touchSlop;

    private float textSize, selectedTextSize;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private boolean selectedTextBold;
    /**
     * Odd and at least 3 once set through setVisibleItemCount. The measured height is itemHeight ×
     * this count.
     */
    private int visibleItemCount = 5;
    private float itemSpace;
    private boolean cyclicEnabled;
    private boolean indicatorEnabled = true;
    private int indicatorColor = 0xFFC9C9C9;
    private float indicatorSize;
    private boolean curtainEnabled;
    private int curtainColor = 0x88FFFFFF;
    private int textAlign = ItemTextAlign.CENTER;

    /**
     * Pixel height of one row, text plus itemSpace. Set in the constructor and by the text-size
     * setters.
     */
    private int itemHeight;
    /**
     * Pixels scrolled from item 0 to the centre band, so item n is centred at n × itemHeight. In
     * cyclic mode it may be negative or run past the list's end.
     */
    private int scrollOffsetY;
    private int currentPosition;
    private int scrollState = ScrollState.IDLE;
    /**
     * Lap at the last onScrolled, where a lap is one full pass over the list. Reset to 0 whenever
     * the offset is put back into the first lap.
     */
    private int lastLap;
    /**
     * lastTouchY gives the delta of each move; downTouchY measures total travel for the touch-slop
     * check.
     */
    private float lastTouchY, downTouchY;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each frame copies the Scroller's offset and posts itself again. Once the Scroller is
            // done, it settles only if the state is still SCROLLING, and stops posting.
            if (scroller.computeScrollOffset()) {
                scrollOffsetY = scroller.getCurrY();
                onScrolled();
                postOnAnimation(this);
            } else if (scrollState == ScrollState.SCROLLING) {
                changeState(ScrollState.IDLE);
                onSettled();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are 15sp text, 20dp row spacing and a 1dp indicator line, converted to pixels
        // here.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        itemSpace = 20 * getResources().getDisplayMetrics().density;
        indicatorSize = getResources().getDisplayMetrics().density;
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        touchSlop = vc.getScaledTouchSlop();
        // Must follow the size fields above, since the row height is derived from them.
        computeItemHeight();
        if (isInEditMode()) {
            setData(generatePreviewData());
        }
    }

    /**
     * Sample items shown in the layout editor.
     */
    public List<?> generatePreviewData() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            list.add("item " + i);
        }
        return list;
    }

    /**
     * Replaces the items. The list is kept as given. The selected position stays where it was,
     * moved into the new list's bounds.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        // Stops any fling or snap first. Otherwise a pending frame would keep moving the offset
        // and later settle against the new list.
        scroller.forceFinished(true);
        removeCallbacks(scrollRunnable);
        // The state is reset directly, so no onWheelScrollStateChanged is sent for this change.
        scrollState = ScrollState.IDLE;
        // E.g. position 7 with a new 3-item list becomes 2, and an empty list gives 0.
        setSelectedPosition(currentPosition);
        requestLayout();
    }

    public List<?> getData() {
        return data;
    }

    public int getItemCount() {
        return data.size();
    }

    public <T> T getItem(int position) {
        // Out-of-range positions, including any position on an empty list, give null instead of
        // throwing.
        if (position < 0 || position >= data.size()) {
            return null;
        }
        // Unchecked cast: a wrong T surfaces as a ClassCastException at the caller.
        @SuppressWarnings("unchecked") T item = (T) data.get(position);
        return item;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public <T> T getCurrentItem() {
        return getItem(currentPosition);
    }

    public void setDefaultPosition(int position) {
        setSelectedPosition(position);
    }

    /**
     * Selects the item equal to value, or the item shown with the same text. Unknown values
     * change nothing.
     */
    public void setDefaultValue(Object value) {
        int index = findPosition(value);
        if (index >= 0) {
            setSelectedPosition(index);
        }
    }

    public int findPosition(Object value) {
        if (value == null) {
            return -1;
        }
        // Tries equality first, then matching text through formatItem, so passing an item's
        // displayed text also finds it. With duplicates, the first match wins.
        int index = data.indexOf(value);
        if (index >= 0) {
            return index;
        }
        String text = formatItem(value);
        for (int i = 0; i < data.size(); i++) {
            if (formatItem(data.get(i)).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private void setSelectedPosition(int position) {
        int size = data.size();
        // Clamps to 0..size-1, and an empty list keeps 0. lastLap is reset because the new offset
        // lies in the first lap.
        currentPosition = size == 0 ? 0 : Math.max(0, Math.min(size - 1, position));
        scrollOffsetY = currentPosition * itemHeight;
        lastLap = 0;
        invalidate();
    }

    public String formatItem(Object item) {
        // Null gives empty text, which also covers out-of-range positions passed to
        // formatItem(int).
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    public String formatItem(int position) {
        return formatItem(getItem(position));
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.onWheelChangedListener = listener;
    }

    /**
     * Size in pixels.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        computeItemHeight();
    }

    /**
     * Size in pixels.
     */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        computeItemHeight();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public void setSelectedTextBold(boolean bold) {
        this.selectedTextBold = bold;
        invalidate();
    }

    /**
     * Even counts round up and small ones rise to 3, e.g. 4 gives 5 and 1 gives 3. The height
     * changes, so layout is requested.
     */
    public void setVisibleItemCount(int count) {
        // An odd count keeps the selected item in the middle.
        visibleItemCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
        invalidate();
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    public void setTextAlign(@ItemTextAlign int align) {
        this.textAlign = align;
        invalidate();
    }

    private void computeItemHeight() {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Row height is the taller of the font's ascent-to-descent height and the larger text
        // size, plus itemSpace, so normal and selected rows share one height. The offset is
        // rescaled so the current item stays centred.
        itemHeight = (int) (Math.max(fm.descent - fm.ascent, Math.max(textSize, selectedTextSize)) + itemSpace);
        scrollOffsetY = currentPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        int maxWidth = 0;
        // Width fits the widest formatted item at the larger text size.
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, (int) paint.measureText(formatItem(item)));
        }
        int w = maxWidth + getPaddingLeft() + getPaddingRight();
        int h = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private boolean isCyclic() {
        // A single item doesn't loop, and this check also keeps wrap from dividing by zero on an
        // empty list.
        return cyclicEnabled && data.size() > 1;
    }

    private int wrap(int index) {
        int size = data.size();
        // Works for negative indexes: with 5 items, -1 gives 4 and 7 gives 2.
        return ((index % size) + size) % size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data.size();
        float centerY = getHeight() / 2F;
        // The centre band is one row tall around the view's vertical middle. The curtain and
        // indicators are drawn even when there are no items.
        float bandTop = centerY - itemHeight / 2F, bandBottom = centerY + itemHeight / 2F;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, bandTop, getWidth(), bandBottom, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(0, bandTop - indicatorSize / 2, getWidth(), bandTop + indicatorSize / 2, paint);
            canvas.drawRect(0, bandBottom - indicatorSize / 2, getWidth(), bandBottom + indicatorSize / 2, paint);
        }
        if (size == 0) {
            return;
        }
        // Finds the item nearest the centre and the pixels it sits off-centre. With itemHeight 60
        // and offset 130, centerIndex is 2 and offset is 10, so item 2 is drawn 10 pixels above
        // the centre.
        int centerIndex = Math.round((float) scrollOffsetY / itemHeight);
        int offset = scrollOffsetY - centerIndex * itemHeight;
        // One extra row on each side, so rows partly visible at the edges are drawn while
        // scrolling; 5 visible items draw rows -3..3.
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = centerIndex + i;
            if (isCyclic()) {
                index = wrap(index);
            } else if (index < 0 || index >= size) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            // Selected styling follows whichever row is nearest the centre, even mid-scroll.
            boolean selected = i == 0;
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            String text = formatItem(data.get(index));
            float textWidth = paint.measureText(text);
            float x;
            if (textAlign == ItemTextAlign.LEFT) {
                x = getPaddingLeft();
            } else if (textAlign == ItemTextAlign.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2F;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Places the baseline so the glyphs' ascent-to-descent box is centred on the row.
            canvas.drawText(text, x, itemCenter - (fm.ascent + fm.descent) / 2F, paint);
        }
    }

    private int minScroll() {
        // Cyclic bounds are half the int range, so adding a drag delta before clamping cannot
        // overflow.
        return isCyclic() ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxScroll() {
        // Non-cyclic scrolling stops with the first or last item centred.
        return isCyclic() ? Integer.MAX_VALUE / 2 : Math.max(0, (data.size() - 1) * itemHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled or empty wheels fall back to the default View handling.
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Keeps scrolling parents from taking the gesture once it starts here.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // A touch stops a running fling or snap in place, and the state is left as it was
                // until the move or release.
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                lastTouchY = downTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastTouchY - event.getY();
                lastTouchY = event.getY();
                // Movement under touchSlop from the down point is ignored, so taps don't scroll.
                // Once dragging, every move applies.
                if (scrollState != ScrollState.DRAGGING && Math.abs(event.getY() - downTouchY) < touchSlop) {
                    break;
                }
                changeState(ScrollState.DRAGGING);
                // The move delta is truncated to whole pixels and the offset is clamped to the
                // scroll limits.
                scrollOffsetY = Math.max(minScroll(), Math.min(maxScroll(), scrollOffsetY + (int) dy));
                onScrolled();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                int target;
                // A fast drag flings, a release without dragging counts as a tap, and a slow drag
                // only snaps. The fling is started just to learn its end point, which is then
                // snapped and animated again below.
                if (scrollState == ScrollState.DRAGGING && Math.abs(velocity) > minFlingVelocity) {
                    // Velocity is negated because a finger moving down, which is positive
                    // velocity, lowers the offset.
                    scroller.fling(0, scrollOffsetY, 0, -velocity, 0, 0, minScroll(), maxScroll());
                    target = scroller.getFinalY();
                } else if (scrollState != ScrollState.DRAGGING) {
                    // A tap above or below the centre brings the tapped item in.
                    target = scrollOffsetY + Math.round((event.getY() - getHeight() / 2F) / itemHeight) * itemHeight;
                } else {
                    target = scrollOffsetY;
                }
                // Rounds the target to a whole row and clamps it, e.g. itemHeight 60 and target
                // 100 give 120.
                target = Math.max(minScroll(), Math.min(maxScroll(), Math.round((float) target / itemHeight) * itemHeight));
                scroller.forceFinished(true);
                // Duration is 300 ms plus one ms per three pixels, capped at 900 ms, so 120 pixels
                // take 340 ms.
                scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 300 + Math.min(600, Math.abs(target - scrollOffsetY) / 3));
                changeState(ScrollState.SCROLLING);
                postOnAnimation(scrollRunnable);
                // The tracker is released at each gesture end and obtained again on the next
                // event.
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        return true;
    }

    private void changeState(int state) {
        // The listener hears only real state changes, not repeats.
        if (scrollState != state) {
            scrollState = state;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(this, state);
            }
        }
    }

    private void onScrolled() {
        invalidate();
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScrolled(this, scrollOffsetY);
        }
        if (isCyclic()) {
            // Lap is the nearest index floor-divided by size. With 5 items, index -1 is lap -1 and
            // index 5 is lap 1, and a change in either direction fires onWheelLoopFinished.
            int lap = Math.floorDiv(Math.round((float) scrollOffsetY / itemHeight), data.size());
            if (lap != lastLap) {
                lastLap = lap;
                if (onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelLoopFinished(this);
                }
            }
        }
    }

    private void onSettled() {
        // Rounds to the nearest row and maps it into the list, wrapped in cyclic mode and clamped
        // otherwise.
        int index = Math.round((float) scrollOffsetY / itemHeight);
        int position = isCyclic() ? wrap(index) : Math.max(0, Math.min(data.size() - 1, index));
        // Keeps the offset small after looping, without moving what is shown.
        scrollOffsetY = position * itemHeight;
        lastLap = 0;
        invalidate();
        // Snapping back to the same item doesn't fire onWheelSelected.
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, position);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending animation frames once the view leaves its window.
        removeCallbacks(scrollRunnable);
    }
}
