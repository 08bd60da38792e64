/*
 * Shows a full-screen dialog with seven toggleable rows and reports which ones were picked.
 * mSelectDate holds the shared state: slot i holds i+1 when row i is selected and -1 when it is
 * not. Each row click flips its slot, and updateSelectState redraws all seven markers from the
 * list. setCurrentSelect seeds the list and the title, and it must run after onCreate has inflated
 * mBinding. Save hands the list to the listener and closes the dialog.
 */
package com.dornenex.app_anker.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.dornenex.searchfood.R
import com.dortevex.selmetro.databinding.WeightRemindCycleSelectDialogLayoutBinding

class WeightRemindCycleSelectDialog  // 通过构造对样式进行设置
    (context: Context) : Dialog(context, R.style.dialog) {
    // Assigned in onCreate; any method that uses it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var mBinding: WeightRemindCycleSelectDialogLayoutBinding
    private var onRangeSelectListener // 监听器对象
            : OnRangeSelectListener? = null
    private var mTitle = ""
    // Needs exactly seven entries once seeded, because the click handlers and updateSelectState
    // index slots 0 to 6 directly; a shorter list throws IndexOutOfBoundsException.
    private var mSelectDate = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(layoutInflater, com.dortevex.selmetro.R.layout.weight_remind_cycle_select_dialog_layout, null, false)
        setContentView(mBinding.rootview)
        // 获取窗口对象
        val window = window
        // 设置dialog的大小，这里设置的是全屏哦
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        // Markers are not redrawn here, so they keep the layout's drawables until setCurrentSelect
        // or a row click calls updateSelectState.
        initView()
    }

    private fun initView() {
        mBinding.tvCenterTitle.text = mTitle
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvSave.setOnClickListener {
            // Passes the dialog's own list object, with unselected slots left in as -1; the dialog
            // closes whether or not a listener is set.
            if (onRangeSelectListener != null) {
                onRangeSelectListener?.onSave(mSelectDate)
            }
            dismiss()
        }
        mBinding.llWeek1.setOnClickListener {
            // Toggle: for example, slot 0 at -1 becomes 1, and a second click sets it back to -1;
            // the six handlers below repeat this with the values 2 to 7.
            if (mSelectDate[0] == -1) {
                mSelectDate[0] = 1
            } else {
                mSelectDate[0] = -1
            }
            updateSelectState()
        }
        mBinding.llWeek2.setOnClickListener {
            if (mSelectDate[1] == -1) {
                mSelectDate[1] = 2
            } else {
                mSelectDate[1] = -1
            }
            updateSelectState()
        }
        mBinding.llWeek3.setOnClickListener {
            if (mSelectDate[2] == -1) {
                mSelectDate[2] = 3
            } else {
                mSelectDate[2] = -1
            }
            updateSelectState()
        }
        mBinding.llWeek4.setOnClickListener {
            if (mSelectDate[3] == -1) {
                mSelectDate[3] = 4
            } else {
                mSelectDate[3] = -1
            }
            updateSelectState()
        }
        mBinding.llWeek5.setOnClickListener {
            if (mSelectDate[4] == -1) {
                mSelectDate[4] = 5
            } else {
                mSelectDate[4] = -1
            }
            updateSelectState()
        }
        mBinding.llWeek6.setOnClickListener {
            if (mSelectDate[5] == -1) {
                mSelectDate[5] = 6
            } else {
                mSelectDate[5] = -1
            }
            updateSelectState()
        }
        mBinding.llWeek7.setOnClickListener {
            if (mSelectDate[6] == -1) {
                mSelectDate[6] = 7
            } else {
                mSelectDate[6] = -1
            }
            updateSelectState()
        }
    }

    // 用户更改范围后的回调接口
    interface OnRangeSelectListener {
        fun onSave(dateList: List<Int>?)
    }

    fun setOnRangeSelectListener(onRangeSelectListener: OnRangeSelectListener?) {
        this.onRangeSelectListener = onRangeSelectListener
    }

    // Copies dateList into mSelectDate rather than keeping it, so later changes to the caller's
    // list do not reach the dialog.
    fun setCurrentSelect(dateList: List<Int>, title: String) {
        mSelectDate.clear()
        mSelectDate.addAll(dateList)
        mTitle = title
        mBinding.tvCenterTitle.text = mTitle
        updateSelectState()
    }

    /**
     * 更新选择状态
     */
    private fun updateSelectState() {
        // Example: [1, -1, 3, -1, -1, -1, 7] marks rows 1, 3 and 7 as completed and the rest as
        // uncompleted.
        updateCheckState(mSelectDate[0], mBinding.viewWeek1)
        updateCheckState(mSelectDate[1], mBinding.viewWeek2)
        updateCheckState(mSelectDate[2], mBinding.viewWeek3)
        updateCheckState(mSelectDate[3], mBinding.viewWeek4)
        updateCheckState(mSelectDate[4], mBinding.viewWeek5)
        updateCheckState(mSelectDate[5], mBinding.viewWeek6)
        updateCheckState(mSelectDate[6], mBinding.viewWeek7)
    }

    // Any value other than -1 counts as selected; the marker does not check that the slot holds
    // its own day number.
    private fun updateCheckState(date: Int, view: View) {
        if (date == -1) {
            view.setBackgroundResource(com.dortevex.selmetro.R.drawable.ic_icon_outline_un_completed)
        } else {
            view.setBackgroundResource(com.dortevex.selmetro.R.drawable.ic_icon_outline_completed)
        }
    }
}
