/*
 * A text button that, once startCountdown is called, disables itself and counts down one second
 * per tick on the main looper, showing the formatted remaining seconds. When the count reaches
 * zero it re-enables, shows the resend text and notifies onCountdownFinishListener. Border and
 * text colors switch with the enabled state through ColorStateLists built from XML attributes.
 */
package com.galnolor.countdown

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CountdownButton(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    var onCountdownFinishListener: OnCountdownFinishListener? = null
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private var resendTextId = 0
    private var countdownText666Id = 0
    private var countdownSeconds = 0

    private var countdownSecondsTemp = 0
    /**
     * Decrements before checking, so with countdownSeconds 3 the text reads 3 at start, 2 after
     * one second and 1 after two, and the button re-enables after three.
     */
    private val countdownRun: Runnable = object : Runnable {
        override fun run() {
            countdownSecondsTemp--
            if (0 == countdownSecondsTemp) {
                isEnabled = true
                setText(resendTextId)
                this@CountdownButton.onCountdownFinishListener?.onCountdownFinish()
            } else {
                // The countdown string resource must take one integer format argument.
                text = resources.getString(countdownText666Id, countdownSecondsTemp)
                mHandler.postDelayed(this, 1000L)
            }
        }
    }

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CountdownButton)
        val normalBorderColor =
            obtainStyledAttributes.getColor(R.styleable.CountdownButton_normal_border_color, Color.parseColor("#FF0000"))
        val disableBorderColor =
            obtainStyledAttributes.getColor(R.styleable.CountdownButton_disable_border_color, Color.parseColor("#00FF00"))
        val normalTextColor =
            obtainStyledAttributes.getColor(R.styleable.CountdownButton_normal_text_color, Color.parseColor("#0000FF"))
        val disableTextColor =
            obtainStyledAttributes.getColor(R.styleable.CountdownButton_disable_text_color, Color.parseColor("#FFFF00"))
        // The default width and radius are 2 pixels, not dp, since getDimensionPixelSize returns
        // its default unconverted.
        val borderWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CountdownButton_border_width, 2)
        val borderRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.CountdownButton_border_radius, 2)
        val textId = obtainStyledAttributes.getResourceId(R.styleable.CountdownButton_send_text, -1)
        resendTextId = obtainStyledAttributes.getResourceId(R.styleable.CountdownButton_resend_text, -1)
        countdownText666Id = obtainStyledAttributes.getResourceId(R.styleable.CountdownButton_countdown_text_666, -1)
        countdownSeconds = obtainStyledAttributes.getInt(R.styleable.CountdownButton_countdown_seconds, 60)
        obtainStyledAttributes.recycle()

        //set button background stroke and colors
        background = GradientDrawable().apply {
            // The first matching state set wins: enabled picks the normal color, and the empty
            // set, which matches anything, must stay last to supply the disabled color.
            setStroke(
                borderWidth,
                ColorStateList(
                    arrayOf(
                        intArrayOf(android.R.attr.state_enabled), // enabled
                        intArrayOf() // default state
                    ), intArrayOf(normalBorderColor, disableBorderColor)
                )
            )
            cornerRadius = borderRadius.toFloat()
        }
        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),  // enabled
                    intArrayOf()
                ), intArrayOf(normalTextColor, disableTextColor)
            )
        )
        setText(textId)
    }

    fun startCountdown() {
        isEnabled = false
        countdownSecondsTemp = countdownSeconds
        text = resources.getString(countdownText666Id, countdownSecondsTemp)
        // The first tick comes after one second; the text set above already shows the full count.
        mHandler.postDelayed(countdownRun, 1000)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending ticks so the runnable stops updating the view; the listener is then not
        // called and the button stays disabled.
        mHandler.removeCallbacksAndMessages(null)
    }

}
