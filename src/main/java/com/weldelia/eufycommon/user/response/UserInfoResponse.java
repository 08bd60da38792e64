/*
 * Holds a user's profile: contact details, region, host, units, country and device-setup fields.
 * Overloaded constructors fill different subsets of these fields. A helper decides whether the
 * user registered by mobile in the CN region.
 */
package com.weldelia.eufycommon.user.response;

import android.text.TextUtils;

public class UserInfoResponse
{
	public String avatar= null;
	public String email= null;
	public String id= null;
	public String nick_name= null;
	public String timezone= null;
	public String unit_height= null;
	public int t9147_sdk_flag= 0; //0：不在提示页面或者登录注册中显示; 1：在提示页面或者登录注册中显示; 2: 前面有提示页面的情况， 用户已经选择不在显示
    public String mobile= null;
    public String phone_code= "";
    public String registered_region= null;
    public String request_host= null;
    public String safety_email;
    public String country;
	public int is_device_init= 0;
	public String init_device_name;
	public String user_center_user_id;

    /**
     * Sets the same five fields to null that their initializers already set, so every field keeps
     * its default.
     */
    public UserInfoResponse()
    {
    	avatar= null;
    	email= null;
    	id= null;
    	nick_name= null;
    	timezone= null;
    }

	/**
	 * phone_code and country are not set here, so they keep their initializer values.
	 */
	public UserInfoResponse(String avatar, String email, String id, String nick_name, String timezone, String unit_height, int t9147_sdk_flag, String mobile, String registered_region, String request_host) {
		this.avatar = avatar;
		this.email = email;
		this.id = id;
		this.nick_name = nick_name;
		this.timezone = timezone;
		this.unit_height = unit_height;
		this.t9147_sdk_flag = t9147_sdk_flag;
		this.mobile = mobile;
		this.registered_region = registered_region;
		this.request_host = request_host;
	}

	/**
	 * Same as the next constructor but also sets t9147_sdk_flag; the two differ only in the final
	 * parameter.
	 */
	public UserInfoResponse(String avatar, String email, String id, String nick_name, String timezone, String mobile, String phone_code, String registered_region, String request_host, String unit_height, String country, int t9147_sdk_flag)
	{
		this.avatar = avatar;
		this.email = email;
		this.id = id;
		this.nick_name = nick_name;
		this.timezone = timezone;
        this.mobile = mobile;
        this.phone_code = phone_code;
        this.registered_region = registered_region;
        this.request_host = request_host;
        this.unit_height = unit_height;
        this.country = country;
        this.t9147_sdk_flag = t9147_sdk_flag;
	}

	/**
	 * t9147_sdk_flag is not set here, so it stays 0.
	 */
	public UserInfoResponse(String avatar, String email, String id, String nick_name, String timezone, String mobile, String phone_code, String registered_region, String request_host, String unit_height, String country)
	{
		this.avatar = avatar;
		this.email = email;
		this.id = id;
		this.nick_name = nick_name;
		this.timezone = timezone;
		this.mobile = mobile;
		this.phone_code = phone_code;
		this.registered_region = registered_region;
		this.request_host = request_host;
		this.unit_height = unit_height;
		this.country = country;
	}

	/**
	 * TextUtils.equals accepts a null region, and the match is case-sensitive, so "cn" returns
	 * false. TextUtils.isEmpty treats both null and a zero-length string as empty, so the user
	 * needs region "CN" and a non-empty mobile to get true.
	 */
	public boolean isChinaRegionMobileUser() {
		return (TextUtils.equals("CN",registered_region)&&!TextUtils.isEmpty(mobile));
	}

}
