/*
 * Body for applying a recommendation; code, device and product code stay null until set.
 */
package com.dortevex.core2.netscene.request;

/**
 * 应用推荐
 */

public class ApplyRecommendRequestBody {
    public String code = null;
    public String device_id = null;
    public String product_code = null;
}
