/*
 * View contract for the Google Fit screen, adding nothing to BaseView.
 */
package com.dornenex.searchfood.exercise

import com.dornenex.searchfood.base.BaseView

interface ExerciseGoogleFitView: BaseView {

}
