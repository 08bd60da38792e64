/*
 * Supplies the home page for each member position and caches the fragments by position. Position 0
 * is always a MenuFrag. Other positions get either a NewHasDeviceFrag or a HasDeviceFrag,
 * depending on MainHelper.isShowNewPage for the device list. A cached page is refreshed with the
 * current member instead of being rebuilt.
 */
package com.dortevex.selmetro.frag

import androidx.collection.SparseArrayCompat

import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.frag.home.HasDeviceFrag
import com.dortevex.selmetro.frag.home.MenuFrag
import com.dortevex.selmetro.frag.home.NewHasDeviceFrag
import com.dortevex.selmetro.frag.home.setMember
import com.dortevex.selmetro.helper.MainHelper

object HasDeviceFactory {

    private val fragList = SparseArrayCompat<SelmetroBaseFrag<*, *>>()

    fun createInstance(memberPosition: Int, member: MemberInfoM, deviceList: List<DeviceListM>): SelmetroBaseFrag<*, *> {
        // The page type is decided only when a position is first filled, so a cached page keeps
        // its type even if this result changes later.
        var isShowNewPage = MainHelper.isShowNewPage(deviceList)
        var frag: SelmetroBaseFrag<*, *>? = fragList[memberPosition]
        LogUtil.d("setMember", "memberPosition = $memberPosition,frag = $frag,isShowNewPage = $isShowNewPage")
        if (frag == null) {
            if (memberPosition == 0) {
                frag = MenuFrag()
            } else {
                frag = when {
                    // The index is shifted down by one because position 0 holds the menu; for
                    // example, position 3 creates page index 2.
                    isShowNewPage -> NewHasDeviceFrag.newInstance(memberPosition - 1).setMember(member)

                    else -> HasDeviceFrag.newInstance(memberPosition - 1, member).setMember(member)

                }
            }

            fragList.put(memberPosition, frag)
        } else if (memberPosition != 0) {
            if (frag is HasDeviceFrag) {

                frag.setMember(member)
            } else if (frag is NewHasDeviceFrag) {
                frag.setMember(member)
            }
        }
        return frag
    }

    fun clear() {
        fragList.clear()
    }

    fun removeAt(position: Int) {
        if (position >= 0 && position <= fragList.size() - 1) {
            fragList.removeAt(position)
        }
    }
}
