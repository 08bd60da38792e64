/*
 * Returns a user's goal record. TargetBean holds current and target weight, body fat and muscle
 * mass, plus creation and reach timestamps. It also carries advice lists, a GoalInfoBean of energy
 * figures and an optional WeightLossInfo. TargetBean's helper methods derive goal state from these
 * fields.
 */
package com.weldelia.eufycommon.user.response;

import java.io.Serializable;
import java.util.List;

public class TargetResponse extends BaseRespond implements Serializable {

    /**
     * 目标信息
     */
    public TargetBean target;


    /**
     * The fields are public and set from outside; the boolean helpers below only read them.
     */
    public static class TargetBean implements Serializable{

        public String customer_id;
        public float current_weight = 0;
        public long target_weight_created_time;
        public float target_weight=0;
        public long weight_reach_time;
        public float current_bodyfat;
        public long target_bodyfat_created_time;
        public float target_bodyfat;
        public long bodyfat_reach_time;
        public long plan_time=0;
        public float current_muscle_mass;
        public long target_muscle_mass_created_time;
        public float target_muscle_mass;
        public long muscle_mass_reach_time;


        public List<String> current_analysis;
        public List<String> diet;
        public List<String> sport;
        public GoalInfoBean data;
        /**
         * Stays null unless assigned, so check it before reading.
         */
        public WeightLossInfo weight_loss_info = null;


        /**
         * True when the target does not exceed the current weight: a target of 60 against a
         * current 65 gives -5, which is true. Equal values also give true, including both at their
         * default 0.
         */
        public boolean isLessWeight() {
            return target_weight - current_weight <= 0;
        }

        /**
         * A plan_time of 0 or less counts as old, and 0 is the default, so a bean without
         * plan_time reports true.
         */
        public boolean isOldGoal(){
            return plan_time <= 0;
        }

        /**
         * 用于辅助判断目标状态是否完成
         * 只要有一个条件完成就算是目标完成
         * @return 是否完成目标
         */
        public boolean isTargetFinish(){

            // Each reach time counts only when it is greater than 0, so an unset default of 0
            // means not reached.
            return weight_reach_time > 0 || bodyfat_reach_time > 0 || muscle_mass_reach_time >0;

        }

        /**
         * Needs weight reached together with body fat or muscle mass. Weight 0, body fat 5 and
         * muscle 7 returns false, because weight is required.
         */
        public boolean isTarget9130Finish(){

            if(weight_reach_time>0&&bodyfat_reach_time>0) return true;
            if(weight_reach_time>0&&muscle_mass_reach_time>0) return true;
            return false;

        }

        /**
         * Leaves out plan_time, the three advice lists, data and weight_loss_info.
         */
        @Override
        public String toString() {
            return "TargetBean{" +
                    "customer_id='" + customer_id + '\'' +
                    ", current_weight=" + current_weight +
                    ", target_weight_created_time=" + target_weight_created_time +
                    ", target_weight=" + target_weight +
                    ", weight_reach_time=" + weight_reach_time +
                    ", current_bodyfat=" + current_bodyfat +
                    ", target_bodyfat_created_time=" + target_bodyfat_created_time +
                    ", target_bodyfat=" + target_bodyfat +
                    ", bodyfat_reach_time=" + bodyfat_reach_time +
                    ", current_muscle_mass=" + current_muscle_mass +
                    ", target_muscle_mass_created_time=" + target_muscle_mass_created_time +
                    ", target_muscle_mass=" + target_muscle_mass +
                    ", muscle_mass_reach_time=" + muscle_mass_reach_time +
                    '}';
        }
    }

    /**
     * Holds energy-related goal figures: activity factor, current caloric value, carbohydrate and
     * daily caloric amount.
     */
    public static class GoalInfoBean implements Serializable{


        public float activity_factor;
        /**
         * 当前基础代谢
         */
        public float caloric;
        public float carbohydrate;
        public float daily_caloric;

        /**
         * caloric is not included in the rendered string.
         */
        @Override
        public String toString() {
            return "GoalInfoBean{" +
                    "activity_factor=" + activity_factor +
                    ", carbohydrate=" + carbohydrate +
                    ", daily_caloric=" + daily_caloric +
                    '}';
        }

    }

    /**
     * 减重流程信息
     */
    public static class WeightLossInfo implements Serializable {
        /**
         * 进入此流程的起始时间
         */
        public long start_at;
        /**
         * true代表处于第一天1-1，第二天1-2，进入下一个周期时为1-1,此时waiting为true，每次称量后属于false
         */
        public boolean is_first_day;
        /**
         * 流程是否处于进行中
         */
        public int state;
        /**
         * 是否为有到达此数据的时间戳情况时，为null时代表未达成
         */
        public List<Integer> state_bitmap;
        /**
         * 到达此数据的时间戳，数组元素为null时代表未达成
         */
        public List<Long> time_list;
        /**
         * meeting and count are plain ints whose meaning is not set here.
         */
        public int meeting;
        public int count;

        /**
         * 当前体重
         */
        public float current_weight;

    }
}
