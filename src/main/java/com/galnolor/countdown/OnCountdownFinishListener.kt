/*
 * CountdownButton calls this on the main thread after re-enabling and showing its resend text.
 */
package com.galnolor.countdown

/**
 * 当倒计时结束时触发
 *
 */
interface OnCountdownFinishListener {
    fun onCountdownFinish()
}
