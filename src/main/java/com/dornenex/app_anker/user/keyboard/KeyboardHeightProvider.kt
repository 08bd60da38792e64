package com.dornenex.app_anker.user.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard's height (0 when closed) to the observer: the part of the window's
 * content that the visible frame no longer covers.
 */
class KeyboardHeightProvider(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    private var observer: KeyboardHeightObserver? = null
    private var lastHeight = -1
    private val root: View = activity.window.decorView

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    /** Stops listening, when the activity ends. */
    fun close() {
        observer = null
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = (root.rootView.height - frame.bottom).coerceAtLeast(0)
        // Below an eighth of the screen it is the navigation bar, not a keyboard.
        val keyboard = if (height > root.rootView.height / 8) height else 0
        if (keyboard != lastHeight) {
            lastHeight = keyboard
            observer?.onKeyboardHeightChanged(keyboard, activity.resources.configuration.orientation)
        }
    }
}
