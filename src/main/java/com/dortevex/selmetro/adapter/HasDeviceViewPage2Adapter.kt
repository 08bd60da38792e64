/*
 * Supplies ViewPager2 fragments from `HasDeviceFactory`: one page per member plus one leading
 * page, each given the whole device list.
 */
package com.dortevex.selmetro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galbenor.baselibrary.m.db.DeviceListM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.HasDeviceFactory

class HasDeviceViewPage2Adapter(fm: FragmentManager?, lifecycle: Lifecycle, var deviceList : MutableList<DeviceListM>, var members : MutableList<MemberInfoM>) : FragmentStateAdapter(fm!!, lifecycle) {
    override fun getItemCount(): Int {
        return members.size+1
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 both get `members[0]`, because the index is clamped at zero; the raw
        // position is passed on too.
        val index = position-1
        return HasDeviceFactory.createInstance(position, members[if (index < 0 ) 0 else index], deviceList)

    }
}
