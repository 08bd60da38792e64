/*
 * Holds a value with its minimum, maximum, low and high thresholds, and an optional range array.
 */
package com.weldelia.eufycommon.network.response

data class HealthIndexM(
    var value:Float,
    var minValue:Float,
    var maxValue:Float,
    var lowLevelValue:Float,
    var highLevelValue:Float,
    var valueRange:FloatArray?=null
)
