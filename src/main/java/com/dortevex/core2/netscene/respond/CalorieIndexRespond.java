/*
 * Response for a calorie overview. Its data holds a list of per-day CalorieInfo records and a list
 * of FoodDetail nutrition entries. Each CalorieInfo carries that day's burned and intake totals
 * and a goal, plus the BurnInfo and IntakeInfo records behind them. All types are static nested
 * holders with public fields, and their toString methods nest, so printing the response prints the
 * whole tree.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class CalorieIndexRespond extends BaseRespond {
    /**
     * May be null; toString then prints null instead of failing.
     */
    public CalorieIndex data;

    @Override
    public String toString() {
        return "CalorieIndexRespond{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                ", data=" + data +
                '}';
    }

    /**
     * The two lists are independent. IntakeInfo and FoodDetail both have a code field, but no
     * method here matches one against the other.
     */
    public static class CalorieIndex {

        public List<CalorieInfo> list;
        public List<FoodDetail> food_detail;

        @Override
        public String toString() {
            return "CalorieIndex{" +
                    "list=" + list +
                    ", food_detail=" + food_detail +
                    '}';
        }
    }

    /**
     * One day's calorie summary for a user, holding the day's burn and intake records next to
     * their totals.
     */
    public static class CalorieInfo {
        public String customer_id;//用户ID
        public int day;//	天数
        public String user_id;//	用户ID
        public List<BurnInfo> burns;//消耗记录
        public List<IntakeInfo> intakes;//摄入记录
        /**
         * The totals are stored as received; this class never sums the burns or intakes kcal
         * values into burned or intake.
         */
        public float burned;//消耗卡路里
        public float intake;//摄入卡路里
        /**
         * goal and id are set to zero explicitly, the same value Java already gives the other
         * numeric fields.
         */
        public float goal = 0f;//目标卡路里
        public int id = 0;

        /**
         * Prints the fields in alphabetical order, not declaration order.
         */
        @Override
        public String toString() {
            return "CalorieInfo{" +
                    "burned=" + burned +
                    ", burns=" + burns +
                    ", customer_id='" + customer_id + '\'' +
                    ", day=" + day +
                    ", goal=" + goal +
                    ", id=" + id +
                    ", intake=" + intake +
                    ", intakes=" + intakes +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }
    }

    /**
     * One exercise entry within a day, with its source app, name, calories burned and duration.
     */
    public static class BurnInfo {
        public int id;
        public String customer_id;//用户ID
        public int day;//	天数
        public String user_id;//	用户ID
        public String from_app;//消耗来源
        public String name;//消耗的锻炼名称
        public float kcal;//消耗的热量
        public int quantity;//消耗的锻炼时长

        @Override
        public String toString() {
            return "BurnInfo{" +
                    "customer_id='" + customer_id + '\'' +
                    ", day=" + day +
                    ", from_app='" + from_app + '\'' +
                    ", id=" + id +
                    ", kcal=" + kcal +
                    ", name='" + name + '\'' +
                    ", quantity=" + quantity +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }
    }

    /**
     * One food entry within a day; its code field holds a food code like the one in FoodDetail.
     */
    public static class IntakeInfo {
        public String customer_id;//用户ID
        /**
         * day is a long here while CalorieInfo and BurnInfo use int, so only this field can hold a
         * value outside the int range.
         */
        public long day;//	天数
        public String user_id;//	用户ID
        public int id;
        public int intake_type;
        public String code;//食物代码
        public float kcal;//摄入的热量
        public String name;//食物名称
        public String photo;//食物图像
        public int quantity;

        @Override
        public String toString() {
            return "IntakeInfo{" +
                    "customer_id='" + customer_id + '\'' +
                    ", day=" + day +
                    ", id=" + id +
                    ", intake_type=" + intake_type +
                    ", kcal=" + kcal +
                    ", name='" + name + '\'' +
                    ", photo='" + photo + '\'' +
                    ", quantity=" + quantity +
                    ", user_id='" + user_id + '\'' +
                    '}';
        }
    }

    /**
     * Nutrition record for one food. It holds float amounts for calory and many nutrients, an int
     * weight, int type and flag fields, ids, a date as a long, and a thumbnail URL.
     */
    public static class FoodDetail {

        public float calcium;
        public float calory;
        public float carbohydrate;
        public float carotene;
        public float cholesterol;
        public String code;
        public float copper;
        public long date;
        public int dietType;
        public float fat;
        public float fiberDietary;
        public float gi;
        public float gl;
        public int healthLight;
        public String infoId;
        public float iodine;
        public float iron;
        /**
         * isLiquid and healthLight are ints, not booleans; this class gives no meaning to their
         * values.
         */
        public int isLiquid;
        public float kalium;
        public float lactoflavin;
        public float magnesium;
        public float manganese;
        public String name;
        public float natrium;
        public float niacin;
        public float phosphor;
        public float protein;
        public float selenium;
        public float thiamine;
        public String thumbImageUrl;
        public float vitaminA;
        public float vitaminC;
        public float vitaminE;
        public int weight;
        public float zinc;
        public String appraise;
        /**
         * These four fields have explicit defaults. A food with no owner set therefore has
         * empty-string, not null, customer and user ids, and starts neither liked nor custom.
         */
        public boolean is_like = false;
        public String customer_id = "";
        public String user_id = "";
        public boolean is_customer_food = false;

        @Override
        public String toString() {
            return "FoodDetail{" +
                    "appraise='" + appraise + '\'' +
                    ", calcium=" + calcium +
                    ", calory=" + calory +
                    ", carbohydrate=" + carbohydrate +
                    ", carotene=" + carotene +
                    ", cholesterol=" + cholesterol +
                    ", code='" + code + '\'' +
                    ", copper=" + copper +
                    ", date=" + date +
                    ", dietType=" + dietType +
                    ", fat=" + fat +
                    ", fiberDietary=" + fiberDietary +
                    ", gi=" + gi +
                    ", gl=" + gl +
                    ", healthLight=" + healthLight +
                    ", infoId='" + infoId + '\'' +
                    ", iodine=" + iodine +
                    ", iron=" + iron +
                    ", isLiquid=" + isLiquid +
                    ", kalium=" + kalium +
                    ", lactoflavin=" + lactoflavin +
                    ", magnesium=" + magnesium +
                    ", manganese=" + manganese +
                    ", name='" + name + '\'' +
                    ", natrium=" + natrium +
                    ", niacin=" + niacin +
                    ", phosphor=" + phosphor +
                    ", protein=" + protein +
                    ", selenium=" + selenium +
                    ", thiamine=" + thiamine +
                    ", thumbImageUrl='" + thumbImageUrl + '\'' +
                    ", vitaminA=" + vitaminA +
                    ", vitaminC=" + vitaminC +
                    ", vitaminE=" + vitaminE +
                    ", weight=" + weight +
                    ", zinc=" + zinc +
                    '}';
        }
    }
}
