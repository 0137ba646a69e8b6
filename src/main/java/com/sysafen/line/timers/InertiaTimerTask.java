/*
 * Runs as a repeated timer task that carries a fling on the wheel. On the first run it caps the
 * starting velocity at ±2000. On each run it moves the wheel's total scroll offset by
 * velocity/100, then cuts the velocity's size by 20. It posts message 1000 to the wheel's handler
 * after each step. Once the speed falls to 20 or less, it cancels the wheel's scheduled future and
 * posts message 2000 instead. When the wheel does not loop, the offset is held inside the first
 * and last item positions.
 */
package com.sysafen.line.timers;

import com.sysafen.line.views.WheelView;

import java.util.TimerTask;

/**
 * 描述：平滑滚动的实现
 */

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY; // 初始速度
    private final WheelView mWheelView;
    /**
     * Integer.MAX_VALUE marks "not yet started", so the first run swaps in the capped starting
     * velocity.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE; // 当前速度

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        mWheelView = wheelView;
        mFirstVelocityY = velocityY;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        // 停止惯性滚动
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            // The stop test is checked before any movement, so the tick that reaches 20 or less
            // moves nothing.
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Example: a velocity of 2000 gives dy = 20, and the offset drops by 20 pixels. A positive
        // velocity therefore scrolls toward lower offsets.
        final int dy = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {
            final float itemHeight = mWheelView.getItemHeight();
            float top = -mWheelView.getInitPosition() * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;

            // A quarter-item margin is allowed past each end. Inside that margin, the bound moves
            // to where the offset was before this tick, so the clamp below snaps back to it.
            double v = mWheelView.getTotalScrollY() - itemHeight * 0.25;
            if (v < top) {
                top = mWheelView.getTotalScrollY() + dy;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = mWheelView.getTotalScrollY() + dy;
            }

            if (mWheelView.getTotalScrollY() <= top) {
                // Setting 40 here means the decay below leaves 20, so the next run stops. A bounce
                // clamps the offset and then halts rather than springing back. The bottom case
                // does the same with -40.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY += 20F;
        } else {
            mCurrentVelocityY -= 20F;
        }
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
