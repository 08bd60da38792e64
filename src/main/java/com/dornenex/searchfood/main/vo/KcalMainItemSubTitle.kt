/*
 * Subtitle row with a title and a kcal figure. A null title becomes an empty string, and groupId
 * overrides the base value.
 */
package com.dornenex.searchfood.main.vo

import com.dornenex.searchfood.main.adapter.KcalMainAdapter

/**
 * 卡路里列表的子标题
 */
class KcalMainItemSubTitle(title: String? = "", kcal: Int = 0, groupId: Int = 0) :
    KcalMainVo() {
    var title: String = title ?: ""

    var kcal = kcal

    //卡路里计算需要使用的字段 groupId
    override var groupId: Int = groupId


    override var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_SUB_TITLE
}
