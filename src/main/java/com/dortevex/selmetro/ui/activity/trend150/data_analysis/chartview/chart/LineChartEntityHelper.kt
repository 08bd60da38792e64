/*
 * Rescales a y value from scaleMin..scaleMax into scaleMax/4..scaleMax. Zero and values at or
 * above scaleMax pass through unchanged.
 */
package com.dortevex.selmetro.ui.activity.trend150.data_analysis.chartview.chart

object LineChartEntityHelper {

    fun getChangeYValue(scaleMin: Float, scaleMax: Float, yVal: Float): Float {
        if (yVal == 0f) {
            return yVal
        }
        if (yVal > scaleMax) {
            return yVal
        }
        if (yVal == scaleMax) {
            return yVal
        }
        if (yVal == scaleMin && scaleMin == scaleMax) {
            return scaleMax / 4
        }
        // Equal bounds would divide by zero in the formula below, so the value is returned as is.
        if (scaleMin == scaleMax) {
            return if (yVal == scaleMax) scaleMax else yVal
        }
        // Example: min 0, max 100, y 50 gives 50*75/100 + 25 = 62.5.
        return (yVal - scaleMin) * (3 * (scaleMax / 4)) / (scaleMax - scaleMin) + scaleMax / 4
    }
}
