/*
 * Lets the user pick a skin colour type and a length unit for the human model, shows the current
 * choices, and stores them in shared preferences only when they changed. The preference key for
 * the skin type comes from an intent extra, while the unit uses a fixed key. Both picks flow from
 * bottom dialogs into the fields skyType and unitType. Saving writes both values and then notifies
 * observers of TYPE_HUMANMODEL_CHANGE_SKIN_UNIT with no data. Leaving with unsaved changes asks
 * first, while the save button saves and closes at once.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.view.View
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment2
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galbenor.baselibrary.utils.showConfirmDialog2
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityModelSettingBinding
import com.dortevex.selmetro.dialog.ChooseUnitDialog
import com.dortevex.selmetro.dialog.SkinColorBottomDialog
import com.dortevex.selmetro.utils.showChooseUnitDialog
import com.dortevex.selmetro.utils.showSkinColorBottomDialog
import com.dortevex.selmetro.vm.HumanModelVM
import com.dortevex.selmetro.vm.TitleBarVM

class ModelSettingActivity : SelmetroBaseActivity<ActivityModelSettingBinding, HumanModelVM>() {
    /**
     * Preference key under which the skin type is read and written; it stays TAG unless the intent
     * carries HUMANMODEL_SKIN_TYPE.
     */
    private var skyKey = TAG
    private var skyType = 3//皮肤的颜色类型 默认肤色类型3
    /**
     * Replaced in initOperation by the stored unit, falling back to "cm" when none is stored.
     */
    private var unitType = "cm"
    /**
     * Set once any pick differs from the value it replaces, and stays set for the rest of the
     * screen.
     */
    private var isChange = false
    /**
     * Held so the unsaved-changes prompt can be closed from its own buttons and on destroy.
     */
    private var confirmDialog: ConfirmDialogFragment2? = null

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.rightString = getResources().getString(R.string.device_setting_settings)
        titleBarVM.leftDrawer = getResources().getDrawable(R.drawable.common_icon_back)
        // Assigned last, so the title bar's right text is the save string.
        titleBarVM.rightString = getResources().getString(R.string.cmn_save)
        return titleBarVM
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            val ketStr = it.getStringExtra(HumanModelActivity.HUMANMODEL_SKIN_TYPE)
            ketStr?.let {
                skyKey = ketStr
                // An absent stored value yields 3, matching the field's default.
                skyType = EufySpHelper.getInt(mContext, skyKey, 3)
            }

        }
    }

    override fun getLayoutId() = R.layout.activity_model_setting

    override fun initOperation() {
        super.initOperation()
        unitType = EufySpHelper.getString(mContext, HumanModelActivity.HUMANMODEL_UNIT_TYPE, "cm")
        mViewDataBinding.tvUnit.text = unitType
        // Draws the image for skyType, which is 3 unless getIntentData loaded a stored value.
        setSkincolorImag(skyType)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.rly_skin -> {
                //肤色
                showSkinColorBottomDialog(
                        supportFragmentManager,
                        skyType,
                        object : SkinColorBottomDialog.OnChooseSkinColorListener {
                            override fun onSkinColorClick(type: Int) {
                                // Ored with the old flag, so picking 3, then 4, then 3 again still
                                // counts as a change and leads to a save.
                                isChange = isChange || skyType != type
                                skyType = type
                                setSkincolorImag(type)
                            }
                        })
            }

            R.id.rly_unit -> {
                //单位
                showChooseUnitDialog(supportFragmentManager, unitType, object : ChooseUnitDialog.OnChooseUnitListener {
                    override fun onUnitClick(unit: String) {
                        // Same sticky rule as the skin pick: choosing the unit already shown
                        // leaves the flag as it was.
                        isChange = isChange || unitType != unit
                        unitType = unit
                        mViewDataBinding.tvUnit.text = unitType
                    }
                })


            }


        }
    }

    /**
     * Maps types 1 to 5 to their images; any other value leaves the current image in place.
     */
    private fun setSkincolorImag(type: Int) {
        when (type) {
            1 -> {
                mViewDataBinding.ivSkinColor.setImageResource(R.drawable.img_skincolor_type1)
            }
            2 -> {
                mViewDataBinding.ivSkinColor.setImageResource(R.drawable.img_skincolor_type2)
            }
            3 -> {
                mViewDataBinding.ivSkinColor.setImageResource(R.drawable.img_skincolor_type3)
            }
            4 -> {
                mViewDataBinding.ivSkinColor.setImageResource(R.drawable.img_skincolor_type4)
            }
            5 -> {
                mViewDataBinding.ivSkinColor.setImageResource(R.drawable.img_skincolor_type5)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a prompt still on screen and drops the reference when the activity goes away.
        confirmDialog?.dismiss()
        confirmDialog = null
    }


    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        // Saves only when any pick differed from the previous value. The screen closes either
        // way.
        if (isChange) {
            changeSaveDialog()
        }
        mContext?.finish()
    }

    override fun onLeftClick(view: View?) {
        if (isChange) {
            // The prompt is stored so its button handler below can dismiss it.
            confirmDialog = showConfirmDialog2(supportFragmentManager,
                    true,
                    "",
                    resources.getString(R.string.model_setting_pop_unsave),
                    resources.getString(R.string.cmn_cancel),
                    resources.getString(R.string.cmn_yes),
                    {
                        when (it?.id) {
                            R.id.st_positive -> {
                                // Positive button: writes both picks before dismissing and
                                // finishing.
                                changeSaveDialog()
                                confirmDialog?.dismiss()
                                mContext?.finish()
                            }
                            R.id.st_negative -> {
                                confirmDialog?.dismiss()
                                // Negative button: discards the picks and falls back to the base
                                // left-click handling.
                                super.onLeftClick(view)
                            }
                        }
                    }
            )
        } else {
            super.onLeftClick(view)
        }
    }

    /**
     * Writes the skin type under skyKey and the unit under the shared unit key, then notifies
     * observers with a null payload.
     */
    private fun changeSaveDialog() {
        //本地化单位类型
        EufySpHelper.putInt(mContext, skyKey, skyType)
        EufySpHelper.putString(mContext, HumanModelActivity.HUMANMODEL_UNIT_TYPE, unitType)
        SelmetroObserverManager.notifyAll(ObserverType.TYPE_HUMANMODEL_CHANGE_SKIN_UNIT, null)
    }
}
