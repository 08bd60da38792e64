/*
 * Holds one body-composition measurement as a mutable record, with sixteen required values and six
 * nullable extras.
 */
package com.weldelia.eufycommon.network.request

/**
 * The six trailing fields default to zero, so omitting them yields 0; they are null only when a
 * caller passes null.
 */
data class ScaleDataM(
    var weight: Float,
    var bmi: Float,
    var bmr: Float,
    var body_fat: Float,
    var body_fat_mass: Float,
    var bone: Float,
    var bone_mass: Float,
    var impedance: Float,
    var muscle: Float,
    var muscle_mass: Float,
    var visceral_fat: Float,
    var water: Float,
    var protein_ratio: Float,
    var body_age: Int,
    var fat_mode: Int,
    var mode: Int,


    var heart_rate: Float? = 0f,
    var subcutaneous_fat_rate: Float? = 0f,
    var body_type: Int? = 0,

    var skeletal_muscle_mass: Float? = 0f,
    var head_size: Float? = 0f,
    var height: Float? = 0f,
) {
}
