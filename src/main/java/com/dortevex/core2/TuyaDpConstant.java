/*
 * Groups the DPS id strings used as keys for bulb features such as switching, work mode,
 * brightness, colour, scenes, music, default light and away mode.
 */
package com.dortevex.core2;

public interface TuyaDpConstant {

    /**
     * The ids are strings, not ints, so compare them with equals; they are not numbered in feature
     * order.
     */
    interface BulbDps {
        String SWITCH_LED_DPS_ID = "20";
        String WORK_MODE_DPS_ID = "21";
        //亮度
        String BRIGHT_VALUE_DPS_ID = "22";
        //色温
        String TEMP_VALUE_DPS_ID = "23";
        //colour-data所需dps值
        String COLOR_VALUE_DPS_ID = "24";
        //情景模式
        String SCENE_DATA_DPS_ID = "25";
        //律动数据
        String MUSIC_DATA_DPS_ID = "27";
        String FLOW_UPDATE_DPS_ID = "103";
        String DEFAULT_LIGHT_DPS_ID = "101";
        //彩光灯默认模式
        String COLOR_LIGHT_DEFAULT_LIGHT_DPS_ID = "33";
        String AWAY_MODE_DPS_ID = "102";
        //彩光灯日程
        String COLOR_LIGHT_SCHEDULE_DPS_ID = "102";
        String COLOR_LIGHT_AWAY_MODE_DPS_ID = "210";
    }
}
