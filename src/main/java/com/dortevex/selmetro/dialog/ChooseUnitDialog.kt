/*
 * A bottom sheet with a two-item wheel, "cm" and "in", that reports every wheel selection to
 * onChooseUnitListener as the unit string. The wheel starts on the unit passed to the constructor.
 * The no-argument constructor starts it on "cm".
 */
package com.dortevex.selmetro.dialog

import android.view.ViewGroup
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.ModelUnitAdapter
import com.dortevex.selmetro.view.WheelViewWidget
import com.wx.wheelview.widget.WheelView

class ChooseUnitDialog : BaseDialogFragment {
    var onChooseUnitListener: OnChooseUnitListener? = null
    /**
     * Only "in", in any case, selects the second wheel item; any other value, such as "ft", starts
     * the wheel on "cm".
     */
    var unitType = "cm"

    interface OnChooseUnitListener {
        fun onUnitClick(unit: String)
    }

    constructor() : super()

    constructor(listener: OnChooseUnitListener, unitType: String) : super() {
        this.onChooseUnitListener = listener
        this.unitType = unitType
    }

    override fun initEventListener() {

    }

    override fun initData() {
        var widget = root?.findViewById<WheelViewWidget<String>>(R.id.wheelview)!!
        widget.wheelAdapter = ModelUnitAdapter(context)
        widget.skin = WheelView.Skin.None
        var list = ArrayList<String>()
        list.add("cm")
        list.add("in")
        // Index 0 is "cm" and index 1 is "in", and setSelection below relies on that order.
        widget.wheelData = list
        // The listener is called on each selected item rather than on a confirm action, so it may
        // receive several units while the user scrolls.
        widget.setOnWheelItemSelectedListener { position, item -> onChooseUnitListener?.onUnitClick(item!!) }
        widget.setSelection(if (unitType.equals("in", ignoreCase = true)) 1 else 0 )
    }

    override fun showBottomAnimation(): Boolean {
        return true
    }

    override fun setDialogWidthHeight() {
        dialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_skin_color1
    }
}
