/*
 * Single-method callback that receives the integer text id of a clicked span.
 */
package com.galbenor.baselibrary.listener

interface OnSpanClickListener {
    fun onSpanClick(textId:Int)
}
