/*
 * Lists the light devices passed in the intent and lets the user switch each device's analytics
 * state through a Flutter method call. The adapter is given the lightDeviceList instance itself,
 * so getIntentData has to fill the list before initOperation runs; replacing the list later would
 * not reach the adapter. A tap opens a loading dialog and sends "serial,newState" over the bridge.
 * Only a success reply changes the device, refreshes the rows and posts the device on the event
 * bus. Success, error and notImplemented each close the dialog.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.AnalyticsDeviceAdapter
import com.dortevex.selmetro.adapter.ItemClickSupport
import com.dortevex.selmetro.databinding.ActivityDataDeviceAnalyticsBinding
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.light.bean.LightDevice
import com.dortevex.selmetro.vm.PrivacyVM
import com.dortevex.selmetro.vm.TitleBarVM
import io.flutter.plugin.common.MethodChannel

class DataDeviceAnalyticsAct : SelmetroBaseActivity<ActivityDataDeviceAnalyticsBinding, PrivacyVM>() {

    /**
     * Defaults to an empty list, so a missing intent extra gives a screen with no rows.
     */
    var lightDeviceList=ArrayList<LightDevice>()
    /**
     * Holds at most one loading dialog, because showLoading closes any earlier one before it opens
     * another.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        titleBarVM.centerTitleString = getString(R.string.scale_about_analytics_devices)
        return titleBarVM
    }

    override fun getLayoutId(): Int = R.layout.activity_data_device_analytics

    /**
     * The extra is cast without a check; a missing or null extra keeps the empty default list.
     */
    override fun getIntentData(intent: Intent?) {
        intent?.let {
            (it.getSerializableExtra("LightDeviceList") as ArrayList<LightDevice>?)?.let { list ->
                lightDeviceList = list
            }
        }
    }

    override fun initOperation() {
        mViewDataBinding
            .recyclerDataDeviceAnalytics
            .layoutManager = LinearLayoutManager(applicationContext)

        mViewDataBinding.recyclerDataDeviceAnalytics.addItemDecoration(
            DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL
            )
        )

        mViewDataBinding.recyclerDataDeviceAnalytics.adapter =
            AnalyticsDeviceAdapter(applicationContext, lightDeviceList)

        // The click handler uses the position as an index into the same list the adapter shows;
        // positions outside 0 until size are ignored.
        ItemClickSupport.addTo(mViewDataBinding.recyclerDataDeviceAnalytics)
            .setOnItemClickListener { _, position, _ ->
                if (position in 0..lightDeviceList.size - 1) {
                    val lightDevice = lightDeviceList[position]
                    updateAppAnalytics(lightDevice)
                }
            }
    }

    private fun showLoading() {
        dismissDialog()
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * Clearing the field after dismissing lets this run repeatedly; once the field is null, later
     * calls do nothing.
     */
    internal fun dismissDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    /**
     * The state is inverted as a string. "1" becomes "0", and any other value becomes "1". For
     * example, serial A12 with state "1" sends "A12,0".
     */
    fun updateAppAnalytics(device: LightDevice) {
        showLoading()
        val deviceSn = device.device_sn
        val state = if (device.getDeviceAnalyticsState() == "1"){
            "0"
        } else{
            "1"
        }
        val dataString = arrayListOf(deviceSn,state).joinToString(",")
        LogUtil.d("DataDeviceAnalyticsAct", "dataString = $dataString")
        FlutterBridgeImp.instance?.nativeCallFlutter(
            "updateDeviceAnalyticsState",
            dataString,
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    LogUtil.d("FlutterBridgeImp updateDeviceAnalyticsState success() $result")
                    // The local state changes only after Flutter confirms, so a failed call leaves
                    // the row showing its old value.
                    device.setDeviceAnalyticsState(state)
                    mViewDataBinding.recyclerDataDeviceAnalytics.adapter?.notifyDataSetChanged()
                    // Subscribers to this key receive the same device object that was just
                    // updated.
                    LiveEventBus.get("CHANGE_DEVICE_ANONYMITY_STATE", LightDevice::class.java)
                        .post(device)
                    dismissDialog()
                }

                // Errors and notImplemented only log and close the dialog; the device keeps its
                // previous state.
                override fun error(
                    errorCode: String,
                    errorMessage: String?,
                    errorDetails: Any?
                ) {
                    LogUtil.d("FlutterBridgeImp updateDeviceAnalyticsState error()")
                    dismissDialog()
                }

                override fun notImplemented() {
                    LogUtil.d("FlutterBridgeImp updateDeviceAnalyticsState notImplemented()")
                    dismissDialog()
                }
            })
    }
}
