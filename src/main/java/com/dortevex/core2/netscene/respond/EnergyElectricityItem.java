/*
 * A pair of ints for one usage period: the daily average and the total consumption.
 */
package com.dortevex.core2.netscene.respond;

public class EnergyElectricityItem {
    public int daily_average;
    public int total_consumption;
}
