// Stand-in for MPAndroidChart (not served here), written for this project from its callers.
package com.github.mikephil.charting.interfaces.datasets;

/** A data set drawn as a line. */
public interface ILineDataSet extends IDataSet {}
