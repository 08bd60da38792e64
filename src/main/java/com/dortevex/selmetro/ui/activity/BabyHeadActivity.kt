/*
 * Lets the user enter a baby's height and head size through picker dialogs and stores them as a
 * new BodyFatHistoryM row with zero weight. Values from the intent seed both fields and labels,
 * and 50 is shown when a value is not positive. Each dialog save updates the field, the label and
 * a change flag. saveBabyWeight runs on back and on the history icon; it writes a row only when a
 * flag is set and then broadcasts TYPE_UPDATE_HISTORY.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View

import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.app_anker.user.dialog.BabyHeightSelectDialog
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityBabyHeadBinding
import com.dortevex.selmetro.vm.TitleBarVM

import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

class BabyHeadActivity : SelmetroBaseActivity<ActivityBabyHeadBinding, BaseContentVM>() {
    private lateinit var mMember: MemberInfoM
    private var mUnit: Int = 0
    private var mDeviceId = ""

    private var height: Float = 0f
    private var headSize: Float = 0f

    /**
     * Shown and preselected when the incoming value is 0 or less, but never written to height or
     * headSize. Saving after changing only one value stores the other exactly as the intent gave
     * it.
     */
    private var defaultHeightOrHeadSize = 50f

    private var heightDialog: BabyHeightSelectDialog? = null
    private var headSizeDialog: BabyHeightSelectDialog? = null
    /**
     * Set by a dialog save and cleared at the start of saveBabyWeight, so a second back or history
     * tap without new input writes nothing.
     */
    private var isChangeHeight = false
    private var isChangeHeadSize = false

    override fun getLayoutId(): Int {
        return R.layout.activity_baby_head
    }

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            centerTitleString = getString(R.string.home_baby_add_growth)
            showRightDrawer = true
            rightDrawer = resources.getDrawable(R.drawable.homepage_icon_history)
        }
    }

    /**
     * mMember is lateinit and used when saving, so paramMember is required; other extras fall back
     * to 0 or an empty id.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getSerializableExtra("paramMember")?.let { mMember = it as MemberInfoM }
        intent?.let { mUnit = it.getIntExtra("paramHomeUnit", 0) }
        intent?.getStringExtra("paramDeviceId")?.let { mDeviceId = it }

        intent?.let { height = it.getFloatExtra("paramHeight", 0f) }
        intent?.let { headSize = it.getFloatExtra("paramHeadSize", 0f) }
    }

    override fun initOperation() {
        super.initOperation()
        initUI()
        initClick()
    }

    override fun onLeftClick(view: View?) {
        onBackPressed()
    }

    /**
     * Saving before the launch means any new row already exists when ReportHistoryActivity opens.
     */
    override fun onRightClick(view: View?) {
        saveBabyWeight()
        AnkoInternals.internalStartActivity(
            this,
            ReportHistoryActivity::class.java,
            arrayOf(
                "paramHomeUnit" to mUnit,
                "paramDeviceId" to mDeviceId,
                "paramMember" to mMember
            )
        )
    }

    override fun onBackPressed() {
        saveBabyWeight()
        finish()
    }


    /**
     * Flags are cleared before the checks, so input is dropped when the device id has no stored
     * device or a row already uses the same second.
     */
    private fun saveBabyWeight() {

        if (!(isChangeHeight || isChangeHeadSize)) return

        isChangeHeight = false
        isChangeHeadSize = false

        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val device = mDeviceId.let {
            DeviceEntityDao.getDeviceByDeviceId(it)
        }
        // Gives seconds since the epoch; the UTC zone leaves timeInMillis unchanged. For example,
        // 1234567890123 ms becomes 1234567890, so two saves within one second share a createTime.
        val time = (calendar.timeInMillis / 1000).toInt()
        val innerHas = LitePal.isExist(
            BodyFatHistoryM::class.java,
            "createTime = ?",
            time.toString()
        )
        // Skips the write when any history row already has this createTime, whichever member or
        // device it belongs to.
        if (!innerHas && device != null) {
            val bg = BodyFatHistoryM().apply {
                createTime = time
                weight = 0f
                uuid = EufySpHelper.getString(this@BabyHeadActivity, "user_id")
                memberIndex = mMember.index
                dataId = UUID.randomUUID().toString()
                deviceId = mDeviceId
                product_code = device.productCode
                memberId = mMember.memberId
                height = this@BabyHeadActivity.height
                headSize = this@BabyHeadActivity.headSize
                age = mMember.birthday.toFloat()
                defaultMember = mMember.def
            }
            bg.save()
            bg.let { LogUtil.d("DBUtil", "savePetWeight->$it") }

            SelmetroObserverManager.notifyAll(ObserverType.TYPE_UPDATE_HISTORY, true)
        }
    }

    /**
     * Labels show the Float text, such as 52.5, or 50.0 for the default.
     */
    private fun initUI() {
        if (height > 0f)
            mViewDataBinding.tvHeight.text = height.toString()
        else
            mViewDataBinding.tvHeight.text = defaultHeightOrHeadSize.toString()

        if (headSize > 0f)
            mViewDataBinding.tvHeadSize.text = headSize.toString()
        else
            mViewDataBinding.tvHeadSize.text = defaultHeightOrHeadSize.toString()
    }

    private fun initClick() {
        mViewDataBinding.llHeightContain.setOnClickListener {
            showHeightDialog()
        }
        mViewDataBinding.llHeadSizeContain.setOnClickListener {
            showHeadSizeDialog()
        }
    }

    /**
     * The dialog is built once and reused. Each show preselects the current height truncated to
     * Int (52.7 opens at 52), or 50 when none is set. Its save callback records the value, sets
     * isChangeHeight and updates the label.
     */
    private fun showHeightDialog() {
        if (heightDialog == null) {
            heightDialog = BabyHeightSelectDialog(this).apply {
                setOnRangeSelectListener(object : BabyHeightSelectDialog.OnRangeSelectListener {
                    override fun onSave(heightNum: Float) {
                        height = heightNum
                        isChangeHeight = true
                        mViewDataBinding.tvHeight.text = heightNum.toString()
                    }
                })
            }
        }
        if (height > 0f) {
            heightDialog?.setCurrentHeight(height.toInt(), getString(R.string.home_baby_add_height))
        } else {
            heightDialog?.setCurrentHeight(
                defaultHeightOrHeadSize.toInt(),
                getString(R.string.home_baby_add_height)
            )
        }
        heightDialog?.show()
    }

    /**
     * Follows the same pattern with a separate dialog instance, so each picker keeps its own
     * listener and title.
     */
    private fun showHeadSizeDialog() {
        if (headSizeDialog == null) {
            headSizeDialog = BabyHeightSelectDialog(this).apply {
                setOnRangeSelectListener(object : BabyHeightSelectDialog.OnRangeSelectListener {
                    override fun onSave(heightNum: Float) {
                        headSize = heightNum
                        isChangeHeadSize = true
                        mViewDataBinding.tvHeadSize.text = heightNum.toString()
                    }
                })
            }
        }
        if (headSize > 0f) {
            headSizeDialog?.setCurrentHeight(headSize.toInt(), getString(R.string.home_baby_add_head))
        } else {
            headSizeDialog?.setCurrentHeight(
                defaultHeightOrHeadSize.toInt(),
                getString(R.string.home_baby_add_head)
            )
        }
        headSizeDialog?.show()
    }
}
