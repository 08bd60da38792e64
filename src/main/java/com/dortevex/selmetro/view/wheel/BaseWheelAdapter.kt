/*
 * Supplies a child count, per-child width weights and child views for WheelLayout.
 */
package com.dortevex.selmetro.view.wheel

import android.view.View

abstract class BaseWheelAdapter {

    abstract val count : Int?

    abstract val viewsRate: IntArray

    abstract fun getView(parent: WheelLayout, position: Int): View
}
