/*
 * Food record that can be stored in a Bundle or Intent because it is Serializable; `itemType`,
 * from `MultiItemEntity`, tells a multi-type adapter which layout to use for it.
 */
package com.dornenex.searchfood.search.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FoodInfo(
    val calory: Double,
    val code: String,
    val healthLight: Int,
    val isLiquid: Int,
    val name: String,
    val thumbImageUrl: String,
    val weight: Int,
    override var itemType: Int,
) : MultiItemEntity, Serializable {
}
