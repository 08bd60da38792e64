/*
 * Body for copying one customer's calorie data between the from and to values, passed through
 * unchanged.
 */
package com.dortevex.core2.netscene.request;

/**
 * 拷贝数据接口
 */

public class CalorieCopyBody {
    public String customer_id;
    public long from;
    public long to;

    public CalorieCopyBody(String customer_id, long from, long to){
        this.customer_id = customer_id;
        this.from = from;
        this.to = to;
    }
}
