/*
 * Handles the weekly report state response. When the red dot isn't being refreshed and the report
 * hasn't been generated, it asks the view model to generate it. It then shows the week red dot if
 * the report is unread and hides it otherwise. A null response or a failed call changes nothing.
 */
package com.dortevex.selmetro.vm.home

import android.content.Context
import android.view.View
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.ReportWeekStateResponse
import com.dortevex.selmetro.databinding.FragmentNewHasDeviceBinding
import com.dortevex.selmetro.m.BodyRecordM

class ReportWeekDataStateCallback(
    private val isRefreshRedDot: Boolean?,
    private val vm: NewHasDeviceVM,
    private val context: Context,
    private val viewDataBinding: FragmentNewHasDeviceBinding?,
    private val bodyRecordM: BodyRecordM
) : NetCallback<ReportWeekStateResponse> {

    override fun onCallbackStart() {}

    override fun onCallbackSuccess(respond: ReportWeekStateResponse?) {
        if (respond != null) {
            // isRefreshRedDot must be non-null when a response arrives. When it is true,
            // generation is skipped and only the dot is updated.
            if (!isRefreshRedDot!!&&!respond.is_gen) {//如果当前不刷新红点命令，需要再判断是否已经生成周报
                vm.genReportWeek(
                    context, viewDataBinding,
                    bodyRecordM
                )
               
            }


            if (!respond.is_read) { //没有阅读去主页显示
                viewDataBinding?.llAdultPage?.viewWeekRedDot?.visibility = View.VISIBLE
            } else { //  并且改为不显示
                // INVISIBLE keeps the dot's layout space, unlike GONE.
                viewDataBinding?.llAdultPage?.viewWeekRedDot?.visibility = View.INVISIBLE
            }
        }

    }

    override fun onCallbackFail(code: Int, message: String?) {
        
    }
}
