/*
 * Shows five skin images as a single-choice picker with continue and close actions. Tapping an
 * image goes through onClick, which clears every image's selection via conmonState, marks the
 * tapped one and stores its number, 1 to 5, in defaultSkinType. Continue reports that number to
 * onSkinChooseListener only once a choice exists, while close just dismisses. Both the layout and
 * the window width depend on whether the screen is narrower than 343dp.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.luck.picture.lib.tools.ScreenUtils
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R

class ChooseSkinDialog : BaseDialogFragment, View.OnClickListener {

    interface OnSkinChooseListener {
        fun onSkinClick(type: Int)
    }

    private var skinImg1: ImageView? = null
    private var skinImg2: ImageView? = null
    private var skinImg3: ImageView? = null
    private var skinImg4: ImageView? = null
    private var skinImg5: ImageView? = null
    private var continueTv: TextView? = null
    /**
     * 0 means nothing is picked yet; 1 to 5 match iv_skin_type1 to iv_skin_type5.
     */
    private var defaultSkinType: Int = 0
    var onSkinChooseListener: OnSkinChooseListener? = null

    constructor() : super()
    constructor(listener: OnSkinChooseListener) : super() {
        this.onSkinChooseListener = listener
    }

    override fun initEventListener() {
        // Views are looked up through root?., so a missing root leaves them null and their
        // listeners unset.
        skinImg1 = root?.findViewById<ImageView>(R.id.iv_skin_type1)
        skinImg1?.setOnClickListener(this)
        skinImg2 = root?.findViewById<ImageView>(R.id.iv_skin_type2)
        skinImg2?.setOnClickListener(this)
        skinImg3 = root?.findViewById<ImageView>(R.id.iv_skin_type3)
        skinImg3?.setOnClickListener(this)
        skinImg4 = root?.findViewById<ImageView>(R.id.iv_skin_type4)
        skinImg4?.setOnClickListener(this)
        skinImg5 = root?.findViewById<ImageView>(R.id.iv_skin_type5)
        skinImg5?.setOnClickListener(this)
        continueTv = root?.findViewById<TextView>(R.id.tv_continue)
        continueTv?.setOnClickListener(this)
        root?.findViewById<View>(R.id.tv_close)?.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun getDialogLayoutId(): Int {
        // Compares the screen width in pixels with 343dp converted to pixels. If that conversion
        // gives 686 and the screen is 640 wide, the small layout is used.
        return if (ScreenUtils.getScreenWidth(context) < (DensityUtil.dip2px(context, 343f))) {
            R.layout.pop_choose_skin_small
        } else
            R.layout.pop_choose_skin
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_skin_type1 -> {
                conmonState()
                v.isSelected = true
                defaultSkinType = 1
            }
            R.id.iv_skin_type2 -> {
                conmonState()
                v.isSelected = true
                defaultSkinType = 2
            }
            R.id.iv_skin_type3 -> {
                conmonState()
                v.isSelected = true
                defaultSkinType = 3
            }
            R.id.iv_skin_type4 -> {
                conmonState()
                v.isSelected = true
                defaultSkinType = 4
            }
            R.id.iv_skin_type5 -> {
                conmonState()
                v.isSelected = true
                defaultSkinType = 5
            }

            R.id.tv_continue -> {
                // While defaultSkinType is still 0, continue does nothing until an image is
                // tapped.
                if (defaultSkinType > 0) {
                    // The dialog is dismissed before the listener is called, so the listener runs
                    // while the dialog is already closing.
                    dismiss()
                    this.onSkinChooseListener?.onSkinClick(defaultSkinType)
                }
            }

            R.id.tv_close ->
                dismiss()
        }
    }

    override fun dimAmount(): Float {
        return 0.5F
    }

    override fun setDialogWidthHeight() {
        var widths = DensityUtil.dip2px(context, 343f)
        // Uses the same 343dp threshold as getDialogLayoutId, so the small layout pairs with full
        // width. Other screens get a fixed 343dp width, and the height always wraps content.
        dialog?.window!!.setLayout(
            if (ScreenUtils.getScreenWidth(context) < widths) ViewGroup.LayoutParams.MATCH_PARENT else widths,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun conmonState() {
        skinImg1?.isSelected = false
        skinImg2?.isSelected = false
        skinImg3?.isSelected = false
        skinImg4?.isSelected = false
        skinImg5?.isSelected = false
        // Continue gets the selected state on every image tap, and nothing here clears it, so it
        // stays selected after the first pick.
        continueTv?.isSelected = true
    }
}
