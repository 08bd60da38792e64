/*
 * A bottom-anchored, full-width menu dialog with four actions: open the trend screen, open report
 * history, or start pet or baby weighing. Callers must open it through showDialog, because the
 * click handlers wired in onCreate read the lateinit fields that showDialog fills. Each action
 * starts an activity from the stored Activity with the stored unit, device id and member, then
 * dismisses the dialog. Pet and baby weighing only proceed when one of the two BLE managers
 * reports success or connection; otherwise a toast is shown and the dialog stays open.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dornenex.app_anker.User
import com.dornenex.app_anker.pet.WeightPetTypeActivity
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.dortevex.basiccomp.utils.CommonUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.databinding.MainMoreMenuDialogBinding
import com.dortevex.selmetro.m.BodyRecordM
import com.dortevex.selmetro.ui.activity.ReportHistoryActivity
import com.dortevex.selmetro.ui.activity.TrendActivity
import org.jetbrains.anko.internals.AnkoInternals

class MainMoreMenuDialog(context: Context) :Dialog(context,R.style.CommonEufyDialogStyle){

    private val TAG = "MainMoreMenuDialog"

    private lateinit var mActivity : Activity
    private lateinit var mMember : MemberInfoM
    private var mUnit : Int = 0
    private var mBodyRecordM : BodyRecordM ?= null
    private lateinit var mDeviceId :String
    private lateinit var mBinding: MainMoreMenuDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and the window is adjusted before
        // setContentView so the sheet opens already at the bottom.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.main_more_menu_dialog, null, false)
        val window = window
        if (window!=null) {
            window.setGravity(Gravity.BOTTOM)
            // Clearing the decor view's default padding lets the MATCH_PARENT width reach both
            // screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        setContentView(mBinding.root)
        setCancelable(true)
        initClick()
    }


    /**
     * Each call overwrites all stored values, so one instance can be reused for another member or
     * record. A tap before the first call would hit uninitialised lateinit fields.
     */
    fun showDialog(activity: Activity, unit : Int, deviceId: String, member: MemberInfoM, bodyRecordM: BodyRecordM?){
        LogUtil.d(TAG,"showDialog")
        mActivity = activity
        mUnit = unit
        mDeviceId = deviceId
        mMember = member
        mBodyRecordM = bodyRecordM
        show()
    }

    private fun dismissDialog(){
        LogUtil.d(TAG,"dismissDialog")
        dismiss()
    }

    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG,"canceled")
    }


    private fun initClick(){
        mBinding.flTrend.setOnClickListener {
            // Trend opens only when a body record is present, and the record is passed along as an
            // extra. With a null record the tap only dismisses the dialog.
            mBodyRecordM?.let {
                AnkoInternals.internalStartActivity(mActivity, TrendActivity::class.java, arrayOf(
                    "paramHomeUnit" to mUnit,
                    "paramDeviceId" to mDeviceId,
                    "paramMember" to mMember,
                    "BodyRecordM" to mBodyRecordM))
            }
            dismissDialog()
        }

        mBinding.flHistory.setOnClickListener {
            AnkoInternals.internalStartActivity(mActivity, ReportHistoryActivity::class.java, arrayOf(
                "paramHomeUnit" to mUnit,
                "paramDeviceId" to mDeviceId,
                "paramMember" to mMember))
            dismissDialog()
        }

        mBinding.flWeightPet.setOnClickListener {
            // The toast is shown only when both checks fail. Its format string is filled with the
            // product list from ProductConst, and no dismiss happens in this branch.
            if (!(T9148BleManager.isAuthSuccess || T9146BleManager.isConnected())){
                val mContent = mActivity.getString(R.string.home_weight_connect_dev)
                val content = String.format(mContent, ProductConst.getProductSupportBabyPet())
                CommonUtils.showCommonToast(content)
            }else{
                startPetWeight()
            }
        }
        mBinding.flWeightBaby.setOnClickListener {
            if (!(T9148BleManager.isAuthSuccess||T9146BleManager.isConnected())){
                val mContent = mActivity.getString(R.string.home_weight_connect_dev)
                val content = String.format(mContent,ProductConst.getProductSupportBabyPet())
                CommonUtils.showCommonToast(content)
            }else{
                startBabyWeight()
            }
        }
    }

    private fun startBabyWeight(){
        // Assigning to this delegated property writes through User.deviceId(), so the current
        // device id is stored before the weighing screen opens.
        var deviceId by User.deviceId()
        deviceId = mDeviceId
        // The stored user uid is reset to an empty string before weighing starts.
        EufySpHelper.setString(context, "EXTRA_USER_UID", "")
        val intent = Intent(mActivity, ScaleWeightActivity::class.java)
        //婴儿称1
        intent.putExtra("userType", 1)
        mActivity.startActivity(intent)
        dismissDialog()
    }

    /**
     * This mirrors startBabyWeight but opens the pet type screen and adds no userType extra.
     */
    private fun startPetWeight(){
        var deviceId by User.deviceId()
        deviceId = mDeviceId
        EufySpHelper.setString(context, "EXTRA_USER_UID", "")
        val intent = Intent(mActivity, WeightPetTypeActivity::class.java)
        mActivity.startActivity(intent)
        dismissDialog()
    }

}
