package com.belvavex.fat;

public class FatActivity {
    static {
        // Runs once, when the class is initialized, so the library must load before getFat can be
        // called.
        System.loadLibrary("fat");
    }
    public static native double[] getFat(float height, float weight, int sex, float age, float z);

    /**
     * The Kotlin callers pass height (m), weight, sex, age as an Int, and impedance (kilo-ohm).
     */
    public static double[] getFat(float height, float weight, int sex, int age, float z) {
        return getFat(height, weight, sex, (float) age, z);
    }
}
