/*
 * Body for user feedback on a product or device, with optional clean record, email, phone details,
 * type, message and image list.
 */
package com.dortevex.core2.netscene.request;

import java.util.List;

/**
 * 提交反馈
 */

public class FeedbackSubmitBody {
    public String product_code;
    public String device_id;
    public CleanRecord clean_record;
    public String email;
    public String user_phone_os;
    public String user_phone_type;
    public String user_phone_model;
    public String type;
    public List<String> images;
    public String message;

    /**
     * Static, so it holds no outer reference and serializes as a flat object of its three fields.
     */
    static public class CleanRecord {
        public String id;
        public long clean_start_time;
        public long clean_end_time;
    }
}
