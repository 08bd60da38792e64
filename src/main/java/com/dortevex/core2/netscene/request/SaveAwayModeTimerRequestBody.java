/*
 * Body saving an away-mode timer for a device, holding the AwayTimerOption object itself.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.AwayTimerOption;

public class SaveAwayModeTimerRequestBody {
    public String device_id;
    public AwayTimerOption away_timer;

    public SaveAwayModeTimerRequestBody(String deviceId, AwayTimerOption awayTimer) {
        this.away_timer = awayTimer;
        this.device_id = deviceId;
        // Logs on every construction; the timer goes in through its toString, and null prints as
        // null.
        LogUtil.d(this, "SaveAwayModeTimerRequestBody() deviceId = " + deviceId +"," + this.away_timer );
    }
}
