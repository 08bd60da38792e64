/*
 * Uses the same caching scheme as ReportTitleFactory, but builds ReportTitleFragNew pages that
 * also carry a product code and member. The fragment for a position is built once, with its
 * position and page count fixed. Later calls reuse it and overwrite the detail, unit, product code
 * and member, so a changed pageCount is not applied.
 */
package com.dortevex.selmetro.frag

import androidx.collection.SparseArrayCompat

import com.weldelia.eufycommon.network.response.DetailReportM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.selmetro.frag.report.ReportTitleFragNew

object ReportTitleFactoryNew {
    var fragList = SparseArrayCompat<SelmetroBaseFrag<*, *>>()

    fun createInstance(
        position: Int,
        pageCount: Int,
        detailReportM: DetailReportM,
        unit: Int,
        productCode: String?,
        memberInfoM: MemberInfoM?
    ): SelmetroBaseFrag<*, *> {
        var frag: SelmetroBaseFrag<*, *>? = fragList[position]
        if (frag == null) {
            frag = ReportTitleFragNew().setPosition(position).setPageCount(pageCount).setDetail(detailReportM)
                .setUnit(unit).setProductCode(productCode).setMemberInfoM(memberInfoM)
            fragList.put(position, frag)
        } else {
            (frag as ReportTitleFragNew).setDetail(detailReportM).setUnit(unit).setProductCode(productCode)
                .setMemberInfoM(memberInfoM)
        }
        return frag
    }

    fun clear() {
        fragList.clear()
    }
}
