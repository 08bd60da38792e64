/*
 * Lets the user pick which kind of device to add. The scale row starts the scale add flow
 * directly. The light row first closes any open Flutter page, then switches to the light main
 * index, then asks Flutter over the bridge to open its add-device flow. The light-device query is
 * refreshed on every resume. Through notify, the screen closes itself on close-type events, and
 * after a main member is added it re-triggers the scale row.
 */
package com.dortevex.selmetro.ui.activity.newmain

import android.content.Intent
import com.galbenor.baselibrary.observer.ObserverType
import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ActivityPublicAddDeviceListBinding
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import com.dortevex.selmetro.helper.PublicMainHelper
import com.dortevex.selmetro.ui.activity.SelmetroBaseActivity
import com.dortevex.selmetro.vm.TitleBarVM
import io.flutter.plugin.common.MethodChannel

class AddDeviceListActivity : SelmetroBaseActivity<ActivityPublicAddDeviceListBinding, BaseContentVM>() {

    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = resources.getString(R.string.menu_common_add_device)
        titleBarVM.leftDrawer = resources.getDrawable(R.drawable.common_icon_back)
        return titleBarVM
    }

    override fun getIntentData(intent: Intent?) {

    }

    override fun initOperation() {
        // The true flag is passed on to PublicMainHelper as is. The notify handler reuses this
        // listener by calling performClick.
        mViewDataBinding.llAddScale.setOnClickListener {
            PublicMainHelper.routeAddScaleDevice(this, true)
        }

        // The order matters: the Flutter page is closed and the light index is shown before
        // gotoAddDevice is sent to Flutter.
        mViewDataBinding.llAddLight.setOnClickListener {
            PublicMainHelper.closeFlutterPage()
            PublicMainHelper.routeLightMainIndex()
            routeAddDevice()
        }
    }

    private fun routeAddDevice() {
        LogUtil.d(this, "routeAddDevice() FlutterBridgeImp start")
        // The bridge instance is nullable. If it is null, nothing is sent and only the start line
        // is logged. All three result paths only log.
        FlutterBridgeImp.instance?.nativeCallFlutter("gotoAddDevice",
                null, object : MethodChannel.Result {
            override fun success(result: Any?) {
                LogUtil.d(this, "routeAddDevice() FlutterBridgeImp success() $result")
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                LogUtil.d(this, "routeAddDevice() FlutterBridgeImp error()")
            }

            override fun notImplemented() {
                LogUtil.d(this, "routeAddDevice() FlutterBridgeImp notImplemented()")
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_public_add_device_list
    }

    /**
     * Types 6 and 105 are handled exactly like TYPE_CLOSE_NATIVE_PAGE. The isFinishing check stops
     * a second finish when several close events arrive.
     */
    override fun notify(type: Int, data: Any?) {
        when (type) {
            6,
            105,
            ObserverType.TYPE_CLOSE_NATIVE_PAGE -> {
                if (!isFinishing) {
                    finish()
                }
            }
            ObserverType.TYPE_ADD_MAIN_SUCCESS -> {
                // After a 200 ms delay on the root view, the scale row's own click handler runs,
                // so the same scale flow starts as on a manual tap.
                mViewDataBinding.root.postDelayed({
                    mViewDataBinding.llAddScale.performClick()
                }, 200)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        PublicMainHelper.queryLightDevice()
    }
}
