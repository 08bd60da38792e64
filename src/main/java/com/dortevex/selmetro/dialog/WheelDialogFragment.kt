/*
 * Shows a bottom-anchored dialog with a wheel picker for one profile field: age, gender, height,
 * weight or mode. The field is chosen by matching the title at the current position against string
 * resources. newInstance packs the arguments, and onCreateDialog inflates the layout into root.
 * Before onCreateView runs, DialogFragment calls onCreateDialog, so root is ready when
 * onCreateView positions the window and calls initData, which fills the wheels through changeWheel
 * and its helpers. Pressing Done hands the selected text and the current title to
 * OnDoneClickListener, and the dialog closes only if that listener returns true.
 */
package com.dortevex.selmetro.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.WheelDialogAdapter
import com.dortevex.selmetro.constant.DateConst
import com.dortevex.selmetro.view.wheel.WheelLayout
import com.dortevex.selmetro.view.wheel.WheelView

class WheelDialogFragment : DialogFragment() {

    /**
     * Set from the arguments only when present; each changeWheel call indexes it, so the arguments
     * must contain titles.
     */
    private lateinit var mTitles: Array<String>
    /**
     * mValues[i] is the starting wheel index for title i; the height wheel also reads i+1 and i+2,
     * so values can be longer than titles.
     */
    private lateinit var mValues: IntArray
    /**
     * Built on first use and reused whenever the same title is shown again.
     */
    private var mWeightData: List<CharSequence>? = null
    private var mAgeData: List<CharSequence>? = null
    private var mModeData: List<CharSequence>? = null
    private var mGenderData: List<CharSequence>? = null
    /**
     * Index into mTitles, kept between 0 and mTitles.size - 1 by changeWheel.
     */
    private var mCurrentPosition = 0
    /**
     * Unlike the single-wheel lists, this is rebuilt on every changeWheelHeightData call.
     */
    private var mHeightDatas: List<List<CharSequence>>? = null
    private var mWheelLayout: WheelLayout? = null
    /**
     * Assigned in onCreateDialog; every view lookup in this class goes through it.
     */
    lateinit var root: View
    /**
     * Read only by changeWheelWeightData, so setProduct must be called before the weight wheel is
     * built.
     */
    private var product: String = "eufy T9146"
    /**
     * Read once when the fragment is constructed; in RTL, the single-wheel helpers put the value
     * into the last child instead of the first.
     */
    private var isRtlLayout = RtlUtil.isRtlLayout()
    private var mListener: OnDoneClickListener? = null
    private var showCancel = false
    /**
     * Needs an attached activity; if activity is null, dialog stays null and the !! throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = activity
        var dialog: Dialog? = null
        if (activity != null) {
            dialog = Dialog(activity, R.style.WheelDialog)
        }
        val inflater: LayoutInflater = LayoutInflater.from(activity)
        root = inflater.inflate(R.layout.dialog_wheel, null)
        dialog?.setContentView(root)
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is sized full width with wrap-content height, pinned to the bottom, with
        // padding removed from the decor view.
        val window: Window? = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height =
            WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = Gravity.BOTTOM
        lp?.windowAnimations = R.style.BottomDialogAnimation
        window?.attributes = lp
        // initData must run before initEventListener and before any click, because it fills
        // mTitles and mWheelLayout, which the Done handler reads.
        initData()
        initEventListener()
        // Nothing is inflated here; the dialog's content is the root set in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun initData() {
        arguments?.getStringArray("titles")?.let { mTitles = it }
        arguments?.getIntArray("values")?.let { mValues = it }
        // Defaults to 0 when there are no arguments or no position key.
        mCurrentPosition = arguments?.getInt("position") ?: 0
        showCancel = arguments?.getBoolean("showCancel", false) ?: false
        mWheelLayout = root.findViewById(R.id.wheelLayout)
        mWheelLayout?.setAdapter(
            WheelDialogAdapter(
                activity?.applicationContext,
                intArrayOf(1, 1, 1)
            )
        )
        // Both arrows are hidden and changeWheel is only called with 0, so the user cannot move to
        // another title.
        root.findViewById<TextView>(R.id.wheelLeftArrow).visibility = View.GONE
        root.findViewById<TextView>(R.id.wheeRightArrow).visibility = View.GONE
        // Cancel closes the dialog without calling onDone.
        root.findViewById<View>(R.id.wheelCancel)?.let {
            it.visibility = if (showCancel) View.VISIBLE else View.GONE
            it.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        // A delta of 0 shows the wheel for the position taken from the arguments.
        changeWheel(0)

    }

    private fun initEventListener() {
        root.findViewById<TextView>(R.id.wheelDone)?.setOnClickListener {
            // Stays false when no listener is set, so Done then leaves the dialog open.
            var isDimiss: Boolean? = false
            // "lb" is reported to the listener as "lbs"
            val data = if (mWheelLayout?.getSelectData() == "lb") {
                "lbs"
            } else {
                mWheelLayout?.getSelectData()
            }
            mListener?.apply {
                // The title tells the listener which field the value belongs to.
                isDimiss = this.onDone(data!!, mTitles[mCurrentPosition])
            }
            if (isDimiss == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Adds d to the position and clamps it. On clamping, it returns before redrawing: with 3
     * titles, position 2 and d = 1 gives 3, which resets to 2 and returns. A title that matches
     * none of the branches gets its text shown but no wheel data.
     */
    private fun changeWheel(d: Int) {
        mCurrentPosition += d
        if (mCurrentPosition < 0) {
            mCurrentPosition = 0
            return
        }
        if (mCurrentPosition > mTitles.size - 1) {
            mCurrentPosition = mTitles.size - 1
            return
        }
        root.findViewById<TextView>(R.id.wheelCenterTitile)?.text = mTitles[mCurrentPosition]
        if (mTitles[mCurrentPosition] == resources.getString(R.string.account_age)) {
            changeWheelAgeData()
        } else if (mTitles[mCurrentPosition] == resources.getString(R.string.account_sex)) {
            changeWheelSexData()
        } else if (mTitles[mCurrentPosition] == resources.getString(R.string.account_height)) {
            changeWheelHeightData()
        } else if (mTitles[mCurrentPosition] == resources.getString(R.string.history_weight)) {
            changeWheelWeightData()
        } else if (mTitles[mCurrentPosition] == DateConst.mode) {
            changeWheelModeData()
        }
    }

