package com.dornenex.sdk.lefusdk.constant;

/**
 * Weight units a scale can show; the command codes are 0, 1 and 2 in this order.
 */
public enum UnitType {
    UNIT_KG, UNIT_LB, UNIT_JIN
}
