/*
 * Serializable holder of weight, body fat and muscle targets with their reach times, goal flags, a
 * weight status code and the weight goal's creation time.
 */
package com.dortevex.core2.netscene.bean;

import java.io.Serializable;

public class GoalTrendBean implements Serializable{
    public float target_weight = 0;
    public float target_bodyfat = 0;
    public float target_muscle = 0;
    public long weight_reach_time;
    public long bodyfat_reach_time;
    public long muscle_mass_reach_time;
    public boolean isSetGoal = false;
    public boolean isLessWeight = true;
    public int weightLessStatus;//体重目标状态
    public long target_weight_created_time;
}
