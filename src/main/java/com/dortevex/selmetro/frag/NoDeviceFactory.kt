/*
 * Caches the pages shown when there are no devices, keyed by position. Position 0 holds a MenuFrag
 * and every other position holds a NoDeviceFrag built with the given name.
 */
package com.dortevex.selmetro.frag

import androidx.collection.SparseArrayCompat

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.home.MenuFrag
import com.dortevex.selmetro.frag.home.NoDeviceFrag

object NoDeviceFactory {

    var fragList = SparseArrayCompat<SelmetroBaseFrag<*, *>>()

    fun createInstance(position: Int, name: String): SelmetroBaseFrag<*, *> {
        var frag: SelmetroBaseFrag<*, *>? = fragList[position]
        if (frag == null) {
            // The name is used only on first creation; later name changes go through updateName.
            frag = if (position == 0) MenuFrag() else NoDeviceFrag.newInstance(name)
            fragList.put(position, frag)
        }
        return frag
    }

    fun removeAt(position: Int) {
        fragList.remove(position)
    }

    fun clear() {
        fragList.clear()
    }

    fun updateName(position: Int, member: MemberInfoM) {
        if (fragList[position] != null) {
            (fragList[position] as NoDeviceFrag).changeMemberName(member.name)
        }
    }
}
