/*
 * Row model for one logged food in the intake section. It holds display text, amounts, units,
 * image, food code and a custom-food flag, and itemType selects the intake layout.
 */
package com.dornenex.searchfood.main.vo

import com.dornenex.searchfood.main.adapter.KcalMainAdapter

//INTAKE的content
class KcalMainItemIntakeContent : KcalMainVo() {

    var id = 0
    var title: String = ""
    var intakeNums: Int = 0
    var intakeWeight: Int = 0
    var kcal: Int = 0
    var imageUrl: String = ""
    var intakeUnit: String = ""
    var is_customer_food: Boolean = false
    var intakeWeightUnit: String = ""
    var foodCode: String = ""
    var intakeType: Int =1

    override var itemType: Int = KcalMainAdapter.KCAL_MAIN_LAYOUT_TYPE_INTAKE_CONTENT

}
