/*
 * Serializable holder of two BodyFatVo objects plus start and end times; all fields are public and
 * unchecked, and toString prints "null" for any BodyFatVo left unset.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo;

import java.io.Serializable;

public class DataVo implements Serializable {

    public BodyFatVo selectBodyFatVo;

    public BodyFatVo differenceBodyFatVo;

    public long startTime ;

    public long endTime;


    @Override
    public String toString() {
        return "DataVo{" +
                "selectBodyFatVo=" + selectBodyFatVo +
                ", differenceBodyFatVo=" + differenceBodyFatVo +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
