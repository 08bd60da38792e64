/*
 * Holds one light device's data in mutable fields whose get and set accessors store and return
 * values unchanged, with no checks. Four inner classes hold group, P2P, member and parameter data,
 * but no field of LightDevice refers to any of them. Only LightDevice itself implements
 * Serializable.
 */
package com.dortevex.selmetro.ui.activity.light.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape; adding, removing or
 * retyping a field changes it, and bytes written by the earlier shape then fail to read back with
 * InvalidClassException.
 */
public class LightDevice implements Serializable {

    /**
     * Unset numeric fields read as 0 and unset strings as null, so a missing value cannot be told
     * apart from a real 0.
     */
    private long id;
    private String device_sn;
    private String device_name;
    /**
     * This and the other time fields of the outer class are strings, while Member and Params keep
     * their times as long, so comparing them needs a conversion first.
     */
    private String device_status_time;
    private String cover_path;
    private String cover_time;

    /**
     * The only field with an initial value: a new object reports "1" until set, and the setter
     * accepts null, after which the getter returns null.
     */
    private String deviceAnalyticsState = "1";

    private int device_type;
    private int is_integrated;
    private String device_model;
    private int device_channel;

    /**
     * Main and secondary versions and their times are four separate strings; setting a version
     * leaves its time unchanged.
     */
    private String main_sw_version;
    private String sec_sw_version;
    private String main_sw_time;
    private String sec_sw_time;
    private String time_zone;
    private String wifi_mac;
    private String bt_mac;

    /**
     * An int, while device_status_time is a string set on its own; setting one leaves the other
     * unchanged.
     */
    private int device_status;
    private String ip_addr;
    private String wifi_ssid;

    /**
     * Kept apart from ip_addr; the two setters are independent and neither fills the other.
     */
    private String local_ip;


    /**
     * Accessor names keep the field's snake_case spelling, as in getDevice_sn and
     * setIs_integrated, rather than camelCase.
     */
    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Unlike the other accessors of the outer class, these are camelCase, matching their field.
     */
    public String getDeviceAnalyticsState() {
        return deviceAnalyticsState;
    }

    public void setDeviceAnalyticsState(String deviceAnalyticsState) {
        this.deviceAnalyticsState = deviceAnalyticsState;
    }


    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setIs_integrated(int is_integrated) {
        this.is_integrated = is_integrated;
    }

