package com.weldelia.eufycommon.database.room;

/**
 * The signed-in account as the local store keeps it (one row at most).
 */
public class EufyUser {
    public String id;
    public String avatar;
    public String email;
    public String nick_name;
    public String timezone;
    public String mobile;
    public String phone_code;
    public String registered_region;
    public String request_host;
    public String unit_height;
    public String country;
}
