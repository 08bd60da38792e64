/*
 * Builds a mobile login body that sets its client credentials and country abbreviation at
 * construction, leaving the caller to fill in the number, password and code.
 */
package com.weldelia.eufycommon.user.request;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;

public class MobileLoginRequestBody {

	public String client_id;
	public String client_secret;
	public String mobile;
	public String password;
	public String verify_code;
	public String ab = null;

	/**
	 * Only client_id, client_secret and ab are set here; mobile, password and verify_code remain
	 * null until assigned. When projectType matches neither constant, case ignored, both
	 * credentials stay null.
	 */
	public MobileLoginRequestBody()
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
	 * ab is left out of the rendered string.
	 */
	@Override
	public String toString() {
		return "MobileLoginRequestBody{" +
				"client_id='" + client_id + '\'' +
				", client_secret='" + client_secret + '\'' +
				", mobile='" + mobile + '\'' +
				", password='" + password + '\'' +
				", verify_code='" + verify_code + '\'' +
				'}';
	}
}
