/*
 * A callback that receives a value and a title and returns a Boolean result.
 */
package com.dortevex.selmetro.dialog

interface OnDoneClickListener {
    fun onDone(value: String, title: String): Boolean
}
