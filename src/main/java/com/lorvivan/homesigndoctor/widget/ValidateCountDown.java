package com.lorvivan.homesigndoctor.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

public class ValidateCountDown extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
     * @param textView          The view that shows the countdown and is disabled while it runs.
     */

    public ValidateCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick, so another code cannot be requested while the countdown runs.
        mTextView.setEnabled(false);
        // Whole seconds, truncated: 59,999 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // Re-enabled only when the countdown completes.
        mTextView.setEnabled(true);
        mTextView.setText("获取验证码");
    }
}
