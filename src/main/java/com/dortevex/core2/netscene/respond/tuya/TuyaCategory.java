/*
 * Plain holder for a schedule category name and its integer status, read from the category object
 * of TuyaScheduleRespond.
 */
package com.dortevex.core2.netscene.respond.tuya;

public class TuyaCategory {

    /**
     * category : categoryTempRhSchedule
     * status : 0
     */

    public String category;
    public int status;

    @Override
    public String toString() {
        return "TuyaCategory{" +
                "category='" + category + '\'' +
                ", status=" + status +
                '}';
    }
}
