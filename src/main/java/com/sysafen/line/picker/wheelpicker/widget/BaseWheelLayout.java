/*
 * Template for the wheel layouts. The constructor inflates the subclass layout into this vertical
 * LinearLayout and then calls onInit, after which provideWheelViews must return real wheels. Every
 * style setter loops over that list, hidden wheels included. Selection changes come back through
 * the OnWheelChangedListener methods, whose bodies here are empty. A subclass overrides
 * onWheelSelected and calls notifyChanged to run the changeCallback that an enclosing layout may
 * have set.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sysafen.line.picker.wheelview.contract.OnWheelChangedListener;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.List;

/**
 * Base of the wheel layouts: inflates the layout of a subclass and passes the style setters on
 * to all of its wheels. Subclasses hear their wheels through the OnWheelChangedListener methods;
 * onInit runs inside this constructor, so subclass fields it sets must have no initializer.
 */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {
    /** Run after a selection changed; used by a layout that contains this one. */
    Runnable changeCallback;

    public BaseWheelLayout(Context context) {
        this(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The third argument attaches the inflated views to this layout, so findViewById in onInit
        // can find them.
        inflate(context, provideLayoutRes(), this);
        // Runs before the subclass constructor body and field initializers. Anything onInit
        // assigns to a subclass field with an initializer is overwritten once this returns.
        onInit(this);
    }

    protected abstract int provideLayoutRes();

    protected abstract void onInit(View view);

    protected abstract List<WheelView> provideWheelViews();

    /**
     * Does nothing when no enclosing layout has set a callback.
     */
    void notifyChanged() {
        if (changeCallback != null) {
            changeCallback.run();
        }
    }

    /**
     * Each style setter applies to every wheel from provideWheelViews. It must only be called
     * after onInit has filled the wheel fields, which is always true once construction ends.
     */
    public void setTextSize(float px) {
        for (WheelView w : provideWheelViews()) {
            w.setTextSize(px);
        }
    }

    public void setTextColor(int color) {
        for (WheelView w : provideWheelViews()) {
            w.setTextColor(color);
        }
    }

    public void setSelectedTextSize(float px) {
        for (WheelView w : provideWheelViews()) {
            w.setSelectedTextSize(px);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView w : provideWheelViews()) {
            w.setSelectedTextColor(color);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView w : provideWheelViews()) {
            w.setSelectedTextBold(bold);
        }
    }

    public void setVisibleItemCount(int count) {
        for (WheelView w : provideWheelViews()) {
            w.setVisibleItemCount(count);
        }
    }

    public void setCyclicEnabled(boolean enabled) {
        for (WheelView w : provideWheelViews()) {
            w.setCyclicEnabled(enabled);
        }
    }

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView w : provideWheelViews()) {
            w.setIndicatorEnabled(enabled);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView w : provideWheelViews()) {
            w.setCurtainEnabled(enabled);
        }
    }

    /**
     * Empty defaults let a subclass override only the callbacks it needs.
     */
    @Override
    public void onWheelScrolled(WheelView wheelView, int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView wheelView, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView wheelView) {
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
    }
}
