package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

/**
 * Reply of help/faq/{product_code}: the product's FAQ entries, cached as JSON by
 * DeviceDatabaseManager.
 */
public class GetDeviceFaqResponse extends BaseRespond {
    private List<DataBean> data;

    public int getRes_code() {
        return res_code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
