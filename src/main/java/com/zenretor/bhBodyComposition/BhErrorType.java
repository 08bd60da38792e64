package com.zenretor.bhBodyComposition;

/**
 * Result of getBodyComposition(): the native code returns the ordinal, NONE when every input is in
 * range, otherwise the first input found out of range.
 */
public enum BhErrorType {
    NONE, AGE, HEIGHT, WEIGHT, SEX, PEOPLE_TYPE, IMPEDANCE_TWO_LEGS
}
