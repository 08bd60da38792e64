/*
 * Shows a full-screen dialog with yes and no buttons and reports the tap through OnDialogListener.
 * onCreate inflates the layout, stretches the window, then registers the dialog as click handler
 * for both buttons. onClick maps the button id to the matching listener method and then closes the
 * dialog. With no listener set, a tap only dismisses.
 */
package com.dornenex.app_anker.scale.weightselect

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dornenex.searchfood.R

class ScaleWeightDataBelongsDialog : Dialog, View.OnClickListener {
    public interface OnDialogListener {
        fun onCancleClick()
        fun onCorfirmClick()
    }

    var mScaleWeightActivity: ScaleWeightActivity
    var onDialogListener: OnDialogListener? = null
    var weight: Double = 0.0

    constructor(context: ScaleWeightActivity) : super(context, R.style.dialog) {
        mScaleWeightActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View? = View.inflate(
            context, com.dortevex.selmetro.R.layout.scale_weight_data_belongs_dialog_layout, null
        )
        setContentView(view!!)
        if (window != null) {
            val window: Window? = window
            // MATCH_PARENT in both directions makes the dialog window fill the screen's width and
            // height.
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        initView(view!!)
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(com.dortevex.selmetro.R.id.scale_weight_data_belongs_dialog_id_no)!!.setOnClickListener(this)
        view.findViewById<TextView>(com.dortevex.selmetro.R.id.scale_weight_data_belongs_dialog_id_yes)!!.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            com.dortevex.selmetro.R.id.scale_weight_data_belongs_dialog_id_yes -> {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                this.onDialogListener?.onCorfirmClick()
                dismiss()

            }
            com.dortevex.selmetro.R.id.scale_weight_data_belongs_dialog_id_no -> {
                this.onDialogListener?.onCancleClick()
                dismiss()
            }
        }

    }

}
