package com.dortevex.core2.netscene.respond;

/**
 * Both values are whole hours; a value that is not set stays 0.
 */
public class EnergyRuntimeItem {
    public int total_runtime; // total runtime, in hours
    public int daily_average; // daily average runtime, in hours
}
