/*
 * Base response with a server message and a numeric result code, which default to null and 0 when
 * the no-arg constructor is used.
 */
package com.weldelia.eufycommon.user.response;

public class BaseRespond
{
	public String message = null;
	public int res_code = 0;
	public BaseRespond(){}
	public BaseRespond(int res_code, String message)
	{
		this.message = message;
		this.res_code = res_code;
	}
	
	
	@Override
	public String toString() {
		return "BaseRespond{" +
				"message='" + message + '\'' +
				", res_code=" + res_code +
				'}';
	}
}
