/*
 * Holds three Int values and a mutable flag that defaults to true.
 */
package com.dortevex.selmetro.ui.activity.guide

data class NewGuideItem(val title: Int, val content: Int, val imgSrc: Int, var hasSKip: Boolean = true)
