/*
 * Holds age-banded tables of standard body-composition ranges, split by sex, and turns them into
 * low and high pairs for one person. Each getter clamps the age, picks the row at age divided by
 * ten and reads fixed columns from it. The mass getters call the percentage getters and scale the
 * result by body weight, so any change to a table or to the columns read also changes them. Sex 0
 * selects the male tables and any other value selects the female ones.
 */
package com.dortevex.selmetro.utils

/**
 * Standard range values of body composition indices
 *
 */
object T9140IndexRangeUtil {
    /**
     * Rows must stay in age order, because age / 10 is used as the row index rather than the
     * stored ages. The first two values of a row are the first and last age of its band, and
     * getBmrRange reads columns 3 and 4 as the standard kcal range, e.g. 1150 to 2800 for ages
     * 20–29.
     */
    private val maleBmrRange = arrayOf(
        floatArrayOf(0F, 9F, 1199.9f, 1200f, 2600f, 2600.1f),
        floatArrayOf(10F, 19F, 1199.9f, 1200f, 2600f, 2600.1f),
        floatArrayOf(20F, 29F, 1149.9f, 1150f, 2800f, 2800.1f),
        floatArrayOf(30F, 39F, 1099.9f, 1100f, 2400f, 2400.1f),
        floatArrayOf(40F, 49F, 1029.9f, 1030f, 2150f, 2150.1f),
        floatArrayOf(50F, 59F, 979.9f, 980f, 2060f, 2060.1f),
        floatArrayOf(60F, 69F, 779.9f, 780f, 1850f, 1850.1f),
        floatArrayOf(70F, 70F, 719.9f, 720f, 1750f, 1750.1f),
    )
    /**
     * This table has the same layout as the male one; a woman aged 45 reads row 4 and gets 950 to
     * 2050.
     */
    private val femaleBmrRange = arrayOf(
        floatArrayOf(0F, 9F, 1099.9f, 1100f, 2400f, 2400.1f),
        floatArrayOf(10F, 19F, 1099.9f, 1100f, 2400f, 2400.1f),
        floatArrayOf(20F, 29F, 1049.9f, 1050f, 2600f, 2600.1f),
        floatArrayOf(30F, 39F, 999.9f, 1000f, 2200f, 2200.1f),
        floatArrayOf(40F, 49F, 949.9f, 950f, 2050f, 2050.1f),
        floatArrayOf(50F, 59F, 949.9f, 950f, 2000f, 2000.1f),
        floatArrayOf(60F, 69F, 719.9f, 720f, 1600f, 1600.1f),
        floatArrayOf(70F, 70F, 599.9f, 600f, 1500f, 1500.1f),
    )

    /**
     * Unlike the other tables, these rows hold seven values, and getBodyFatRange reads columns 3
     * and 5, so ages 20–29 give 13 to 23 percent.
     */
    private val maleBodyFatRange = arrayOf(
        floatArrayOf(0F, 9F, 5f, 12f, 12.1f, 22f, 22.1f),
        floatArrayOf(10F, 19F, 5f, 12f, 12.1f, 22f, 22.1f),
        floatArrayOf(20F, 29F, 5f, 13f, 13.1f, 23f, 23.1f),
        floatArrayOf(30F, 39F, 5f, 14f, 14.1f, 24f, 24.1f),
        floatArrayOf(40F, 49F, 5f, 15f, 15.1f, 25f, 25.1f),
        floatArrayOf(50F, 59F, 5f, 16f, 16.1f, 26f, 26.1f),
        floatArrayOf(60F, 69F, 5f, 17f, 17.1f, 27f, 27.1f),
        floatArrayOf(70F, 70F, 5f, 18f, 18.1f, 28f, 28.1f),
    )
    /**
     * This table is read the same way as the male one; ages 30–39 give 19 to 29 percent.
     */
    private val femaleBodyFatRange = arrayOf(
        floatArrayOf(0F, 9F, 5f, 17f, 17.1f, 27f, 27.1f),
        floatArrayOf(10F, 19F, 5f, 17f, 17.1f, 27f, 27.1f),
        floatArrayOf(20F, 29F, 5f, 18f, 18.1f, 28f, 28.1f),
        floatArrayOf(30F, 39F, 5f, 19f, 19.1f, 29f, 29.1f),
        floatArrayOf(40F, 49F, 5f, 20f, 20.1f, 30f, 30.1f),
        floatArrayOf(50F, 59F, 5f, 21f, 21.1f, 31f, 31.1f),
        floatArrayOf(60F, 69F, 5f, 22f, 22.1f, 32f, 32.1f),
        floatArrayOf(70F, 70F, 5f, 23f, 23.1f, 33f, 33.1f),
    )

