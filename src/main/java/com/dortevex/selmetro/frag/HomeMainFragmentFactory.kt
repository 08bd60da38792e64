/*
 * Caches one home fragment per member position in an object-wide sparse array, so asking again for
 * a position returns that fragment with its member replaced.
 */
package com.dortevex.selmetro.frag

import androidx.collection.SparseArrayCompat

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.home.HomeMainFrag

object HomeMainFragmentFactory {
    private val fragList = SparseArrayCompat<SelmetroBaseFrag<*, *>>()

    fun createInstance(memberPosition: Int, member: MemberInfoM): SelmetroBaseFrag<*, *> {

        var frag = fragList.get(memberPosition)
        if (null == frag) {
            // newInstance puts only the position in the arguments, so the member is set on the
            // result.
            frag = HomeMainFrag.newInstance(memberPosition, member).setMember(member)
            fragList.put(memberPosition, frag)
        } else {
            (frag as HomeMainFrag).setMember(member)
        }
        return frag
    }

    fun clear() {
        fragList.clear()
    }

    fun removeAt(position: Int) {
        // Removes by index in key order, not by key, and ignores indexes out of range.
        if (position >= 0 && position <= fragList.size() - 1) {
            fragList.removeAt(position)
        }
    }
}
