/*
 * Body requesting a weekly report for a customer and user, with the current date as a string and
 * float target and weight; the constructor maps camelCase arguments onto snake_case fields.
 */
package com.dortevex.core2.netscene.request;

public class WeekReportGenBody {
    public String customer_id;
    public String user_id;
    public String current_date;
    public float target;
    public float weight;

    public WeekReportGenBody(String customerId, String userId, String currentDate, float target, float weight){
        this.customer_id = customerId;
        this.user_id = userId;
        this.current_date = currentDate;
        this.target = target;
        this.weight = weight;
    }
}
