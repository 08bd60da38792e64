package com.dortevex.selmetro.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells its listeners when the soft keyboard opens (with its height) or closes, from the visible
 * frame of the root view.
 */
class SoftKeyboardStateWatcher(private val rootView: View, activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = ArrayList<SoftKeyboardStateListener>()
    private var isOpened = false

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener): SoftKeyboardStateWatcher {
        listeners.add(listener)
        return this
    }

    fun removeSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.remove(listener)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = rootView.rootView.height - (r.bottom - r.top)
        // More than a quarter of the screen hidden means a keyboard, not just the system bars.
        val open = heightDiff > rootView.rootView.height / 4
        if (open != isOpened) {
            isOpened = open
            listeners.toList().forEach { if (open) it.onSoftKeyboardOpened(heightDiff) else it.onSoftKeyboardClosed() }
        }
    }
}
