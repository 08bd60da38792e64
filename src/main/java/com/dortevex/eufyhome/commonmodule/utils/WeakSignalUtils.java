/*
 * Stores, per user id and unique id, the earliest time a weak-signal prompt may show again.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import com.dortevex.core2.storage.sharePref.SpHelper;

public class WeakSignalUtils {

    /**
     * Plain millisecond constants: 86,400,000 for one day, and 30 times that for thirty days.
     */
    private static final long ONE_DAYS_TIME_IN_MILLIS = 24 * 60 * 60 * 1000L;

    private static final long THIRTY_DAYS_TIME_IN_MILLIS = 30 * ONE_DAYS_TIME_IN_MILLIS;

    /**
     * 设置下次可以提示信号弱的时间戳
     *
     * @param isRemindForThirtyDays 是否是30天后再提示，否则1天后提示
     */
    public static final void markTimeToEnablePromptWeakSignal(String userId, String uniqueId, boolean isRemindForThirtyDays) {
        // The stored time is read first so the write below can only push it later.
        long currentLastTimeMillis = SpHelper.getTimeToEnableRemindMeWeakSignal(userId, uniqueId);

        if (isRemindForThirtyDays) {
            long timeMillis = System.currentTimeMillis() + THIRTY_DAYS_TIME_IN_MILLIS;
            // Example: after a 30-day mark, choosing the 1-day option keeps the 30-day time,
            // because now plus one day is the smaller value.
            if (timeMillis > currentLastTimeMillis) {
                SpHelper.setTimeToEnableRemindMeWeakSignal(userId, uniqueId, timeMillis);
            }
        } else {
            long timeMillis = System.currentTimeMillis() + ONE_DAYS_TIME_IN_MILLIS;
            if (timeMillis > currentLastTimeMillis) {
                SpHelper.setTimeToEnableRemindMeWeakSignal(userId, uniqueId, timeMillis);
            }
        }
    }
}
