/*
 * Shows a centred, full-width dialog when a goal is complete. Back and outside taps do not close
 * it. Callers use showDialog rather than show(), because it records the activity and member that
 * the next button needs. Next starts GoalSettingActivity with the member as extra "paramMember"
 * and then dismisses; the close icon only dismisses. onCreate inflates the layout with data
 * binding and sets the window attributes before setContentView.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.GoalFinishDialogBinding
import com.dortevex.selmetro.ui.activity.goal.GoalSettingActivity
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Goal completion prompt dialog box
 */
class GoalFinishDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle) {
    private val TAG = "GoalFinishDialog"
    private lateinit var mBinding: GoalFinishDialogBinding

    /**
     * Both lateinit fields are set only in showDialog; if the next button ran without them, it
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: Activity
    private lateinit var mMember: MemberInfoM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.goal_finish_dialog,
                null,
                false
        )
        window?.let {
            it.setGravity(Gravity.CENTER)
            // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }
        setContentView(mBinding.root)
        init()
    }

    fun showDialog(activity: Activity, member: MemberInfoM) {
        LogUtil.d(TAG, "showDialog")
        this.mActivity = activity
        this.mMember = member
        show()
    }

    private fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        dismiss()
    }

    /**
     * This logs only when cancel() is called directly, since setCancelable(false) blocks back and
     * outside-touch cancels.
     */
    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG, "canceled")
    }

    private fun init() {
        setCancelable(false)
        initClick()
    }


    private fun initClick() {
        mBinding.ivClose.setOnClickListener {
            dismissDialog()
        }
        mBinding.btNext.setOnClickListener {
            // The Pair becomes an intent extra, so MemberInfoM must be a type an intent extra can
            // carry.
            AnkoInternals.internalStartActivity(
                    mActivity, GoalSettingActivity::class.java,
                    arrayOf(Pair("paramMember", mMember))
            )
            dismissDialog()
        }
    }

    private fun showAnim() {
        window?.setWindowAnimations(R.style.PictureThemeDialogFragmentAnim)
    }

}
