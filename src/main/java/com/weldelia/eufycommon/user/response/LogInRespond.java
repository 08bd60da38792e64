/*
 * Holds the login result: tokens, expiry, user ids, user info, customers, bound devices, and
 * versioning and OTA data for devices. The two list fields are exposed through getters that create
 * them on demand.
 */
package com.weldelia.eufycommon.user.response;

import com.weldelia.eufycommon.network.response.BindDeviceM;
import com.weldelia.eufycommon.user.request.Customer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogInRespond extends BaseRespond
{

	public String access_token = null;
	public String email = null;
	public int expires_in = 0;
	public String refresh_token = null;
	public String token_type = null;
	public String user_id = null;
	public UserInfoResponse user_info = null;

	/**
	 * These two lists are private and start null, so always read them through their getters.
	 */
	private List<Customer> customers;
	private List<BindDeviceM> devices;
	private String T9150_min_version ;

	private Map<String, String> scale_ota_message;

	public String user_center_id;

	public String user_center_token;

	public int has_blood_pressure;

	public int pop;

	/**
	 * Never returns null. On the first call it creates an empty list and stores it, so entries
	 * added to the returned list stay in this object.
	 */
	public List<Customer> getCustomers() {
		if(null ==customers){
			customers = new ArrayList<>();
		}
		return customers;
	}

	/**
	 * Accepts null; the next getCustomers call then replaces it with a fresh empty list.
	 */
	public void setCustomers(List<Customer> customers) {
		this.customers = customers;
	}

	/**
	 * Same lazy creation as getCustomers: a missing list becomes a stored empty ArrayList.
	 */
	public List<BindDeviceM> getDevices() {
		if(null==devices){
			devices = new ArrayList<>();
		}
		return devices;
	}

	public void setDevices(List<BindDeviceM> devices) {
		this.devices = devices;
	}

	public String getT9150_min_version() {
		return T9150_min_version;
	}

	public void setT9150_min_version(String t9150_min_version) {
		this.T9150_min_version = t9150_min_version;
	}

	/**
	 * Unlike the list getters, this returns the stored map as is, so it can be null.
	 */
	public Map<String, String> getScale_ota_message() {
		return scale_ota_message;
	}

	public void setScale_ota_message(Map<String, String> scale_ota_message) {
		this.scale_ota_message = scale_ota_message;
	}

	/**
	 * Sets only the inherited code and message; every other field keeps its initializer.
	 */
	public LogInRespond(int res_code, String message)
	{
		super(res_code, message);
	}

	/**
	 * Leaves out customers, devices, has_blood_pressure and pop.
	 */
	@Override
	public String toString() {
		return "LogInRespond{" +
				"access_token='" + access_token + '\'' +
				", email='" + email + '\'' +
				", expires_in=" + expires_in +
				", refresh_toke='" + refresh_token + '\'' +
				", token_type='" + token_type + '\'' +
				", user_id='" + user_id + '\'' +
				", user_info=" + user_info +
				", message='" + message + '\'' +
				", res_code=" + res_code +
				", T9150_min_version=" + T9150_min_version +
				", user_center_id=" + user_center_id +
				", user_center_token=" + user_center_token +
				", scale_ota_message=" + scale_ota_message +
				'}';
	}
}
