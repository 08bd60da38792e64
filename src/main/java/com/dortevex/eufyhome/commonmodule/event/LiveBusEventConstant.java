/*
 * Holds the string key that names the voice-pack-refreshed event.
 */
package com.dortevex.eufyhome.commonmodule.event;

public class LiveBusEventConstant {

    /**
     * 语音包更新成功
     */
    public static final String EVENT_NAME_VOICE_PACK_REFRESH = "event_name_voice_pack_refresh";
}
