/*
 * Holds one nutrient row: display name, property name, scaled value, unit.
 */
package com.dornenex.searchfood.main.data

class FoodBankItem(
    val name: String,
    val field: String,
    val value: String,
    val unit: String
)
