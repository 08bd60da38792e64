/*
 * Lets the user adjust five body circumferences (biceps, chest, waist, hip and thigh) of a
 * member's 3D body model and save them. The intent extras supply the member and the model, and the
 * unit preference decides whether values are held in centimetres or in inches. initDefault copies
 * the model's values into the working fields and their original twins, converting to inches when
 * needed. Tapping a body-part icon sets mContentVM.clickImgPoint and re-ranges the ruler; each
 * ruler change then writes the matching working field, refreshes its delta label and redraws
 * cusGlsv in centimetres. Saving converts back to centimetres, posts the model, and on success
 * broadcasts TYPE_HUMANMODEL_CHANGE and closes the screen.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment2
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog2
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.core2.netscene.NetCallback
import com.dortevex.core2.netscene.respond.HumanModelResponse
import com.dortevex.core2.network.LifeRetrofitHelper
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityModelEditBinding
import com.dortevex.selmetro.vm.HumanModelVM
import com.dortevex.selmetro.vm.TitleBarVM
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * 人体模型编辑页面
 */
class ModelEditActivity : SelmetroBaseActivity<ActivityModelEditBinding, HumanModelVM>() {
    /**
     * Set only from the "paramMember" extra. initOperation reads memberId and sex from it, so
     * opening the screen without that extra fails at the first access.
     */
    private lateinit var member: MemberInfoM
    /**
     * Read from the "paramHumanModel" extra. saveEdit overwrites its five measurements in place,
     * and when it is null the ruler listener, reset and save paths leave the model alone.
     */
    private var humanModel: HumanModelResponse? = null

    /**
     * Values captured at load or reset, in the display unit. In order they are biceps, chest,
     * waist, hip and thigh, matching the edited values below.
     */
    private var originalBiceps = 0f
    private var originalChest = 0f
    private var originalWaist = 0f
    private var originalHip = 0f
    private var originalThigh = 0f

    /**
     * Working values in the display unit. The ruler listener writes them for the part chosen by
     * clickImgPoint, and they are compared with the originals to decide whether anything changed.
     */
    private var biceps = 0f
    private var chest = 0f
    private var waist = 0f
    private var hip = 0f
    private var thigh = 0f
    /**
     * Holds only the most recently shown dialog, so the reset and unsaved-changes prompts share
     * it; onDestroy dismisses it.
     */
    private var confirmDialog: ConfirmDialogFragment2? = null
    /**
     * Only the exact string "cm" selects centimetres; every other stored value is handled as
     * inches. The string itself is appended to each displayed number.
     */
    private var unitType: String = "cm"
    override fun generateTitleBarVM(): TitleBarVM {
        val result = TitleBarVM()
        result.centerTitleString = resources.getString(R.string.menu_edit)
        result.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        result.rightString = resources.getString(R.string.cmn_save)
        return result
    }

    // cm -> inch
    private val changeNumber = 0.3937008f

    override fun getLayoutId(): Int {
        return R.layout.activity_model_edit
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // Read each time the screen opens, with "cm" as the fallback, so the unit follows the
        // preference stored under HUMANMODEL_UNIT_TYPE.
        unitType = EufySpHelper.getString(
            mContext,
            HumanModelActivity.HUMANMODEL_UNIT_TYPE,
            "cm"
        )
        intent?.getSerializableExtra("paramMember")?.let { member = it as MemberInfoM }
        intent?.getSerializableExtra("paramHumanModel")?.let { humanModel = it as HumanModelResponse }
    }

    override fun initOperation() {
        // The integer stored under the member's id is passed to cusGlsv.init, together with
        // whether sex equals "Male" ignoring case.
        val data = EufySpHelper.getInt(this, member.memberId)
        mViewDataBinding!!.cusGlsv.holder.setFormat(-2)
        mViewDataBinding!!.cusGlsv.init(this, TAG, true, "Male".equals(member.sex, true), data, false)
        mViewDataBinding!!.cusGlsv.selectBodyType(0)
        mViewDataBinding!!.cusGlsv.updateModel(humanModel)
        // initDefault must run before the ruler and the summary labels, because both read the
        // working and original fields it fills; before it runs, those fields are all 0.
        initDefault()
        initRuleView()
        setShowNumber()
    }

