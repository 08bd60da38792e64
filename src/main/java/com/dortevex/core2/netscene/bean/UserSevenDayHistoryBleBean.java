/*
 * Collects one member's recent measurement history, goal progress and a set of state counters, all
 * as public fields filled in from outside. Parallel lists hold per-entry times, weights, body fat,
 * muscle mass, lean mass, BMR and water values. shCount is stored separately rather than derived
 * from the list sizes. A second pair of lists holds weight-only history, and bleData and
 * lastDataHex keep text forms of received data. getSevenDayHistoryCompare joins two counters into
 * a string key.
 */
package com.dortevex.core2.netscene.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserSevenDayHistoryBleBean {

    public String userId;
    public String memberId;
    /**
     * Lists start empty, not null, so callers can append without a check; nothing keeps them the
     * same length as each other or equal to shCount.
     */
    public List<Integer> shTimes = new ArrayList<>();
    public int shCount = 0;
    public List<Float> shWeights = new ArrayList<>();
    public List<Float> shBodyFats = new ArrayList<>();
    public List<Float> shMuscleMasss = new ArrayList<>();
    public List<Float> shLeanBodyMasss = new ArrayList<>();
    public List<Float> shBmrs = new ArrayList<>();
    public List<Float> shWaters = new ArrayList<>();
    public boolean goalFinish = false;
    public boolean goalSetting = false;
    /**
     * 设置目标第一次称重专用
     */
    public boolean isGoalSettingFirstWeight = false;
    public int goalSettingFirstTime = 0;
    public int goalSettingFirstWeight = 0;
    public int goalSettingFirstBodyFat = 0;
    public int goalSettingFirstMuscleMass = 0;
    /**
     * 设置目标完成度
     */
    public int currentWeightPercent = 0;
    public int currentBodyFatPercent = 0;
    public int currentMuscleMassPercent = 0;
    /**
     * 目标创建时间
     */
    public int target_weight_created_time = 0;

    public int state = 0;
    public boolean is_first_day = true;
    public int start_at = 0;
    public int count = 0;
    public int meeting = 0;
    public int analyse = 0;
    /**
     * Both arrays have a fixed length of 14 and start as zeros; writing past index 13 throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] time_list = new int[14];
    public int[] state_bitmap = new int[14];

    public List<Integer> shWeightTimes = new ArrayList<>();
    public int shWeightCount = 0;
    public List<Float> shHWeights = new ArrayList<>();

    /**
     * bleData
     */
    public String bleData = "";
    public String lastDataHex = "";
    public int allHistoryCount = 0;//读取的所有历史数据条数

    @Override
    public String toString() {
        return "UserSevenDayHistoryBleBean{" +
                "macAddress='" + macAddress + '\'' +
                "userId='" + userId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", shTimes=" + shTimes +
                ", shCount=" + shCount +
                ", shWeights=" + shWeights +
                ", shBodyFats=" + shBodyFats +
                ", shMuscleMasss=" + shMuscleMasss +
                ", shLeanBodyMasss=" + shLeanBodyMasss +
                ", shBmrs=" + shBmrs +
                ", shWaters=" + shWaters +
                ", goalFinish=" + goalFinish +
                ", goalSetting=" + goalSetting +
                ", isGoalSettingFirstWeight=" + isGoalSettingFirstWeight +
                ", goalSettingFirstTime=" + goalSettingFirstTime +
                ", goalSettingFirstWeight=" + goalSettingFirstWeight +
                ", goalSettingFirstBodyFat=" + goalSettingFirstBodyFat +
                ", goalSettingFirstMuscleMass=" + goalSettingFirstMuscleMass +
                ", currentWeightPercent=" + currentWeightPercent +
                ", currentBodyFatPercent=" + currentBodyFatPercent +
                ", currentMuscleMassPercent=" + currentMuscleMassPercent +
                ", target_weight_created_time=" + target_weight_created_time +
                ", state=" + state +
                ", is_first_day=" + is_first_day +
                ", start_at=" + start_at +
                ", count=" + count +
                ", meeting=" + meeting +
                ", analyse=" + analyse +
                ", time_list=" + Arrays.toString(time_list) +
                ", state_bitmap=" + Arrays.toString(state_bitmap) +
                ", shWeightTimes=" + shWeightTimes +
                ", shWeightCount=" + shWeightCount +
                ", shHWeights=" + shHWeights +
                ", bleData='" + bleData + '\'' +
                '}';
    }

    /**
     * Joins allHistoryCount and goalSettingFirstTime with an underscore, so 5 records and a first
     * time of 0 give "5_0"; beans with the same pair produce equal strings.
     */
    public String getSevenDayHistoryCompare() {
        return allHistoryCount + "_" + goalSettingFirstTime;
    }

    /**
     * Declared after the methods but still null until assigned; toString prints it first.
     */
    public String macAddress;
}
