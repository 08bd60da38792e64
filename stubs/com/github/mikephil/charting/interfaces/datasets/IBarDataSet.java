// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn as bars. */
public interface IBarDataSet extends IDataSet {}
