/*
 * Drives a verification-code button's countdown through three observable fields: the button text,
 * a running flag and the seconds left. start ignores calls while a countdown is running, restart
 * cancels first, and stop cancels without restoring the idle text.
 */
package com.weldelia.eufycommon.account;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dranetor.account.R;

public class VerifcodeViewModel {
    public ObservableField<String> mVerifcodeBtnText = new ObservableField<>();
    public ObservableField<Boolean> isCountDownTimer = new ObservableField<>(false);
    public ObservableInt mSecondUntilFinished = new ObservableInt();
    private CountDownTimer mCountDownTimer;
    /**
     * Default run of 60,000 ms, that is sixty seconds.
     */
    private long defaultMilli = 60 * 1000L;
    private Context context;

    public VerifcodeViewModel(Context context) {
        this.context = context;
        mVerifcodeBtnText.set(context.getString(R.string.get_verification_code));
    }

    public void start() {
        start(defaultMilli);
    }

    public void start(long millis) {
        // The flag is set in onTick, not here, so it turns true only once the first tick has run.
        if (isCountDownTimer.get()) {
            return;
        }
        mCountDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isCountDownTimer.set(true);
                // The cast binds before the division: 59,990 ms becomes 59990 / 1000 = 59 seconds,
                // truncated.
                int second = (int) millisUntilFinished / 1000;
                mSecondUntilFinished.set(second);
                String verfitxt = context.getString(R.string.login_send_verification_code_666, String.valueOf(second));
                mVerifcodeBtnText.set(verfitxt);
            }

            @Override
            public void onFinish() {
                isCountDownTimer.set(false);
                mSecondUntilFinished.set(0);
                mVerifcodeBtnText.set(context.getString(R.string.get_verification_code));
            }
        };
        mCountDownTimer.start();
    }

    public void restart(long millis) {
        // Cancelling here skips onFinish, so the old text stays until the new timer's first tick
        // overwrites it.
        if (isCountDownTimer.get() && mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownTimer.set(false);
        }
        start(millis);
    }

    /**
     * cancel does not call onFinish, so the text keeps its last tick value; isCountDownTimer is cleared.
     */
    public void stop() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            isCountDownTimer.set(false);
        }
    }
}
