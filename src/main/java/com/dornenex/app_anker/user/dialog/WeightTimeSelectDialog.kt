/*
 * Shows a full-screen dialog with two looping wheels, hours 00 to 23 and minutes 00 to 59, and
 * reports the picked time as an "HH:MM" string. positionFirst and positionSecond hold the shared
 * state: setCurrentTime seeds them, the wheel listeners keep them in step with scrolling, and Save
 * reads them as indexes into listFirst and listSecond. setCurrentTime touches mBinding, so it only
 * works after onCreate has run.
 */
package com.dornenex.app_anker.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dornenex.searchfood.R
import com.dortevex.selmetro.databinding.WeightTimeSelectDialogLayoutBinding

class WeightTimeSelectDialog  // 通过构造对样式进行设置
    (context: Context) : Dialog(context, R.style.dialog) {
    private lateinit var mBinding: WeightTimeSelectDialogLayoutBinding
    private var onRangeSelectListener // 监听器对象
            : OnRangeSelectListener? = null
    // Indexes into listFirst and listSecond; entry i of each list is i zero-padded, so the index
    // equals the hour or minute value.
    private var positionFirst = 0
    private var positionSecond = 0
    private val listFirst = ArrayList<String>()
    private val listSecond = ArrayList<String>()
    private var mTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(layoutInflater, com.dortevex.selmetro.R.layout.weight_time_select_dialog_layout, null, false)
        setContentView(mBinding.rootview)
        // 获取窗口对象
        val window = window
        // 设置dialog的大小，这里设置的是全屏哦
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initView(mBinding.rootview)
        // The positions are still 0 here, so both wheels start at 00 until setCurrentTime moves
        // them.
        initData()
        initListener()
    }

    private fun initView(view: View) {
        mBinding.tvCancel.setOnClickListener {

            dismiss()
        }
        mBinding.tvSave.setOnClickListener {
            if (onRangeSelectListener != null) {
                // Example: positionFirst 7 and positionSecond 5 give "07" + ":" + "05" = "07:05".
                onRangeSelectListener!!.onSave(listFirst[positionFirst] + ":" + listSecond[positionSecond])
            }
            dismiss()
        }
        mBinding.tvCenterTitle.text = mTitle
    }

    // 用户更改范围后的回调接口
    interface OnRangeSelectListener {
        fun onSave(time: String?)
    }

    fun setOnRangeSelectListener(onRangeSelectListener: OnRangeSelectListener?) {
        this.onRangeSelectListener = onRangeSelectListener
    }

    fun setCurrentTime(time: String, title: String) {
        val list = time.split(":").toTypedArray()
        // "08:30" parses to 8 and 30, which are used directly as wheel positions; a part that is
        // not an integer throws NumberFormatException, and a string without a colon fails at
        // list[1].
        positionFirst = list[0].toInt()
        positionSecond = list[1].toInt()
        initData()
        mTitle = title
        mBinding.tvCenterTitle.text = mTitle
    }

    private fun initData() {
        // The isEmpty guard fills each list only once, so repeated calls from setCurrentTime
        // re-apply the items and positions without duplicating entries.
        if (listFirst.isEmpty()) {
            for (i in 0..23) {
                if (i < 10) {
                    listFirst.add("0$i")
                } else {
                    listFirst.add(i.toString())
                }
            }
        }
        mBinding.loopViewFirst.setItems(listFirst)
        mBinding.loopViewFirst.setCurrentPosition(positionFirst)

        if (listSecond.isEmpty()) {
            for (i in 0..59) {
                if (i < 10) {
                    listSecond.add("0$i")
                } else {
                    listSecond.add(i.toString())
                }
            }
        }
        mBinding.loopViewSecond.setItems(listSecond)
        mBinding.loopViewSecond.setCurrentPosition(positionSecond)
    }

    private fun initListener() {
        mBinding.loopViewFirst.setListener { position -> positionFirst = position }
        mBinding.loopViewSecond.setListener { position -> positionSecond = position }
    }
}
