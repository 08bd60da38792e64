/*
 * Two constants with no fields; MAN has ordinal 0 and WOMAN ordinal 1.
 */
package com.dornenex.sdk.lefusdk.constant;

public enum Gender {
    MAN, WOMAN
}
