/*
 * Holds one scale reading: weight and body-composition figures as Floats, with body age and two
 * mode codes as Ints.
 */
package com.dortevex.selmetro.m

/**
 * All sixteen properties are required and mutable, and the generated equals and hashCode compare
 * all of them.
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
        var water: Float, //水分
        var protein_ratio: Float,
        var body_age: Int,
        var fat_mode: Int,
        var mode: Int
        )
