/*
 * Passes its Boolean unchanged to toggleUnMatchRecord as a callback object.
 */
package com.dortevex.selmetro.ui.activity.home

internal object InitContentToggleUnMatchRecord : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        toggleUnMatchRecord(it)
    }
}
