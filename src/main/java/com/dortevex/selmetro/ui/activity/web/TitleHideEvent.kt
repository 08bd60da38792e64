/*
 * Immutable value holding navbar visibility, a title, an integer back operation defaulting to 0
 * and a script path.
 */
package com.dortevex.selmetro.ui.activity.web

data class TitleHideEvent(
    val hideNavbar: Boolean,
    val navTitle: String,
    val backOperation: Int = 0,
    val extraJsPath: String
)
