/*
 * Shows one page of a paged report: a title card for a single report item, with start and end
 * arrows. A caller sets it up through chained setters before it is shown, because initOperation
 * and onActivityCreated both read those fields. initOperation sets the index-value rows from the
 * impedance flag, then posts a runnable that fills the card through ReportTitleHelper and adjusts
 * visibility by member type and product code. onActivityCreated sets the arrow flags on the view
 * model from position and pageCount.
 */
package com.dortevex.selmetro.frag.report

import android.os.Bundle
import android.view.View

import com.weldelia.eufycommon.network.response.DetailReportM
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ReportTitleNewBinding
import com.dortevex.selmetro.frag.SelmetroBaseFrag
import com.dortevex.selmetro.frag.ReportTitleHelper
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.report.ReportTitleVM

class ReportTitleFragNew : SelmetroBaseFrag<ReportTitleNewBinding, ReportTitleVM>() {
    private var position = 0
    private var pageCount = 0
    private var detail: DetailReportM? = null
    private var unit = 0
    private var productCode: String? = ""
    private var memberInfoM: MemberInfoM? = null
    override fun getLayoutId(): Int {
        return R.layout.pager_item_record_title_new
    }

    override fun generateTitleBarVM(): TitleBarVM? {
        return null
    }

    override fun initOperation() {
        super.initOperation()
        mViewDataBinding?.let {
            it.llIndexContain?.visibility = View.INVISIBLE
            // Posted to the root view, so it runs after the impedance check below, and any
            // visibility it sets wins.
            it.root?.post {
                detail?.let { result ->
                    context?.let { context ->
                        ReportTitleHelper.setReportContent(
                            context,
                            mViewDataBinding,
                            result,
                            unit,
                            productCode
                        )
                    }
                    // With no member info this block is skipped and the earlier visibility
                    // settings stand.
                    memberInfoM?.let { member ->
                        if (member.typeInt != 0) {
                            mViewDataBinding?.llIndexContain?.visibility = View.INVISIBLE
                            mViewDataBinding?.llIndexValueContain?.visibility = View.INVISIBLE
                            mViewDataBinding?.llIndexValueContainBottom?.visibility = View.INVISIBLE
                            mViewDataBinding?.healthTips?.visibility = View.INVISIBLE
                            mViewDataBinding?.tvValue?.visibility = View.VISIBLE
                            mViewDataBinding?.tvValue?.text = result.value + " " + result.unit
                        } else {
                            mViewDataBinding?.healthTips?.visibility = View.VISIBLE
                            // For a zero typeInt the plain value is shown only for the body-age
                            // and body-type titles. Any other title, or a missing context, hides
                            // it.
                            if (context == null || !(result.title == getString(R.string.history_body_age) || result.title == getString(
                                    R.string.history_body_type
                                ))
                            ) {
                                mViewDataBinding?.tvValue?.visibility = View.INVISIBLE
                            } else {
                                mViewDataBinding?.tvValue?.visibility = View.VISIBLE
                                mViewDataBinding?.llIndexValueContain?.visibility =
                                    View.INVISIBLE
                                mViewDataBinding?.llIndexValueContainBottom?.visibility =
                                    View.INVISIBLE
                            }
                        }
                    }

                    // This runs last in the runnable, so it decides the final healthTips
                    // visibility whatever the member branch set.
                    if (ProductConst.isT9148Product(productCode) || ProductConst.isT9150Product(
                            productCode
                        ) || "eufy T9146 C1" == productCode
                    ) {
                        mViewDataBinding?.healthTips?.visibility = View.VISIBLE
                    } else {
                        mViewDataBinding?.healthTips?.visibility = View.INVISIBLE

                    }
                }
            }
        }

        // Without impedance data the index value rows are shown. The posted block runs after this
        // and may hide them again.
        if (detail != null && !detail!!.hasImpedance) {
            mViewDataBinding?.llIndexValueContain?.visibility = View.VISIBLE
            mViewDataBinding?.llIndexValueContainBottom?.visibility = View.VISIBLE
        } else {
            mViewDataBinding?.llIndexValueContain?.visibility = View.INVISIBLE
            mViewDataBinding?.llIndexValueContainBottom?.visibility = View.INVISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With pageCount 3, page 0 hides only the start arrow and page 2 hides only the end arrow.
        // If pageCount is left at 0, showEnd stays true on page 0.
        mContentVM.showStart = position != 0
        mContentVM.showEnd = position != pageCount - 1
    }

    /**
     * Each setter stores its value and returns this, so a caller can chain the setup before
     * showing the fragment.
     */
    fun setPosition(position: Int): ReportTitleFragNew {
        this.position = position
        return this
    }

    fun setPageCount(pageCount: Int): ReportTitleFragNew {
        this.pageCount = pageCount
        return this
    }

    fun setDetail(detail: DetailReportM): ReportTitleFragNew {
        this.detail = detail
        return this
    }

    fun setUnit(unit: Int): ReportTitleFragNew {
        this.unit = unit
        return this
    }

    fun setProductCode(productCode: String?): ReportTitleFragNew {
        this.productCode = productCode
        return this
    }

    fun setMemberInfoM(memberInfoM: MemberInfoM?): ReportTitleFragNew {
        this.memberInfoM = memberInfoM
        return this
    }
}