    public int getIs_integrated() {
        return is_integrated;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public String getDevice_model() {
        return device_model;
    }

    public void setDevice_channel(int device_channel) {
        this.device_channel = device_channel;
    }

    public int getDevice_channel() {
        return device_channel;
    }

    public void setMain_sw_version(String main_sw_version) {
        this.main_sw_version = main_sw_version;
    }

    public String getMain_sw_version() {
        return main_sw_version;
    }

    public void setSec_sw_version(String sec_sw_version) {
        this.sec_sw_version = sec_sw_version;
    }

    public String getSec_sw_version() {
        return sec_sw_version;
    }

    public void setMain_sw_time(String main_sw_time) {
        this.main_sw_time = main_sw_time;
    }

    public String getMain_sw_time() {
        return main_sw_time;
    }

    public void setSec_sw_time(String sec_sw_time) {
        this.sec_sw_time = sec_sw_time;
    }

    public String getSec_sw_time() {
        return sec_sw_time;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setLocal_ip(String local_ip) {
        this.local_ip = local_ip;
    }

    public String getLocal_ip() {
        return local_ip;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    public String getWifi_mac() {
        return wifi_mac;
    }

    public void setBt_mac(String bt_mac) {
        this.bt_mac = bt_mac;
    }

    public String getBt_mac() {
        return bt_mac;
    }

    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }

    public int getDevice_status() {
        return device_status;
    }

    public void setDevice_status_time(String device_status_time) {
        this.device_status_time = device_status_time;
    }

    public String getDevice_status_time() {
        return device_status_time;
    }

    public void setCover_path(String cover_path) {
        this.cover_path = cover_path;
    }

    public String getCover_path() {
        return cover_path;
    }

    public void setCover_time(String cover_time) {
        this.cover_time = cover_time;
    }

    public String getCover_time() {
        return cover_time;
    }

    /**
     * A non-static inner class: each instance needs an enclosing LightDevice, created as
     * device.new Device_group(), and holds a reference to it.
     */
    public class Device_group {


        /**
         * False until set; its getter is getIs_master_device, not an is-prefixed name.
         */
        private boolean is_master_device;

        public void setIs_master_device(boolean is_master_device) {
            this.is_master_device = is_master_device;
        }

        public boolean getIs_master_device() {
            return is_master_device;
        }

    }

    /**
     * Same inner-class rule as Device_group; LightDevice itself reads none of its fields.
     */
    public class P2p_info {

        /**
         * Every string field here is held as given, with no parsing or validation, and its getter
         * returns the value it was set to.
         */
        private String p2p_conn;
        private String app_conn;
        private String wipn_enc_dec_key;
        private String wipn_ndt_aes128key;
        private String query_server_did;
        private String prefix;
        private String wakeup_key;
        private String p2p_did;
        private String p2p_license;
        /**
         * Integer fields start at 0, so an object built without these setters reports 0 for flag,
         * server id and status.
         */
        private int wakeup_flag;
        private int server_id;
        private int p2p_status;


        public void setP2p_conn(String p2p_conn) {
            this.p2p_conn = p2p_conn;
        }

        public String getP2p_conn() {
            return p2p_conn;
        }

        public void setApp_conn(String app_conn) {
            this.app_conn = app_conn;
        }

        public String getApp_conn() {
            return app_conn;
        }

        public void setWipn_enc_dec_key(String wipn_enc_dec_key) {
            this.wipn_enc_dec_key = wipn_enc_dec_key;
        }

        public String getWipn_enc_dec_key() {
            return wipn_enc_dec_key;
        }

        public void setWipn_ndt_aes128key(String wipn_ndt_aes128key) {
            this.wipn_ndt_aes128key = wipn_ndt_aes128key;
        }

        public String getWipn_ndt_aes128key() {
            return wipn_ndt_aes128key;
        }

        public void setQuery_server_did(String query_server_did) {
            this.query_server_did = query_server_did;
        }

        public String getQuery_server_did() {
            return query_server_did;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setWakeup_key(String wakeup_key) {
            this.wakeup_key = wakeup_key;
        }

        public String getWakeup_key() {
            return wakeup_key;
        }

        public void setP2p_did(String p2p_did) {
            this.p2p_did = p2p_did;
        }

        public String getP2p_did() {
            return p2p_did;
        }

        public void setP2p_license(String p2p_license) {
            this.p2p_license = p2p_license;
        }

        public String getP2p_license() {
            return p2p_license;
        }

        public void setWakeup_flag(int wakeup_flag) {
            this.wakeup_flag = wakeup_flag;
        }

        public int getWakeup_flag() {
            return wakeup_flag;
        }

        public void setServer_id(int server_id) {
            this.server_id = server_id;
        }

        public int getServer_id() {
            return server_id;
        }

        public void setP2p_status(int p2p_status) {
            this.p2p_status = p2p_status;
        }

        public int getP2p_status() {
            return p2p_status;
        }

    }

    /**
     * An inner class like the others; its id and device_sn are its own fields and are not kept in
     * step with the outer object's id and device_sn.
     */
    public class Member {

        private long id;
        private String app_id;
        private String device_sn;
        private String admin_user_id;
        private String member_user_id;
        private int member_type;
        private String member_avatar;
        private String member_nick;
        /**
         * A plain int; the accessors neither check nor convert it, so any value, negative ones
         * included, is stored.
         */
        private int permissions;
        private String extra;
        /**
         * A long, unlike the string time fields of the outer class; 0 when unset.
         */
        private long create_time;
        private String house_id;

        public void setId(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public String getDevice_sn() {
            return device_sn;
        }

        public void setAdmin_user_id(String admin_user_id) {
            this.admin_user_id = admin_user_id;
        }

        public String getAdmin_user_id() {
            return admin_user_id;
        }

        public void setMember_user_id(String member_user_id) {
            this.member_user_id = member_user_id;
        }

        public String getMember_user_id() {
            return member_user_id;
        }

        public void setMember_type(int member_type) {
            this.member_type = member_type;
        }

        public int getMember_type() {
            return member_type;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public String getMember_avatar() {
            return member_avatar;
        }

        public void setMember_nick(String member_nick) {
            this.member_nick = member_nick;
        }

        public String getMember_nick() {
            return member_nick;
        }

        public void setPermissions(int permissions) {
            this.permissions = permissions;
        }

        public int getPermissions() {
            return permissions;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getExtra() {
            return extra;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public String getHouse_id() {
            return house_id;
        }

    }

    /**
     * Holds one name and value pair with two timestamps; nothing here requires update_time to be
     * at or after create_time.
     */
    public class Params {

        private String param_name;
        private String param_value;
        private long create_time;
        private long update_time;

        public void setParam_name(String param_name) {
            this.param_name = param_name;
        }

        public String getParam_name() {
            return param_name;
        }

        /**
         * The value is a string, so numeric values are stored as text and the caller has to parse
         * them.
         */
        public void setParam_value(String param_value) {
            this.param_value = param_value;
        }

        public String getParam_value() {
            return param_value;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

    }

}
