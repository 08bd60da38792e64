package com.dortevex.googleFit;

/**
 * A single reading: its value and its date as a long.
 */
public class MeasureInfoCell {
    public double value;
    public long date;
}
