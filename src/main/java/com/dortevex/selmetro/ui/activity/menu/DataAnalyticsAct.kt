/*
 * Shows the app-analytics settings screen, with on/off toggles for scale and light data analytics
 * and an optional panel that opens per-device analytics settings. All data comes through the
 * Flutter bridge: initOperation draws the toggles from stored preferences and starts
 * queryLightDevice. When that query returns devices, queryDevicesAnalytics fills in each device's
 * analytics state, and the device panel is shown. A toggle tap calls updateAppAnalytics, which
 * flips the icon and saves the new value only after the bridge reports success. While the screen
 * is in the foreground, LiveEventBus updates patch the shared lightDeviceList in place, and one
 * loading dialog at a time covers each bridge call.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.account.signup.PolicySpannerModel
import com.weldelia.eufycommon.helper.EufySpHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galbenor.baselibrary.dialog.LoadingDialogFragment
import com.galbenor.baselibrary.utils.showLoadingDialog
import com.dortevex.basiccomp.utils.JsonUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityDataAnalyticsBinding
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.ui.activity.light.bean.LightDevice
import com.dortevex.selmetro.ui.activity.light.bean.LightDeviceAnalyticsBean
import com.dortevex.selmetro.vm.PrivacyVM
import com.dortevex.selmetro.vm.TitleBarVM
import io.flutter.plugin.common.MethodChannel

class DataAnalyticsAct : SelmetroBaseActivity<ActivityDataAnalyticsBinding, PrivacyVM>() {

    /**
     * Copies the pushed analytics state onto the first device in lightDeviceList with the same
     * serial number. If no device matches, the event is ignored. The list entries are changed in
     * place, so later reads of the list see the new state.
     */
    private val lightObserver: Observer<LightDevice> = Observer {
        LogUtil.d(TAG,"change device analytics="+it.deviceAnalyticsState+",sn ="+it.device_sn)
        for (lightDevice in lightDeviceList) {
            if(lightDevice.device_sn == it.device_sn){
                lightDevice.deviceAnalyticsState = it.deviceAnalyticsState
                break
            }
        }
    }
    /**
     * Shared by the observer, both queries and the panel click. queryLightDevice replaces the
     * whole list, while the observer and queryDevicesAnalytics change its entries in place.
     */
    var lightDeviceList: ArrayList<LightDevice> = arrayListOf()
    /**
     * Holds at most one dialog, because showLoading dismisses any earlier one before it shows a
     * new one.
     */
    private var mLoadingDialog: LoadingDialogFragment? = null
    /**
     * Sets up the title bar with a back icon on the left and the analytics-improvement title.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
            centerTitleString = getString(R.string.scale_about_analytics_improvement)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("DataAnalyticsAct onResume")
        // Observing starts here and stops in onPause, so state changes reach lightDeviceList only
        // while this screen is in the foreground.
        LiveEventBus.get("CHANGE_DEVICE_ANONYMITY_STATE", LightDevice::class.java).observe(this,lightObserver)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("DataAnalyticsAct onPause removeObserver")
        LiveEventBus.get("CHANGE_DEVICE_ANONYMITY_STATE",LightDevice::class.java).removeObserver(lightObserver)
    }

    override fun initOperation() {
        // The replace call swaps every literal "%s" for the privacy-policy text, matching case
        // exactly. This happens before the spanner model styles the text view.
        mViewDataBinding.tvAppAnalyticsDes.setText(getString(R.string.scale_about_analytics_app_describe).replace("%s",getString(R.string.account_privacy_policy),false))
        val model: PolicySpannerModel = PolicySpannerModel()
        model.initSpannableString(mViewDataBinding.tvAppAnalyticsDes,mContext!!,null,intArrayOf(R.string.account_privacy_policy,R.string.account_privacy_policy))
        mViewDataBinding.tvDeviceAnalyticsDes.setText(getString(R.string.scale_about_analytics_device_describe).replace("%s",getString(R.string.account_privacy_policy),false))
        val deviceAnalyticsModel: PolicySpannerModel = PolicySpannerModel()
        deviceAnalyticsModel.initSpannableString(mViewDataBinding.tvDeviceAnalyticsDes,mContext!!,null,intArrayOf(R.string.account_privacy_policy,R.string.account_privacy_policy))
        // The click reads the lightDeviceList field when the tap happens, so it passes the list as
        // it stands after the latest query and updates.
        mViewDataBinding.clDeviceAnalytics.setOnClickListener{
            var intent: Intent = Intent(this,DataDeviceAnalyticsAct::class.java)
            intent.putExtra("LightDeviceList",lightDeviceList)
            startActivity(intent)
        }
        // The panel starts hidden, and only a successful query that returns at least one device
        // makes it visible.
        mViewDataBinding.clDeviceAnalytics.visibility = View.GONE
        queryLightDevice()

        // The current switch state is derived from the drawable the toggle currently shows
        mViewDataBinding.ivScaleAnalyticsToggle.setOnClickListener {
            // True when the toggle does not currently show the "on" icon. A tap on an "off" icon
            // therefore asks for "1", and a tap on an "on" icon asks for "0".
            val openScaleAnalytics = mViewDataBinding.ivScaleAnalyticsToggle.drawable.constantState != resources?.getDrawable(R.drawable.safe_icon_switch_on)?.constantState
            updateAppAnalytics("scale",if (openScaleAnalytics) "1" else "0"   )
        }
        // The starting icon comes from the stored preference, not from the bridge.
        val openScaleAnalytics = EufySpHelper.isOpenAppDataScaleAnalytics(mContext!!)
        var scaleAnalyticsSwitch = resources?.getDrawable(
            if (openScaleAnalytics) R.drawable.safe_icon_switch_on else R.drawable.safe_icon_switch_off
        )
        mViewDataBinding.ivScaleAnalyticsToggle.setImageDrawable(scaleAnalyticsSwitch)
        mViewDataBinding.ivLightAnalyticsToggle.setOnClickListener {
            val openLightAnalytics = mViewDataBinding.ivLightAnalyticsToggle.drawable.constantState != resources?.getDrawable(R.drawable.safe_icon_switch_on)?.constantState
            updateAppAnalytics("lights",if (openLightAnalytics) "1" else "0"   )
        }
        val openLightAnalytics = EufySpHelper.isOpenAppDataLightAnalytics(mContext!!)
        val lightAnalisticsSwitch = resources?.getDrawable(
            if (openLightAnalytics) R.drawable.safe_icon_switch_on else R.drawable.safe_icon_switch_off
        )
        mViewDataBinding.ivLightAnalyticsToggle.setImageDrawable(lightAnalisticsSwitch)
        // Each toggle row appears only when the helper reports that the matching device type is
        // present.
        if(PublicMainHelper.isContainLight){
            mViewDataBinding.tvLightAppAnalytics.visibility = View.VISIBLE
            mViewDataBinding.ivLightAnalyticsToggle.visibility = View.VISIBLE
        }else{
            mViewDataBinding.tvLightAppAnalytics.visibility = View.GONE
            mViewDataBinding.ivLightAnalyticsToggle.visibility = View.GONE
        }

        if(PublicMainHelper.isContainScaleDevice()){
            mViewDataBinding.ivScaleAnalyticsToggle.visibility = View.VISIBLE
            mViewDataBinding.tvScaleAppAnalytics.visibility = View.VISIBLE
        }else{
            mViewDataBinding.ivScaleAnalyticsToggle.visibility = View.GONE
            mViewDataBinding.tvScaleAppAnalytics.visibility = View.GONE
        }
    }

    /**
     * The result must be a non-empty JSON string. Anything else, an error or notImplemented leaves
     * the list unchanged and the panel hidden. Every path ends by dismissing the loading dialog.
     */
    fun queryLightDevice(){
        showLoading()
        FlutterBridgeImp.instance?.nativeCallFlutter("getLightDeviceList",null,object :MethodChannel.Result{
            override fun success(result: Any?) {
                LogUtil.d("FlutterBridgeImp getLightDeviceList success() $result")
                if(result is String && !TextUtils.isEmpty(result)){
                    lightDeviceList = JsonUtil.fromJsonToList<LightDevice>(result, LightDevice::class.java) as ArrayList<LightDevice>
                    if(lightDeviceList.size > 0){
                        mViewDataBinding.clDeviceAnalytics.visibility = View.VISIBLE
                        // queryDevicesAnalytics shows no dialog of its own. The dismissDialog call
                        // just below therefore removes the loading dialog before the per-device
                        // states arrive.
                        queryDevicesAnalytics()
                    }else{
                        mViewDataBinding.clDeviceAnalytics.visibility = View.GONE
                    }
                }
                dismissDialog()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtil.d("FlutterBridgeImp getLightDeviceList error()")
                dismissDialog()
            }

            override fun notImplemented() {
                LogUtil.d("FlutterBridgeImp getLightDeviceList notImplemented()")
                dismissDialog()
            }
        })
    }

    /**
     * Dismissing first keeps mLoadingDialog pointing at the only dialog on screen when calls
     * overlap.
     */
    private fun showLoading() {
        dismissDialog()
        mLoadingDialog = showLoadingDialog(supportFragmentManager)
    }

    /**
     * Safe to call repeatedly: the null check makes a second call do nothing.
     */
    fun dismissDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    /**
     * Sends the category and status as one comma-joined string. For example, ("scale", "1")
     * becomes "scale,1".
     */
    fun updateAppAnalytics(category: String,status:String){
        showLoading()
        val deviceSn = ArrayList<String>()
        deviceSn.add(category)
        deviceSn.add(status)
        val data = deviceSn.joinToString(",")
        FlutterBridgeImp.instance?.nativeCallFlutter("updateOpenAppDataAnalytics",data,object :MethodChannel.Result{
            override fun success(result: Any?) {
                LogUtil.d("FlutterBridgeImp updateOpenAppDataAnalytics success() $result")
                // The icon has not changed since the tap. Working out "not currently on" again
                // here therefore flips the icon, and the preference is then saved from the
                // requested status. On error or notImplemented, both the icon and the preference
                // stay as they were.
                if(category == "scale"){
                    val openScaleAnalytics =
                        mViewDataBinding.ivScaleAnalyticsToggle.drawable.constantState != resources?.getDrawable(R.drawable.safe_icon_switch_on)?.constantState
                    val scaleAnalyticsSwitch = resources?.getDrawable(
                        if (openScaleAnalytics) R.drawable.safe_icon_switch_on else R.drawable.safe_icon_switch_off
                    )
                    mViewDataBinding.ivScaleAnalyticsToggle.setImageDrawable(scaleAnalyticsSwitch)
                    dismissDialog()
                    EufySpHelper.setIsOpenAppScaleDataAnalytics(ContextUtil.context,status == "1")
                }else if(category == "lights"){
                    val openLightAnalytics = mViewDataBinding.ivLightAnalyticsToggle.drawable.constantState != resources?.getDrawable(R.drawable.safe_icon_switch_on)?.constantState
                    val lightAnalyticsWswitch = resources?.getDrawable(
                        if (openLightAnalytics) R.drawable.safe_icon_switch_on else R.drawable.safe_icon_switch_off
                    )
                    mViewDataBinding.ivLightAnalyticsToggle.setImageDrawable(lightAnalyticsWswitch)
                    dismissDialog()
                    EufySpHelper.setIsOpenAppLightDataAnalytics(ContextUtil.context,status == "1")
                }
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtil.d("FlutterBridgeImp updateOpenAppDataAnalytics error()")
                dismissDialog()
            }

            override fun notImplemented() {
                LogUtil.d("FlutterBridgeImp updateOpenAppDataAnalytics notImplemented()")
                dismissDialog()
            }

        })
    }

    /**
     * Returns at once when there are no devices. Otherwise it sends the serial numbers as a
     * comma-joined string; for example, two devices "A1" and "B2" give "A1,B2".
     */
    fun queryDevicesAnalytics(){
        if(lightDeviceList.size == 0) return
        val deviceSn = ArrayList<String?>()
        lightDeviceList.forEach {
            deviceSn.add(it.device_sn)
        }
        val data = deviceSn.joinToString(",")
        FlutterBridgeImp.instance?.nativeCallFlutter("getDeviceAnalyticsState", data,object :
            MethodChannel.Result {
            override fun success(result: Any?) {
                LogUtil.d("FlutterBridgeImp getDeviceAnalyticsState success() $result")
                if(result is String){
                    try {
                        val deviceAnalyticsInfo = arrayListOf<LightDeviceAnalyticsBean>()
                        // Each device takes param_value from the first bean with the same serial
                        // number. Devices with no matching bean keep their earlier state.
                        deviceAnalyticsInfo.addAll(JsonUtil.fromJsonToList<LightDeviceAnalyticsBean>(result, LightDeviceAnalyticsBean::class.java) as ArrayList<LightDeviceAnalyticsBean>)
                        for (lightDevice in lightDeviceList) {
                            for (analyticsBean in deviceAnalyticsInfo) {
                                if(lightDevice.device_sn == analyticsBean.device_sn) {
                                    lightDevice.deviceAnalyticsState = analyticsBean.param_value
                                    break
                                }
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                dismissDialog()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtil.d("FlutterBridgeImp getDeviceAnalyticsState error()")
                dismissDialog()
            }

            override fun notImplemented() {
                LogUtil.d("FlutterBridgeImp getDeviceAnalyticsState notImplemented()")
                dismissDialog()
            }

        })
    }

    override fun getLayoutId(): Int = R.layout.activity_data_analytics

    /**
     * Nothing is read from the launching intent; all data on this screen comes from preferences
     * and the Flutter bridge.
     */
    override fun getIntentData(intent: Intent?) {
    }


}
