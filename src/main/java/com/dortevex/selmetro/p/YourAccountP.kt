/*
 * Checks the account form's name, age and height fields before registering a member. Each empty
 * field sets its error flag on the view model. Only when no flag is set does it read the trimmed
 * name, the height parsed by ValueSwitchUtils and a gender string.
 */
package com.dortevex.selmetro.p

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.galbenor.baselibrary.net.SelmeTroRequest
import com.galbenor.baseretrofitandrx.retrofit.OnResponseListener
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.databinding.ActivityYourAccountBinding
import com.dortevex.selmetro.utils.ValueSwitchUtils
import com.dortevex.selmetro.vm.YourAccountVM

/**
 * For your account
 */
fun registerMember(
    activity: AppCompatActivity,
    networkRequest: SelmeTroRequest,
    contentVM: YourAccountVM,
    bind: ActivityYourAccountBinding,
    listener: OnResponseListener,
    birthday: Long
) {

    // The name is trimmed, so a name of only spaces counts as empty.
    val userNameEditStr = bind.yourAccountName.text.toString().trim()

    //名字不为空
    if (TextUtils.isEmpty(userNameEditStr))
        // This function only ever sets these flags to true, so a flag set on an earlier call stays
        // set unless something else clears it.
        contentVM.yourAccountNameError = true

    //验证年龄不为空
    if (TextUtils.isEmpty(bind.yourAccountAge.text.toString()))
        contentVM.yourAccountAgeError = true

    //验证身高不为空
    if (TextUtils.isEmpty(bind.yourAccountHeight.text.toString()))
        contentVM.yourAccountHeightError = true

    //验证类型正确
    if (
        !contentVM.yourAccountNameError
        &&
        !contentVM.yourAccountAgeError
        &&
        !contentVM.yourAccountHeightError
    ) {
        val userNameStr = bind.yourAccountName.text.toString().trim()

        val heightSize = ValueSwitchUtils.getHeightSize(bind.yourAccountHeight.text.toString())

        // A true maleOrFeMale maps to DateConst.femaleStr, and false maps to maleStr.
        val gender = if (contentVM.maleOrFeMale)
            DateConst.femaleStr
        else
            DateConst.maleStr
    }
}
