/*
 * Shows one page of a detail report: a progress bar for a single index and a description chosen
 * from the report title. When the report has no impedance, the index's minimum, maximum, healthy
 * range and value are copied to the progress bar. The page position and page count decide whether
 * the view model shows start and end indicators, so the first page hides the start and the last
 * page hides the end.
 */
package com.dortevex.selmetro.frag.report

import android.os.Bundle

import com.weldelia.eufycommon.network.response.DetailReportM
import com.dortevex.basiccomp.utils.GsonUtils
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ReportTitleBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.report.ReportTitleVM

import java.util.Locale

/**
 * Set up through the chained setters before it is shown. initOperation and onActivityCreated read
 * the values they store; the setters also write them to the arguments, from which onCreate takes
 * them back when the system re-creates the fragment.
 */
class ReportTitleFrag : SelmetroBaseFrag<ReportTitleBinding, ReportTitleVM>() {
    override fun getLayoutId(): Int = R.layout.pager_item_record_title

    override fun generateTitleBarVM(): TitleBarVM?=null


    private var position: Int = 0
    private var pageCount: Int = 0
    private var detail: DetailReportM? = null
    private var unit: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only after a re-creation, when savedInstanceState is non-null. On first
        // creation the fields still hold the values stored by the setters. The detail comes back
        // from its JSON string.
        if (savedInstanceState != null) arguments?.run {
            position = getInt("position")
            pageCount = getInt("pageCount")
            detail = getString("detail")?.let { GsonUtils.fromJson(it, DetailReportM::class.java) }
            unit = getInt("unit")
        }
    }

    override fun initOperation() {
        super.initOperation()

        /**
         * 未指定阻抗的相关指标
         */
        detail?.let {
            // With impedance, the bar keeps its own defaults and only the unit and position below
            // are set.
            if (!it.hasImpedance) {
                it.indexInfo?.minValue?.let {
                    mViewDataBinding?.indexProgressView?.minValue = it
                }
                it.indexInfo?.maxValue?.let { mViewDataBinding?.indexProgressView?.maxValue = it }
                // The healthy bounds are rounded to one decimal, for example 18.456 becomes "18.5"
                // and then 18.5f. The minimum, maximum and value are used unrounded.
                it.indexInfo?.lowLevelValue?.let { mViewDataBinding?.indexProgressView?.minHealthy = java.lang.Float.valueOf(String.format(Locale.ENGLISH,"%.1f", it)) }
                it.indexInfo?.highLevelValue?.let { mViewDataBinding?.indexProgressView?.maxHealthy = java.lang.Float.valueOf(String.format(Locale.ENGLISH,"%.1f", it)) }
                it.indexInfo?.value?.let { mViewDataBinding?.indexProgressView?.value = it }
            }
        }
        mViewDataBinding?.indexProgressView?.unit = unit
        mViewDataBinding?.indexProgressView?.position = position
        setContentByTitle()
    }

    /**
     * The title matches only when it equals a string of the current locale. An unmatched title
     * leaves the description text unchanged.
     */
    private fun setContentByTitle() {
        when(detail?.title) {
            getString(R.string.history_weight)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_total_weight))
            getString(R.string.history_bmi)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_bmi_desc))
            getString(R.string.history_body_fat)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_body_fat_desc))
            getString(R.string.history_water)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_water_desc))
            getString(R.string.history_muscle)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_muscle_desc))
            getString(R.string.history_bone)->  mViewDataBinding?.healthDesc?.setText(getString(R.string.history_bone_desc))
            getString(R.string.history_bmr)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_bmr_desc))
            getString(R.string.history_visceral_fat)->mViewDataBinding?.healthDesc?.setText(getString(R.string.history_visceral_fat_desc))
            getString(R.string.history_lean_body_mass)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_lean_body_mass_desc))
            getString(R.string.history_body_fat_mass)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_body_fat_mass_desc))
            getString(R.string.history_bone_mass)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_bone_mass_desc))
            getString(R.string.history_muscle_mass)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_muscle_mass_desc))
            getString(R.string.history_body_age)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_body_age_desc))
            getString(R.string.history_protein)-> mViewDataBinding?.healthDesc?.setText(getString(R.string.history_protein_desc))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // For example with pageCount 3, position 0 hides the start and position 2 hides the end.
        // With pageCount 1 both are hidden.
        mContentVM.showStart = position != 0
        mContentVM.showEnd = position != pageCount - 1
    }

    fun setPosition(position: Int): ReportTitleFrag {
        this.position = position
        args().putInt("position", position)
        return this
    }

    fun setPageCount(pageCount: Int): ReportTitleFrag {
        this.pageCount = pageCount
        args().putInt("pageCount", pageCount)
        return this
    }

    fun setDetail(detail: DetailReportM): ReportTitleFrag {
        this.detail = detail
        args().putString("detail", GsonUtils.toJson(detail, false))
        return this
    }

    fun setUnit(unit: Int): ReportTitleFrag {
        this.unit = unit
        args().putInt("unit", unit)
        return this
    }

    /**
     * Creates and attaches a Bundle on first use, so the setters can be called before any
     * arguments exist.
     */
    private fun args(): Bundle = arguments ?: Bundle().also { arguments = it }
}
