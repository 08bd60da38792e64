/*
 * Debounces clicks per view by storing the elapsedRealtime of the last accepted click in the
 * view's tag under view_click_time.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.os.SystemClock;
import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.eufyhome.commonmodule.R;

public class CommonUtils {
    private static final int CLICK_DUPLICATE_TIME = 500;

    public static boolean needClick(View v) {
        Object viewClickTime = v.getTag(R.id.view_click_time);
        // The first click on a view is always accepted and starts the timer.
        if (viewClickTime == null) {
            v.setTag(R.id.view_click_time, SystemClock.elapsedRealtime());
            return true;
        }

        long lastClickTime = 0;
        try {
            // If the tag is not a long, the cast fails and lastClickTime stays 0. The click is
            // then accepted as long as uptime exceeds 500 ms.
            lastClickTime = (long)viewClickTime;
        } catch (Exception e) {
            LogUtil.w(CommonUtils.class, "needClick() e = ", e);
        }

        long currentTime = SystemClock.elapsedRealtime();
        // Only gaps above 500 ms pass, and only passing clicks reset the stamp. With a last click
        // at 10000, a click at 10300 returns false; one at 10600 returns true and stores 10600.
        boolean needClick = Math.abs(lastClickTime - currentTime) > CLICK_DUPLICATE_TIME;
        if (needClick) {
            v.setTag(R.id.view_click_time, currentTime);
        }

        return needClick;
    }
}
