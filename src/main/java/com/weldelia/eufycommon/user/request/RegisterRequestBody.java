/*
 * Builds an email registration body in one of two ways. The first constructor picks client
 * credentials from the project type, derives a name from the email and inverts the subscribe
 * choice. The second stores caller-supplied credentials and the flag unchanged. Both finish by
 * reading the country abbreviation into ab.
 */
package com.weldelia.eufycommon.user.request;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;

public class RegisterRequestBody {

	public String client_id=null;
	public String client_Secret=null;
	public String email=null;
	public String password=null;
	public String name=null;
	public boolean un_subscribe_flag = true;

	public String country = null;
	public String tuya_country_code = null;
	public String ab = null;
	public String unit_heigth="ft";

	public RegisterRequestBody(String email, String password, boolean isSubscribe)
	{
		client_id = null;
		client_Secret = null;
		this.email = null;
		this.password = null;
		name = null;
		un_subscribe_flag = true;

		if("EUFY_PROJECT_TYPE_LIFE".equalsIgnoreCase(EufyTypeUtils.projectType))
		{
			client_id="YOUR_LIFE_CLIENT_ID";
			client_Secret="YOUR_LIFE_CLIENT_SECRET";
		}
		else if("EUFY_PROJECT_TYPE_HOME".equalsIgnoreCase(EufyTypeUtils.projectType))
		{
			client_id="YOUR_HOME_CLIENT_ID";
			client_Secret="YOUR_HOME_CLIENT_SECRET";
		}

		this.password = password;
		this.email = email;
		int e_index = email.lastIndexOf("@");
		if (e_index>=0) this.name = email.substring(0, e_index);
		// The argument is inverted: isSubscribe true stores false, and false stores true.
		this.un_subscribe_flag = !isSubscribe;
		ab = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext());
	}

	/**
	 * The flag is stored as passed, with no inversion. name is not derived here, so it stays null,
	 * and projectType is not read.
	 */
	public RegisterRequestBody( String client_id, String client_Secret, String email, String password, boolean un_subscribe_flag)
	{
		country = null;
		tuya_country_code = null;
		ab = null;
		unit_heigth = "ft";

		this.client_id = client_id;
		this.client_Secret = client_Secret;
		this.email = email;
		this.password = password;
		this.un_subscribe_flag = un_subscribe_flag;
		ab= EufySpHelper.getCurCountryAbbr(ContextUtil.getContext());
	}

}
