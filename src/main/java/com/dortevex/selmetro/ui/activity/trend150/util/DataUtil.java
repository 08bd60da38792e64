/*
 * Orders chart entries in place with a Collections.sort comparator and returns the very list it
 * was given, so the caller's list is mutated rather than copied.
 */
package com.dortevex.selmetro.ui.activity.trend150.util;

import com.github.mikephil.charting.data.Entry;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DataUtil {
    /**
     * 排序
     */
    public static List<Entry> sortEntity(List<Entry> entityList) {


        //按Y值升序排序，Y值相同时按X值降序
        Collections.sort(entityList, new Comparator<Entry>() {
            @Override
            public int compare(Entry lhs, Entry rhs) {
                if (lhs.getY() > rhs.getY()) {
                    return 1;
                }
                if (lhs.getY() < rhs.getY()) {
                    return -1;
                }
                // Example: (x1,y5), (x3,y5), (x2,y2) end up as (x2,y2), (x3,y5), (x1,y5).
                if (lhs.getY() == rhs.getY()) {
                    if (lhs.getX() < rhs.getX()) {
                        return 1;
                    } else if (lhs.getX() > rhs.getX()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
                // Reached only when a Y is NaN, because every comparison with NaN is false; such
                // entries then compare equal to anything.
                return 0;
            }
        });
        return entityList;
    }

}
