/*
 * Stores the calorie unit, the liquid unit and a food history list in one private
 * SharedPreferences file. initSpUtils must run first, because until spf is set every setter does
 * nothing and every getter returns its default.
 */
package com.dornenex.searchfood.util

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson

object CalorieSpUtils {
    const val CALORIE_UNIT_KEY = "calorie_unit_key"
    const val LIQUID_UNIT_KEY = "liquid_unit_key"
    const val FOOD_HISTORY_LIST_KEY = "food_key"
    /**
     * Null until initSpUtils runs; every accessor goes through ?. on it.
     */
    private var spf: SharedPreferences? = null
    private val gson = Gson()

    fun getGson(): Gson {
        return gson
    }

    fun initSpUtils(context: Context) {
        spf = context.getSharedPreferences("spKey", Context.MODE_PRIVATE)
    }

    fun setCalorieUnit(calorieUnit: String) {
        // commit writes synchronously on the calling thread.
        spf?.edit()?.putString(CALORIE_UNIT_KEY, calorieUnit)?.commit()
    }

    fun getCalorieUnit(): String {
        // "Kcal" is the default both when the key is absent and when preferences are not
        // initialised.
        return spf?.getString(CALORIE_UNIT_KEY, "Kcal") ?: "Kcal"
    }

    fun setLiquidUnit(calorieUnit: String) {
        spf?.edit()?.putString(LIQUID_UNIT_KEY, calorieUnit)?.commit()
    }

    fun getLiquidUnit(): String {
        // Returns the constant "ml" without reading LIQUID_UNIT_KEY.
        return "ml"
    }

    fun setFoodHistoryList(foodList: List<String>) {
        // The list is written as a JSON array with Gson and read back with fastjson.
        spf?.edit()?.putString(FOOD_HISTORY_LIST_KEY, gson.toJson(foodList))?.commit()
    }

    fun getFoodHistoryList(): ArrayList<String> {
        return spf?.let {
            // A missing key reads as the empty string, and a null parse result falls back to an
            // empty list.
            JSON.parseObject(
                it.getString(FOOD_HISTORY_LIST_KEY, ""),
                object : TypeReference<ArrayList<String>>() {})?: arrayListOf()
        } ?: arrayListOf()
    }
}
