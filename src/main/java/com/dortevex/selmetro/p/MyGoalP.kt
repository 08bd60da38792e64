/*
 * Turns a member's stored target weight into an update request and opens the right goal page after
 * reading that member's target from the server. Both update functions copy the member's profile
 * fields into a MemberUpdateRequest and put the target weight in the chosen unit. The first sends
 * it through the caller's SelmeTroRequest and reports to a listener; the second sends it through
 * LifeRetrofitHelper with no callback. routerNewGoalPage asks the server for the member's target
 * and opens the plan page or the setting page based on it.
 */
package com.dortevex.selmetro.p

import androidx.appcompat.app.AppCompatActivity
import com.weldelia.eufycommon.user.request.MemberApi
import com.weldelia.eufycommon.user.response.MemberUpdateRequest
import com.weldelia.eufycommon.user.response.TargetResponse
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.net.ID_UPDATE_MEMBER
import com.dortevex.selmetro.ui.activity.goal.GoalPlanActivity
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import com.dortevex.selmetro.utils.DeviceUtil
import org.jetbrains.anko.startActivity

/**
 * 更新member的目标体重
 */
fun updateMemberTargetWeight(
    activity: AppCompatActivity,
    networkRequest: SelmeTroRequest?,
    member: MemberInfoM?,
    unit: Int,
    listener: OnResponseListener?
) {
    // A null request, listener or member returns here with no request sent and no listener call,
    // so the caller gets no signal.
    if (networkRequest == null)
        return

    if (listener == null)
        return

    if (member == null)
        return

    // Every profile field is copied unchanged except target_weight, which is converted from
    // kilograms into the given unit; a null unit_height is sent as an empty string.
    val memberUpdateRequest = MemberUpdateRequest(
        member.avatar,
        member.birthday,
        member.height,
        member.name,
        member.sex,
        DeviceUtil.convertKGToOtherFloat(member.target_weight, unit),
        member.customer_no,
        member.def,
        member.memberId,
        member.index,
        "",
        "",
        "",
        unit_height = member.unit_height ?: ""
    )

    // The call is tagged with ID_UPDATE_MEMBER, so the listener can tell this response apart from
    // others.
    networkRequest.requestService(
        activity,
        networkRequest.create(MemberApi::class.java)
            .updateMember(memberUpdateRequest),
        ID_UPDATE_MEMBER,
        listener
    )
}

/**
 * 更新member的目标体重
 */
fun updateMemberTargetWeight(member: MemberInfoM?, unit: Int) {
    // This variant has no listener or activity, so only a null member stops it.
    if (member == null)
        return

    // Unlike the first variant, unit_height is passed as it is, with no empty-string default.
    val memberUpdateRequest = MemberUpdateRequest(
        member.avatar,
        member.birthday,
        member.height,
        member.name,
        member.sex,
        DeviceUtil.convertKGToOtherFloat(member.target_weight, unit),
        member.customer_no,
        member.def,
        member.memberId,
        member.index,
        "",
        "",
        "",
        unit_height = member.unit_height
    )

    // The null callback means the outcome of this update is never observed here.
    LifeRetrofitHelper.updateMemberInfo(
        memberUpdateRequest,
        null
    )
}

/**
 * 跳转到设置目标页
 */
fun routerNewGoalPage(activity: AppCompatActivity, member: MemberInfoM) {
    // The navigation target depends on this asynchronous reply, so nothing opens until the
    // callback runs.
    LifeRetrofitHelper.getTargetInfo(
        member.memberId,
        object :
            NetCallback<TargetResponse?> {
            override fun onCallbackSuccess(respond: TargetResponse?) {
                if (null != respond) {
                    // If the response or its target is null, no page is opened and no message is
                    // shown.
                    respond.target?.let { goal ->

                        LogUtil.d("$goal")

                        //有目标了，执行跳转到 计划 页面
                        if (goal.target_weight > 0) {
                            // A positive target weight means a goal exists, for example 60 opens
                            // the plan page with the goal attached, while 0 or below falls through
                            // to the setting page.
                            activity.startActivity<GoalPlanActivity>(
                                "paramMember" to member,
                                "paramGoalType" to GoalPlanActivity.TYPE_MY_GOAL,
                                "paramGoalInfo" to goal
                            )
                        }
                        //没有设置过目标
                        else {
                            activity.startActivity<GoalSettingActivity>(
                                "paramMember" to member
                            )
                        }
                    }
                }
            }

            // A failure only shows its message as a toast when the message is non-empty and never
            // navigates.
            override fun onCallbackFail(code: Int, msg: String) {
                if (StringUtils.isNotEmpty(msg))
                    ToastUtils.showShort(msg)
            }

            override fun onCallbackStart() {

            }
        })
}
