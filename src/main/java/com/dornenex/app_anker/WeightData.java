/*
 * Mutable holder pairing one weight reading with its impedance.
 */
package com.dornenex.app_anker;

public class WeightData {
    public float weight;
    public int impedance;
}
