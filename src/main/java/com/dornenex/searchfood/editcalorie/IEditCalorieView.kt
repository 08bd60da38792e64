/*
 * Callback contract the edit-calorie presenter uses after a successful save or update.
 */
package com.dornenex.searchfood.editcalorie

import com.dornenex.searchfood.base.BaseView

interface IEditCalorieView:BaseView {

    fun saveCalorieSuccess()
}