    private fun changeWheelModeData() {
        // Clears the title text that changeWheel just set.
        root.findViewById<TextView>(R.id.wheelCenterTitile)?.text = ""
        if (mModeData == null) {
            mModeData =
                WheelDataFactory.createCharSequenceData(
                    activity,
                    DateConst.mode
                )
        }
        mModeData?.let {
            mWheelLayout?.showOneFromAll(it)
        }
        // With 3 children in RTL, the index is 3 - 1 = 2. If there is no layout, the index is null
        // and the let block is skipped.
        val index = if (isRtlLayout) mWheelLayout?.childCount?.minus(1) else 0
        index?.let { childIndex ->
            (mWheelLayout?.getChildAt(childIndex) as WheelView).apply {
                tag = mValues[mCurrentPosition]
                setCurrentIndex(mValues[mCurrentPosition], false)
            }
        }
    }

    private fun changeWheelSexData() {
        if (mGenderData == null) {
            mGenderData =
                WheelDataFactory.createCharSequenceData(
                    activity,
                    resources.getString(R.string.account_gender)
                )
        }
        mGenderData?.let {
            mWheelLayout?.showOneFromAll(it)
        }
        val index = if (isRtlLayout) mWheelLayout?.childCount?.minus(1) else 0

        index?.let { childIndex ->
            (mWheelLayout?.getChildAt(childIndex) as WheelView).apply {
                tag = mValues[mCurrentPosition]
                setCurrentIndex(mValues[mCurrentPosition], false)
            }
        }
    }

    private fun changeWheelAgeData() {
        if (mAgeData == null) {
            mAgeData = ArrayList()
            mAgeData =
                WheelDataFactory.createCharSequenceData(
                    activity,
                    resources.getString(R.string.account_age)
                )
        }
        mAgeData?.let {
            mWheelLayout?.showOneFromAll(it)
        }
        (mWheelLayout?.getChildAt(0) as WheelView).apply {
            tag = mValues[mCurrentPosition]
            setCurrentIndex(mValues[mCurrentPosition], false)
        }
    }

