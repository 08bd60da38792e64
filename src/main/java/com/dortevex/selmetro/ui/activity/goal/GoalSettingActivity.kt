/*
 * Runs the goal setting steps. It resolves the member from the intent or the stored main member,
 * gives it and the binding to GoalSettingContentVM, then fetches the goal questions. On success
 * the view model builds its weight step list from the response. Back navigation is delegated to
 * the view model. The close button asks for confirmation and broadcasts TYPE_GOAL_SETTING_FINISH
 * so the earlier goal screen finishes as well. A loading dialog covers the request and is
 * dismissed on both success and failure.
 */
package com.dortevex.selmetro.ui.activity.goal

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.m.db.MemberInfoDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.GoalQuestionResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityGoalSettingBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.TitleBarVM
import com.dortevex.selmetro.vm.goal.GoalSettingContentVM

class GoalSettingActivity :
    SelmetroBaseActivity<ActivityGoalSettingBinding, GoalSettingContentVM>() {

    private var mLoadingDialog: LoadingDialogFragment? = null

    /**
     * Makes the body-fat warning dialog appear at most once per activity instance; later calls go
     * straight to the next step.
     */
    private var isShowNotFatMuscleDialog = false
    /**
     * Both confirm dialogs store into this one field, so it holds only the most recently shown
     * one.
     */
    private var confirmDialog: ConfirmDialogFragment? = null
    private var mMember: MemberInfoM? = null
    private val TAG = "GoalSettingActivity"
    override fun generateTitleBarVM() = TitleBarVM().apply {
        leftDrawer = resources.getDrawable(R.drawable.common_icon_back_black)
        rightDrawer = resources.getDrawable(R.drawable.common_icon_close_black1)
        showRightDrawer = true
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mMember = intent?.getSerializableExtra("paramMember") as MemberInfoM?
    }

    override fun onLeftClick(v: View?) {
        onBackPressed()
    }

    override fun onRightClick(v: View?) {
        showSettingGoalExitDialog()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_goal_setting
    }

    override fun initOperation() {
        super.initOperation()
        // Uses the main member from the database when no member was passed, for example when
        // GoalPrivacyActivity forwarded null.
        mMember = mMember ?: MemberInfoDao.getMainMemberInfo()

        // The member and binding are set before the request starts, so the success callback's
        // genWeightStepList finds them in place.
        mContentVM.mMember = mMember
        mContentVM.mBinding = mViewDataBinding

        loadGoalQuestion()

        initData()

        initClick()
    }

    override fun getStatusBgColorResId(): Int {
        return R.color.color_ffffff
    }

    /**
     * Does not call super; the view model decides how to step back. If either the view model or
     * the binding is not initialized yet, the press does nothing.
     */
    override fun onBackPressed() {
        if (isContentVMInitialized() && isViewDataBindingInitialized()) {
            mContentVM.backStep(this, mViewDataBinding.flContain)
        }
    }

    private fun loadGoalQuestion() {
        showLoading()
        LifeRetrofitHelper.getTargetQuestion(object : NetCallback<GoalQuestionResponse> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: GoalQuestionResponse?) {
                // A null response builds no steps, but loading is still dismissed.
                if(respond != null) {
                    mContentVM.genWeightStepList(this@GoalSettingActivity, respond)
                }
                dismissDialog()
            }

            override fun onCallbackFail(code: Int,message: String?) {

                // The toast is shown only for a non-empty message; the dialog is dismissed in
                // either case.
                if (StringUtils.isNotEmpty(message)){
                    ToastUtils.showShort(message)
                }
                dismissDialog()
            }
        })
    }

    private fun initData() {

    }

    private fun initClick() {

    }

    private fun showSettingGoalExitDialog() {
        // Only the positive button acts; any other button leaves the user on this screen.
        confirmDialog = showConfirmDialog(
            supportFragmentManager,
            true,
            "",
            content = getString(R.string.goal_setting_exit_title),
            negativeButton = getString(R.string.goal_setting_exit),
            positionButton = getString(R.string.cmn_ok)
        ) {
            if (it.id == R.id.st_positive) {
                // tells the goal screens still open to close
                SelmetroObserverManager.notifyAll(ObserverType.TYPE_GOAL_SETTING_FINISH, null)
                finish()
            }
        }
    }

    fun showSettingNotFatMuscleDialog() {
        // On the first call, the negative button starts the step and the positive button does
        // nothing here. On every later call the dialog is skipped and the step starts at once.
        if (!isShowNotFatMuscleDialog) {
            isShowNotFatMuscleDialog = true
            confirmDialog = showConfirmDialog(
                supportFragmentManager,
                false,
                "",
                content = getString(R.string.goal_nobf_nomus_tips),
                negativeButton = getString(R.string.goal_nobf_nomus_weigh),
                positionButton = getString(R.string.common_next),
                onClickListener = {
                    if (it.id == R.id.st_negative) {
                        mContentVM.startStep(this, mViewDataBinding.flContain)
                    }
                })
        } else {
            mContentVM.startStep(this, mViewDataBinding.flContain)
        }
    }

    fun setScrollViewListener(scrollView: NestedScrollView) {
        mViewDataBinding.goalTitle.llHeadProgressContain.visibility = View.INVISIBLE
        mTitleBarVM?.centerTitleString = ""
        // The title is cleared up front, so it starts empty until the user scrolls.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->

            if (scrollY >= 250 - 106) {
                mViewDataBinding.goalTitle.llHeadProgressContain.visibility = View.INVISIBLE
                mTitleBarVM?.centerTitleString = getString(R.string.goal_card_goal)
            } else {
                mViewDataBinding.goalTitle.llHeadProgressContain.visibility = View.INVISIBLE
                mTitleBarVM?.centerTitleString = ""
            }
        })
    }

    fun showLoading() {
        // A new dialog is created only when none is tracked or the tracked one is not visible, so
        // calling twice while one is showing yields a single dialog.
        if (mLoadingDialog == null || !mLoadingDialog!!.isVisible) {
            mLoadingDialog = showLoadingDialog(supportFragmentManager)
        }
    }

    fun dismissDialog() {
        mLoadingDialog?.dismiss()
        // Clearing the reference lets the next showLoading create a fresh dialog.
        mLoadingDialog = null
    }
}
