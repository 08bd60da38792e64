/*
 * Title row that stores a null title as an empty string and keeps the base itemType.
 */
package com.dornenex.searchfood.main.vo

/**
 * 卡路里列表的标题
 */
class KcalMainItemTitle(title: String? = "") : KcalMainVo() {
    var title: String = title ?: ""
}