    /**
     * getBoneRange reads columns 3 and 4 as percentages of body weight, e.g. 7.6 to 8.4 for ages
     * 20–29.
     */
    private val maleBoneRange = arrayOf(
        floatArrayOf(0F, 9F, 7.7f, 7.8f, 8.6f, 8.7f),
        floatArrayOf(10F, 19F, 7.7f, 7.8f, 8.6f, 8.7f),
        floatArrayOf(20F, 29F, 7.5f, 7.6f, 8.4f, 8.5f),
        floatArrayOf(30F, 39F, 7.3f, 7.4f, 8.2f, 8.3f),
        floatArrayOf(40F, 49F, 6.9f, 7f, 7.8f, 7.9f),
        floatArrayOf(50F, 59F, 6.5f, 6.6f, 7.4f, 7.5f),
        floatArrayOf(60F, 69F, 6.2f, 6.3f, 7.1f, 7.2f),
        floatArrayOf(70F, 70F, 5.9f, 6f, 6.8f, 6.9f),
    )
    private val femaleBoneRange = arrayOf(
        floatArrayOf(0F, 9F, 6.3f, 6.4f, 7.2f, 7.3f),
        floatArrayOf(10F, 19F, 6.3f, 6.4f, 7.2f, 7.3f),
        floatArrayOf(20F, 29F, 6.1f, 6.2f, 7f, 7.1f),
        floatArrayOf(30F, 39F, 5.9f, 6f, 6.8f, 6.9f),
        floatArrayOf(40F, 49F, 5.5f, 5.6f, 6.4f, 6.5f),
        floatArrayOf(50F, 59F, 5.1f, 5.2f, 6f, 6.1f),
        floatArrayOf(60F, 69F, 4.8f, 4.9f, 5.7f, 5.8f),
        floatArrayOf(70F, 70F, 4.5f, 4.6f, 5.4f, 5.5f),
    )

    /**
     * getMuscleRange reads columns 3 and 4 as the muscle percentage range, e.g. 44 to 55 for ages
     * 20–29.
     */
    private val maleMuscleRange = arrayOf(
        floatArrayOf(0F, 9F, 45.6f, 45.7f, 58.3f, 58.4f),
        floatArrayOf(10F, 19F, 45.6f, 45.7f, 58.3f, 58.4f),
        floatArrayOf(20F, 29F, 43.9f, 44f, 55f, 55.1f),
        floatArrayOf(30F, 39F, 42.2f, 42.3f, 52.7f, 52.8f),
        floatArrayOf(40F, 49F, 40.2f, 40.3f, 49.7f, 49.8f),
        floatArrayOf(50F, 59F, 38.6f, 38.7f, 47.3f, 47.4f),
        floatArrayOf(60F, 69F, 37.6f, 37.7f, 46.3f, 46.4f),
        floatArrayOf(70F, 70F, 36.6f, 36.7f, 45.3f, 45.4f),
    )
    private val femaleMuscleRange = arrayOf(
        floatArrayOf(0F, 9F, 31.9f, 32f, 40f, 40.1f),
        floatArrayOf(10F, 19F, 31.9f, 32f, 40f, 40.1f),
        floatArrayOf(20F, 29F, 31.6f, 31.7f, 37.3f, 37.4f),
        floatArrayOf(30F, 39F, 29.9f, 30f, 35f, 35.1f),
        floatArrayOf(40F, 49F, 27.9f, 28f, 33f, 33.1f),
        floatArrayOf(50F, 59F, 26.6f, 26.7f, 31.3f, 31.4f),
        floatArrayOf(60F, 69F, 25.6f, 25.7f, 30.3f, 30.4f),
        floatArrayOf(70F, 70F, 24.6f, 24.7f, 29.3f, 29.4f),
    )

    // Standard BMI index range
    val bmiRange: FloatArray = floatArrayOf(20f, 25f)

    // Visceral fat index range
    val visceralFatRange: FloatArray = floatArrayOf(1f, 9.9f)

    /**
     * get body fat interval
     *
     * @param sex  sex(male/female)
     */
    fun getBodyFatRange(sex: Int, age: Int): FloatArray {
        // Clamps the age to the table. Any age above 70 uses the last row (70 / 10 = 7), and a
        // negative age becomes 13, which reads row 1, the 10–19 band.
        var ageTemp = age
        if (ageTemp > 70) {
            ageTemp = 70
        }

        if (ageTemp < 0) {
            ageTemp = 13
        }

        // Any sex value other than 0 falls through to the female table.
        return if (sex == 0) {
            floatArrayOf(
                maleBodyFatRange[ageTemp / 10][3],
                maleBodyFatRange[ageTemp / 10][5]
            )
        } else {
            floatArrayOf(
                femaleBodyFatRange[ageTemp / 10][3],
                femaleBodyFatRange[ageTemp / 10][5]
            )
        }
    }

