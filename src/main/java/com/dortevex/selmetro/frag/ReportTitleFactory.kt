/*
 * Caches one report title fragment per page position. The first call for a position sets its
 * position, page count, detail and unit. Later calls for that position only refresh the detail and
 * unit on the cached fragment.
 */
package com.dortevex.selmetro.frag

import androidx.collection.SparseArrayCompat

import com.weldelia.eufycommon.network.response.DetailReportM
import com.dortevex.selmetro.frag.report.ReportTitleFrag

/**
 * 报告标题 frag
 */
object ReportTitleFactory {
    var fragList = SparseArrayCompat<SelmetroBaseFrag<*, *>>()

    fun createInstance(position: Int, pageCount: Int, detailReportM: DetailReportM, unit: Int): SelmetroBaseFrag<*, *> {
        var frag: SelmetroBaseFrag<*, *>? = fragList[position]
        if (frag == null) {
            frag = ReportTitleFrag().setPosition(position).setPageCount(pageCount).setDetail(detailReportM)
                .setUnit(unit)
            fragList.put(position, frag)
        } else {
            (frag as ReportTitleFrag).setDetail(detailReportM).setUnit(unit)
        }
        return frag
    }

    fun clear() {
        fragList.clear()
    }
}
