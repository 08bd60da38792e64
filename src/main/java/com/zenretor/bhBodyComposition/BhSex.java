package com.zenretor.bhBodyComposition;

/**
 * bhSex takes the ordinal; the callers pass 1 for a man.
 */
public enum BhSex {
    FEMALE, MALE
}
