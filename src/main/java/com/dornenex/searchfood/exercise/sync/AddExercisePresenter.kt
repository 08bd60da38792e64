/*
 * Presenter for the add-exercise screen; it adds nothing beyond BasePresenter.
 */
package com.dornenex.searchfood.exercise.sync

import com.dornenex.searchfood.base.BasePresenter

class AddExercisePresenter(view: AddExerciseView):BasePresenter<AddExerciseView>(view) {
}
