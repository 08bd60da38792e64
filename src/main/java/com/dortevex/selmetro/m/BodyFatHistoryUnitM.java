/*
 * Serializable record of one body-fat measurement. It holds weight, impedance, an encrypted
 * impedance, creation time, fat mode, heart rate and member id, is built through one of three
 * constructors and is printed by toString.
 */
package com.dortevex.selmetro.m;

import java.io.Serializable;

public class BodyFatHistoryUnitM implements Serializable {
    public float weight;     //体重
    public float impedance;  //阻抗
    public int createTime;   //创建时间
    public float encryptImpedance; //加密阻抗
    public int fatMode = 0; //脂肪测量模式
    public int heartRat = 0; //心率
    public String memberId = "";

    /**
     * Leaves every number at 0 and memberId as an empty string.
     */
    public BodyFatHistoryUnitM() {
    }

    public BodyFatHistoryUnitM(float weight, float impedance, float encryptImpedance, int createTime, int fatMode) {
        this.weight = weight;
        this.impedance = impedance;
        this.createTime = createTime;
        this.encryptImpedance = encryptImpedance;
        this.fatMode = fatMode;
    }

    /**
     * Unlike the five-argument form, this one marks encryptImpedance with -1 instead of taking it
     * from the caller. fatMode stays at its default of 0.
     */
    public BodyFatHistoryUnitM(float weight, float impedance, int createTime) {
        this.weight = weight;
        this.impedance = impedance;
        this.createTime = createTime;

        this.encryptImpedance = -1;
    }

    @Override
    public String toString() {
        return "BodyFatHistoryUnitM{" +
                "weight=" + weight +
                ", impedance=" + impedance +
                ", createTime=" + createTime +
                ", encryptImpedance=" + encryptImpedance +
                ", fatMode=" + fatMode +
                ", heartRat=" + heartRat +
                ", memberId='" + memberId + '\'' +
                '}';
    }
}
