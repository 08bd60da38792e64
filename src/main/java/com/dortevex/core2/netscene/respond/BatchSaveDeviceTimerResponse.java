/*
 * Response to saving several device timers at once. It carries the returned timer options, each
 * with its update message, in an ArrayList that stays null until filled.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.ArrayList;

public class BatchSaveDeviceTimerResponse extends BaseRespond {

    public ArrayList<TimerOptionWithUpdateMsg> timer_options = null;

    public BatchSaveDeviceTimerResponse(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "BatchSaveDeviceTimerResponse{" +
                ", timer_options=" + timer_options +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}
