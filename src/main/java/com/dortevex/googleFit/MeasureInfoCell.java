package com.dortevex.googleFit;

import java.io.Serializable;

/**
 * A single reading: its value and its date as a long. Serializable, as the MeasureInfo that holds
 * it is, so a MeasureInfo with readings can be serialized.
 */
public class MeasureInfoCell implements Serializable {
    public double value;
    public long date;
}
