package com.zenretor.bhbodycompositiontwolegs;

/**
 * bhPeopleType takes the ordinal.
 */
public enum BhPeopleType {
    NORMAL, ATHLETE
}
