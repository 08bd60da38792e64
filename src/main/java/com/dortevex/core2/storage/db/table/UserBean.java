/*
 * Realm-persisted user profile kept in public string fields, with a copy constructor, a debug
 * toString and a check for mainland-China mobile accounts. Both constructors start the first five
 * fields at null; the other fields keep Java's default null unless they are copied or assigned.
 */
package com.dortevex.core2.storage.db.table;

import android.text.TextUtils;

import io.realm.RealmObject;

/**
 * Define user info table
 *
 */
public class UserBean extends RealmObject {

    private static UserBean sUserBean;

    public String avatar;
    public String email;
    public String id;
    public String nick_name;
    public String timezone;

    public String mobile;
    public String registered_region;
    public String request_host;
    public String unit_height;
    public String country;
    public String phone_code;

    /**
     * TextUtils accepts null, so region "CN" with mobile "" or null gives false, while "CN" with
     * any non-empty mobile gives true; the region match is case-sensitive.
     */
    public boolean isChinaRegionMobileUser() {
        return TextUtils.equals("CN", registered_region) && !TextUtils.isEmpty(mobile);
    }

    public UserBean() {
        avatar = null;
        email = null;
        id = null;
        nick_name = null;
        timezone = null;
    }

    /**
     * Nulls the first five fields, then overwrites them with other's values, so all eleven
     * instance fields are copied; the static field is left unchanged.
     */
    public UserBean(UserBean other) {
        this.avatar = null;
        this.email = null;
        this.id = null;
        this.nick_name = null;
        this.timezone = null;

        this.avatar = other.avatar;
        this.email = other.email;
        this.id = other.id;
        this.nick_name = other.nick_name;
        this.timezone = other.timezone;
        this.mobile = other.mobile;
        this.phone_code = other.phone_code;
        this.registered_region = other.registered_region;
        this.request_host = other.request_host;
        this.unit_height = other.unit_height;
        this.country = other.country;

    }

    /**
     * Lists every instance field except phone_code.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "avatar='" + avatar + '\'' +
                ", email='" + email + '\'' +
                ", id='" + id + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", timezone='" + timezone + '\'' +
                ", mobile='" + mobile + '\'' +
                ", registered_region='" + registered_region + '\'' +
                ", request_host='" + request_host + '\'' +
                ", unit_height='" + unit_height + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
