/*
 * Holds height, weight and body-fat readings, each stored as a value with its date.
 */
package com.dortevex.googleFit;

import java.io.Serializable;

/**
 * 将数据转化为实体类
 */
public class MeasureInfo implements Serializable{
    public MeasureInfoCell height;
    public MeasureInfoCell weight;
    public MeasureInfoCell bodyFatPercentage;
}
