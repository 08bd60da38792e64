/*
 * Body for a user's feedback on one data record, carrying two string lists named high and low,
 * stored as passed.
 */
package com.dortevex.core2.netscene.request;

import java.util.List;

/**
 * 数据反馈
 */

public class DataFeedBackBody {
    public String data_id;
    public String user_id;
    public List<String> high;
    public List<String> low;

    public DataFeedBackBody(String data_id, String user_id, List<String> high, List<String> low){
        this.data_id = data_id;
        this.user_id = user_id;
        this.high = high;
        this.low = low;
    }
}
