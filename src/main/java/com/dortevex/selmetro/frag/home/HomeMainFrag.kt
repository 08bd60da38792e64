/*
 * A home page fragment for one member. The factory creates it with its position in the arguments
 * bundle and then sets the member through the chainable setMember. isShowDialog follows the start
 * and stop callbacks. The fragment inflates the capture layout and has no title bar.
 */
package com.dortevex.selmetro.frag.home

import android.os.Bundle

import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.HasDeviceBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.home.HasDeviceVM

class HomeMainFrag : SelmetroBaseFrag<HasDeviceBinding, HasDeviceVM>() {


    /**
     * Held only in this field; the arguments bundle carries the position alone.
     */
    private var member: MemberInfoM? = null
    /**
     * True when the fragment is created and again on each onStart; false after onStop.
     */
    private var isShowDialog = true

    companion object {

        fun newInstance(memberPosition: Int, member: MemberInfoM): HomeMainFrag {
            val frag = HomeMainFrag()
            val b = Bundle()
            b.putInt("position", memberPosition)
            frag.arguments = b
            return frag

        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


    }

    override fun onStart() {
        super.onStart()
        this.isShowDialog = true
    }

    override fun onStop() {
        super.onStop()
        this.isShowDialog = false
    }


    /**
     * Returns this so newInstance(...).setMember(...) can be chained, and so a cached fragment can
     * get a new member.
     */
    fun setMember(member: MemberInfoM): HomeMainFrag {
        this.member = member
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_capture
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

}
