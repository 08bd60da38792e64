/*
 * Loads every stored member into a list and hands it, with the fragment manager and lifecycle, to
 * the adapter of the home ViewPager2.
 */
package com.dortevex.selmetro.ui.activity.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.dornenex.app_anker.scale.DataHelper
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.HomeMainViewPage2Adapter
import com.dortevex.selmetro.databinding.ActivityMainHomeBinding

class MainHomeActivity() : AppCompatActivity() {


    lateinit var binding: ActivityMainHomeBinding
    /**
     * The adapter gets this same list instance, not a copy.
     */
    val mMembers: MutableList<MemberInfoM> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(R.layout.activity_main_home)

        // Inflates the layout a second time and makes it the content, replacing the view set just
        // above. binding refers to this second view.
        binding = DataBindingUtil.setContentView<ActivityMainHomeBinding>(this, R.layout.activity_main_home)
        initView()
    }

    private fun initView() {
        val memberInfoMs = DataHelper.findAllMemberInfoMs()
        // Clearing before addAll keeps only the freshly loaded members, with no duplicates, if
        // initView runs again.
        mMembers.clear()
        mMembers.addAll(memberInfoMs)
        val supportFragmentManager = supportFragmentManager
        val lifecycle = lifecycle
        val pagerAdapter = HomeMainViewPage2Adapter(supportFragmentManager, lifecycle, mMembers)
        binding.homePagerMain.adapter = pagerAdapter

    }
}
