/*
 * Collects a user's body-fat, weight and muscle-mass targets with current values, a plan time, a
 * user id and a list of question answers. The caller fills these fields before sending.
 */
package com.weldelia.eufycommon.user.request;

import java.util.ArrayList;
import java.util.List;

public class TargetRequest {

    public float target_bodyfat;
    public int target_bodyfat_type;
    public float current_bodyfat;
    public float target_weight;
    public int target_weight_type;
    public float current_weight;
    public float target_muscle_mass;
    public int target_muscle_mass_type;
    public float current_muscle_mass;
    /**
     * plan_time is not included in toString.
     */
    public int plan_time;
    public String user_id;
    /**
     * Starts as an empty list, so callers can add answers without a null check, unless the field
     * is later set to null.
     */
    public List<QuestionAnswer> answers=new ArrayList<>();

    /**
     * Pairs an answer value with its question id; the constructor takes the answer first and the
     * question id second.
     */
    public static class QuestionAnswer{
        public int answer;
        public int question_id;

        public QuestionAnswer(int answer, int question_id) {
            this.answer = answer;
            this.question_id = question_id;
        }
    }

    @Override
    public String toString() {
        // answers is rendered through the list's own toString. QuestionAnswer has no override, so
        // each element shows the default Object form.
        return "TargetRequest{" +
                "target_bodyfat=" + target_bodyfat +
                ", target_bodyfat_type=" + target_bodyfat_type +
                ", current_bodyfat=" + current_bodyfat +
                ", target_weight=" + target_weight +
                ", target_weight_type=" + target_weight_type +
                ", current_weight=" + current_weight +
                ", target_muscle_mass=" + target_muscle_mass +
                ", target_muscle_mass_type=" + target_muscle_mass_type +
                ", current_muscle_mass=" + current_muscle_mass +
                ", user_id='" + user_id + '\'' +
                ", answers=" + answers +
                '}';
    }
}
