/*
 * Stores one body-composition measurement as a LitePal row, and two records count as equal when
 * their creation times match. Public fields hold who was measured, which device sent the reading,
 * the computed indices and flags for which uploads are done; toString renders most of them for
 * logging.
 */
package com.galbenor.baselibrary.m.db;

import java.util.Objects;

import org.litepal.crud.LitePalSupport;

public class BodyFatHistoryM extends LitePalSupport {

    /**
     * Returns the row id LitePal assigns on save, which is separate from uuid and dataId; those
     * two are plain string columns.
     */
    public long getId(){
        return getBaseObjId();
    }

    public float height, age;
    public int sex;
    public int createTime;
    /**
     * Boxed, so it can be null when a reading has no impedance; toString then prints null.
     */
    public Float impedance;
    /**
     * Starts at -1 rather than null, so a record that never set it still reads as -1.
     */
    public Float encryptionImpedance = -1f;

    public String uuid, memberId;
    public int memberIndex;
    public String deviceId;
    public String dataId;

    public float weight, bmi, bodyFat, bmr, visceralFat,
            leanBodyMass, bodyFatMass, boneMass, muscleMass,
            water,muscle, bone, proteinPercentage;
    public int bodyAge,fatMode;
    public boolean defaultMember; // 默认测量人
    public boolean hasUploadToServer,
            hasUploadToGoogleFit, hasUploadToFitBit;

    public int heartRate;

    public String product_code;
    public int safeMode;
    public int bodyType;
    public float headSize, subcutaneousFat, skeletalMuscleMass;
    public int mode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BodyFatHistoryM that = (BodyFatHistoryM) o;
        // Only createTime counts: two records with createTime 100 are equal even with different
        // weights or members, so a HashSet keeps just one of them.
        return createTime == that.createTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal records always share a hash.
        return Objects.hash(createTime);
    }

    @Override
    public String toString() {
        // Stops at product_code, so safeMode, bodyType, headSize, subcutaneousFat,
        // skeletalMuscleMass and mode never appear in this text.
        return "BodyFatHistoryM{" +
                "height=" + height +
                ", age=" + age +
                ", sex=" + sex +
                ", createTime=" + createTime +
                ", impedance=" + impedance +
                ", encryptionImpedance=" + encryptionImpedance +
                ", uuid='" + uuid + '\'' +
                ", memberId='" + memberId + '\'' +
                ", memberIndex=" + memberIndex +
                ", deviceId='" + deviceId + '\'' +
                ", dataId='" + dataId + '\'' +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", bodyFat=" + bodyFat +
                ", bmr=" + bmr +
                ", visceralFat=" + visceralFat +
                ", leanBodyMass=" + leanBodyMass +
                ", bodyFatMass=" + bodyFatMass +
                ", boneMass=" + boneMass +
                ", muscleMass=" + muscleMass +
                ", water=" + water +
                ", muscle=" + muscle +
                ", bone=" + bone +
                ", proteinPercentage=" + proteinPercentage +
                ", bodyAge=" + bodyAge +
                ", fatMode=" + fatMode +
                ", defaultMember=" + defaultMember +
                ", hasUploadToServer=" + hasUploadToServer +
                ", hasUploadToGoogleFit=" + hasUploadToGoogleFit +
                ", hasUploadToFitBit=" + hasUploadToFitBit +
                ", heartRate=" + heartRate +
                ", product_code=" + product_code +
                '}';
    }
}
