/*
 * Serves one pager page per member plus one, each created by HasDeviceFactory from its position, a
 * member and the shared device list.
 */
package com.dortevex.selmetro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.HasDeviceFactory

class HasDevicePageAdapter(
    fm: FragmentManager?,
    var deviceList: MutableList<DeviceListM>,
    var members: MutableList<MemberInfoM>
) : FragmentStatePagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        // Page n gets members[n-1], and page 0 is clamped to members[0]; with 3 members, pages 0
        // to 3 get members 0, 0, 1 and 2.
        return HasDeviceFactory.createInstance(position, members[if (position - 1 < 0) 0 else position - 1], deviceList)
    }

    override fun getCount(): Int = members.size + 1

    /**
     * Always recreate pages when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