    /**
     * These are only defaults; setRulerVule overwrites both bounds for the current unit each time
     * it runs.
     */
    private var rulerMaxData = 150f
    private var rulerMinData = 5f

    /**
     * 初始化标尺控件
     */
    private fun initRuleView() {
        setRulerVule(0f)
        // Fires on each ruler movement, with the value in the display unit because the ruler is
        // ranged per unit. Codes 21 to 25 map to biceps, chest, waist, hip and thigh. Any other
        // code (0 after reset, 26 for whole body) only updates tvValue.
        mViewDataBinding!!.rulerView!!.setOnValueChangeListener { value ->
            mViewDataBinding!!.tvValue.setText(getDecimalData(value) + unitType)
            if (humanModel != null) {
                when (mContentVM!!.clickImgPoint) {
                    21 -> {
                        biceps = value
                        showChangeText(mViewDataBinding!!.modelBicepsNumber, originalBiceps, biceps)
                        changeModelView()
                    }
                    22 -> {
                        chest = value
                        showChangeText(mViewDataBinding!!.modelChestNumber, originalChest, chest)
                        changeModelView()
                    }
                    23 -> {
                        waist = value
                        showChangeText(mViewDataBinding!!.modelCenterNumber, originalWaist, waist)
                        changeModelView()
                    }
                    24 -> {
                        hip = value
                        // Waist, hip and thigh share the single centre label; onClick renames
                        // modelCenterName to match the selected part.
                        showChangeText(mViewDataBinding!!.modelCenterNumber, originalHip, hip)
                        changeModelView()
                    }
                    25 -> {
                        thigh = value
                        showChangeText(mViewDataBinding!!.modelCenterNumber, originalThigh, thigh)
                        changeModelView()
                    }
                }
            }
        }
    }

    /**
     * The renderer takes centimetres, so in inch mode each value is divided by changeNumber. For
     * example, 39.375 inches becomes about 100.01 cm before HumanModelActivity.getDecimalData
     * formats it and it is parsed back to Float. Weight and height pass through unchanged from the
     * model.
     */
    private fun changeModelView() {
        humanModel?.let {
            val biceps = if (unitType == "cm") biceps else HumanModelActivity.getDecimalData(biceps / changeNumber).toFloat()
            val chest = if (unitType == "cm") chest else HumanModelActivity.getDecimalData(chest / changeNumber).toFloat()
            val waist = if (unitType == "cm") waist else HumanModelActivity.getDecimalData(waist / changeNumber).toFloat()
            val hip = if (unitType == "cm") hip else HumanModelActivity.getDecimalData(hip / changeNumber).toFloat()
            val thigh = if (unitType == "cm") thigh else HumanModelActivity.getDecimalData(thigh / changeNumber).toFloat()
            mViewDataBinding!!.cusGlsv?.update(
                it.weight,
                it.height,
                biceps,
                chest,
                waist,
                hip,
                thigh
            )
        }

    }

