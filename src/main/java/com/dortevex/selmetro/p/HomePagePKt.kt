/*
 * Two separate sets of Int codes that overlap (TYPE_DAY and TYPE_WEIGHT are both 0), so a code's
 * meaning depends on the parameter it is passed to; HomePageP checks its type against TYPE_WEIGHT
 * through TYPE_MUSCLE.
 */
package com.dortevex.selmetro.p

const val TYPE_DAY = 0
const val TYPE_WEEK = 1
const val TYPE_MONTH = 2
const val TYPE_YEAR = 3
const val TYPE_HEIGHT = 4
const val TYPE_HEAD_SIZE = 5

const val TYPE_WEIGHT: Int = 0
const val TYPE_BMI: Int = 1
const val TYPE_BODY_FAT: Int = 2
const val TYPE_MUSCLE: Int = 3
const val TYPE_BODY_FAT_MASS: Int = 6
const val TYPE_LEAN_BODY_MASS: Int = 7
const val TYPE_BMR: Int = 8
const val TYPE_WATER: Int = 9
const val TYPE_BONE_MASS: Int = 10
const val TYPE_SKELETAL_MUSCLE_MASS: Int = 11
const val TYPE_SUBCUTENEOUS_FAT: Int = 12
const val TYPE_PROTEIN: Int = 13
const val TYPE_HEART_RATE: Int = 14
const val TYPE_MUSCLE_MASS: Int = 15
const val TYPE_BONE: Int = 16
