/*
 * Builds a mobile registration body in one of two ways. The no-arg constructor picks client
 * credentials from EufyTypeUtils.projectType. The second takes every caller-supplied value as
 * given. Both read the country abbreviation into ab through EufySpHelper and the application
 * context.
 */
package com.weldelia.eufycommon.user.request;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;

public class MobileRegisterRequestBody {

	public String client_id;
	public String client_secret;
	public String email = "";
	public String mobile;
	public String name;
	public String password;
	public String country;
	/**
	 * Neither constructor touches region or unit_heigth, so they keep these initial values unless
	 * a caller changes them.
	 */
	public String region = "CN";
	public boolean un_subscribe_flag = true;
	public String unit_heigth = "ft";
	public String verify_code;
	public String tuya_country_code;
	public String ab = null;

	/**
	 * Leaves mobile, name, password, country, verify_code and tuya_country_code null for the
	 * caller to fill. If projectType matches neither constant, case ignored, the credentials also
	 * stay null.
	 */
	public MobileRegisterRequestBody()
	{
		if("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType))
		{
			client_id="YOUR_LIFE_CLIENT_ID";
			client_secret="YOUR_LIFE_CLIENT_SECRET";
		}
		else if("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType))
		{
			client_id="YOUR_HOME_CLIENT_ID";
			client_secret="YOUR_HOME_CLIENT_SECRET";
		}
		ab = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext());
	}

	/**
	 * Does not consult projectType, so the credentials are exactly what the caller passes. email,
	 * region, unit_heigth and un_subscribe_flag keep their field initializers.
	 */
	public MobileRegisterRequestBody(String client_id, String client_secret, String mobile, String verify_code, String password,String tuya_country_code, String country, String name) {
		this.client_id = client_id;
		this.client_secret = client_secret;
		this.mobile = mobile;
		this.verify_code = verify_code;
		this.password = password;
		this.tuya_country_code = tuya_country_code;
		this.country = country;
		this.name = name;
		ab = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext());
	}

	/**
	 * Lists every field except ab.
	 */
	@Override
	public String toString() {
		return "MobileRegisterRequestBody{" +
				"client_id='" + client_id + '\'' +
				", client_secret='" + client_secret + '\'' +
				", email='" + email + '\'' +
				", mobile='" + mobile + '\'' +
				", name='" + name + '\'' +
				", password='" + password + '\'' +
				", country='" + country + '\'' +
				", region='" + region + '\'' +
				", un_subscribe_flag=" + un_subscribe_flag +
				", unit_heigth='" + unit_heigth + '\'' +
				", verify_code='" + verify_code + '\'' +
				", tuya_country_code='" + tuya_country_code + '\'' +
				'}';

	}
}