    /**
     * Centimetres use a 20 to 150 range with step 1. Inches use a 5 to 60 range with step 0.125,
     * so inch readings move in eighths, such as 11.875.
     */
    private fun setRulerVule(fl: Float) {
        if (unitType == "cm") {
            rulerMaxData = 150f
            rulerMinData = 20f
            mViewDataBinding!!.rulerView.setValue(fl, rulerMinData, rulerMaxData, 1f)
        } else {
            rulerMaxData = 60f
            rulerMinData = 5f
            mViewDataBinding!!.rulerView.setValue(fl, rulerMinData, rulerMaxData, 0.125f)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Whole body ends part selection with code 26. It is the only tap that refreshes the
            // summary labels through setShowNumber.
            R.id.model_edit_wholebody_iv -> {
                mViewDataBinding!!.cusGlsv?.selectBodyType(0)
                initIconState(v)
                mContentVM!!.clickImgPoint = 26
                setShowNumber()
            }

            R.id.model_edit_rotate_iv -> {
                initIconState(v)
                // Code 0 matches no branch in the ruler listener, so moving the ruler while the
                // reset dialog is open changes no measurement.
                mContentVM!!.clickImgPoint = 0
                run {
                    val supportFragmentManager = supportFragmentManager
                    val message = resources.getString(R.string.model_edit_pop_reset)
                    val cancelText = resources.getString(R.string.cmn_cancel)
                    val yesText = resources.getString(R.string.cmn_yes)
                    confirmDialog =
                        showConfirmDialog2(supportFragmentManager, true, "", message, cancelText,
                            yesText
                        ) { view ->
                            when (view?.id) {
                                R.id.st_positive -> {
                                    // Reset restores the working values from humanModel and
                                    // redraws the model. It does not move the ruler or refresh the
                                    // text labels; those catch up on the next icon tap.
                                    initDefault()
                                    changeModelView()
                                    confirmDialog?.dismiss()
                                }

                                R.id.st_negative -> confirmDialog?.dismiss()
                            }
                        }
                }
            }

            R.id.model_edit_musclemass_iv -> {
                mViewDataBinding!!.cusGlsv?.selectBodyType(1)
                initIconState(v)
                // Each part branch follows the same order: select the body type, highlight the
                // icon, store the code, refresh the delta and value text, then move the ruler to
                // the current value within the current unit's range.
                mContentVM!!.clickImgPoint = 21
                showChangeText(mViewDataBinding!!.modelBicepsNumber, originalBiceps, biceps)
                mViewDataBinding!!.tvValue.setText(getDecimalData(biceps) + unitType)
                setRulerVule(biceps)
            }

            R.id.model_edit_chest_iv -> {
                mViewDataBinding!!.cusGlsv?.selectBodyType(2)
                initIconState(v)
                mContentVM!!.clickImgPoint = 22
                showChangeText(mViewDataBinding!!.modelChestNumber, originalChest, chest)
                mViewDataBinding!!.tvValue.setText(getDecimalData(chest) + unitType)
                setRulerVule(chest)
            }

            R.id.model_edit_leanbodymass_iv -> {
                mViewDataBinding!!.cusGlsv?.selectBodyType(3)
                initIconState(v)
                mContentVM!!.clickImgPoint = 23
                mViewDataBinding!!.modelCenterName.text =
                    resources.getText(R.string.model_tag_waist)
                showChangeText(mViewDataBinding!!.modelCenterNumber, originalWaist, waist)
                mViewDataBinding!!.tvValue.setText(getDecimalData(waist) + unitType)
                setRulerVule(waist)
            }

            R.id.model_edit_hip_iv -> {
                mViewDataBinding!!.cusGlsv?.selectBodyType(4)
                initIconState(v)
                mContentVM!!.clickImgPoint = 24
                mViewDataBinding!!.modelCenterName.text =
                    resources.getText(R.string.model_tag_hip)
                showChangeText(mViewDataBinding!!.modelCenterNumber, originalHip, hip)
                mViewDataBinding!!.tvValue.setText(getDecimalData(hip) + unitType)
                setRulerVule(hip)
            }

            R.id.model_edit_thigh_iv -> {
                mViewDataBinding!!.cusGlsv?.selectBodyType(5)
                initIconState(v)
                mContentVM!!.clickImgPoint = 25
                mViewDataBinding!!.modelCenterName.text =
                    resources.getText(R.string.model_tag_thigh)
                showChangeText(mViewDataBinding!!.modelCenterNumber, originalThigh, thigh)
                mViewDataBinding!!.tvValue.setText(getDecimalData(thigh) + unitType)
                setRulerVule(thigh)
            }
        }
    }

