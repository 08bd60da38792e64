/*
 * Reduces a body fat history list to one chart point per day, week or month. Entries are grouped
 * by a date string from DateUtil, each group is sorted by createTime, and the latest entry of each
 * group is kept. Groups come out in the order in which their first entry appears in the input.
 */
package com.dortevex.selmetro.helper;

import com.dornenex.searchfood.util.DateUtil;
import com.galbenor.baselibrary.m.db.BodyFatHistoryM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class TrendHelper {

    /**
     * dateType 0 groups by day, 1 by week, and any other value by month.
     */
    public static List<BodyFatHistoryM> assemblyTrendChartData(List<BodyFatHistoryM> list, final int dateType) {

        List<BodyFatHistoryM> resList = new ArrayList<>();
        Map<String, List<BodyFatHistoryM>> map = Java8.groupBy(list, new Java8.GroupBy<String, BodyFatHistoryM>() {
            @Override
            public String groupBy(BodyFatHistoryM d) {
                try {
                    String date;
                    // Multiplying by 1000L promotes createTime to long before it is turned into a
                    // string; a createTime of 90 becomes "90000".
                    String longTime = d.createTime * 1000L + "";//必须乘以1000
                    switch (dateType) {
                        case 0:
                            date = DateUtil.getDateForType(longTime, "yyyy-MM-dd");
                            break;
                        case 1:
                            date = DateUtil.getDateForWeek(longTime);
                            break;
                        default:
                            date = DateUtil.getDateForType(longTime, "yyyy-MM");
                    }
                    return date;
                }catch (Exception e){
                    // Any formatting failure puts the entry into a single group keyed by the empty
                    // string instead of dropping it.
                    return "";
                }
            }
        });

        // Sorting each group by ascending createTime makes its last element the newest; the sort
        // changes only the lists inside the grouping map, not the caller's list.
        for (Map.Entry<String, List<BodyFatHistoryM>> entry : map.entrySet()) {
            // 按创建时间顺序排列，方便取值时最后一个值即为该组最新值
            Collections.sort(entry.getValue(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    BodyFatHistoryM per1 = (BodyFatHistoryM) o1;
                    BodyFatHistoryM per2 = (BodyFatHistoryM) o2;
                    int compValue = per1.createTime - per2.createTime;
                    if (compValue > 0) {
                        return 1;
                    } else if (compValue < 0) {
                        return -1;
                    }
                    return 0;
                }
            });
            // tmp is reset for each group, so a group that holds only a null entry adds nothing to
            // the result.
            BodyFatHistoryM tmp = null;
            // All three branches keep the last non-null entry of the sorted group, so each group
            // yields at most one point.
            if (dateType==0){//若按天显示只有最后一个点
                for (int i = 0; i < entry.getValue().size(); i++) {//正序，每个图只记录最后一次的
                    BodyFatHistoryM val = entry.getValue().get(i);
                    if (val != null) {
                        tmp = val;
                    }
                }
                if (tmp != null) {
                    resList.add(tmp);
                }
            }else if (dateType==1){//若按周显示只有最后一个点
                for (int i = 0; i < entry.getValue().size(); i++) {//正序，每个图只记录最后一次的
                    BodyFatHistoryM val = entry.getValue().get(i);
                    if (val != null) {
                        tmp = val;
                    }
                }
                if (tmp != null) {
                    resList.add(tmp);
                }
            } else{
                for (int i = 0; i < entry.getValue().size(); i++) {//正序，每个图只记录最后一次的
                    BodyFatHistoryM val = entry.getValue().get(i);
                    if (val != null) {
                        tmp = val;
                    }
                }
                if (tmp != null) {
                    resList.add(tmp);
                }
            }

        }

        return resList;
    }
}
