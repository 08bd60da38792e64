/*
 * Response holding one target record per member. Each record has goal weight, muscle mass and
 * body-fat values with their set and reach times, plus current readings, a plan time and
 * weight-loss details.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.weldelia.eufycommon.user.response.TargetResponse;

import java.util.List;

public class MemberTargetListResponse extends BaseRespond {
    public List<MemberTargetItem> target_list;

    public static class MemberTargetItem {
        public String customer_id;
        /**
         * These are Float objects rather than float, so each may be null when absent.
         */
        public Float target_weight;
        public long target_weight_created_time;
        public Float target_muscle_mass;
        public long target_muscle_mass_created_time;
        public Float target_bodyfat;
        public long target_bodyfat_created_time;
        public long plan_time;

        public Float current_weight;
        public Float current_muscle_mass;
        public Float current_bodyfat;
        public TargetResponse.WeightLossInfo weight_loss_info;
        public long weight_reach_time;
        public long muscle_mass_reach_time;
        public long bodyfat_reach_time;
        public long update_time;

        /**
         * Returns true when the current weight is at or above the target. For example, current
         * 70.5 and target 68 give a difference of 2.5, so the result is true. Both Floats are
         * unboxed, so both must be non-null.
         */
        public boolean isLessWeight() {
            float diff = current_weight - target_weight;
            return diff >= 0;
        }
    }
}
