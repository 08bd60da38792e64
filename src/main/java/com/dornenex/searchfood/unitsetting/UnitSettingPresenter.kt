/*
 * Presenter for the unit setting screen, with all behavior inherited from BasePresenter.
 */
package com.dornenex.searchfood.unitsetting

import com.dornenex.searchfood.base.BasePresenter

class UnitSettingPresenter (view:UnitSettingView): BasePresenter<UnitSettingView>(view)
