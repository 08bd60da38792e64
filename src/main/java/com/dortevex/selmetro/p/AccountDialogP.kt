/*
 * Builds and sends member add, update and delete requests from a member dialog. saveMember first
 * checks the four input views and marks each empty one with a hint colour and an error label. Only
 * when all four are filled does it convert the inputs and choose the create or update call by
 * comparing the dialog title with localized strings. Both functions pass the resulting call to
 * SelmeTroRequest.requestService with a request id, so the shared listener can tell the responses
 * apart.
 */
package com.dortevex.selmetro.p

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.weldelia.eufycommon.user.request.MemberApi
import com.weldelia.eufycommon.user.response.MemberRequest
import com.weldelia.eufycommon.user.response.MemberUpdateRequest
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.selmetro.R
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.net.ID_CRETE_MEMBER
import com.dortevex.selmetro.net.ID_DELETE_MEMBER
import com.dortevex.selmetro.net.ID_UPDATE_MEMBER
import com.dortevex.selmetro.utils.ValueSwitchUtils

fun saveMember(
    activity: FragmentActivity?, networkRequest: SelmeTroRequest, title: String,
    accountName: TextView, accountGender: TextView, accountAge: TextView,
    accountHeight: TextView, accountNameError: TextView, accountGenderError: TextView,
    accountAgeError: TextView, accountHeightError: TextView, member: MemberInfoM,
    listener: OnResponseListener
) {
    // Each check below runs even when an earlier one failed, so every empty field is flagged in
    // one pass; isSure stays true only if all four hold text.
    var isSure = true
    // Only the name is trimmed, so a name made of spaces counts as empty, while the other fields
    // are checked as they are.
    if (TextUtils.isEmpty(accountName.text.toString().trim())) {
        activity?.resources?.apply { accountName.setHintTextColor(getColor(R.color.life_c9)) }
        accountNameError.visibility = View.VISIBLE
        isSure = false
    }
    if (TextUtils.isEmpty(accountGender.text.toString())) {
        activity?.resources?.apply { accountGender.setHintTextColor(getColor(R.color.life_c9)) }
        accountGenderError.visibility = View.VISIBLE
        isSure = false
    }
    if (TextUtils.isEmpty(accountAge.text.toString())) {
        activity?.resources?.apply { accountAge.setHintTextColor(getColor(R.color.life_c9)) }
        accountAgeError.visibility = View.VISIBLE
        isSure = false
    }
    if (TextUtils.isEmpty(accountHeight.text.toString())) {
        activity?.resources?.apply { accountHeight.setHintTextColor(getColor(R.color.life_c9)) }
        accountHeightError.visibility = View.VISIBLE
        isSure = false
    }
    if (isSure) {
        val accountName = accountName.text.toString().trim()
        // The age text must parse as an Int here; dateToStamp turns that age into the birthday
        // timestamp sent in the request.
        val birthDay: Long = ValueSwitchUtils.dateToStamp(accountAge.text.toString().toInt())
        val height = ValueSwitchUtils.getHeightSize(accountHeight.text.toString())
        var genderStr = accountGender.text.toString().trim()
        // Any gender text other than the localized male label maps to femaleStr. activity must be
        // non-null at this point because it is asserted with !!.
        genderStr =
            if (genderStr == activity!!.resources.getString(R.string.signup_male)) DateConst.maleStr else DateConst.femaleStr
        // The title selects the request: the add-member title creates, the edit-account title
        // updates, and any other title sends nothing and leaves the listener uncalled.
        if (title == activity.resources?.getString(R.string.account_add_member)) {
            //添加成员
            val memberReq =
                MemberRequest("", birthDay, height, accountName, genderStr, 0f, "", "", "", member.unit_height)
            // The create body sends an empty first field and a 0f weight, and it takes only
            // unit_height from the passed member.
            networkRequest.requestService(
                activity, networkRequest.create(
                    MemberApi::class.java).createMember(memberReq), ID_CRETE_MEMBER, listener)
        } else if (title == activity.resources?.getString(R.string.account_edit_account)) {
            //更新成员信息
            val member =
                MemberUpdateRequest("", birthDay, height.toFloat(), accountName, genderStr, member.target_weight, member.customer_no,
                    member.def, member.memberId, member.index, "", "", "", false, member.unit_height)
            // The local member is the update body. Its initializer read target_weight,
            // customer_no, def, memberId, index and unit_height from the member parameter, which
            // the local name shadows only after it is declared.
            networkRequest.requestService(
                activity, networkRequest.create(
                    MemberApi::class.java).updateMember(member), ID_UPDATE_MEMBER, listener)
        }
    }
}

fun deleteMember(
    activity: FragmentActivity?, networkRequest: SelmeTroRequest,
    customId: String, listener: OnResponseListener
) {
    // With a null activity no request is made and the listener is never called.
    activity?.apply {
        networkRequest.requestService(
            this, networkRequest.create(
                MemberApi::class.java).deleteMember(customId), ID_DELETE_MEMBER, listener)
    }
}
