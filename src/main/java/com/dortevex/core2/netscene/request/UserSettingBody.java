/*
 * Field names match the JSON keys in snake case, and the nesting of the beans mirrors the nesting
 * of the JSON. Below the top level there are only setters, so these objects are built to be sent,
 * not read back.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.core2.netscene.bean.TuyaHome;

/**
 * Body of a user-setting save: {"setting":{"home_setting":{"tuya_home":{...}}}}.
 */
public class UserSettingBody {
    private SettingBean setting;

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public static class SettingBean {
        private HomeSettingBean home_setting;

        public void setHome_setting(HomeSettingBean home_setting) {
            this.home_setting = home_setting;
        }

        public static class HomeSettingBean {
            private TuyaHomeBean tuya_home;

            public void setTuya_home(TuyaHomeBean tuya_home) {
                this.tuya_home = tuya_home;
            }

            public static class TuyaHomeBean extends TuyaHome {
                public TuyaHomeBean() {
                    // Both inherited values start as null. The setters below then write the
                    // tuya_home_id and tuya_region_code fields that TuyaHome declares.
                    super(null, null);
                }

                public void setTuya_home_id(String tuya_home_id) {
                    this.tuya_home_id = tuya_home_id;
                }

                public void setTuya_region_code(String tuya_region_code) {
                    this.tuya_region_code = tuya_region_code;
                }
            }
        }
    }
}
