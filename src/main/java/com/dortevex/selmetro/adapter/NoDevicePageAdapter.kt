/*
 * Shows one more fragment than there are members: position 0 gets an empty name and position n
 * gets members[n-1], so two members give three pages. POSITION_NONE makes every page rebuild on
 * notifyDataSetChanged.
 */
package com.dortevex.selmetro.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.NoDeviceFactory

class NoDevicePageAdapter(fm: FragmentManager?, var members: List<MemberInfoM>) : FragmentStatePagerAdapter(fm!!) {


    override fun getItem(position: Int): Fragment {
        return NoDeviceFactory.createInstance(position, if (position == 0) "" else members[position - 1].name)
    }

    override fun getCount(): Int = members.size + 1

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


}
