/*
 * Codes marking a login or sign-up start, and a region request code.
 */
package com.weldelia.eufycommon.account;

public class AccountConstants {
	public static final int START_FROM_LOGIN = 1001;
	public static final int START_FROM_SIGN_UP = 1002;

	public static final int CODE_FOR_REGION = 100;
}