    private fun initDefault() {
        humanModel?.let {
            biceps = if (unitType == "cm") it.biceps else HumanModelActivity.getDecimalData(it.biceps * changeNumber).toFloat()
            chest = if (unitType == "cm") it.chest else HumanModelActivity.getDecimalData(it.chest * changeNumber).toFloat()
            waist = if (unitType == "cm") it.waist else HumanModelActivity.getDecimalData(it.waist * changeNumber).toFloat()
            hip = if (unitType == "cm") it.hip else HumanModelActivity.getDecimalData(it.hip * changeNumber).toFloat()
            thigh = if (unitType == "cm") it.thigh else HumanModelActivity.getDecimalData(it.thigh * changeNumber).toFloat()
            originalBiceps = biceps
            originalChest = chest
            originalWaist = waist
            originalHip = hip
            originalThigh = thigh
        }
    }

    /**
     * Back press asks only when isEditData reports a change. The positive button saves, and the
     * screen then finishes only through the network success callback; the negative button closes
     * without saving.
     */
    override fun onLeftClick(view: View?) {
        if (isEditData()) {
            val supportFragmentManager = supportFragmentManager
            val message = resources.getString(R.string.model_edit_pop_unsave)
            val noText = resources.getString(R.string.goal_pop_btn_no)
            val saveText = resources.getString(R.string.cmn_save)
            confirmDialog = showConfirmDialog2(
                supportFragmentManager,
                true,
                "",
                message,
                noText,
                saveText
            ) { clickedView ->
                when (clickedView?.id) {
                    R.id.st_positive -> {
                        saveEdit()
                    }
                    R.id.st_negative -> {
                        finish()
                    }
                }
            }
        } else {
            super.onLeftClick(view)
        }
    }

