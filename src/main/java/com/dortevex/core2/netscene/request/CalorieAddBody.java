/*
 * Body for adding one day's calorie record: burned, intake and goal amounts, the record id,
 * customer and user ids. The constructor copies all seven arguments into same-named fields.
 */
package com.dortevex.core2.netscene.request;

/**
 * add calorie bean
 */

public class CalorieAddBody {
    public float burned;
    public String customer_id;
    public long day;
    public float goal;
    public int id;
    public float intake;
    public String user_id;

    public CalorieAddBody(float burned, String customer_id, long day, float goal, int id, float intake, String user_id){
        this.burned = burned;
        this.customer_id = customer_id;
        this.day = day;
        this.goal = goal;
        this.id = id;
        this.intake = intake;
        this.user_id = user_id;
    }
}
