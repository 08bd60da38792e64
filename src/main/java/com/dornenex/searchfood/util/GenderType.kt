/*
 * Maps each gender to its integer code held in type: Female is 0 and Male is 1.
 */
package com.dornenex.searchfood.util

enum class GenderType(val type : Int) {
    Female(0),
    Male(1)
}
