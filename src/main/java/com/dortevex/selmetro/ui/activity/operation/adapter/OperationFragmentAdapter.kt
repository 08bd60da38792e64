/*
 * Supplies the pages of the operation list pager, creating one fragment per position with its
 * content type and naming each page from the given titles.
 */
package com.dortevex.selmetro.ui.activity.operation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dortevex.selmetro.ui.activity.operation.OPERATION_TYPE_ACTIVITY
import com.dortevex.selmetro.ui.activity.operation.OPERATION_TYPE_TOPICS
import com.dortevex.selmetro.ui.activity.operation.fragment.OperationFragment

class OperationFragmentAdapter(fm:FragmentManager, titleList:List<String>):FragmentPagerAdapter(fm) {
    private var mTitleList:List<String>?=null

    init {
        mTitleList = titleList
    }

    /**
     * The page count comes from the titles, and any position after 0 gets the activity type.
     */
    override fun getCount(): Int {
        return mTitleList!!.size
    }


    /**
     * The type is put into the fragment's arguments by setType, so it survives the fragment being
     * recreated.
     */
    override fun getItem(position: Int): Fragment {
        return if(position==0){
            OperationFragment().setType(OPERATION_TYPE_TOPICS)
        }else{
            OperationFragment().setType(OPERATION_TYPE_ACTIVITY)
        }

    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTitleList!![position]
    }
}
