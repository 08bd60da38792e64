/*
 * Shows a full-screen dialog for editing a user nickname. newInstance stores the current name in
 * the arguments under "name". initData copies that name into the edit field, puts the cursor at
 * its end and, after a short delay, toggles the soft keyboard. The save button passes non-empty
 * text to the hosting PublicMenuActivity and then dismisses. The close text only dismisses.
 */
package com.dortevex.selmetro.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.view.StateButton
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.newmain.PublicMenuActivity

/**
 *  EditUserNameDialog  edit user nickname dialog
 */
class EditUserNameDialog: BaseDialogFragment() {

    companion object {
        /**
         * Passing the name through arguments rather than a field keeps it in the fragment's saved
         * state.
         */
        fun newInstance(name: String): EditUserNameDialog {
            val dialog = EditUserNameDialog()
            val bundle = Bundle().apply {
                putString("name", name)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initEventListener() {
        root?.run {
            findViewById<TextView>(R.id.tvDeviceNameClose)?.run {
                setOnClickListener { dismissAllowingStateLoss() }
            }
        }
        root?.run {
            findViewById<StateButton>(R.id.btnDeviceNameSave)?.run {
                setOnClickListener {
                    // The text is read when the button is tapped, so it reflects the user's latest
                    // edits.
                    val text = root?.findViewById<EditText>(R.id.editSettingDeviceName)?.text.toString()
                    if (!TextUtils.isEmpty(text)) {
                        // only the nickname is updated, the avatar keeps its default
                        (activity as PublicMenuActivity).updateAvatarOrNickName(nickName = text)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    override fun initData() {
        val editSettingDeviceName = root?.findViewById<EditText>(R.id.editSettingDeviceName)
        val argsName = arguments?.run {
            getString("name")
        } ?: ""
        editSettingDeviceName?.run {
            setText(argsName)
        }
        // This places the cursor after the last character, so for "Ann" the selection is at 3 and
        // typing appends.
        if (argsName.length <= editSettingDeviceName?.text?.length!!) {
            editSettingDeviceName?.setSelection(argsName.length)
        }
        // After 200 ms the input method service toggles the keyboard for the edit field's context.
        Handler().postDelayed({
            val view = editSettingDeviceName
            (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 200)
    }

    override fun setDialogWidthHeight() {
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun getDialogLayoutId():Int  = R.layout.dialog_edit_user_name

}
