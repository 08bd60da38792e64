/*
 * Shows a full-screen dialog holding one scrolling wheel of two gender labels, and passes each
 * wheel selection to a registered listener. onCreate inflates the layout, binds the root and wheel
 * views, then fills the wheel and attaches its listener. The label pair depends on userType and
 * the starting row depends on position, so both must be set before the dialog is first shown.
 * Tapping the root layout dismisses the dialog.
 */
package com.dornenex.app_anker.user.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dornenex.app_anker.user.dialog.loopview.LoopView
import com.dornenex.searchfood.R

class GenderDialog(context: Context) : Dialog(context, R.style.dialog) {
    private var onRangeSelectListener: OnRangeSelectListener? = null
    /**
     * Zero-based row the wheel starts on: 0 selects the first label added in initData, 1 the
     * second.
     */
    var position: Int = 0
    /**
     * Value 1 picks the member_sex strings; 2 and every other value pick the signup strings.
     */
    var userType: Int = 1
    private var rootview: LinearLayout? = null
    private var loop_view_gender: LoopView? = null
    private val list = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = View.inflate(context,com.dortevex.selmetro.R.layout.user_info_gender_select_dialog_layout,null)
        setContentView(view)
        if (window != null) {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        initView(view)

        onInitData()
    }

    private fun initView(view: View) {
        rootview = view.findViewById(com.dortevex.selmetro.R.id.rootview)
        loop_view_gender = view.findViewById(com.dortevex.selmetro.R.id.user_info_gender_loop_view)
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
        fun onConfirm(position: Int, genderStr: String)
    }

    private fun initData() {
        if (userType == 1) {
            list.add(context.getString(com.dranetor.account.R.string.member_sex_boy))
            list.add(context.getString(com.dranetor.account.R.string.member_sex_girl))
        } else if (userType == 2) {
            list.add(context.getString(com.dranetor.account.R.string.signup_male))
            list.add(context.getString(com.dranetor.account.R.string.signup_female))
        } else {
            list.add(context.getString(com.dranetor.account.R.string.signup_male))
            list.add(context.getString(com.dranetor.account.R.string.signup_female))
        }
        // Both this and initListener dereference the wheel with !!, so the layout must contain
        // user_info_gender_loop_view or onCreate throws.
        loop_view_gender!!.setItems(list)
        loop_view_gender!!.setCurrentPosition(position)
    }

    private fun initListener() {
        loop_view_gender!!.setListener {
            // A listener must be registered before the user scrolls, because the callback
            // dereferences it with !!. Index 1, for example, reports list[1], the second label
            // added.
            onRangeSelectListener!!.onConfirm(it, list[it] )
        }
    }

    companion object {
        private const val TAG = "UpdateWeightDialog"
    }
}
