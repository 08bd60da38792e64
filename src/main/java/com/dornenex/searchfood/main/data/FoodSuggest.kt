/*
 * Picks the suggested-intake table for one person: it branches first on GenderType and then on the
 * age brackets 9–13, 14–18, 19–30, 31–50, 51–70 and everything else. It returns one of the
 * prebuilt MaleSuggest or FemaleSuggest maps.
 */
package com.dornenex.searchfood.main.data

import com.dornenex.searchfood.util.GenderType

object FoodSuggest {

    /**
     * The outer when is an expression with no else, so a new GenderType case would need its own
     * branch here to compile. The bracket ends are inclusive: age 13 gets the 9_13 table and age
     * 14 gets the 14_18 table.
     */
    fun value(age: Int, sex: GenderType): Map<String, String> {
        return when (sex) {
            GenderType.Male -> {
                // Any age outside 9..70, including zero or negative, falls to the Male_70_ table.
                when (age) {
                    in 9..13 -> MaleSuggest.Male_9_13
                    in 14..18 -> MaleSuggest.Male_14_18
                    in 19..30 -> MaleSuggest.Male_19_30
                    in 31..50 -> MaleSuggest.Male_31_50
                    in 51..70 -> MaleSuggest.Male_51_70
                    else -> MaleSuggest.Male_70_
                }
            }
            GenderType.Female -> {
                // Same brackets as the male branch. Any age outside 9..70 gets Female_70_.
                when (age) {
                    in 9..13 -> FemaleSuggest.Female_9_13
                    in 14..18 -> FemaleSuggest.Female_14_18
                    in 19..30 -> FemaleSuggest.Female_19_30
                    in 31..50 -> FemaleSuggest.Female_31_50
                    in 51..70 -> FemaleSuggest.Female_51_70
                    else -> FemaleSuggest.Female_70_
                }
            }
        }
    }
}
