package com.zenretor.bhBodyComposition;

/**
 * bhPeopleType takes the ordinal.
 */
public enum BhPeopleType {
    NORMAL, ATHLETE
}
