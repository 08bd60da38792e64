/*
 * Presenter for the Google Fit screen; it only passes its view to BasePresenter.
 */
package com.dornenex.searchfood.exercise

import com.dornenex.searchfood.base.BasePresenter

class ExerciseGoogleFitPresenter(view: ExerciseGoogleFitView): BasePresenter<ExerciseGoogleFitView>(view) {

}