    private fun changeWheelWeightData() {
        if (mWeightData == null) {
            mWeightData = ArrayList()
            mWeightData =
                WheelDataFactory.createCharSequenceData(
                    activity,
                    resources.getString(R.string.history_weight)
                )
        }
        // these products do not offer the stone unit
        if (product == "eufy T9120" || product == "eufy T9146" || product == "eufy T9147") {

            // Removes an element equal to "st", if any. Because the list is cached, later calls
            // find nothing to remove.
            mWeightData?.apply {
                (this as MutableList).remove("st")
            }

        }
        mWeightData?.let {
            mWheelLayout?.showOneFromAll(it)
        }
        (mWheelLayout?.getChildAt(0) as WheelView).apply {
            tag = mValues[mCurrentPosition]
            setCurrentIndex(mValues[mCurrentPosition], false)
        }
    }


    private fun changeWheelHeightData() {
        mHeightDatas = WheelDataFactory.createMoreCharSequenceData(
            activity,
            resources.getString(R.string.account_height)
        )
        mHeightDatas?.apply {
            mWheelLayout?.showAllFromOther(this)
        }
        // When the value at +2 is 0 and the language or country is not Japanese, the first two
        // values fill two wheels. For values [5, 8, 0] at position 0, the two wheels get 5 and 8.
        // In RTL, child 2 gets the first value and child 1 the second.
        if (mValues[mCurrentPosition + 2] == 0 && !LifeLanguageUtil.isJapanLanguagesOrCountry()) {
            if (isRtlLayout) {
                (mWheelLayout?.getChildAt(2) as WheelView).apply {
                    tag = mValues[mCurrentPosition]
                    setCurrentIndex(mValues[mCurrentPosition], false)
                }
                (mWheelLayout?.getChildAt(1) as WheelView).apply {
                    tag = mValues[mCurrentPosition + 1]
                    setCurrentIndex(mValues[mCurrentPosition + 1], false)
                }
            } else {
                (mWheelLayout?.getChildAt(0) as WheelView).apply {
                    tag = mValues[mCurrentPosition]
                    setCurrentIndex(mValues[mCurrentPosition], false)
                }
                (mWheelLayout?.getChildAt(1) as WheelView).apply {
                    tag = mValues[mCurrentPosition + 1]
                    setCurrentIndex(mValues[mCurrentPosition + 1], false)
                }
            }
        } else {
            // Otherwise, in two-wheel mode, list 3 and the list at this position are shown. The
            // unit wheel sits at child 2 in LTR and at child 0 in RTL.
            val position = if (isRtlLayout) 0 else 2
            mWheelLayout?.setTwo(true)
            mHeightDatas?.apply {
                mWheelLayout?.showTwoFromALl(
                    this[3],
                    this[position]
                )
            }
            (mWheelLayout?.getChildAt(position) as WheelView).apply {
                // The tag carries the value at +2, while the selection is fixed at index 1.
                tag = mValues[mCurrentPosition + 2]
                setCurrentIndex(1)
            }
            (mWheelLayout?.getChildAt(1) as WheelView).apply {
                // Child 1 gets the main value here, whatever the layout direction.
                tag = mValues[mCurrentPosition]
                setCurrentIndex(mValues[mCurrentPosition], false)
            }
        }
    }

    fun setOnDoneClickListener(listener: OnDoneClickListener) {
        mListener = listener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Skips showing when the fragment is already added. An IllegalStateException thrown by
            // super.show is caught and only printed.
            if (!this.isAdded)
                super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework dismissal, for every way of closing, including Cancel and Done.
        dismissListener?.onDismiss()


    }

    private var dismissListener: OnDismissListener? = null

    fun setDismissListener(dismissListener: OnDismissListener) {
        this.dismissListener = dismissListener
    }


    override fun dismiss() {
        // Every plain dismiss() call goes through dismissAllowingStateLoss.
        dismissAllowingStateLoss()

    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setProduct(product: String): WheelDialogFragment {
        this.product = product
        return this
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    companion object {
        /**
         * Only position, titles, values and showCancel go into the arguments. The listeners and
         * product are plain fields set after construction.
         */
        fun newInstance(
            position: Int,
            titles: Array<String>,
            values: IntArray,
            showCancel: Boolean
        ): WheelDialogFragment {
            val fragment = WheelDialogFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putStringArray("titles", titles)
            bundle.putIntArray("values", values)
            bundle.putBoolean("showCancel", showCancel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
