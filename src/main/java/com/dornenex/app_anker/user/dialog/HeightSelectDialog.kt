/*
 * Shows a full-screen dialog with two wheels, one for whole heights from 40 to 260 and one for the
 * units cm and ft. Whenever either wheel settles, it reports the height and the unit index to a
 * listener. Both wheel callbacks share positionNum and positionUnit, so each report combines the
 * wheel just moved with the other wheel's last value. setCurrentHeight stores the positions and
 * calls initData, which fills the lists once and skips wheels that are not yet bound. onCreate
 * then binds the views and applies the stored positions.
 */
package com.dornenex.app_anker.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dornenex.app_anker.user.dialog.loopview.LoopView
import com.dornenex.app_anker.user.dialog.loopview.OnItemSelectedListener
import com.dornenex.searchfood.R

class HeightSelectDialog(context: Context) : Dialog(context, R.style.dialog) {

    private var onRangeSelectListener: OnRangeSelectListener? = null
    private var rootview: LinearLayout? = null
    private var loop_view_height_num: LoopView? = null
    private var loop_view_height_unit: LoopView? = null
    private val list = ArrayList<String>()
    private val listUnit = ArrayList<String>()
    /**
     * The default index is 175 - 40 = 135, the row that shows "175".
     */
    private var positionNum =  normalHeight - minHeight
    /**
     * 0 selects cm and 1 selects ft, in the order listUnit is filled.
     */
    private var positionUnit = 0
    private var userType = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = View.inflate(context,com.dortevex.selmetro.R.layout.user_info_height_select_dialog_layout,null)
        setContentView(view)
        if (window != null) {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        initView(view)

        onInitData()
    }

    private fun initView(view: View) {
        rootview = view.findViewById(com.dortevex.selmetro.R.id.rootview)
        loop_view_height_num = view.findViewById(com.dortevex.selmetro.R.id.user_info_height_id_num_loop_view)
        loop_view_height_unit = view.findViewById(com.dortevex.selmetro.R.id.user_info_height_id_unit_loop_view)

        if (rootview != null) {
            rootview!!.setOnClickListener { dismiss() }
        }
    }

    protected fun onInitData() {
        initData()
        initListener()
    }

    fun setOnRangeSelectListener(onRangeSelectListener: OnRangeSelectListener?) {
        this.onRangeSelectListener = onRangeSelectListener
    }

    interface OnRangeSelectListener {
        fun onConfirm(height : Int, unit: Int)
    }

    /**
     * Sets the starting rows for both wheels. For example, height 180 gives index 140. With type
     * 1, height 30 is below minHeight, so the index stays at the fallback 60 - 40 = 20. A unit
     * outside 0..1 keeps the previous positionUnit.
     */
    fun setCurrentHeight(height: Int, unit: Int, type: Int) {
        userType = type
        // The type default stays local, so later dialogs still start from the companion default.
        val typeHeight: Int
        if (type == 1)
            typeHeight = 60
        else if (type == 2)
            typeHeight = 60
        else
            typeHeight = 165
        positionNum = typeHeight - minHeight

        // Heights below minHeight leave the type fallback in place.
        if (height >= minHeight)
            positionNum = height - minHeight
        if(unit in 0..1)
            positionUnit = unit
        initData()
    }

    private fun initData() {
        // The guard keeps the list from growing when initData runs from both setCurrentHeight and
        // onCreate. It holds 221 entries, and index i shows minHeight + i.
        if (list.isEmpty()) {
            for (i in minHeight..maxHeight)
                list.add(i.toString())
        }
        if (loop_view_height_num != null)
            loop_view_height_num!!.setItems(list)
        if (loop_view_height_num != null)
            loop_view_height_num!!.setCurrentPosition(positionNum)

        if (listUnit.isEmpty()) {
            listUnit.add("cm")
            listUnit.add("ft")
        }
        if (loop_view_height_unit != null)
            loop_view_height_unit!!.setItems(listUnit)
        if (loop_view_height_unit != null)
            loop_view_height_unit!!.setCurrentPosition(positionUnit)
    }

    private fun initListener() {

        if (loop_view_height_num != null) {
            loop_view_height_num!!.setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    positionNum = index
                    // Turns the row back into a height, so index 135 reports 175 together with the
                    // stored unit.
                    onRangeSelectListener!!.onConfirm( index + minHeight, positionUnit)
                }
            })
        }

        if (loop_view_height_unit != null) {
            loop_view_height_unit!!.setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    positionUnit = index
                    // Uses the stored positionNum, so the reported height is the last one shown on
                    // the number wheel.
                    onRangeSelectListener!!.onConfirm( positionNum + minHeight, index)
                }
            })
        }
    }

    companion object {
        private const val TAG = "UpdateWeightDialog"
        val minHeight = 40
        val maxHeight = 260
        /**
         * Read only when a dialog is constructed, to set the default positionNum.
         */
        var normalHeight = 175
    }
}
