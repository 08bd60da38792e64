/*
 * Shows a permission explanation screen whose tip text depends on the Android release. When the
 * user confirms, it notifies observers of TYPE_ADD_DEVICE, opens AddDeviceActivity and closes
 * itself.
 */
package com.dortevex.selmetro.ui.activity.menu

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galbenor.baselibrary.observer.ObserverType
import com.weldelia.eufyutils.utils.ui.StatusBarUtil
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.dortevex.selmetro.R
import org.jetbrains.anko.internals.AnkoInternals

class AndroidSystemPermissionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val currentWindow = window
        StatusBarUtil.setLightStatusBar(currentWindow, resources.getColor(R.color.life_c7))

        setContentView(R.layout.activity_system_permission)

        val tvPermissionsDesc = findViewById<TextView>(R.id.tv_permissions_desc)
        // Android 12 (API 31, VERSION_CODES.S) and later get the Bluetooth-scan permission tip,
        // and older releases get the general system-permissions tip.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            tvPermissionsDesc.text = getString(R.string.device_require_ble_scan_permission_tips)
        }else {
            tvPermissionsDesc.text = getString(R.string.android_system_permissions_tip2)
        }

        val btnOk = findViewById<Button>(R.id.btnOk)
        btnOk.setOnClickListener {
            // Observers are notified before AddDeviceActivity starts. finish() then takes this
            // screen off the back stack, so Back from the new screen does not return here.
            SelmetroObserverManager.notifyAll(ObserverType.TYPE_ADD_DEVICE, null)
            AnkoInternals.internalStartActivity(this, AddDeviceActivity::class.java, emptyArray())
            finish()
        }
    }


}
