package com.dornenex.app_anker.user.dialog.loopview

/** Hears the index a LoopView settles on. */
fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
