/*
 * Screen for viewing and editing one weighing reminder: the weekdays it repeats on and its time of
 * day. On start it fills a seven-slot day array with -1. It then fetches reminders from the
 * server, takes the last one as current and copies its days and time into the two labels. Tapping
 * either row opens a dialog that is built once; its save callback updates local state and posts
 * the reminder at once, as a create when no stored id exists and as an update otherwise. A loading
 * dialog covers each request and is dismissed on success or failure.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import com.blankj.utilcode.util.CollectionUtils
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufycommon.user.response.BaseRespond
import com.dornenex.app_anker.user.dialog.WeightRemindCycleSelectDialog
import com.dornenex.app_anker.user.dialog.WeightTimeSelectDialog
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.RemindWeightResponse
import com.dortevex.core2.netscene.respond.RemindWeightResponse.Remind
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityRemindWeightSettingBinding
import com.dortevex.selmetro.vm.TitleBarVM

class RemindWeightSettingActivity : SelmetroBaseActivity<ActivityRemindWeightSettingBinding, BaseContentVM>() {


    /**
     * Holds the response of the initial fetch; the reminder chosen from it is kept separately in
     * mRemind.
     */
    private var mRemindWeightResponse: RemindWeightResponse? = null
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Reminder currently stored on the server. Null or an id of 0 makes the next save a create;
     * any other id makes it an update.
     */
    private var mRemind: Remind? = null
    private var isChangeTime = false
    private var isChangeDate = false
    /**
     * Time shown and sent unless the server supplies a non-empty time; the time dialog overwrites
     * it on save.
     */
    private var mTime: String? = "08:00"
    /**
     * Seven slots, Monday at index 0 through Sunday at index 6. A selected slot holds its weekday
     * number 1 to 7 (Sunday is 7) and an unselected one holds -1. The slots are created by
     * initDefaultData before any index access.
     */
    private val mSelectData: MutableList<Int> = ArrayList()
    private var cycleDialog: WeightRemindCycleSelectDialog? = null
    private var timeDialog: WeightTimeSelectDialog? = null

    override fun generateTitleBarVM(): TitleBarVM {
        val vm = TitleBarVM()
        vm.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        vm.centerTitleString = getString(R.string.weighing_reminder_reminder_setting)
        return vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_remind_weight_setting
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
    }

    /**
     * loadData must run before anything indexes mSelectData, because it creates the seven slots.
     */
    override fun initOperation() {
        super.initOperation()
        initClick()
        loadData()
    }

    private fun initClick() {
        mViewDataBinding!!.llWeightCycleContain.setOnClickListener {
            reportClickEvent("regular_reminder")
            showCycleDialog()
        }
        mViewDataBinding!!.llRemindTimeContain.setOnClickListener {
            reportClickEvent("reminder_time")
            showTimeDialog()
        }
    }

    /**
     * Logs which row was tapped under a fixed page and event pair.
     */
    private fun reportClickEvent(valueString: String) {
        EufyEventReport.reportClickEvent(
            "SLIDE_MENU",
            "SLIDE_REMINDER_PAGE_CLICK",
            valueString
        )
    }

    /**
     * The dialog and its listener are created on first use and reused; each opening reseeds the
     * dialog with the current mTime.
     */
    private fun showTimeDialog() {
        if (timeDialog == null) {
            timeDialog = WeightTimeSelectDialog(this)
            timeDialog?.setOnRangeSelectListener(object : WeightTimeSelectDialog.OnRangeSelectListener {

                override fun onSave(selectStr: String?) {
                    mTime = selectStr
                    isChangeTime = true
                    // The label is set here, whatever the result of the request that follows.
                    mViewDataBinding!!.tvRemindTime.text = mTime
                    addOrUpdateReminder()
                }
            })
        }
        timeDialog?.show()
        timeDialog?.setCurrentTime(mTime!!, getString(R.string.weighing_reminder_choose_time))
    }

    private fun showCycleDialog() {
        if (cycleDialog == null) {
            cycleDialog = WeightRemindCycleSelectDialog(this)
            cycleDialog?.setOnRangeSelectListener(object : WeightRemindCycleSelectDialog.OnRangeSelectListener {
                override fun onSave(selectList: List<Int>?) {
                    // The dialog's list replaces the whole slot array, so it must keep the
                    // seven-slot shape that addReminder and updateReminder index from 0 to 6.
                    mSelectData.clear()
                    mSelectData.addAll(selectList!!)
                    isChangeDate = true
                    addOrUpdateReminder()
                }
            })
        }
        cycleDialog?.show()
        cycleDialog?.setCurrentSelect(
            mSelectData,
            getString(R.string.weighing_reminder_select_cycle_time)
        )
    }

    private fun loadData() {
        // Must come before the fetch, because handleData writes into slots by index.
        initDefaultData()
        showLoading()
        LifeRetrofitHelper.getReminder(object :
            NetCallback<RemindWeightResponse> {
            override fun onCallbackStart() {
            }

            override fun onCallbackSuccess(respond: RemindWeightResponse?) {
                mRemindWeightResponse = respond
                mRemindWeightResponse?.run {
                    // A null or empty list leaves the -1 defaults and 08:00 in place, and neither
                    // label is set from here.
                    if (CollectionUtils.isNotEmpty(this.data)) {
                        handleData(this)
                    }
                }
                dismissDialog()
            }

            override fun onCallbackFail(code: Int, message: String?) {
                message?.let {
                    ToastUtils.showShort(it)
                }
                dismissDialog()
            }
        })
    }

    /**
     * Takes the last reminder in the list as current. Server days use 0 for Sunday and 1 to 6 for
     * Monday to Saturday; day d goes into slot d-1 with value d, and 0 becomes value 7 in slot 6.
     * Values outside 0 to 6 are ignored. Example: days [1, 3, 0] give slots [1, -1, 3, -1, -1, -1,
     * 7].
     */
    private fun handleData(it: RemindWeightResponse) {
        val data = it.data
        mRemind = data[data.size-1]
        if (CollectionUtils.isNotEmpty(mRemind?.days)) {
            mRemind?.days?.forEach {
                when (it) {
                    0 -> {
                        mSelectData[6] = 7
                    }
                    1 -> {
                        mSelectData[0] = 1
                    }
                    2 -> {
                        mSelectData[1] = 2
                    }
                    3 -> {
                        mSelectData[2] = 3
                    }
                    4 -> {
                        mSelectData[3] = 4
                    }
                    5 -> {
                        mSelectData[4] = 5
                    }
                    6 -> {
                        mSelectData[5] = 6
                    }
                }
            }
        }
        // An empty time string keeps the current mTime, which is 08:00 unless a save has changed
        // it.
        if (mRemind?.times!!.isNotEmpty()) {
            mTime = mRemind?.times!!
        }
        mViewDataBinding!!.tvRemindTime.text = mTime
        showCycleText()
    }

    /**
     * Builds the cycle label from mSelectData. Selected values are collected with Sunday (7) moved
     * to the front, so the week runs from Sunday to Saturday.
     */
    private fun showCycleText() {
        val datas: MutableList<Int> = ArrayList()
        val daysStr = listOf(
            getString(R.string.weighing_reminder_abbreviation_Mon),
            getString(R.string.weighing_reminder_abbreviation_Tue),
            getString(R.string.weighing_reminder_abbreviation_Wed),
            getString(R.string.weighing_reminder_abbreviation_Thu),
            getString(R.string.weighing_reminder_abbreviation_Fri),
            getString(R.string.weighing_reminder_abbreviation_Sat),
            getString(R.string.weighing_reminder_abbreviation_Sun)
        )
        val daysStrAll = listOf(
            getString(R.string.weighing_reminder_Mon),
            getString(R.string.weighing_reminder_Tue),
            getString(R.string.weighing_reminder_Wed),
            getString(R.string.weighing_reminder_Thu),
            getString(R.string.weighing_reminder_Fri),
            getString(R.string.weighing_reminder_Sat),
            getString(R.string.weighing_reminder_Sun)
        )
        val removePositionWeek = -1
        mSelectData.forEach {
            if (it != removePositionWeek) {
                if(it == 7){
                    datas.add(0,it)
                }else{
                    datas.add(it);
                }
            }
        }
        var result: String? = ""
        if (CollectionUtils.isNotEmpty(datas)) {
            // Seven days read as every day. A single day uses its full name, looked up at index
            // value minus one.
            if (datas.size == 7) {
                result = getString(R.string.weighing_reminder_everyday)
            } else if (datas.size == 1) {
                result = daysStrAll[datas[0]-1]
            } else {
                // 判断是不是连续的周
                var hasUnContinueWeek = false
                // A run counts as continuous when each next value is one higher, or when 7
                // (Sunday) is followed by 1. Example: Sunday, Monday and Tuesday give [7, 1, 2];
                // 1-7 is -6 and 2-1 is 1, so the label uses the week-range format with the Sun and
                // Tue abbreviations.
                for (i in 0 until datas.size - 1) {
                    if (!(datas[i+1]-datas[i] == if (datas[i] == 7) -6 else 1)) {
                        hasUnContinueWeek = true
                    }
                }
                // A non-continuous pick lists abbreviations, each preceded by a space. Monday and
                // Wednesday give [1, 3], a difference of 2, so the label is a leading space
                // followed by Mon and Wed.
                if (hasUnContinueWeek) {
                    for (i in datas) {
                        val localPostion: Int = i-1
                        if (localPostion in 0..daysStr.size - 1) {
                            result += " ${daysStr[localPostion]}"
                        }
                    }
                } else {
                    val weeks = getString(R.string.weighing_reminder_week)
                    result = String.format(weeks,
                        daysStr[datas[0]-1],
                        daysStr[datas[datas.size-1]-1])
                }
            }
        } else {
            // When no day is selected, the label shows the off text.
            result = getString(R.string.weighing_reminder_off)
        }
        mViewDataBinding!!.tvWeightCycle.text = result
    }

    /**
     * Returns early while a loading dialog is visible, so overlapping requests don't stack
     * dialogs.
     */
    private fun showLoading() {
        if (mLoadingDialog?.isVisible == true) {
            return
        }
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * Clearing the reference lets showLoading create a fresh dialog next time.
     */
    private fun dismissDialog() {
        mLoadingDialog?.dismissAllowingStateLoss()
        mLoadingDialog = null
    }

    /**
     * Appends seven -1 entries, one per weekday slot. It appends rather than resets, so it runs
     * only once, through loadData.
     */
    private fun initDefaultData() {
        mSelectData.add(-1)
        mSelectData.add(-1)
        mSelectData.add(-1)
        mSelectData.add(-1)
        mSelectData.add(-1)
        mSelectData.add(-1)
        mSelectData.add(-1)
    }

    /**
     * Shows loading, then routes the save. No reminder, or an id of 0, creates a new one; any
     * other id updates that reminder.
     */
    private fun addOrUpdateReminder() {
        showLoading()
        if (mRemind == null) {
            addReminder()
        } else {
            if (mRemind?.id != 0) {
                updateReminder(mRemind!!.id)
            } else {
                addReminder()
            }
        }

    }

    /**
     * Creates a reminder with id 0 from mTime and the selected days. Slots are turned back into
     * server days, with 7 becoming 0 and other values unchanged; slots [1, -1, 3, -1, -1, -1, 7]
     * give [1, 3, 0].
     */
    private fun addReminder() {
        val reminder = Remind()
        reminder.id=0
        reminder.user_id=EufySpHelper.getString(this, "user_id")
        reminder.times=mTime
        val days: MutableList<Int?> = ArrayList()
        // 格式化日期day
        for (index in 0..6) {
            if (mSelectData[index] != -1) {
                    if (mSelectData[index] == 7) {
                        days.add(0)
                    } else {
                        days.add(mSelectData[index])
                    }
            }
        }
        reminder.days = days
        LifeRetrofitHelper.addReminder(reminder, object : NetCallback<BaseRespond> {
            override fun onCallbackStart() {
            }
            // After a create, the list is fetched again and its last entry becomes mRemind, so the
            // next save updates that id instead of creating another reminder. The loading dialog
            // stays up until this second request ends.
            override fun onCallbackSuccess(respond: BaseRespond?) {
                showCycleText()
                LifeRetrofitHelper.getReminder(object : NetCallback<RemindWeightResponse> {
                    override fun onCallbackStart() {
                    }

                    override fun onCallbackSuccess(respond: RemindWeightResponse?) {
                        if (respond != null && CollectionUtils.isNotEmpty(respond.data)) {
                            mRemind = respond.data[respond.data.size - 1]
                        }
                        dismissDialog()
                    }

                    override fun onCallbackFail(code: Int, message: String?) {
                        dismissDialog()
                    }
                })
            }

            override fun onCallbackFail(code: Int, message: String?) {
                message?.let {
                    ToastUtils.showShort(it)
                }
                dismissDialog()
            }
        })
    }

    /**
     * Builds the same payload as addReminder but sends the existing id in both the path and the
     * body. The cycle label is refreshed only on success.
     */
    private fun updateReminder(remindId: Int) {
        val reminder = Remind()
        reminder.id=remindId
        reminder.user_id=EufySpHelper.getString(this, "user_id")
        reminder.times=mTime
        val days: MutableList<Int?> = ArrayList()
        // 格式化日期day
        for (index in 0..6) {
            if (mSelectData[index] != -1) {
                    if (mSelectData[index] == 7) {
                        days.add(0)
                    } else {
                        days.add(mSelectData[index])
                    }
            }
        }
        reminder.days = days
        LifeRetrofitHelper.updateReminder(
            "$remindId",
            reminder,
            object : NetCallback<BaseRespond> {
                override fun onCallbackStart() {
                }
                override fun onCallbackSuccess(respond: BaseRespond?) {
                    showCycleText()
                    dismissDialog()
                }

                override fun onCallbackFail(code: Int, message: String?) {
                    message?.let {
                        ToastUtils.showShort(it)
                    }
                    dismissDialog()
                }
            })
    }
}
