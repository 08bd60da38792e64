/*
 * Progress bar that swaps its progress drawable and reported color when progress falls to 10% of
 * max or below. setProgress classifies each value through getStatus and replaces the drawable only
 * when the status changes, then passes the value on to ProgressBar. mLastStatus is the state read
 * by isUrgentStatus and getCurProgressColor. It starts in the well status, so the constructor
 * installs the well drawable.
 */
package com.dortevex.eufyhome.commonmodule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.R;

/**
 * @ClassName AccessoriesProgressBar
 * @Description 带有颜色效果的进度条
 */
public class AccessoriesProgressBar extends ProgressBar {

    private static final int WELL_STATUS = 1001;

    private static final int URGENT_STATUS = 1003;

    /**
     * Fraction of max at or below which the bar counts as urgent.
     */
    private static final float URGENT_LEVEL = 0.1f;

    private int mLastStatus = WELL_STATUS;

    private Resources mResources = null;

    public AccessoriesProgressBar(Context context) {
        this(context, null);
    }

    public AccessoriesProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.progressBarStyle);
    }

    public AccessoriesProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mResources = context.getResources();
        setProgressDrawable(getProgressBgFromStatus(mLastStatus));
    }

    public boolean isUrgentStatus() {
        return mLastStatus == URGENT_STATUS;
    }

    @Override
    public synchronized void setProgress(int progress) {
        final int status = getStatus(progress);
        // Comparing with the last status avoids reloading the drawable on every progress update.
        if (mLastStatus != status) {
            mLastStatus = status;
            setProgressDrawable(getProgressBgFromStatus(status));
        }
        super.setProgress(progress);
    }

    public int getCurProgressColor(){
        return mLastStatus != URGENT_STATUS ?
                mResources.getColor(com.dortevex.eufyhome.commonmodule.R.color.brand)
                : mResources.getColor(com.dortevex.eufyhome.commonmodule.R.color.danger);
    }

    private Drawable getProgressBgFromStatus(int status) {
        return status != URGENT_STATUS ?
                getContext().getDrawable(com.dortevex.eufyhome.commonmodule.R.drawable.seek_bar_well_bg)
                : getContext().getDrawable(com.dortevex.eufyhome.commonmodule.R.drawable.seek_bar_urgent_bg);
    }

    private int getStatus(int progress) {
        // Float division avoids integer truncation. With max 100, progress 10 gives 0.1, which is
        // not above 0.1, so the bar is urgent; progress 11 gives 0.11, so it is well. With max 0,
        // positive progress gives infinity (well), while progress 0 gives NaN, which compares
        // false (urgent).
        return progress * 1f / getMax() > URGENT_LEVEL ?
                WELL_STATUS : URGENT_STATUS;
    }
}
