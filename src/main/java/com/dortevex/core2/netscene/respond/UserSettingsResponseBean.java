package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.io.Serializable;

/**
 * Reply of GET and POST user/setting. POST sends the SettingBean alone and gets the stored one back.
 */
public class UserSettingsResponseBean extends BaseRespond {
    public SettingBean setting;

    /**
     * The user's settings; handed between screens as an intent extra.
     */
    public static class SettingBean implements Serializable {
        public HabitBean habit;

        public static class HabitBean implements Serializable {
            /** Home screen with both kinds of device: 2 is the light home, anything else the scale. */
            public int appliance;
            /** When the user allowed the week report to use their data, in seconds; 0 if never. */
            public long allow_report_at;
            public PushMessageSetting push_message_setting;
        }

        public static class PushMessageSetting implements Serializable {
            public boolean activity;
            public boolean topic;
        }
    }
}
