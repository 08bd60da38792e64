/*
 * Builds an email-and-password login body whose client credentials depend on
 * EufyTypeUtils.projectType, and stamps it with the current country abbreviation read through
 * EufySpHelper from the application context.
 */
package com.weldelia.eufycommon.user.request;

import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.constants.EufyTypeUtils;
import com.weldelia.eufycommon.helper.EufySpHelper;

public class LogInRequestBody
{
	public String client_id=null;
	public String client_Secret=null;
	public String password = null;
	public String email = null;
	public String ab = null;
	public boolean un_subscribe_flag = true;
	public LogInRequestBody(String email, String password)
	{
		// The comparison ignores case; if projectType matches neither constant, client_id and
		// client_Secret stay null.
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
		ab = EufySpHelper.getCurCountryAbbr(ContextUtil.getContext());
		this.password = password;
		this.email = email;
	}
}
