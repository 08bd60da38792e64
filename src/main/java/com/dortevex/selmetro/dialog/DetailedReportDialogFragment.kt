/*
 * Shows a detailed report as a full-width dialog of swipeable tabbed pages, one page per title.
 * newInstance stores the product code and optional member info in the arguments, and initData
 * reads them back to choose the tab titles by member type and product code, unless setTitleArray
 * supplied them first. initEventListener then builds a ViewPager whose page count follows the
 * titles, while each page's content comes from ReportTitleFactoryNew and the matching entry of the
 * list given to setIndexInfo. The chained setters only change plain fields and not the arguments,
 * so they are meant to be called on a new instance before the dialog is shown.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.weldelia.eufycommon.network.response.DetailReportM
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.frag.ReportTitleFactoryNew
import com.dortevex.selmetro.view.PagerSlidingTabStrip

class DetailedReportDialogFragment : BaseDialogFragment(), View.OnClickListener {

    companion object {

        /**
         * Both values go into the arguments under the same keys that initData reads back; a null
         * member makes the titles depend only on the product code.
         */
        fun newInstance(productCode: String, memberInfoM: MemberInfoM?): DetailedReportDialogFragment {

            val detailedReportDialogFragment = DetailedReportDialogFragment()
            val bundle = Bundle()
            bundle.putString("productCode", productCode)
            bundle.putSerializable("memberInfoM", memberInfoM)
            detailedReportDialogFragment.arguments = bundle
            return detailedReportDialogFragment
        }
    }

    /**
     * Receives every click on the close button before the dialog reacts to it, so callers can see
     * the close before the dismiss.
     */
    var onClickListener: View.OnClickListener? = null

    /**
     * Index of the tab that is open first; the default of 0 also skips the reflective indicator
     * update in initEventListener.
     */
    private var selectPosition: Int = 0
    private var titleArray: Array<String>? = null
    /**
     * One entry per page, matched by position; any page past the end of this list, or every page
     * when it was never set, is an empty Fragment.
     */
    private var indexInfo: List<DetailReportM>? = null
    /**
     * Passed unchanged to every page built by ReportTitleFactoryNew.
     */
    private var unit: Int = 0
    private var mProductCode: String? = null
    private var mMemberInfoM: MemberInfoM? = null

    override fun setDialogWidthHeight() {

        val window = dialog?.window!!
        // Full screen width, and screen height minus 100dp converted to pixels; for example, a
        // 2000px tall screen at 3x density leaves 2000 - 300 = 1700px.
        window.setLayout(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels - DensityUtil.dip2px(context, 100f))
    }

    override fun dimAmount(): Float = 0.5f

    override fun onClick(v: View?) {

        onClickListener?.onClick(v)
        // Only the close icon is handled here; any other id reaches onClickListener and nothing
        // more.
        when (v?.id) {
            R.id.image_close -> {
                dismissAllowingStateLoss()
            }


        }
    }

    override fun getDialogLayoutId(): Int = R.layout.dialog_detailed_report

    override fun initData() {

        mProductCode = arguments?.getString("productCode");
        mMemberInfoM = arguments?.getSerializable("memberInfoM") as MemberInfoM?

        if (titleArray == null) {
            titleArray = getTitleArray()
        }

    }

    /**
     * 获取标题数组
     */
    private fun getTitleArray(): Array<String> {
        val memberInfoM = mMemberInfoM
        return if (memberInfoM != null) {
            // Pet (2) and baby (1) members get their own title arrays only for protocol products;
            // otherwise both share one array, and adults (0) use the same product-code lookup as a
            // missing member.
            val titleArray: Array<String>? = when (memberInfoM.typeInt) {
                2 -> {
                    //宠物
                    if (ProductConst.isProtocolProduct(mProductCode))
                        resources.getStringArray(R.array.detailed_record_9148_pet)
                    else
                        resources.getStringArray(R.array.detailed_record_baby_or_pet)
                }
                1 -> {
                    //婴儿
                    if (ProductConst.isProtocolProduct(mProductCode))
                        resources.getStringArray(R.array.detailed_record_9148_baby)
                    else
                        resources.getStringArray(R.array.detailed_record_baby_or_pet)
                }
                0 -> {
                    //成人
                    getTitleArrayByProductCode();
                }
                else -> null
            }
            titleArray!!;
        } else {
            getTitleArrayByProductCode()
        }

    }

    private fun getTitleArrayByProductCode(): Array<String> {
        // The match is on the exact product code string, and three of the codes share one array;
        // any other code, including null, gets the generic array.
        return when (mProductCode) {
            "eufy T9147" -> resources.getStringArray(R.array.detailed_record_9147)
            "eufy T9148" -> resources.getStringArray(R.array.detailed_record_9148)
            "eufy T9149" -> resources.getStringArray(R.array.detailed_record_9149)
            "eufy T9150" -> resources.getStringArray(R.array.detailed_record_9149)
            "eufy T9130" -> resources.getStringArray(R.array.detailed_record_9149)
            else -> resources.getStringArray(R.array.detailed_record)
        }
    }

    override fun initEventListener() {

        isCancelable = false

        root.findViewById<View>(R.id.image_close).setOnClickListener(this)

        val viewPager = root.findViewById<ViewPager>(R.id.pager_record_title)
        val tabs = root.findViewById<PagerSlidingTabStrip>(R.id.tabs)

        // Keeps every page alive at once, so each page is built a single time rather than rebuilt
        // when swiped back into view.
        viewPager.offscreenPageLimit = titleArray?.size ?: 0
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {

                // Guards the list lookup, because the titles and not indexInfo decide how many
                // pages exist.
                if (indexInfo != null && position <= indexInfo!!.size - 1) {

                    // Each page receives its own position, the total page count and its own report
                    // entry.
                    return ReportTitleFactoryNew.createInstance(position, count, indexInfo!![position], unit, mProductCode, mMemberInfoM) as Fragment
                }
                return Fragment()
            }

            override fun getCount(): Int {
                return titleArray?.size ?: 0
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titleArray?.get(position) ?: ""
            }
        }
        // The pager is moved before the tab strip is attached, so both start on the same tab.
        viewPager.currentItem = selectPosition
        if (0 != selectPosition) {
            // 通过反射设置指示器的初始选中位置
            val field = tabs.javaClass.getDeclaredField("selectedPosition")
            field.isAccessible = true
            field.setInt(tabs, selectPosition)
        }
        // Attached only after the reflective write, so the strip's first drawing already uses the
        // chosen tab.
        tabs.setViewPager(viewPager)
        setTabsValue(tabs)
    }

    /**
     * tab标签设置值
     *
     * @param tabs 指示器
     */
    private fun setTabsValue(tabs: PagerSlidingTabStrip) {

        val dm = resources.displayMetrics
        tabs.setIndicatorinFollowerTv(true)
        // 设置Tab文字及选中Tab文字的颜色
        tabs.setTextColorResource(R.color.life_c3)
        tabs.setSelectedTextColorResource(R.color.life_c8)

        // The text size comes from a dimension resource already converted to pixels.
        tabs.setTextSize(resources.getDimensionPixelSize(R.dimen.t3))
    }

    /**
     * This setter and the three below return this, so they chain after newInstance.
     */
    fun setSelectPosition(selectPosition: Int): DetailedReportDialogFragment {
        this.selectPosition = selectPosition;

        return this;
    }

    fun setIndexInfo(indexInfo: List<DetailReportM>): DetailedReportDialogFragment {
        this.indexInfo = indexInfo;
        return this;
    }

    fun setUnit(unit: Int): DetailedReportDialogFragment {
        this.unit = unit;
        return this;
    }

    fun setTitleArray(titleArray: Array<String>): DetailedReportDialogFragment {
        this.titleArray = titleArray;
        return this;
    }
}
