/*
 * Runs the click action only when at least debounceTime ms have passed since the last accepted
 * click through this listener.
 */
package com.dortevex.selmetro.view

import android.view.View

/**
 * 點擊事件防止重複點擊
 */
fun View.setFastClickCheckListener(debounceTime: Long = 1000L, action: ((view: View) -> Unit)) {
    var lastClickTime = LongArray(1)
    this.setOnClickListener {
        /**
         * 防止重複點擊
         */
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime[0] >= debounceTime) {
            lastClickTime[0] = currentTimeMillis
            action.invoke(it)
        }
    }
}
