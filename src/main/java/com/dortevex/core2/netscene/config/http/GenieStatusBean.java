/*
 * Plain holder of device status values as public fields, with no logic. Nearly every field is a
 * String, so numbers such as battery_percent or WifiChannel stay text and need parsing by the
 * caller. Field names mix cases and are used as written.
 */
package com.dortevex.core2.netscene.config.http;

public class GenieStatusBean {

    /**
     * Kept as text here, while the Wi-Fi list entry stores rssi as an int.
     */
    public String RSSI;

    /*
     * Hardware version
     */
    public String hardware;

    /*
     * build: Build number
     */
    public String build;

    /*
     * Release Date
     */
    public String date;

    /* Represent product model */
    public String project;

    /** Feature capability bitmap */
    public String capability;

    /** Language */
    public String language;

    public String MAC;

    public String STA_MAC;

    public String Release;

    public String SSIDStrategy;

    public String WifiChannel;

    public String essid;

    public String hideSSID;

    public String GroupName;

    public String VersionUpdate;


    public String ssid;
    public String upnp_version;
    public String firmware;
    public String battery;
    public String battery_percent;
    /**
     * These are the only int fields; they stay 0 unless assigned, as Java ints default to 0,
     * whereas unset String fields stay null.
     */
    public int music_mode;
    public int spotify_active;
    public String group;
    public String uuid;
    public String temp_uuid;
    public String netstat;
    public String internet;
    public String plm_support;
    public String securemode;
    public String web_firmware_update_hide;
    public String uart_pass_port;
    public String communication_port;
    public String preset_key;
    public String privacy_mode;
    public String upnp_uuid;

    public String NewVer;
    public String mcu_ver_new;
    public String user2;
    public String user1;
    public String eth2;
    public String apcli0;
    public String ra0;
    public String streams_all;
    public String cap1;
    public String external;
    public String time;
    public String languages;
    public String region;
    public String mcu_ver;
    public String dsp_ver;
    public String alexa_ver;
    public String priv_prj;
    public String streams;

}
