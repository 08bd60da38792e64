/*
 * Gives ViewPager2 one page per member, each built by HomeMainFragmentFactory from its position
 * and member. The FragmentManager must not be null, because `!!` throws otherwise.
 */
package com.dortevex.selmetro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.HomeMainFragmentFactory

class HomeMainViewPage2Adapter(fm: FragmentManager?, lifecycle: Lifecycle, var members: List<MemberInfoM>) : FragmentStateAdapter(fm!!, lifecycle) {
    override fun getItemCount(): Int = members.size

    override fun createFragment(position: Int): Fragment {
        return HomeMainFragmentFactory.createInstance(position, members[position])
    }

}