    /**
     * Saves without checking for changes, so an unchanged model is still posted.
     */
    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        saveEdit()
        EufyEventReport.reportClickEvent("3D_MODULE", "3D_MODULE_SAVE", "")
    }

    override fun onDestroy() {
        super.onDestroy()
        confirmDialog?.dismiss()
        confirmDialog = null
    }

    /**
     * 设置icon选中状态
     *
     * @param v
     */
    private fun initIconState(v: View?) {
        // All seven icons are cleared first, so only the tapped one ends up selected.
        mViewDataBinding!!.modelEditWholebodyIv.setSelected(false)
        mViewDataBinding!!.modelEditRotateIv.setSelected(false)
        mViewDataBinding!!.modelEditMusclemassIv.setSelected(false)
        mViewDataBinding!!.modelEditChestIv.setSelected(false)
        mViewDataBinding!!.modelEditLeanbodymassIv.setSelected(false)
        mViewDataBinding!!.modelEditHipIv.setSelected(false)
        mViewDataBinding!!.modelEditThighIv.setSelected(false)
        v?.setSelected(true)
    }

    /**
     * Converts the working values back to centimetres and writes them into humanModel before the
     * request, so the object holds the new values whether or not the call succeeds.
     */
    private fun saveEdit() {
        humanModel?.let {
            it.biceps = if (unitType == "cm") biceps else HumanModelActivity.getDecimalData(biceps / changeNumber).toFloat()
            it.chest = if (unitType == "cm") chest else HumanModelActivity.getDecimalData(chest / changeNumber).toFloat()
            it.waist = if (unitType == "cm") waist else HumanModelActivity.getDecimalData(waist / changeNumber).toFloat()
            it.hip = if (unitType == "cm") hip else HumanModelActivity.getDecimalData(hip / changeNumber).toFloat()
            it.thigh = if (unitType == "cm") thigh else HumanModelActivity.getDecimalData(thigh / changeNumber).toFloat()
            LifeRetrofitHelper.addHumanModel(
                it,
                object : NetCallback<HumanModelResponse?> {
                    override fun onCallbackSuccess(model: HumanModelResponse?) {
                        // A null response leaves the screen open with no message. A non-null one
                        // marks the model with isTrueDate, notifies observers with the edited
                        // local object rather than the response, and finishes.
                        model?.let {
                            LogUtil.e(TAG, "onCallbackSuccess--" + it.waist)
                            humanModel?.isTrueDate = (true)
                            SelmetroObserverManager.notifyAll(ObserverType.TYPE_HUMANMODEL_CHANGE, humanModel)
                            mContext?.finish()
                        }
                    }

                    override fun onCallbackFail(code: Int, message: String?) {
                        // Failure only shows a toast and keeps the screen open, so the user can
                        // try saving again.
                        ToastUtils.showShort(mContext?.resources?.getString(R.string.home_error_toast_server_failed))
                    }

                    override fun onCallbackStart() {}
                })
        }
    }

    private fun setShowNumber() {
        // Each summary shows "--" when its value still equals the original and the model is not
        // flagged isTrueDate. Once the model is flagged, all values are shown even if unchanged.
        val trusNumber = humanModel?.isTrueDate ?: false
        if (originalBiceps == biceps && !trusNumber) mViewDataBinding!!.modelEditBicepsTv.text =
            "--" else mViewDataBinding!!.modelEditBicepsTv.text =
            getDecimalData(biceps) + unitType
        if (originalChest == chest && !trusNumber) mViewDataBinding!!.modelEditChestTv.text =
            "--" else mViewDataBinding!!.modelEditChestTv.text =
            getDecimalData(chest) + unitType
        if (originalWaist == waist && !trusNumber) mViewDataBinding!!.modelEditWaistTv.text =
            "--" else mViewDataBinding!!.modelEditWaistTv.text =
            getDecimalData(waist) + unitType
        if (originalHip == hip && !trusNumber) mViewDataBinding!!.modelEditHipTv.text =
            "--" else mViewDataBinding!!.modelEditHipTv.text =
            getDecimalData(hip) + unitType
        if (originalThigh == thigh && !trusNumber) mViewDataBinding!!.modelEditThighTv.text =
            "--" else mViewDataBinding!!.modelEditThighTv.text =
            getDecimalData(thigh) + unitType
        // The ratio is waist divided by hip; for example, 80 and 100 give 0.8 before formatting.
        // It shows "--" if either value is unchanged on an unflagged model, and also when hip is
        // 0, which avoids dividing by zero.
        if ((originalWaist == waist || originalHip == hip) && !trusNumber) {
            mViewDataBinding!!.modelEditRatioTv.text = "--"
        } else {
            if (hip == 0f) {
                mViewDataBinding!!.modelEditRatioTv.text = "--"
            } else {
                mViewDataBinding!!.modelEditRatioTv.text = getDecimalData(waist / hip)
            }
        }
        showChangeText(mViewDataBinding!!.modelBicepsNumber, originalBiceps, biceps)
        showChangeText(mViewDataBinding!!.modelChestNumber, originalChest, chest)
    }

    /**
     * The sign comes from the difference and the magnitude from abs. For example, old 12 and new
     * 11.875 inches show "-" followed by "0.125" and the unit string; no difference gives no sign.
     */
    private fun showChangeText(tv: TextView, oldData: Float, newData: Float) {
        val mSubtract = newData - oldData
        var result = ""
        if (mSubtract > 0) {
            result = "+"
        } else if (mSubtract < 0) {
            result = "-"
        }
        tv.text = result + getDecimalData(abs(mSubtract)) + unitType
    }


    private fun getDecimalData(data: Float): String {
        if (unitType == "cm") {
            return HumanModelActivity.getDecimalData(data)
        } else {
            // Inch values use three fixed decimals with English symbols, so 11.875 reads "11.875"
            // with a dot in every locale. Centimetres go through HumanModelActivity.getDecimalData
            // instead.
            val format = DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            return format.format(data)
        }
    }

    private fun isEditData(): Boolean {
        // This is an exact float comparison, so moving the ruler away and back to exactly the
        // original value counts as unedited.
        if (originalBiceps != biceps || originalChest != chest || originalWaist != waist || originalHip != hip || originalThigh != thigh) {
            return true
        }
        return false
    }

}
