/*
 * Full-screen guide dialog that appears from the top of the screen. Its OK button stores the
 * week-guide flag for the saved user id and then closes the dialog. Outside code opens it through
 * showDialog.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.app_anker.getMContext
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.WeekGuideDialogBinding

class WeekGuideDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle) {

    private lateinit var mBinding: WeekGuideDialogBinding

    private val TAG = "WeekGuideDialog"
    private var mActivity: Activity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent so that the window settings below decide its size.
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.week_guide_dialog,
            null,
            false
        )
        // The window is set up before setContentView: it has zero decor padding and fills the
        // screen on both axes.
        window?.apply {
            setGravity(Gravity.TOP)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        setContentView(mBinding.root)
        // Back presses go through cancel, which logs the event after the base class has closed the
        // dialog.
        setCancelable(true)
        initClick()
    }
    fun showDialog(activity: Activity){
        LogUtil.d(TAG, "showDialog")
        mActivity = activity
        show()
    }
    private fun dismissDialog(){
        LogUtil.d(TAG, "dismissDialog")
        dismiss()
    }
    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG, "canceled")
    }
    private fun initClick(){
        mBinding.apply {
            btOk.setOnClickListener {
                // The flag is tied to the user id found in shared storage, so it is recorded for
                // each account separately.
                var userId = EufySpHelper.getString(getMContext(), "user_id")
                EufySpHelper.setWeekGuide(getMContext(), userId)
                dismissDialog()
            }
        }
    }
}
