/*
 * Holds one device record as plain fields, plus nested beans for Bluetooth, owner, product,
 * lighting settings and Wi-Fi. Field names keep the snake_case keys shown in the sample comments.
 * Each field has a plain getter and setter with no validation, and setters keep the reference they
 * are given, so lists and nested beans are shared with the caller. Records are ordered by index
 * through compareTo. Device reads its id, alias, product data, online flag, timer and LAN address
 * from here.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.bean.GenieExtBean;
import com.dortevex.core2.netscene.respond.FirmwareUpdatePackage;

import java.util.List;

public class DeviceDetail implements Comparable<DeviceDetail>{

    /**
     * The name the user sees; Device.getName returns it and Device.setName overwrites it.
     */
    private String alias_name;
    private BluetoothBean bluetooth;
    /**
     * A raw int with no mapping to named values in this class; ProductBean keeps a separate
     * connect_type.
     */
    private int connect_type;
    /**
     * Stored as an int without conversion, like the product's create_time and update_time.
     */
    private int create_time;
    private String device_key;
    private GenieExtBean genie_ext;
    private int grant_by;
    /**
     * Home and room are each stored as an id plus a display name; nothing here keeps a name in
     * step with its id.
     */
    private String home_id;
    private String home_name;
    /**
     * Device.getId returns this, and Device.onDeviceRemoved passes it to the database manager.
     */
    private String id;
    /**
     * Sort key for compareTo here and for Device.compareTo; 0 when never set.
     */
    private int index;
    /**
     * Returned by Device.getLocalCode; a null value stays null, because only a missing detail gets
     * the empty-string fallback there.
     */
    private String local_code;
    /**
     * Separate from alias_name; Device.getName does not read this field.
     */
    private String name;
    /**
     * Independent of update_packages; nothing here keeps the flag and the list in step.
     */
    private boolean needUpdate;
    /**
     * Printed field by field in toString through OwnerInfoBean.toString.
     */
    private OwnerInfoBean owner_info;
    /**
     * Source of the product code, icon URL and product name for Device, each of which falls back
     * to an empty string when this is null.
     */
    private ProductBean product;
    private String room_id;
    private String room_name;
    private SettingBean setting;
    private String sn;
    /**
     * A free-form string; no version comparison happens in this class.
     */
    private String software_version;
    private String user_id;
    private WifiBean wifi;
    /**
     * Left out of toString; null unless set.
     */
    private List<FirmwareUpdatePackage> update_packages;
    /**
     * Holds the online flag and the current timer that Device reads and writes; while it is null,
     * Device treats the device as WLAN-offline and keeps any timer in its own field.
     */
    private DeviceStatusWithTimerV2 device_status;

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * record.
     */
    public List<FirmwareUpdatePackage> getUpdate_packages() {
        return update_packages;
    }

    public void setUpdate_packages(List<FirmwareUpdatePackage> update_packages) {
        this.update_packages = update_packages;
    }

    public String getAlias_name() {
        return alias_name;
    }

    /**
     * Setting the alias here notifies no Device observers; Device.setName adds that notification.
     */
    public void setAlias_name(String alias_name) {
        this.alias_name = alias_name;
    }

    public BluetoothBean getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(BluetoothBean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public int getConnect_type() {
        return connect_type;
    }

    public void setConnect_type(int connect_type) {
        this.connect_type = connect_type;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public GenieExtBean getGenie_ext() {
        return genie_ext;
    }

    public void setGenie_ext(GenieExtBean genie_ext) {
        this.genie_ext = genie_ext;
    }

    public int getGrant_by() {
        return grant_by;
    }

    public void setGrant_by(int grant_by) {
        this.grant_by = grant_by;
    }

    public String getHome_id() {
        return home_id;
    }

    public void setHome_id(String home_id) {
        this.home_id = home_id;
    }

    public String getHome_name() {
        return home_name;
    }

    public void setHome_name(String home_name) {
        this.home_name = home_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changing the index does not re-sort any list that has already been sorted.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getLocal_code() {
        return local_code;
    }

    public void setLocal_code(String local_code) {
        this.local_code = local_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public OwnerInfoBean getOwner_info() {
        return owner_info;
    }

    public void setOwner_info(OwnerInfoBean owner_info) {
        this.owner_info = owner_info;
    }

    /**
     * Returns the stored bean, so edits through it affect every reader of this record.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getRoom_name() {
        return room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSoftware_version() {
        return software_version;
    }

    public void setSoftware_version(String software_version) {
        this.software_version = software_version;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public WifiBean getWifi() {
        return wifi;
    }

    public void setWifi(WifiBean wifi) {
        this.wifi = wifi;
    }

    /**
     * Device calls isIs_online and getCurrent_timer on the result after a null check.
     */
    public DeviceStatusWithTimerV2 getDevice_status() {
        return device_status;
    }

    /**
     * Replacing this object also replaces the timer that Device.getTimerOption returns.
     */
    public void setDevice_status(DeviceStatusWithTimerV2 device_status) {
        this.device_status = device_status;
    }

    /**
     * Bluetooth identity with two MAC strings and a name; none of them is format-checked.
     */
    public static class BluetoothBean {

        private String ble_mac;
        private String name;
        private String std_mac;

        public String getBle_mac() {
            return ble_mac;
        }

        public void setBle_mac(String ble_mac) {
            this.ble_mac = ble_mac;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStd_mac() {
            return std_mac;
        }

        public void setStd_mac(String std_mac) {
            this.std_mac = std_mac;
        }
    }

    /**
     * Owner account details; it is the only nested bean with its own toString, so it prints field
     * by field inside DeviceDetail.toString.
     */
    public static class OwnerInfoBean {

        private String avatar;
        private String email;
        private String id;
        private String nick_name;
        private String timezone;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getTimezone() {
            return timezone;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        @Override
        public String toString() {
            return "OwnerInfoBean{" +
                    "avatar='" + avatar + '\'' +
                    ", email='" + email + '\'' +
                    ", id='" + id + '\'' +
                    ", nick_name='" + nick_name + '\'' +
                    ", timezone='" + timezone + '\'' +
                    '}';
        }
    }

    /**
     * Describes the product model of a device; the int timestamps and connect_type are stored
     * exactly as given.
     */
    public static class ProductBean {
        /**
         * appliance : 基 vontron
         * category : SECURITY_CAMERA
         * connect_type : 1
         * create_time : 1526904947
         * default_name : EufyCam 1
         * description :  a smart security camera!
         * icon_url :
         * id : 1162518
         * name : EufyCam 1
         * product_code : T8101
         * update_time : 1526907940
         * wifi_ssid_prefix : AnkerCam
         * wifi_ssid_prefix_full : AnkerCam_
         */

        private String appliance;
        private String category;
        private int connect_type;
        private int create_time;
        private String default_name;
        private String description;
        /**
         * Returned by Device.getIconUrl; it may be empty, as in the sample.
         */
        private String icon_url;
        private String id;
        /**
         * Returned by Device.getProductName; default_name is not read there.
         */
        private String name;
        /**
         * Returned by Device.getProductCode.
         */
        private String product_code;
        private int update_time;
        /**
         * The two SSID prefix forms are stored side by side; nothing here derives one from the
         * other.
         */
        private String wifi_ssid_prefix;
        private String wifi_ssid_prefix_full;
        /**
         * Not in the sample keys; null unless set, so callers must check before iterating.
         */
        private List<PicturesBean> pictures;

        public String getAppliance() {
            return appliance;
        }

        public void setAppliance(String appliance) {
            this.appliance = appliance;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public int getConnect_type() {
            return connect_type;
        }

        public void setConnect_type(int connect_type) {
            this.connect_type = connect_type;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public String getDefault_name() {
            return default_name;
        }

        public void setDefault_name(String default_name) {
            this.default_name = default_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public String getWifi_ssid_prefix() {
            return wifi_ssid_prefix;
        }

        public void setWifi_ssid_prefix(String wifi_ssid_prefix) {
            this.wifi_ssid_prefix = wifi_ssid_prefix;
        }

        public String getWifi_ssid_prefix_full() {
            return wifi_ssid_prefix_full;
        }

        public void setWifi_ssid_prefix_full(String wifi_ssid_prefix_full) {
            this.wifi_ssid_prefix_full = wifi_ssid_prefix_full;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        /**
         * One picture entry with a code, a description and a URL; code is not checked against any
         * fixed set.
         */
        public static class PicturesBean{
            private String code;
            private String description;
            private String url;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }

    /**
     * Lighting settings for a device: a flat light_setting block and a color_light_setting block,
     * which may both be present at once.
     */
    public static class SettingBean {
        /**
         * color_light_setting : {"color_mode_option":{"blue":290,"green":160,"luminous_option":{"luminous":100},"red":100},"mode":1,"white_mode_option":{"color_temp_option":{"color_temp":50},"luminous_option":{"luminous":75}}}
         * device_id : 9498046
         * id : 73349
         * is_default : false
         * light_setting : {"color_temp":65,"luminous":100}
         */

        private ColorLightSettingBean color_light_setting;
        private String device_id;
        private String id;
        /**
         * The snake_case name turns the getter into the doubled isIs_default.
         */
        private boolean is_default;
        private LightSettingBean light_setting;

        public ColorLightSettingBean getColor_light_setting() {
            return color_light_setting;
        }

        public void setColor_light_setting(ColorLightSettingBean color_light_setting) {
            this.color_light_setting = color_light_setting;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }

        public LightSettingBean getLight_setting() {
            return light_setting;
        }

        public void setLight_setting(LightSettingBean light_setting) {
            this.light_setting = light_setting;
        }

        /**
         * mode is a plain int with no constants here; the color and white option blocks are both
         * kept whatever its value.
         */
        public static class ColorLightSettingBean {
            /**
             * color_mode_option : {"blue":290,"green":160,"luminous_option":{"luminous":100},"red":100}
             * mode : 1
             * white_mode_option : {"color_temp_option":{"color_temp":50},"luminous_option":{"luminous":75}}
             */

            private ColorModeOptionBean color_mode_option;
            private int mode;
            private WhiteModeOptionBean white_mode_option;

            public ColorModeOptionBean getColor_mode_option() {
                return color_mode_option;
            }

            public void setColor_mode_option(ColorModeOptionBean color_mode_option) {
                this.color_mode_option = color_mode_option;
            }

            public int getMode() {
                return mode;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }

            public WhiteModeOptionBean getWhite_mode_option() {
                return white_mode_option;
            }

            public void setWhite_mode_option(WhiteModeOptionBean white_mode_option) {
                this.white_mode_option = white_mode_option;
            }

            /**
             * Red, green and blue are plain ints with no range check; brightness sits in a nested
             * LuminousOptionBean.
             */
            public static class ColorModeOptionBean {
                /**
                 * blue : 290
                 * green : 160
                 * luminous_option : {"luminous":100}
                 * red : 100
                 */

                private int blue;
                private int green;
                private LuminousOptionBean luminous_option;
                private int red;

                public int getBlue() {
                    return blue;
                }

                public void setBlue(int blue) {
                    this.blue = blue;
                }

                public int getGreen() {
                    return green;
                }

                public void setGreen(int green) {
                    this.green = green;
                }

                public LuminousOptionBean getLuminous_option() {
                    return luminous_option;
                }

                public void setLuminous_option(LuminousOptionBean luminous_option) {
                    this.luminous_option = luminous_option;
                }

                public int getRed() {
                    return red;
                }

                public void setRed(int red) {
                    this.red = red;
                }

                /**
                 * Same body as LuminousOptionBeanX but a separate type, so the color-mode and
                 * white-mode brightness objects cannot be swapped in code.
                 */
                public static class LuminousOptionBean {
                    /**
                     * luminous : 100
                     */

                    private int luminous;

                    public int getLuminous() {
                        return luminous;
                    }

                    public void setLuminous(int luminous) {
                        this.luminous = luminous;
                    }
                }
            }

            /**
             * White-light options: a color temperature and its own brightness block.
             */
            public static class WhiteModeOptionBean {
                /**
                 * color_temp_option : {"color_temp":50}
                 * luminous_option : {"luminous":75}
                 */

                private ColorTempOptionBean color_temp_option;
                private LuminousOptionBeanX luminous_option;

                public ColorTempOptionBean getColor_temp_option() {
                    return color_temp_option;
                }

                public void setColor_temp_option(ColorTempOptionBean color_temp_option) {
                    this.color_temp_option = color_temp_option;
                }

                public LuminousOptionBeanX getLuminous_option() {
                    return luminous_option;
                }

                public void setLuminous_option(LuminousOptionBeanX luminous_option) {
                    this.luminous_option = luminous_option;
                }

                /**
                 * Same field as LightSettingBean.color_temp, but wrapped in its own object.
                 */
                public static class ColorTempOptionBean {
                    /**
                     * color_temp : 50
                     */

                    private int color_temp;

                    public int getColor_temp() {
                        return color_temp;
                    }

                    public void setColor_temp(int color_temp) {
                        this.color_temp = color_temp;
                    }
                }

                /**
                 * The X suffix separates it from the color-mode LuminousOptionBean, which has an
                 * identical body.
                 */
                public static class LuminousOptionBeanX {
                    /**
                     * luminous : 75
                     */

                    private int luminous;

                    public int getLuminous() {
                        return luminous;
                    }

                    public void setLuminous(int luminous) {
                        this.luminous = luminous;
                    }
                }
            }
        }

        /**
         * A flat pair of color temperature and brightness, without the mode split of
         * ColorLightSettingBean.
         */
        public static class LightSettingBean {
            /**
             * color_temp : 65
             * luminous : 100
             */

            private int color_temp;
            private int luminous;

            public int getColor_temp() {
                return color_temp;
            }

            public void setColor_temp(int color_temp) {
                this.color_temp = color_temp;
            }

            public int getLuminous() {
                return luminous;
            }

            public void setLuminous(int luminous) {
                this.luminous = luminous;
            }
        }
    }

    /**
     * Wi-Fi identity of the device; lan_ip_addr feeds Device.getIp.
     */
    public static class WifiBean {

        private String lan_ip_addr;
        private String mac;
        private String wifi_ssid;

        /**
         * May be null; Device.getIp passes that on unchanged.
         */
        public String getLan_ip_addr() {
            return lan_ip_addr;
        }

        public void setLan_ip_addr(String lan_ip_addr) {
            this.lan_ip_addr = lan_ip_addr;
        }

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getWifi_ssid() {
            return wifi_ssid;
        }

        public void setWifi_ssid(String wifi_ssid) {
            this.wifi_ssid = wifi_ssid;
        }
    }

    @Override
    public String toString() {
        // Labels the output DevicesBean and lists each top-level field except update_packages and
        // device_status; nested beans other than OwnerInfoBean print through Object.toString as a
        // class name and hash.
        return "DevicesBean{" +
                "alias_name='" + alias_name + '\'' +
                ", bluetooth=" + bluetooth +
                ", connect_type=" + connect_type +
                ", create_time=" + create_time +
                ", device_key='" + device_key + '\'' +
                ", genie_ext=" + genie_ext +
                ", grant_by=" + grant_by +
                ", home_id='" + home_id + '\'' +
                ", home_name='" + home_name + '\'' +
                ", id='" + id + '\'' +
                ", index=" + index +
                ", local_code='" + local_code + '\'' +
                ", name='" + name + '\'' +
                ", needUpdate=" + needUpdate  +
                ", owner_info=" + owner_info +
                ", product=" + product +
                ", room_id='" + room_id + '\'' +
                ", room_name='" + room_name + '\'' +
                ", setting=" + setting +
                ", sn='" + sn + '\'' +
                ", software_version='" + software_version + '\'' +
                ", user_id='" + user_id + '\'' +
                ", wifi=" + wifi +
                '}';
    }

    @Override
    public int compareTo(DeviceDetail o) {
        // Ascending by index: 1 against 4 gives -3, so index 1 comes first; equal indexes give 0
        // even when other fields differ.
        return this.index - o.index;
    }
}