    /**
     * get Basal Metabolic Rate Interval bmr(Kcal)
     *
     * @param sex  sex(male/female)
     */
    fun getBmrRange(sex: Int, age: Int): FloatArray {
        // Uses the same clamping as getBodyFatRange, so the row index stays within 0..7.
        var ageTemp = age
        if (ageTemp > 70) {
            ageTemp = 70
        }

        if (ageTemp < 0) {
            ageTemp = 13
        }

        return if (sex == 0) {
            floatArrayOf(maleBmrRange[ageTemp / 10][3], maleBmrRange[ageTemp / 10][4])
        } else {
            floatArrayOf(
                femaleBmrRange[ageTemp / 10][3],
                femaleBmrRange[ageTemp / 10][4]
            )
        }
    }

    /**
     * Get fat-free weight range lbm(Kg)
     */
    fun getLeanBodyMassRange(sex: Int, age: Int, weight: Float): FloatArray {
        // Lean mass is weight minus fat, so the low bound uses the high fat percentage. A man aged
        // 25 weighing 80 kg gets fat of 13–23 percent and lean mass of 61.6 to 69.6 kg.
        val fatRange = getBodyFatRange(sex, age)
        val min = weight * (1 - fatRange[1] / 100f)
        val max = weight * (1 - fatRange[0] / 100f)
        return floatArrayOf(min, max)
    }

    /**
     * Get fat weight range fm(kg)
     */
    fun getBodyFatMassRange(sex: Int, age: Int, weight: Float): FloatArray {
        // For the same person, 13 * 80 / 100 = 10.4 kg and 23 * 80 / 100 = 18.4 kg.
        val fatRange = getBodyFatRange(sex, age)
        val min = fatRange[0] * weight / 100
        val max = fatRange[1] * weight / 100
        return floatArrayOf(min, max)
    }

    /**
     * Get bone rate range(%)
     *
     * @param sex sex(male/female)
     */
    fun getBoneRange(sex: Int, age: Int): FloatArray {
        // The age is clamped like in the other getters, so every age from 70 up shares the last
        // row.
        var ageTemp = age
        if (ageTemp > 70) {
            ageTemp = 70
        }

        if (ageTemp < 0) {
            ageTemp = 13
        }

        return if (sex == 0) {
            floatArrayOf(maleBoneRange[ageTemp / 10][3], maleBoneRange[ageTemp / 10][4])
        } else {
            floatArrayOf(femaleBoneRange[ageTemp / 10][3], femaleBoneRange[ageTemp / 10][4])
        }
    }

    /**
     * Get muscle ratio range(%)
     *
     * @param sex  sex(male/female)
     */
    fun getMuscleRange(sex: Int, age: Int): FloatArray {
        var ageTemp = age
        if (ageTemp > 70) {
            ageTemp = 70
        }

        if (ageTemp < 0) {
            ageTemp = 13
        }

        return if (sex == 0) {
            floatArrayOf(
                maleMuscleRange[ageTemp / 10][3],
                maleMuscleRange[ageTemp / 10][4]
            )
        } else {
            floatArrayOf(
                femaleMuscleRange[ageTemp / 10][3],
                femaleMuscleRange[ageTemp / 10][4]
            )
        }
    }

    // Male standard water rate range
    private val maleWaterRange = floatArrayOf(50f, 65f)

    // Female standard water rate range
    private val femaleWaterRange = floatArrayOf(45f, 60f)

    /**
     * Get water rate range(%)
     */
    fun getWaterRange(sex: Int, age: Int): FloatArray {
        // The age is not consulted here. The same array instance is returned on every call, so a
        // caller that writes into it changes what later calls return.
        return if (sex == 0) {
            maleWaterRange
        } else {
            femaleWaterRange
        }
    }

    /**
     * Get muscle mass range(Kg)
     */
    fun getMuscleMassRange(sex: Int, age: Int, weight: Float): FloatArray {
        // Converts the muscle percentage into kilograms: a man aged 25 weighing 70 kg gets 44 and
        // 55 percent, i.e. 30.8 to 38.5 kg.
        val ranges = getMuscleRange(sex, age)
        val minWeight = ranges[0] / 100 * weight
        val maxWeight = ranges[1] / 100 * weight
        return floatArrayOf(minWeight, maxWeight)
    }

    /**
     * Get bone mass range(Kg)
     */
    fun getBoneMassRange(sex: Int, age: Int, weight: Float): FloatArray {
        // Applies the same scaling to the bone percentage: a man aged 25 weighing 70 kg gets 7.6
        // and 8.4 percent, about 5.32 to 5.88 kg.
        val ranges = getBoneRange(sex, age)
        val minWeight = ranges[0] / 100 * weight
        val maxWeight = ranges[1] / 100 * weight
        return floatArrayOf(minWeight, maxWeight)
    }
}
