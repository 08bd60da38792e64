package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Reply of help/v2/upload_url: the pre-signed URL a feedback picture is uploaded to.
 */
public class UploadFeedbackFileResponse extends BaseRespond {
    private String url;

    public String getUrl() {
        return url;
    }
}
