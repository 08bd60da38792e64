/*
 * Extends the base response with a url field, which is null until assigned.
 */
package com.weldelia.eufycommon.user.response;

public class UploadLogUrlResponse extends BaseRespond {

    public String url;
}
