/*
 * View contract for the unit setting screen, adding nothing to BaseView.
 */
package com.dornenex.searchfood.unitsetting

import com.dornenex.searchfood.base.BaseView

interface UnitSettingView : BaseView {
}
