/*
 * Two-column grid layout manager for TrendActivity whose vertical scrolling is always turned off.
 */
package com.dortevex.selmetro.ui.activity

import androidx.recyclerview.widget.GridLayoutManager

class TrendDayLayoutManager(act: TrendActivity) : GridLayoutManager(act, 2) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
