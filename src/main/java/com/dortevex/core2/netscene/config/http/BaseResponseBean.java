/*
 * Carries a numeric result code and a message text as public fields.
 */
package com.dortevex.core2.netscene.config.http;

public class BaseResponseBean {

    public int res_code;
    public String message;

}
