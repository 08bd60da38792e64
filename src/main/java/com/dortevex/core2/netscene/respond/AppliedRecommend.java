/*
 * Plain holder of a creation time, code and product code, defaulting to zero or null.
 */
package com.dortevex.core2.netscene.respond;

public class AppliedRecommend {
    public int create_time = 0;
    public String code = null;
    public String product_code = null;
}
