/*
 * Row model for one burned activity in the kcal list. itemType selects the adapter's
 * burned-content layout.
 */
package com.dornenex.searchfood.main.vo

import com.dornenex.searchfood.main.adapter.KcalMainAdapter

//BURNED的content
class KcalMainItemBurnedContent : KcalMainVo() {
    var kcal = 0
    var burnedNums: Int = 0
    var burnedTimer: Int = 0
    var title: String = ""
    var burnedUnit: String = ""

    override var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_BURNED_CONTENT
}
