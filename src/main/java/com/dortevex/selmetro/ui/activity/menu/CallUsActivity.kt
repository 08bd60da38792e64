/*
 * Builds a list of support contacts from string-array resources and shows it in a RecyclerView.
 * Entries whose country codes match the device's system country go first, under a "recommended"
 * header, and all other entries follow. initOperation attaches a LinearLayoutManager and
 * CallUsAdapter to the bound RecyclerView, then passes it the flat list that getCallUsInfoList
 * builds. That list mixes header rows (first argument 0) with contact rows (first argument 1).
 * Each contact row also carries a background resource and an integer that is 8 on the last row of
 * a group and 0 elsewhere.
 */
package com.dortevex.selmetro.ui.activity.menu

import androidx.recyclerview.widget.LinearLayoutManager
import com.galbenor.baselibrary.utils.CountryUtil
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.CallUsAdapter
import com.dortevex.selmetro.databinding.ActivityCallUsBinding
import com.dortevex.selmetro.m.CallUsBean
import com.dortevex.selmetro.m.CallUsModel
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.TitleBarVM
import java.util.LinkedList

class CallUsActivity : SelmetroBaseActivity<ActivityCallUsBinding, BaseContentVM>() {

    /**
     * Assigned only in initOperation. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: CallUsAdapter

    override fun generateTitleBarVM(): TitleBarVM? {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = resources.getString(R.string.account_call_us)


        val leftDrawable = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.leftDrawer = leftDrawable

        return titleBarVM
    }



    override fun initOperation() {
        super.initOperation()

        // If the binding is null, these safe calls skip the RecyclerView setup, but the adapter is
        // still created and filled.
        mViewDataBinding?.callNumberRecyclerView?.layoutManager = LinearLayoutManager(this)
        mAdapter = CallUsAdapter(this)
        mViewDataBinding?.callNumberRecyclerView?.adapter = mAdapter
        mAdapter.setCallUsList(getCallUsInfoList())
    }

    /**
     * Splits the entries into recommended and other groups, then flattens them into rows. For
     * example, three recommended entries and two others give: recommended header, top-rounded row,
     * plain middle row, bottom-rounded row, "more" header, top-rounded row, bottom-rounded row.
     */
    private fun getCallUsInfoList(): MutableList<CallUsModel> {
        val mutableListOf = LinkedList<CallUsModel>()

        val recommendedCallUsBeanList = LinkedList<CallUsBean>()
        val moreCallUsBeanList = LinkedList<CallUsBean>()
        val systemCountry = CountryUtil.getSystemCountry()

        // Each item of call_us_arr must reference another string array, because getStringArray is
        // called with the id read from it. That inner array is what CallUsBean is built from.
        val typedArray = resources.obtainTypedArray(R.array.call_us_arr)
        val size = typedArray.length()

        for (index in 0 until size) {
            val resourceId = typedArray.getResourceId(index, -1)
            val callUsInfoArr = resources.getStringArray(resourceId)

            val callUsBean = CallUsBean(callUsInfoArr)

            LogUtil.d("CallUsActivity", "getCallUsInfoList() $callUsBean")

            val isHasRecommendedCountryCode = isHasRecommendedCountryCode(callUsBean.countryCode, systemCountry)
            if (isHasRecommendedCountryCode) {
                recommendedCallUsBeanList.add(callUsBean)
            }else {
                moreCallUsBeanList.add(callUsBean)
            }
        }
        // Recycling happens only after the loop, because the TypedArray cannot be read once it is
        // recycled.
        typedArray.recycle()

        // The "more" header is added only when a recommended group exists. If no country matches,
        // the other contacts appear with no header at all.
        if (recommendedCallUsBeanList.isNotEmpty()) {
            val callUsModel = CallUsModel(0, null, getString(R.string.call_us_recommended), 0, 0)
            mutableListOf.add(callUsModel)

            // A group with a single row gets a background rounded on all corners.
            if (recommendedCallUsBeanList.size == 1) {
                val item_content = CallUsModel(1,
                    recommendedCallUsBeanList[0], "",
                    R.drawable.common_round_rectangle_white_bg, 8)

                mutableListOf.add(item_content)
            }else {
                for (index in recommendedCallUsBeanList.indices) {
                    // With two entries, index 1 takes the last-row branch, so the group is
                    // top-rounded then bottom-rounded with no plain middle row.
                    val item_content = if (index == 0) {
                        CallUsModel(1,
                            recommendedCallUsBeanList[index], "",
                            R.drawable.common_topleft_topright_radius_item_bg_normal, 0)
                    }else if (index == recommendedCallUsBeanList.size - 1) {
                        CallUsModel(1,
                            recommendedCallUsBeanList[index], "",
                            R.drawable.common_bottomleft_bottomright_radius_item_bg_normal, 8)
                    }else {
                        CallUsModel(1,
                            recommendedCallUsBeanList[index], "",
                            R.color.life_c8, 0)
                    }
                    mutableListOf.add(item_content)
                }
            }

            val moreCallUsModel = CallUsModel(0, null, getString(R.string.call_us_more), 0, 0)
            mutableListOf.add(moreCallUsModel)
        }

        // Uses the same corner rules as the recommended group, applied to entries whose country
        // codes did not match.
        if (moreCallUsBeanList.isNotEmpty()) {
            if (moreCallUsBeanList.size == 1) {
                val item_content = CallUsModel(1,
                    moreCallUsBeanList[0], "",
                    R.drawable.common_round_rectangle_white_bg, 8)
                mutableListOf.add(item_content)
            }else {
                for (index in moreCallUsBeanList.indices) {
                    val item_content = if (index == 0) {
                        CallUsModel(1,
                            moreCallUsBeanList[index], "",
                            R.drawable.common_topleft_topright_radius_item_bg_normal, 0)
                    }else if (index == moreCallUsBeanList.size - 1) {
                        CallUsModel(1,
                            moreCallUsBeanList[index], "",
                            R.drawable.common_bottomleft_bottomright_radius_item_bg_normal, 8)
                    }else {
                        CallUsModel(1,
                            moreCallUsBeanList[index], "",
                            R.color.life_c8, 0)
                    }
                    mutableListOf.add(item_content)
                }
            }
        }

        return mutableListOf
    }



    /**
     * Returns true when any listed code equals the system country, ignoring case, so "us" matches
     * "US". A null or empty array or country gives false, which places the entry in the "more"
     * group.
     */
    private fun isHasRecommendedCountryCode(countryCodes: Array<out String>?, systemCountry: String?) : Boolean {
        if (countryCodes.isNullOrEmpty() || systemCountry.isNullOrEmpty()) return false

        LogUtil.d("CallUsActivity",  "isHasRecommendedCountryCode() countryCodes = $countryCodes， systemCountry = $systemCountry")
        for (countryCode in countryCodes) {
            if (systemCountry.equals(countryCode, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_us
    }


}
