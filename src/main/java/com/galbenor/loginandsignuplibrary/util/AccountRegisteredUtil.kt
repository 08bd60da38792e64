/*
 * Builds two confirm dialogs for the account flow. One covers an account that is not registered
 * and leads to SignUpActivity. The other covers an account that is already registered and leads to
 * LoginActivity. Both take their texts from string resources and show the dialog through
 * showConfirmDialog. They act only on the positive button, while the activity is not finishing,
 * and then finish the calling activity.
 */
package com.galbenor.loginandsignuplibrary.util

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.R
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.loginandsignuplibrary.ui.activity.LoginActivity
import com.galbenor.loginandsignuplibrary.ui.activity.SignUpActivity
import org.jetbrains.anko.startActivity

/** 账号未注册 dialog 展示 */
fun showAccountNotRegisterDialog(
    context: Activity,
    fragmentManager: FragmentManager?,
    account: String,
    region: String?): ConfirmDialogFragment {
    val tipsText = context.resources.getString(R.string.login_account_registered_tips)
    val cancelText = context.resources.getString(R.string.cmn_cancel)
    val actionText = context.resources.getString(R.string.goto_register)
    return showConfirmDialog(
        fragmentManager,
        false,
        "",
        tipsText,
        cancelText,
        actionText
    ) {
        // The clicked view may be null. A null view or any button other than positive does
        // nothing.
        if (it?.id == R.id.st_positive && !context.isFinishing) {
            // Only the account string reaches the sign-up screen, under the key account.
            context.startActivity<SignUpActivity>("account" to account)
            context.finish()
        }
    }
}


/** 账号已经注册 dialog 展示 */
fun showAccountHadRegisterDialog(
    context: Activity,
    fragmentManager: FragmentManager?,
    account: String,
    region: String?,
    inChina: Boolean): ConfirmDialogFragment {
    val tipsText = context.resources.getString(R.string.registered_direct_login)
    val cancelText = context.resources.getString(R.string.cmn_cancel)
    val actionText = context.resources.getString(R.string.cmn_log_in)
    return showConfirmDialog(
        fragmentManager,
        false,
        "",
        tipsText,
        cancelText,
        actionText
    ) {
        if (it?.id == R.id.st_positive && !context.isFinishing) {
            // inChina picks the stored key: account_phone_number, which isChinaRegionMobileUser
            // also reads, or else email.
            if (inChina){
                EufySpHelper.putString(context, "account_phone_number", account)
            }else {
                EufySpHelper.putString(context, "email", account)
            }
            // The region travels under account_region, the same key LocationActivity reads and
            // returns.
            context.startActivity<LoginActivity>("account_region" to region)
            context.finish()
        }
    }
}
