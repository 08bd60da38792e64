/*
 * Lets the user pick a height as a whole number from 20 to 150 plus one decimal digit on two
 * scrolling wheels, and reports the combined value through a save callback. setCurrentHeight picks
 * the starting wheel index and the title before the dialog is shown. onCreate inflates the layout,
 * wires the buttons and runs initData again, which fills the wheel lists once and applies the
 * stored positions. Wheel selection listeners keep positionNum and positionUnit current, and the
 * save button turns those indexes back into a height.
 */
package com.dornenex.app_anker.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dornenex.app_anker.user.dialog.loopview.LoopView
import com.dornenex.app_anker.user.dialog.loopview.OnItemSelectedListener
import com.dornenex.searchfood.R

class BabyHeightSelectDialog(context: Context) : Dialog(context, R.style.dialog) {
    companion object {
        private const val TAG = "UpdateWeightDialog"
        val minHeight = 20
        val maxHeight = 150
        var normalHeight = 50

    }

    private var rootview: LinearLayout? = null

    private var loop_view_height_num: LoopView? = null
    private var loop_view_height_unit: LoopView? = null
    private var tv_cancel: TextView? = null
    private var tv_center_title: TextView? = null
    private var tv_save: TextView? = null
    /**
     * This is an index into the whole-number wheel, not a height: index = height - minHeight, so
     * the default 50 is index 30.
     */
    private var positionNum = normalHeight - minHeight //选中的身高的position
    private var positionUnit = 0 //选中的身高的position,默认是0
    private var userType = 2
    private var currHeight = 0
    private var currHeightDecimal = 0f


    private val list = ArrayList<String>()
    private val listUnit = ArrayList<String>()
    private var mTitle: String = ""

    /**
     * Heights below minHeight keep the default index, so 0 gives index 30 (shown as 50), while 72
     * gives index 52. The title is only put on screen in initView, so this must run before the
     * dialog is first shown.
     */
    fun setCurrentHeight(height: Int, title: String) {
        positionNum = normalHeight - minHeight
        if (height >= minHeight) {
            positionNum = height - minHeight //默认显示的身高
        }
        initData()
        mTitle = title
    }

    // 选项
    private var onRangeSelectListener: OnRangeSelectListener? = null

    fun setOnRangeSelectListener(onRangeSelectListener: OnRangeSelectListener?) {
        this.onRangeSelectListener = onRangeSelectListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, com.dortevex.selmetro.R.layout.baby_height_select_dialog_layout, null)
        setContentView(view)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initView(view)
        onInitData()
    }

    private fun initView(view: View) {
        rootview = view.findViewById(com.dortevex.selmetro.R.id.rootview)
        loop_view_height_num = view.findViewById(com.dortevex.selmetro.R.id.user_info_height_id_num_loop_view)
        loop_view_height_unit = view.findViewById(com.dortevex.selmetro.R.id.user_info_height_id_unit_loop_view)
        tv_cancel = view.findViewById(com.dranetor.account.R.id.tv_cancel)
        tv_center_title = view.findViewById(com.dortevex.selmetro.R.id.tv_center_title)
        tv_save = view.findViewById(com.dranetor.account.R.id.tv_save)
        tv_cancel?.setOnClickListener { dismiss() }
        tv_save?.setOnClickListener {
            onRangeSelectListener?.run {
                // Adding minHeight to the index restores the whole part, and the decimal wheel
                // adds tenths: index 30 with decimal 5 gives 20 + 30 + 0.5 = 50.5.
                onSave((positionNum + minHeight + positionUnit * 0.1).toFloat())
            }
            dismiss()
        }
        tv_center_title?.text = mTitle
    }

    protected fun onInitData() {
        initData()
        initListener()
    }


    private fun initData() {
        // The list is filled only while empty, so repeated initData calls from setCurrentHeight
        // and onCreate never duplicate its 131 entries.
        if (list.isEmpty()) {
            var i = minHeight
            while (i <= maxHeight) {
                list.add(i.toString())
                i++
            }
        }
        // Before onCreate the wheels are still null and these calls are skipped; onCreate repeats
        // them once the views exist.
        loop_view_height_num?.apply {
            setItems(list)
        }
        loop_view_height_num?.setCurrentPosition(positionNum)

        if (listUnit.isEmpty()) {
            var i = 0
            while (i < 10) {
                listUnit.add(i.toString())
                i++
            }
        }
        loop_view_height_unit?.apply {
            setItems(listUnit)
        }
        loop_view_height_unit?.setCurrentPosition(positionUnit)
    }

    private fun initListener() {
        loop_view_height_num?.apply {
            setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    positionNum = index
                }
            })
        }
        loop_view_height_unit?.apply {
            setListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    positionUnit = index
                }
            })
        }
    }


    interface OnRangeSelectListener {
        fun onSave(height: Float)
    }

}
