/*
 * Full-screen dialog for renaming a device from DeviceSettingActivity. newInstance passes the
 * current name, which initData puts into the text field with the cursor at the end, before it
 * opens the keyboard after a short delay. Save rejects empty text with a centred toast; otherwise
 * it hands the name to the activity's changeName and closes.
 */
package com.dortevex.selmetro.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.view.StateButton
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.DeviceSettingActivity

class DeviceNameDialog : BaseDialogFragment() {
    override fun setDialogWidthHeight() {
        // -1 is MATCH_PARENT, so the dialog fills the whole window in both directions.
        dialog?.window?.setLayout(-1,-1)
    }

    override fun dimAmount(): Float {
       return 0.5f
    }

    override fun getDialogLayoutId(): Int {
       return R.layout.dialog_device_name
    }

    override fun initEventListener() {
        root?.let {root->
            root.findViewById<TextView>(R.id.tvDeviceNameClose)?.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        root?.let { root->
            root.findViewById<StateButton>(R.id.btnDeviceNameSave)?.setOnClickListener{
                val text = this@DeviceNameDialog.root?.findViewById<EditText>(R.id.editSettingDeviceName)?.text.toString()
                // TextUtils.isEmpty only checks for zero length, so a name made only of spaces
                // passes and is saved.
                if(TextUtils.isEmpty(text)){
                    (activity as DeviceSettingActivity).toastCenter(getString(R.string.menu_device_name_not_blank))
                }else{
                    (activity as DeviceSettingActivity).changeName(text)
                    dismissAllowingStateLoss()
                }

        }
        }
    }

    override fun initData() {
        val arguments = arguments
        val editSettingDeviceName = root?.findViewById<EditText>(R.id.editSettingDeviceName)
        editSettingDeviceName?.setText(arguments?.getString("name"))
        // Puts the cursor after the last character; the !! needs a "name" argument, which
        // newInstance always sets.
        editSettingDeviceName?.setSelection(arguments?.getString("name")?.length!!)
        // The keyboard is toggled 200 ms later on the main looper; because it is a toggle, a
        // keyboard that is already open gets hidden.
        Handler().postDelayed({
            val imm = editSettingDeviceName?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

        },200)
    }

    companion object{
        fun newInstance(name: String):DeviceNameDialog{
            val deviceNameDialog = DeviceNameDialog()
            val bundle = Bundle()
            bundle.putString("name",name)
            deviceNameDialog.arguments = bundle
            return deviceNameDialog
        }
    }
}
