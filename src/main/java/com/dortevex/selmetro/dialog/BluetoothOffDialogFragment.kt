/*
 * A confirm dialog on its own Bluetooth-off layout. Its tip icon opens the "/help/no_ble" route
 * through Utils.startActivity, and the base class's behaviour is kept.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import com.galbenor.baselibrary.dialog.ConfirmDialogFragment
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.selmetro.R

class BluetoothOffDialogFragment : ConfirmDialogFragment() {

    override fun initEventListener() {
        super.initEventListener()
        root.findViewById<View>(R.id.iv_blue_tip).setOnClickListener {
            Utils.startActivity("/help/no_ble")
        }
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_bluetoothoff
    }
}
