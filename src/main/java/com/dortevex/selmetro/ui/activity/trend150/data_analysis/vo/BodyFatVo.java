/*
 * Serializable value object of six public float readings, each 0.0 until a caller assigns it, with
 * no validation; toString lists every field in declaration order, and DataVo holds two of these
 * objects.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.vo;

import java.io.Serializable;

public class BodyFatVo implements Serializable {
    public float weight;            //体重
    public float bodyFat;            //体脂率
    public float bmr;       //基代
    public float leanBodyMass;       //去脂体重
    public float muscleMass;         //肌肉重量
    public float water;        //身体水含量


    @Override
    public String toString() {
        return "BodyFatVo{" +
                "weight=" + weight +
                ", bodyFat=" + bodyFat +
                ", bmr=" + bmr +
                ", leanBodyMass=" + leanBodyMass +
                ", muscleMass=" + muscleMass +
                ", water=" + water +
                '}';
    }
}
