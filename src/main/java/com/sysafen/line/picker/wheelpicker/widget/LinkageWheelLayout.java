/*
 * Shows up to three wheels in which each lower wheel's items depend on the selections above it,
 * all taken from a Provider. setData stores the provider and fills the first wheel. It then
 * rebuilds the second wheel from the first wheel's current position and the third from both,
 * applying each requested value before the next level reads it. When a wheel settles,
 * onWheelSelected rebuilds only the levels beneath it, which then start at their first item. Each
 * change ends by passing the three current items to the listener, with the third as null when the
 * provider hides that level.
 */
package com.sysafen.line.picker.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.picker.wheelpicker.contract.OnLinkageSelectedListener;
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * Three linked wheels: the second lists the children of the first wheel's item, the third those
 * of the second's. A Provider supplies the items.
 */
public class LinkageWheelLayout extends BaseWheelLayout {
    private WheelView firstWheel, secondWheel, thirdWheel;
    private TextView firstLabel, secondLabel, thirdLabel;
    private ProgressBar loadingView;
    /**
     * Set by setData. Until then onWheelSelected ignores wheel events and getThirdSelected returns
     * null.
     */
    private Provider provider;
    private OnLinkageSelectedListener onLinkageSelectedListener;

    /**
     * Items of the three levels. thirdLevelVisible false leaves the third wheel out.
     */
    public interface Provider {
        /**
         * Consulted each time the third level would be rebuilt or read, not only in setData.
         */
        boolean thirdLevelVisible();

        List<?> provideFirstData();

        /**
         * firstIndex is the first wheel's current position, which is 0 when that wheel has no
         * items.
         */
        List<?> linkageSecondData(int firstIndex);

        List<?> linkageThirdData(int firstIndex, int secondIndex);
    }

    public LinkageWheelLayout(Context context) {
        super(context);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return R.layout.wheel_picker_linkage;
    }

    @Override
    protected void onInit(View view) {
        firstWheel = view.findViewById(R.id.wheel_picker_linkage_first_wheel);
        secondWheel = view.findViewById(R.id.wheel_picker_linkage_second_wheel);
        thirdWheel = view.findViewById(R.id.wheel_picker_linkage_third_wheel);
        firstLabel = view.findViewById(R.id.wheel_picker_linkage_first_label);
        secondLabel = view.findViewById(R.id.wheel_picker_linkage_second_label);
        thirdLabel = view.findViewById(R.id.wheel_picker_linkage_third_label);
        loadingView = view.findViewById(R.id.wheel_picker_linkage_loading);
        loadingView.setVisibility(GONE);
        // Registers this layout as the listener of all three wheels; onWheelSelected tells them
        // apart by identity.
        for (WheelView w : provideWheelViews()) {
            w.setOnWheelChangedListener(this);
        }
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(firstWheel, secondWheel, thirdWheel);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.onLinkageSelectedListener = listener;
    }

    public void setLabel(CharSequence first, CharSequence second, CharSequence third) {
        firstLabel.setText(first);
        secondLabel.setText(second);
        thirdLabel.setText(third);
    }

    /**
     * Fills the wheels and selects the given values (items or their text) where they exist.
     */
    public void setData(Provider provider, Object firstValue, Object secondValue, Object thirdValue) {
        this.provider = provider;
        // The third wheel and its label are hidden together, and changeThird checks the same flag,
        // so a hidden level gets no new data.
        int third = provider.thirdLevelVisible() ? VISIBLE : GONE;
        thirdWheel.setVisibility(third);
        thirdLabel.setVisibility(third);
        firstWheel.setData(provider.provideFirstData());
        // Position 0 comes first, so a value that isn't found leaves the first item selected.
        // Otherwise the old index would be clamped into the new list, e.g. index 7 with 3 items
        // would give 2.
        firstWheel.setDefaultPosition(0);
        firstWheel.setDefaultValue(firstValue);
        // Order matters: changeSecond reads the first wheel's position just set, and changeThird
        // reads both.
        changeSecond(secondValue);
        changeThird(thirdValue);
        notifySelected();
    }

    private void changeSecond(Object value) {
        secondWheel.setData(provider.linkageSecondData(firstWheel.getCurrentPosition()));
        secondWheel.setDefaultPosition(0);
        secondWheel.setDefaultValue(value);
    }

    private void changeThird(Object value) {
        if (!provider.thirdLevelVisible()) {
            return;
        }
        thirdWheel.setData(provider.linkageThirdData(firstWheel.getCurrentPosition(), secondWheel.getCurrentPosition()));
        thirdWheel.setDefaultPosition(0);
        thirdWheel.setDefaultValue(value);
    }

    @Override
    public void onWheelSelected(WheelView wheelView, int position) {
        // Wheel events before setData have no provider to rebuild from, so they are dropped and no
        // listener is called.
        if (provider == null) {
            return;
        }
        // A new first item invalidates both lower lists. Passing null leaves each of them at its
        // first item.
        if (wheelView == firstWheel) {
            changeSecond(null);
            changeThird(null);
        } else if (wheelView == secondWheel) {
            changeThird(null);
        }
        notifySelected();
    }

    private void notifySelected() {
        if (onLinkageSelectedListener != null) {
            onLinkageSelectedListener.onLinkageSelected(getFirstSelected(), getSecondSelected(), getThirdSelected());
        }
    }

    public Object getFirstSelected() {
        return firstWheel.getCurrentItem();
    }

    public Object getSecondSelected() {
        return secondWheel.getCurrentItem();
    }

    public Object getThirdSelected() {
        // Null before setData and whenever the provider hides the third level, even if the hidden
        // wheel still holds earlier items.
        return provider != null && provider.thirdLevelVisible() ? thirdWheel.getCurrentItem() : null;
    }

    public WheelView getFirstWheelView() {
        return firstWheel;
    }

    public WheelView getSecondWheelView() {
        return secondWheel;
    }

    public WheelView getThirdWheelView() {
        return thirdWheel;
    }
}
