/*
 * Event value holding only a link string; two events are equal when their links match.
 */
package com.dortevex.selmetro.ui.activity.web

data class OpenWebviewEvent(val link: String)
