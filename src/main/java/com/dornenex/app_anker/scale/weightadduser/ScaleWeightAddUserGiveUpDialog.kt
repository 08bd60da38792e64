/*
 * A full-screen dialog asks whether to discard the reading, with a no button and a yes button.
 * Each button first closes the dialog and then calls the matching OnDialogListener method, if a
 * listener is set. With no listener, either button only closes it.
 */
package com.dornenex.app_anker.scale.weightadduser

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.dornenex.searchfood.R

class ScaleWeightAddUserGiveUpDialog(context:Context): Dialog(context, R.style.dialog),View.OnClickListener {
    var onDialogListener:OnDialogListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, com.dortevex.selmetro.R.layout.scale_weight_add_user_give_up_dialog_layout,null)
        setContentView(view)
        // Applied after setContentView so that the window fills the whole screen.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
        initView(view)
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(com.dortevex.selmetro.R.id.scale_weight_add_user_give_up_dialog_id_no)!!.setOnClickListener(this)
        view.findViewById<TextView>(com.dortevex.selmetro.R.id.scale_weight_add_user_give_up_dialog_id_yes)!!.setOnClickListener(this)
    }

    var weight = 0.0
    override fun onClick(view: View) {
        when (view.id) {
            com.dortevex.selmetro.R.id.scale_weight_add_user_give_up_dialog_id_no -> {
                dismiss()
                onDialogListener?.onCancleClick()
            }

            com.dortevex.selmetro.R.id.scale_weight_add_user_give_up_dialog_id_yes -> {
                // Because the dialog is dismissed first, a listener that finishes the activity
                // does so with the dialog already closed.
                dismiss()
                onDialogListener?.onCorfirmClick()
            }
            else -> {}
        }
    }
    interface OnDialogListener{
        fun onCorfirmClick()
        fun onCancleClick()
    }
}
