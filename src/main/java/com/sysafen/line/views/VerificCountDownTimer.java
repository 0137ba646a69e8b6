package com.sysafen.line.views;

import android.os.CountDownTimer;

/**
 * Forwards CountDownTimer callbacks to an optional listener, such as a verification-code
 * countdown.
 */
public class VerificCountDownTimer extends CountDownTimer {

    private VerificDownTimerListener timerListener;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public VerificCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks that arrive before a listener is set are dropped, not queued.
        if (timerListener != null) {
            timerListener.onTick(millisUntilFinished);
        }

    }

    @Override
    public void onFinish() {
        if (timerListener != null) {
            timerListener.onFinish();
        }
    }

    /**
     * May be set or replaced after start(). Passing null stops forwarding.
     */
    public void setTimerListener(VerificDownTimerListener timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * 验证码的回调
     */
    public interface VerificDownTimerListener {

        /**
         * Callback fired when the time is up.
         */
        void onFinish();

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        void onTick(long millisUntilFinished);
    }
}
