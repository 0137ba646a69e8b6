/*
 * Drives the app's custom views inside a Robolectric activity through real MotionEvents and
 * setters, and checks what their listeners and getters report. The layout helper gives each view
 * an exact size so that touch coordinates and measured sizes mean something. The event helper
 * builds single-pointer events at x = 100 that share one down time per gesture. waitFor polls
 * because the wheel reports its selection from another thread through the main looper. Each test
 * builds its own views; only the activity is held in a field.
 */
package com.sysafen.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.adapters.ArrayWheelAdapter;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.listeners.OnItemSelectedListener;
import com.sysafen.line.picker.wheelview.widget.NumberWheelView;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlowLayoutView;
import com.sysafen.line.views.SeparatorPhoneEditView;
import com.sysafen.line.views.SwipeRevealLayout;
import com.sysafen.line.views.SwitchButton;
import com.sysafen.line.views.ViewBinderHelper;
import com.sysafen.line.views.WheelView;
import com.sysafen.line.widget.OnRangeChangedListener;
import com.sysafen.line.widget.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The custom views react to touch and setters as their callers expect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetsTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void layout(View v, int w, int h) {
        // Views built in code are never laid out by a window, so tests measure them with EXACTLY
        // specs and place them at the origin before touching or measuring them.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private static MotionEvent event(int action, float y, long down, long time) {
        // The down time stays fixed across one gesture while the event time grows, which is how
        // the view can tell drag speed.
        return MotionEvent.obtain(down, time, action, 100, y, 0);
    }

    /** Runs the main looper until the wheel's timer thread has delivered a result. */
    private static void waitFor(Object[] result) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms (about 5 s) and returns without failing, so the
        // assertions that follow report the timeout; idle runs whatever the timer thread posted to
        // the main looper.
        for (int i = 0; i < 500 && result[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wheelSettlesOnTheItemDraggedToTheCentre() throws Exception {
        WheelView wheel = new WheelView(activity);
        // With cyclic off the list has ends, so dragging from item 5 toward the end can reach the
        // last item, index 7 of the eight, and stops there.
        wheel.setCyclic(false);
        wheel.setCurrentItem(5);
        wheel.setAdapter(new ArrayWheelAdapter<>(Arrays.asList("a", "b", "c", "d", "e", "f", "g", "h")));
        // Slot 0 takes the index from the one-argument callback and slot 1 the item from the
        // two-argument one; the test waits on slot 1.
        final Object[] got = new Object[2];
        wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                got[0] = index;
            }

            public void onItemSelected(int index, Object item) {
                got[1] = item;
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(wheel);
        layout(root, 600, 800);
        // Item height is read only after layout, since the drag distance below is measured in
        // whole items.
        float item = wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 400, t, t));
        // Twenty moves of a tenth of an item each, 100 ms apart, drag the finger up by two items:
        // from item 5 that reaches index 7, "h".
        for (int i = 1; i <= 20; i++) {
            wheel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 400 - item * 2 * i / 20f, t, t + i * 100));
        }
        // The finger is released where the last move ended, after the same 100 ms interval, so
        // release adds no speed.
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 400 - item * 2, t, t + 2100));
        waitFor(got);
        assertEquals(7, got[0]);
        assertEquals("h", got[1]);

        // A fast downward fling runs InertiaTimerTask and still ends on a whole item.
        got[1] = null;
        t = SystemClock.uptimeMillis();
        // 500 px downward in 20 ms is fast enough to count as a fling.
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 200, t, t));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 400, t, t + 10));
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 700, t, t + 20));
        waitFor(got);
        assertNotNull(got[1]);
        // After the fling the scroll offset must be a whole number of items, within half a pixel.
        assertEquals(0, wheel.getTotalScrollY() % item, 0.5);
    }

    @Test
    public void numberWheelKeepsValuesInItsRange() {
        NumberWheelView wheel = new NumberWheelView(activity);
        // Range 1 to 12 in steps of 1; the default 20 lies outside it and leaves position 0, while
        // 7 is accepted and formats without padding.
        wheel.setRange(1, 12, 1);
        wheel.setDefaultValue(20);
        assertEquals(0, wheel.getCurrentPosition());
        wheel.setDefaultValue(7);
        assertEquals(Integer.valueOf(7), wheel.getCurrentItem());
        assertEquals("7", wheel.formatItem(wheel.getCurrentItem()));
    }

    @Test
    public void rangeBarReportsSetAndDraggedValues() {
        RangeSeekBar bar = new RangeSeekBar(activity);
        bar.setRange(0, 1050f);
        final float[] got = new float[3];
        bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            public void onRangeChanged(RangeSeekBar view, float left, float right, boolean fromUser) {
                got[0] = left;
                got[1] = right;
                got[2] = fromUser ? 1 : 0;
            }

            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // The larger value is passed first; the listener still gets left 150 and right 300, and
        // fromUser is 0 because the change came from code.
        bar.setProgress(300f, 150f);
        assertEquals(150f, got[0], 0);
        assertEquals(300f, got[1], 0);
        assertEquals(0, got[2], 0);
        // With the bar 1000 px wide, a tap at x = 999 lands at the right end, so the right value
        // becomes the maximum of 1050 and fromUser becomes 1.
        layout(bar, 1000, 300);
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 999, 100, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 999, 100, 0));
        assertEquals(1050f, got[1], 0);
        assertEquals(1, got[2], 0);
    }

    @Test
    public void smallViews() {
        SwitchButton button = new SwitchButton(activity);
        final boolean[] checked = new boolean[1];
        button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                checked[0] = isChecked;
            }
        });
        // The button starts unchecked, so the first click reports true and the second reports
        // false.
        button.performClick();
        assertTrue(checked[0]);
        button.performClick();
        assertFalse(checked[0]);

        SeparatorPhoneEditView phone = new SeparatorPhoneEditView(activity);
        // An 11-digit number shows in 3-4-4 groups separated by spaces, while getTextValue returns
        // the digits without them.
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        assertEquals("13812345678", phone.getTextValue());

        LinearLayout parent = new LinearLayout(activity);
        ExpandLayout expand = new ExpandLayout(activity);
        expand.addView(new TextView(activity));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; collapse sets the height to 0 at once, and
        // initExpand(true) puts WRAP_CONTENT back.
        parent.addView(expand, new LinearLayout.LayoutParams(-1, -2));
        expand.collapse();
        assertFalse(expand.isExpand());
        assertEquals(0, expand.getLayoutParams().height);
        expand.initExpand(true);
        assertEquals(-2, expand.getLayoutParams().height);

        FlowLayoutView flow = new FlowLayoutView(activity);
        // Five chips 300 px wide in 1000 px fit three to a row (900 px), so they take two rows of
        // 50 px, 100 in all; the expected value assumes no gaps between chips.
        for (int i = 0; i < 5; i++) {
            TextView chip = new TextView(activity);
            chip.setWidth(300);
            chip.setHeight(50);
            flow.addView(chip);
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(100, flow.getMeasuredHeight());

        CommonAdapter<String> adapter = new CommonAdapter<String>(activity, new ArrayList<>(Arrays.asList("p", "q")),
                android.R.layout.simple_list_item_1) {
            public void convert(ViewHolder holder, String item, int position) {
                holder.setText(android.R.id.text1, item);
            }
        };
        // With no view to reuse, getView inflates the row and convert fills it; passing that row
        // back for position 0 must return the same view, even with a null parent.
        View row = adapter.getView(1, null, new FrameLayout(activity));
        assertEquals("q", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertSame(row, adapter.getView(0, row, null));
    }

    @Test
    public void swipeRowsKeepTheirStateByIdAndOnlyOneStaysOpen() {
        List<SwipeRevealLayout> rows = new ArrayList<>();
        ViewBinderHelper helper = new ViewBinderHelper();
        helper.setOpenOnlyOne(true);
        for (int i = 0; i < 2; i++) {
            // Child 0 is the 200 px action view and child 1 the full-width main view; the helper
            // binds each row under the id "0" or "1".
            SwipeRevealLayout row = new SwipeRevealLayout(activity);
            View delete = new View(activity);
            row.addView(delete, new FrameLayout.LayoutParams(200, -1));
            row.addView(new View(activity), new FrameLayout.LayoutParams(-1, 100));
            helper.bind(row, String.valueOf(i));
            layout(row, 1000, 100);
            rows.add(row);
        }
        // With open-only-one set, opening row 1 closes row 0.
        rows.get(0).open(false);
        rows.get(1).open(false);
        assertFalse(rows.get(0).isOpened());
        // The open main view is shifted left by the action view's 200 px width.
        assertEquals(-200, rows.get(1).getChildAt(1).getLeft());
        Bundle state = new Bundle();
        // States are saved by id into the Bundle; binding row 0's view under id "1" in a new
        // helper gives it the state saved for id "1", which was open, so state follows the id, not
        // the view.
        helper.saveStates(state);
        ViewBinderHelper restored = new ViewBinderHelper();
        restored.restoreStates(state);
        restored.bind(rows.get(0), "1");
        assertTrue(rows.get(0).isOpened());
    }
}
