/*
 * View contract for the add-exercise screen, declaring nothing beyond BaseView.
 */
package com.dornenex.searchfood.exercise.sync

import com.dornenex.searchfood.base.BaseView

interface AddExerciseView:BaseView {
}
