/*
 * Mutable holder for a float value with its min/max range and low/high levels.
 */
package com.dortevex.selmetro.m

data class HealthIndexM(
    var value: Float,
    var minValue: Float,
    var maxValue: Float,
    var lowLevelValue: Float,
    var highLevelValue: Float
)
