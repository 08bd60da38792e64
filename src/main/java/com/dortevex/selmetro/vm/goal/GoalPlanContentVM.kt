/*
 * Sets up a member's 3D body model on a GL surface, then fetches that member's model data to
 * refresh a comparison against the goal. init3dModel does nothing for a null member. Otherwise it
 * initialises the surface view synchronously and then starts the request. The request's callback
 * refreshes the model with the first returned entry, or with null when the response is empty or
 * the call fails. type and targetInfo are read only when the callback runs, so targetInfo must be
 * set before any response arrives or the !! throws.
 */
package com.dortevex.selmetro.vm.goal

import android.graphics.PixelFormat
import com.dranetor.utils.system.ContextUtil
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.TargetResponse
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.HumanModelListResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.helper.HumanRefreshHelper
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.view.CustomGLSurfaceView

class GoalPlanContentVM : BaseContentVM() {

    /**
     * Passed through unchanged to HumanRefreshHelper.refreshModelCompare on every callback path.
     */
    var type = 0
    var targetInfo: TargetResponse.TargetBean? = null
    private val TAG = "GoalPlanContentVM"


    /**
     * 初始化3D模型
     */
    fun init3dModel(
        cusGlsv: CustomGLSurfaceView,
        member: MemberInfoM?
    ) {
        // A null member skips both the model init and the network request.
        member?.let {
            initAdultHumanModel(cusGlsv, member)
            gatHumanModelLimitData(cusGlsv, member)
        }
    }

    private fun initAdultHumanModel(
        cusGlsv: CustomGLSurfaceView,
        member: MemberInfoM
    ) {
        //先init模型，再更新
        val spInt = EufySpHelper.getInt(ContextUtil.getContext(), member.memberId)
        // A transparent pixel format lets views behind the GL surface show through it.
        cusGlsv.holder.setFormat(PixelFormat.TRANSPARENT)
        // The view key is TAG plus memberId. The sex flag is true only for "Male" in any letter
        // case, so null or any other value passes false. spInt is the int stored under the
        // memberId key.
        cusGlsv.init(
            ContextUtil.getContext(),
            TAG + member.memberId,
            false,
            "Male".equals(member.sex, ignoreCase = true),
            spInt,
            true
        )
    }

    private fun gatHumanModelLimitData(
        cusGlsv: CustomGLSurfaceView,
        member: MemberInfoM
    ) {
        // Asks for the member's model data at the current day's UTC time. The refresh happens
        // later, inside the callback.
        LifeRetrofitHelper.gatHumanModelLimitData(
            ValueSwitchUtils.currentDayoUtcTime(), 1L, member.memberId,
            object : NetCallback<HumanModelListResponse?> {
                override fun onCallbackStart() {}
                override fun onCallbackSuccess(respond: HumanModelListResponse?) {
                    // Only the first list entry is used. A null response or an empty list falls
                    // through to the null-data branch.
                    if (respond != null && CollectionUtils.isNotEmpty(respond.data)) {
                        HumanRefreshHelper.refreshModelCompare(
                            cusGlsv,
                            member,
                            respond.data.get(0),
                            targetInfo!!,
                            type
                        )
                    } else {
                        //没有数据时使用默认模型
                        HumanRefreshHelper.refreshModelCompare(
                            cusGlsv,
                            member,
                            null,
                            targetInfo!!,
                            type
                        )
                    }
                }

                override fun onCallbackFail(
                    code: Int,
                    message: String
                ) {
                    // A failed call still refreshes the model, with null data, before showing the
                    // server-failure toast.
                    HumanRefreshHelper.refreshModelCompare(cusGlsv, member, null, targetInfo!!, type)
                    ToastUtils.showShort(
                        ContextUtil.getContext()
                            .getString(R.string.home_error_toast_server_failed)
                    )
                }
            }
        )
    }
}
