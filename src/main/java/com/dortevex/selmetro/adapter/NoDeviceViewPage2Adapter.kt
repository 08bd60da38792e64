/*
 * Supplies ViewPager2 fragments from `NoDeviceFactory`: one leading page plus one page per member.
 */
package com.dortevex.selmetro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.NoDeviceFactory

class NoDeviceViewPage2Adapter(fm: FragmentManager?, lifecycle: Lifecycle, var members: MutableList<MemberInfoM>) : FragmentStateAdapter(fm!!, lifecycle) {
    override fun getItemCount(): Int {
        return members.size+1
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets an empty name and position n gets `members[n - 1].name`, so two members
        // give the names `""`, first and second.
        return NoDeviceFactory.createInstance(position, if (position == 0 ) "" else members[position - 1].name)
    }
}
