/*
 * Shows the screen that opens the goal flow. It reads the member from the "paramMember" intent
 * extra and forwards it to GoalSettingActivity when the next button is tapped. It finishes itself
 * when notified with TYPE_GOAL_SETTING_FINISH, so leaving the goal flow closes this screen too.
 */
package com.dortevex.selmetro.ui.activity.goal

import android.content.Context
import android.content.Intent
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityGoalPrivacyBinding
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.TitleBarVM
import org.jetbrains.anko.startActivity

class GoalPrivacyActivity : SelmetroBaseActivity<ActivityGoalPrivacyBinding, BaseContentVM>() {

    /**
     * Stays null when the intent carries no "paramMember"; it is then forwarded as null and
     * GoalSettingActivity falls back to the main member.
     */
    private var mMember :MemberInfoM ?= null

    override fun generateTitleBarVM() = TitleBarVM().apply {
        leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        centerTitleString = getString(R.string.goal_setting_state_page_title)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // The key must match the one GoalSettingActivity reads, or the member is lost on the way.
        mMember = intent?.getSerializableExtra("paramMember") as MemberInfoM?
    }

    override fun initOperation() {
        super.initOperation()
        initClick()
    }

    private fun initClick() {
        // Passes the member on unchanged, including null.
        mViewDataBinding.btNext.setOnClickListener { startActivity<GoalSettingActivity>("paramMember" to mMember)}
    }

    override fun notify(type: Int, data: Any?) {
        // Any other observer type is ignored.
        when(type) {
            // sent when the goal setting flow is exited
            ObserverType.TYPE_GOAL_SETTING_FINISH ->
                this.finish()
        }
    }
    override fun getLayoutId() = R.layout.activity_goal_privacy

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
