package com.dornenex.searchfood.main.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter

/**
 * A row of the calorie diary. itemType picks the row layout (a title by default); groupId is the
 * meal or section (KcalMainAdapter.KCAL_MAIN_GROUP_ID_*) the row belongs to.
 */
open class KcalMainVo : MultiItemEntity {
    override open var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_TITLE
    open var groupId: Int = 0
}
