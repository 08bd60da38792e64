/*
 * Shows two push message switches, topic and activity, loaded from the user's server settings and
 * saved back on every toggle. loadData fetches the settings into mSetting, filling in a setting
 * with both switches on when the server sends none. initUI then copies the values to the switches
 * and remembers them as the last synced state. Each toggle edits mSetting and sends the whole
 * object through saveUserSetting. A success replaces mSetting with the server's copy, while a
 * failure rolls back to the remembered state, and a loading dialog covers each request from start
 * to end.
 */
package com.dortevex.selmetro.ui.activity

import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.UserSettingsResponseBean
import com.dortevex.core2.network.EufyRetrofitHelper
import com.dortevex.eufyhome.commonmodule.widget.SwitchView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityPushMessageBinding
import com.dortevex.selmetro.vm.TitleBarVM

class PushMessageActivity : SelmetroBaseActivity<ActivityPushMessageBinding, BaseContentVM>() {
    /**
     * Null until the first successful load; while null, toggles send no request.
     */
    private var mSetting: UserSettingsResponseBean.SettingBean? = null
    /**
     * Last values drawn from mSetting; used to undo a failed save.
     */
    private var mSyncedTopic = true
    private var mSyncedActivity = true
    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM: TitleBarVM = TitleBarVM()
        titleBarVM.leftDrawer =
                getResources().getDrawable(R.drawable.common_icon_back);
        titleBarVM.centerTitleString = getString(R.string.menu_push_messages)
        return titleBarVM
    }

    override fun getLayoutId(): Int = R.layout.activity_push_message

    override fun initOperation() {
        super.initOperation()
        initClick()
        loadData()
    }

    private fun loadData() {
        EufyRetrofitHelper.getUserSettings(object : NetCallback<UserSettingsResponseBean?> {
            override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                if (respond != null) {
                    mSetting = respond.setting
                    mSetting!!.run {
                        // Both defaults are true, so a user with no stored push setting sees both
                        // switches on.
                        habit.apply {
                            if (push_message_setting == null) {
                                push_message_setting = UserSettingsResponseBean.SettingBean.PushMessageSetting().apply {
                                    activity = true
                                    topic = true
                                }
                            }
                        }
                    }
                }
                // Runs even for a null response; initUI then does nothing unless mSetting was
                // already set.
                initUI()
                dismissDialog()
            }

            override fun onCallbackStart() {
                showLoading()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
                dismissDialog()
            }

        })
    }

    private fun initUI() {
        mSetting?.run {
            // Records the values before drawing them, so a later failed save restores what the
            // switches last showed from the server.
            habit.push_message_setting.let {
                mSyncedTopic = it.topic
                mSyncedActivity = it.activity
                mViewDataBinding?.switchTopic?.setOpened(it.topic)
                mViewDataBinding?.switchActivity?.setOpened(it.activity)
            }
        }
    }

    private fun initClick() {
        mViewDataBinding?.switchTopic?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                mSetting?.apply {
                    habit.push_message_setting.topic = true
                }
                // Sends the full setting object, not just the changed flag.
                saveUserSetting()
            }

            override fun toggleToOff(view: SwitchView) {
                mSetting?.apply {
                    habit.push_message_setting.topic = false
                }
                saveUserSetting()
            }
        })
        mViewDataBinding?.switchActivity?.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                mSetting?.apply {
                    habit.push_message_setting.activity = true
                }
                saveUserSetting()
            }

            override fun toggleToOff(view: SwitchView) {
                mSetting?.apply {
                    habit.push_message_setting.activity = false
                }
                saveUserSetting()
            }
        })
    }

    private fun saveUserSetting() {
        // Without a loaded setting there is nothing to send, so no request is made.
        mSetting ?: return
        EufyRetrofitHelper.saveUserSetting(mSetting!!, object : NetCallback<UserSettingsResponseBean?> {
            override fun onCallbackSuccess(respond: UserSettingsResponseBean?) {
                // A null response leaves mSetting null, so later toggles send nothing until
                // loadData runs again.
                mSetting = respond?.setting
                initUI()
                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                // On failure the local copy returns to the last values shown from the server and
                // the switches are redrawn from it.
                if (!message.isNullOrEmpty()) ToastUtils.showShort(message)
                // Example: topic synced as true, the user turns it off and the save fails, so
                // topic is set back to true and initUI turns the switch on again.
                mSetting?.apply {
                    habit.push_message_setting.topic = mSyncedTopic
                    habit.push_message_setting.activity = mSyncedActivity
                }
                initUI()
                dismissDialog()
            }

            override fun onCallbackStart() {
                showLoading()
            }

        })
    }

    private var mLoadingDialog: LoadingDialogFragment? = null
    private fun showLoading() {
        // A request starting while the dialog is visible reuses it instead of stacking a second
        // one.
        if (mLoadingDialog != null && mLoadingDialog?.isVisible == true) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    private fun dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog?.dismiss()
            // Cleared so the next showLoading creates a fresh dialog.
            mLoadingDialog = null
        }
    }
}
