package com.zenretor.bhbodycompositiontwolegs;

/**
 * bhSex takes the ordinal; the callers pass 1 for a man.
 */
public enum BhSex {
    FEMALE, MALE
}
