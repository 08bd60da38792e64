package com.dornenex.searchfood.main.vo

import com.dornenex.searchfood.main.adapter.KcalMainAdapter

/**
 * The footer of a meal group; tapping it adds food to that meal.
 */
class KcalMainItemIntakeEnd(groupId: Int) : KcalMainVo() {
    override var groupId: Int = groupId
    override var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_INTAKE_END
}
