/*
 * Closing row of the burned section. It carries a flag for whether the add button is shown.
 */
package com.dornenex.searchfood.main.vo

import com.dornenex.searchfood.main.adapter.KcalMainAdapter

//BURNED的end
class KcalMainItemBurnedEnd(isShowAddMenu: Boolean = true) : KcalMainVo() {
    //是否显示添加按钮
    var isShowAddMenu = isShowAddMenu

    override var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT_END
}
