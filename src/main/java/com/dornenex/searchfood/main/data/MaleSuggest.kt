/*
 * Holds the male suggestion tables that FoodSuggest.value chooses from by age bracket. Each table
 * maps a nutrient field name to its suggested amount, stored as a string. NutritionHelper looks
 * entries up by field name and falls back to "0" when a key is absent, so key order within a map
 * has no effect.
 */
package com.dornenex.searchfood.main.data

object MaleSuggest {
    /**
     * This is the youngest bracket. It has no nutrientVitB6, nutrientVitB12, nutrientVitd or
     * nutrientWater keys, so those rows get the fallback "0". That is the same value stored here
     * for fat, cholesterol and carotene, so a row cannot tell a missing entry from a stored zero.
     */
    val Male_9_13 = mapOf(
        "calory" to "34",
        "carbohydrate" to "130",
        "protein" to "34",
        "fat" to "0",
        "fiberDietary" to "25.2",
        "cholesterol" to "0",
        "calcium" to "1300",
        "carotene" to "0",
        "vitaminA" to "600",
        "thiamine" to "0.9",
        "lactoflavin" to "0.9",
        "vitaminC" to "45",
        "vitaminE" to "11",
        "niacin" to "11",
        "phosphor" to "1250",
        "kalium" to "4500",
        "natrium" to "2200",
        "magnesium" to "240",
        "iron" to "8",
        "zinc" to "8",
        "selenium" to "40",
        "copper" to "700",
        "manganese" to "1.9",

        )

    /**
     * Adds the four keys that Male_9_13 lacks. Most other entries rise compared with Male_9_13,
     * for example protein from 34 to 52 and magnesium from 240 to 410. Calory, carbohydrate,
     * calcium, phosphor and the zero entries stay the same.
     */
    val Male_14_18 = mapOf(
        "calory" to "34",
        "protein" to "52",
        "fat" to "0",
        "carbohydrate" to "130",
        "fiberDietary" to "30.8",
        "cholesterol" to "0",
        "calcium" to "1300",
        "carotene" to "0",
        "vitaminA" to "900",
        "thiamine" to "1.2",
        "lactoflavin" to "1.3",
        "nutrientVitB6" to "1.3",
        "nutrientVitB12" to "2.4",
        "vitaminC" to "75",
        "nutrientVitd" to "15",
        "vitaminE" to "15",
        "niacin" to "15",
        "phosphor" to "1250",
        "kalium" to "4700",
        "natrium" to "2300",
        "magnesium" to "410",
        "iron" to "11",
        "zinc" to "11",
        "selenium" to "55",
        "copper" to "890",
        "manganese" to "2.2",
        "nutrientWater" to "3300",

        )

    /**
     * Differs from Male_14_18 in protein, fiberDietary, calcium, vitaminC, phosphor, magnesium,
     * iron, copper, manganese and nutrientWater. Calcium drops from 1300 to 1000 and phosphor from
     * 1250 to 700, while every other entry is unchanged.
     */
    val Male_19_30 = mapOf(
        "calory" to "34",
        "protein" to "56",
        "fat" to "0",
        "carbohydrate" to "130",
        "fiberDietary" to "33.6",
        "cholesterol" to "0",
        "calcium" to "1000",
        "carotene" to "0",
        "vitaminA" to "900",
        "thiamine" to "1.2",
        "lactoflavin" to "1.3",
        "nutrientVitB6" to "1.3",
        "nutrientVitB12" to "2.4",
        "vitaminC" to "90",
        "nutrientVitd" to "15",
        "vitaminE" to "15",
        "niacin" to "15",
        "phosphor" to "700",
        "kalium" to "4700",
        "natrium" to "2300",
        "magnesium" to "400",
        "iron" to "8",
        "zinc" to "11",
        "selenium" to "55",
        "copper" to "900",
        "manganese" to "2.3",
        "nutrientWater" to "3700",

        )
    /**
     * Identical to Male_19_30 except for fiberDietary at 30.8 and magnesium at 420.
     */
    val Male_31_50 = mapOf(
        "calory" to "34",
        "protein" to "56",
        "fat" to "0",
        "carbohydrate" to "130",
        "fiberDietary" to "30.8",
        "cholesterol" to "0",
        "calcium" to "1000",
        "carotene" to "0",
        "vitaminA" to "900",
        "thiamine" to "1.2",
        "lactoflavin" to "1.3",
        "nutrientVitB6" to "1.3",
        "nutrientVitB12" to "2.4",
        "vitaminC" to "90",
        "nutrientVitd" to "15",
        "vitaminE" to "15",
        "niacin" to "15",
        "phosphor" to "700",
        "kalium" to "4700",
        "natrium" to "2300",
        "magnesium" to "420",
        "iron" to "8",
        "zinc" to "11",
        "selenium" to "55",
        "copper" to "900",
        "manganese" to "2.3",
        "nutrientWater" to "3700",
    )

    /**
     * Identical to Male_31_50 except for fiberDietary at 28 and nutrientVitB6 at 1.7.
     */
    val Male_51_70 = mapOf(
        "calory" to "34",
        "protein" to "56",
        "fat" to "0",
        "carbohydrate" to "130",
        "fiberDietary" to "28",
        "cholesterol" to "0",
        "calcium" to "1000",
        "carotene" to "0",
        "vitaminA" to "900",
        "thiamine" to "1.2",
        "lactoflavin" to "1.3",
        "nutrientVitB6" to "1.7",
        "nutrientVitB12" to "2.4",
        "vitaminC" to "90",
        "nutrientVitd" to "15",
        "vitaminE" to "15",
        "niacin" to "15",
        "phosphor" to "700",
        "kalium" to "4700",
        "natrium" to "2300",
        "magnesium" to "420",
        "iron" to "8",
        "zinc" to "11",
        "selenium" to "55",
        "copper" to "900",
        "manganese" to "2.3",
        "nutrientWater" to "3700",
    )

    /**
     * Identical to Male_51_70 except for calcium at 1200 and nutrientVitd at 20. FoodSuggest also
     * returns this table for every male age outside 9..70, including ages below 9.
     */
    val Male_70_ = mapOf(
        "calory" to "34",
        "protein" to "56",
        "fat" to "0",
        "carbohydrate" to "130",
        "fiberDietary" to "28",
        "cholesterol" to "0",
        "calcium" to "1200",
        "carotene" to "0",
        "vitaminA" to "900",
        "thiamine" to "1.2",
        "lactoflavin" to "1.3",
        "nutrientVitB6" to "1.7",
        "nutrientVitB12" to "2.4",
        "vitaminC" to "90",
        "nutrientVitd" to "20",
        "vitaminE" to "15",
        "niacin" to "15",
        "phosphor" to "700",
        "kalium" to "4700",
        "natrium" to "2300",
        "magnesium" to "420",
        "iron" to "8",
        "zinc" to "11",
        "selenium" to "55",
        "copper" to "900",
        "manganese" to "2.3",
        "nutrientWater" to "3700",
    )
}
