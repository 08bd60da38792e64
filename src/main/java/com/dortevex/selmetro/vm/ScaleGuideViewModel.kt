/*
 * Builds an ordered list of guide pages and hands them out one at a time. A caller first runs one
 * of the two builders, which append NewGuideItem pages to the shared list. nextGuidData then walks
 * that list with a cursor that stops at the last page. The builders append rather than replace, so
 * running one twice, or both, puts the second set of pages after the first.
 */
package com.dortevex.selmetro.vm

import androidx.lifecycle.ViewModel
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.guide.NewGuideItem

open class ScaleGuideViewModel : ViewModel() {

    /**
     * -1 means no page has been handed out yet; the first nextGuidData call moves it to 0.
     */
    private var index: Int = -1
    /**
     * Filled only by the builders and read only by nextGuidData.
     */
    private val mGuideDataList: MutableList<NewGuideItem> = mutableListOf()

    /**
     * Appends four pages, or five when showUnitSetting is true, with the optional page placed
     * third.
     */
    fun buildGuideData(showUnitSetting: Boolean) {
        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_1,
                R.string.instuct_tips_9150_1,
                R.drawable.instuct_image_9150_1
            )
        )

        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_2,
                R.string.instuct_tips_9150_2,
                R.drawable.instuct_image_9150_2
            )
        )
        if (showUnitSetting) {
            mGuideDataList.add(
                NewGuideItem(
                    R.string.instuct_title_9150_3,
                    R.string.instuct_tips_9150_3,
                    R.drawable.instuct_image_9150_3
                )
            )
        }
        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_4,
                R.string.instuct_tips_9150_4,
                R.drawable.instuct_image_9150_4
            )
        )
        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_5,
                R.string.instuct_tips_9150_5,
                R.drawable.instuct_image_9150_5
            )
        )
        // Only the final page has hasSKip cleared; earlier pages keep the value NewGuideItem sets
        // itself.
        mGuideDataList.last().hasSKip = false
    }

    /**
     * Uses the same titles as buildGuideData with the 9130 images and a different tips string on
     * the fifth page. It adds a sixth see-more page, giving five or six pages depending on
     * showUnitSetting.
     */
    fun buildGuideData9130(showUnitSetting: Boolean) {
        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_1,
                R.string.instuct_tips_9150_1,
                R.drawable.instuct_image_9130_1
            )
        )

        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_2,
                R.string.instuct_tips_9150_2,
                R.drawable.instuct_image_9130_2
            )
        )
        if (showUnitSetting) {
            mGuideDataList.add(
                NewGuideItem(
                    R.string.instuct_title_9150_3,
                    R.string.instuct_tips_9150_3,
                    R.drawable.instuct_image_9130_3
                )
            )
        }
        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_4,
                R.string.instuct_tips_9150_4,
                R.drawable.instuct_image_9130_4
            )
        )
        mGuideDataList.add(
            NewGuideItem(
                R.string.instuct_title_9150_5,
                R.string.instuct_tips_9130_5,
                R.drawable.instuct_image_9130_5
            )
        )

        mGuideDataList.add(
            NewGuideItem(
                R.string.help_see_more,
                R.string.help_see_more_content,
                R.drawable.instuct_image_9130_6
            )
        )
        // Here the last page is the see-more page, so it is the one without skip.
        mGuideDataList.last().hasSKip = false
    }

    /**
     * The cursor moves only while it is before the last index, so calls after the end keep
     * returning the last page. With 4 pages, successive calls return items 0, 1, 2, 3, 3.
     */
    fun nextGuidData(): NewGuideItem {
        if (index < mGuideDataList.size - 1) {
            index += 1
        }
        // A builder must have run first: on an empty list the index stays -1 and this lookup
        // throws IndexOutOfBoundsException.
        return mGuideDataList[index]
    }
}
