/*
 * Converts a FoodDetail's per-100 g nutrient values into FoodBankItem rows scaled to a chosen
 * weight. Properties are read by reflection in the order of the shared map, and units are attached
 * from the unit map.
 */
package com.dornenex.searchfood.main.data

import com.dortevex.core2.netscene.respond.CalorieIndexRespond
import kotlin.reflect.KProperty
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

object FoodBankHelper {
    /**
     *
     * @param[g] 用户输入食材的克数 默认为: 100克
     */
    fun transform(foodBankEntity: CalorieIndexRespond.FoodDetail, g: Float = 100f): List<FoodBankItem> {
        val foodBankEntityProperties = foodBankEntity::class.declaredMemberProperties.filterIsInstance<KProperty<*>>()
        return map.map { (k, v) ->
            val prop = foodBankEntityProperties.firstOrNull {
                it.name.equals(k, true)
            }
            prop?.isAccessible = true
            val value = prop?.getter?.call(foodBankEntity)?.toString()?.takeIf {
                it.isNotEmpty()
            } ?: "0"
            // Scales the per-100 g value to g grams, e.g. 250 at g = 50 gives 250 / 100 × 50 =
            // 125; a missing or empty property counts as "0".
            val transformVal = "%.2f".round(value.to2Float() / 100 * g, 2)
            FoodBankItem(
                    v,
                    prop?.name
                    ?: "",
                    transformVal,
                    unit[k] ?: ""
            )
        }
    }

    fun queryTextWithElement(key: String): String {
        return unit[key]?:""
    }
}
