/*
 * Runs the countdown behind a resend-verification-code button. start launches an Android
 * CountDownTimer that ticks once per second; each tick stores the remaining seconds and sets a
 * button label containing that number, and onFinish restores the original label. isCountDownTimer
 * marks a running countdown: start refuses to begin while it is true, restart cancels first, and
 * stop cancels without the finish callback.
 */
package com.galbenor.loginandsignuplibrary.vm;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.galbenor.loginandsignuplibrary.R;

public class VerifcodeViewModel {

    public ObservableField<String> mVerifcodeBtnText = new ObservableField<>();
    public ObservableField<Boolean> isCountDownTimer = new ObservableField<>(false);
    public ObservableInt mSecondUntilFinished = new ObservableInt();
    private Context mContext;
    private CountDownTimer mCountDownTimer;
    /**
     * Default length of 60,000 ms, that is 60 seconds, used by the no-argument start.
     */
    private long defaultMilli = 60 * 1000;

    public VerifcodeViewModel(Context context) {
        this.mContext = context;
        mVerifcodeBtnText.set(mContext.getString(R.string.get_verification_code));
    }

    public void start() {
        start(defaultMilli);
    }

    public void start(long milli) {
        // The guard depends on isCountDownTimer, which onTick sets rather than this method.
        if (isCountDownTimer.get()) {
            return;
        }
        mCountDownTimer = new CountDownTimer(milli, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                isCountDownTimer.set(true);
                // Truncates to whole seconds: 59,400 ms left gives 59, which is shown through the
                // login_send_verification_code_666 format.
                int again_next_milli = (int) millisUntilFinished / 1000;
                mSecondUntilFinished.set(again_next_milli);
                String string = mContext.getString(R.string.login_send_verification_code_666, String.valueOf(again_next_milli));
                mVerifcodeBtnText.set(string);
            }

            @Override
            public void onFinish() {
                isCountDownTimer.set(false);
                mSecondUntilFinished.set(0);

                mVerifcodeBtnText.set(mContext.getString(R.string.get_verification_code));
            }
        }.start();
    }

    /**
     * Unlike start, this forces a fresh countdown of milli ms by cancelling any running one and
     * clearing the flag, so start's guard lets it through.
     */
    public void restart(long milli) {
        if (isCountDownTimer.get()) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            isCountDownTimer.set(false);
        }
        start(milli);
    }

    /**
     * Cancels the timer and clears isCountDownTimer, so a later start() counts again. cancel does
     * not call onFinish, so the button text keeps its last tick value until the next tick.
     */
    public void stop() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownTimer.set(false);
        }
    }
}
