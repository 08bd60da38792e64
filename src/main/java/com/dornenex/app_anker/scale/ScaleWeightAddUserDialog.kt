package com.dornenex.app_anker.scale

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornenex.searchfood.R

/**
 * Full-screen dialog whose give-up and add buttons forward to OnDialogListener. It also shows a
 * hint with a weight formatted into the pet_no_member string.
 */
class ScaleWeightAddUserDialog(context: Context) : Dialog(context, R.style.dialog),
        View.OnClickListener {
    var onDialogListener: OnDialogListener? = null

    /**
     * The weight is stored by setWeightValue but not read elsewhere in this class.
     */
    var weight = 0.0

    lateinit var scale_weight_add_user_dialog_id_hint: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, com.dortevex.selmetro.R.layout.scale_weight_add_user_dialog_layout, null)
        setContentView(view)
        // Applied after setContentView so the window fills the screen both ways.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView(view)
    }

    private fun initView(view: View) {
        scale_weight_add_user_dialog_id_hint =
                view.findViewById(com.dortevex.selmetro.R.id.scale_weight_add_user_dialog_id_hint)!!
        view.findViewById<TextView>(com.dortevex.selmetro.R.id.scale_weight_add_user_dialog_id_give_up)!!
                .setOnClickListener(this)
        view.findViewById<TextView>(com.dortevex.selmetro.R.id.scale_weight_add_user_dialog_id_add)!!.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Clicks do nothing without a listener, and the dialog does not dismiss itself.
            com.dortevex.selmetro.R.id.scale_weight_add_user_dialog_id_give_up -> if (null != onDialogListener) {
                onDialogListener!!.onCancleClick()
            }
            com.dortevex.selmetro.R.id.scale_weight_add_user_dialog_id_add -> if (null != onDialogListener) {
                onDialogListener!!.onAddClick()
            }
        }
    }

    interface OnDialogListener {
        fun onCancleClick()
        fun onAddClick()
    }

    /**
     * Call this only after onCreate has run initView. The hint field is lateinit, so reading it
     * earlier throws even with the ?.let. For 12.5, the text "12.5" is substituted into the
     * string.
     */
    fun setWeightValue(weight: Double) {
        this.weight = weight
        scale_weight_add_user_dialog_id_hint?.let {
            val str = context.getString(com.dranetor.account.R.string.pet_no_member)
            val formatStr = String.format(str, weight.toString())
            scale_weight_add_user_dialog_id_hint.text = formatStr
        }
    }
}
