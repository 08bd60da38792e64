package com.holtek.libHTBodyfat;

/** Part of the Holtek body-fat stand-in (see {@link HTBodyResultTwoLegs}): the person measured. */
public class HTBodyBasicInfo {
    /** 1 male, 0 female. */
    public int htSex;
    public double htHeightCm;
    public double htWeightKg;
    public int htAge;
    /** Foot-to-foot impedance in ohms. */
    public int htTwoLegsImpedance;

    public HTBodyBasicInfo(int sex, int heightCm, double weightKg, int age) {
        htSex = sex;
        htHeightCm = heightCm;
        htWeightKg = weightKg;
        htAge = age;
    }
}
