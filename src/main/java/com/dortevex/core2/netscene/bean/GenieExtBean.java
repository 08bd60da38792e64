/*
 * Holds a set of extension settings: a device identifier, a language string, three on/off service
 * flags and an optional nested upgrade window. Each value has a plain getter and setter pair. The
 * nested UpgradeSettingBean stores an auto-upgrade flag plus a start and end time, each kept as
 * separate hour and minute ints. No accessor reads or changes another field, so callers set and
 * read each value on its own.
 */
package com.dortevex.core2.netscene.bean;

public class GenieExtBean {

    private boolean alexa_enabled;
    private String genie_uuid;
    private String language;
    private boolean pandora_enabled;
    private boolean spotify_enabled;
    /**
     * Stays null until setUpgrade_setting is called, so readers must check it before reading the
     * window.
     */
    private UpgradeSettingBean upgrade_setting;

    public boolean isAlexa_enabled() {
        return alexa_enabled;
    }

    public void setAlexa_enabled(boolean alexa_enabled) {
        this.alexa_enabled = alexa_enabled;
    }

    public String getGenie_uuid() {
        return genie_uuid;
    }

    public void setGenie_uuid(String genie_uuid) {
        this.genie_uuid = genie_uuid;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isPandora_enabled() {
        return pandora_enabled;
    }

    public void setPandora_enabled(boolean pandora_enabled) {
        this.pandora_enabled = pandora_enabled;
    }

    public boolean isSpotify_enabled() {
        return spotify_enabled;
    }

    public void setSpotify_enabled(boolean spotify_enabled) {
        this.spotify_enabled = spotify_enabled;
    }

    /**
     * Static nested, so it can be built without an outer GenieExtBean instance; nothing here
     * checks hour or minute ranges or that the start comes before the end.
     */
    public static class UpgradeSettingBean {

        private boolean enable_auto;
        private int end_hour;
        private int end_minute;
        private int start_hour;
        private int start_minute;

        public boolean isEnable_auto() {
            return enable_auto;
        }

        public void setEnable_auto(boolean enable_auto) {
            this.enable_auto = enable_auto;
        }

        public int getEnd_hour() {
            return end_hour;
        }

        public void setEnd_hour(int end_hour) {
            this.end_hour = end_hour;
        }

        public int getEnd_minute() {
            return end_minute;
        }

        public void setEnd_minute(int end_minute) {
            this.end_minute = end_minute;
        }

        public int getStart_hour() {
            return start_hour;
        }

        public void setStart_hour(int start_hour) {
            this.start_hour = start_hour;
        }

        public int getStart_minute() {
            return start_minute;
        }

        public void setStart_minute(int start_minute) {
            this.start_minute = start_minute;
        }
    }

    public UpgradeSettingBean getUpgrade_setting() {
        return upgrade_setting;
    }

    public void setUpgrade_setting(UpgradeSettingBean upgrade_setting) {
        this.upgrade_setting = upgrade_setting;
    }
}
