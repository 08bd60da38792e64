/*
 * Bottom-anchored dialog that lists devices and opens the unit setting for the one tapped. Callers
 * use showDialog, which stores the activity and copies the device list before calling show(). The
 * first show runs onCreate, and there the adapter is built from that activity and list, so
 * showDialog must come before any plain show(). A tap opens UnitSettingHelper's unit dialog for
 * the device at that position and then dismisses this dialog.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenex.app_anker.base.DisplayUtil
import com.luck.picture.lib.tools.ScreenUtils
import com.galbenor.baselibrary.m.db.DeviceListM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.UnitSettingAdapter
import com.dortevex.selmetro.databinding.DeviceUnitSettingDialogBinding
import com.dortevex.selmetro.helper.UnitSettingHelper
import com.dortevex.selmetro.ui.activity.feedback.OnItemClickListener

class DeviceUnitSettingDialog(context: Context) :
    Dialog(context, R.style.CommonEufyDialogStyle) {

    private val TAG = "DeviceUnitSettingDialog"

    private lateinit var mBinding: DeviceUnitSettingDialogBinding
    private lateinit var mActivity: Activity
    /**
     * The same list object is given to the adapter, so showDialog refills it in place rather than
     * replacing it.
     */
    private val mDeviceList = mutableListOf<DeviceListM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.device_unit_setting_dialog, null, false)
        // Bottom gravity, zero decor padding and match-parent width make the dialog a full-width
        // sheet that grows only as tall as its content.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // The changed attributes are assigned back to the window so that they take effect.
                window?.attributes = attributes
            }
        }



        setContentView(mBinding.root)
        setCancelable(true)
        initClick()
        initRecyclerView()

    }

    fun showDialog(activity: Activity, deviceList:List<DeviceListM>){
        LogUtil.d(TAG, "showDialog")
        // Must be set before show(), because onCreate reads this lateinit field and would throw if
        // it were still unset.
        mActivity = activity
        mDeviceList.clear()
        mDeviceList.addAll(deviceList)
        show()
    }

    private fun initRecyclerView() {
        val adapter = UnitSettingAdapter(mActivity, mDeviceList, OnItemClickListener { view, position ->
            UnitSettingHelper.showUnitDialog(mActivity as FragmentActivity, mDeviceList[position])
            dismissDialog()
        })

        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = adapter
        //屏幕高度 * 0.8 - 40dp
        mBinding.recyclerView.apply {
            // Caps the list at 80% of the screen height minus 40dp; for example, a 2000px screen
            // at 3x density gives 1600 - 120 = 1480px.
            this.setMaxHeight((ScreenUtils.getScreenHeight(mActivity) * 0.8).toInt() - DisplayUtil.dp2px(mActivity, 40f))
        }
    }

    private fun initClick() {
    }
    /**
     * A plain dismiss does not go through cancel(), so dismissing after a tap does not log
     * "canceled".
     */
    private fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        dismiss()
    }

    /**
     * Runs when the user cancels the dialog, for example with the back key, which
     * setCancelable(true) allows, and logs only after the parent has cancelled it.
     */
    override fun cancel() {
        super.cancel()
        LogUtil.d(TAG, "canceled")
    }
}
