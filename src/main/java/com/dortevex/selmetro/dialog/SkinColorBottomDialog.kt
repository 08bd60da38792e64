/*
 * Bottom-sheet dialog that shows five skin-colour images on a wheel and reports the picked one to
 * a listener as a 1-based type. The caller passes the listener and the currently chosen type
 * through the second constructor, and initData uses that type to preselect the wheel.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import android.view.WindowManager
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.ModelSkinAdapter
import com.dortevex.selmetro.view.WheelViewWidget
import com.wx.wheelview.widget.WheelView

class SkinColorBottomDialog : BaseDialogFragment {

    var onChooseSkinColorListener: OnChooseSkinColorListener? = null
    /**
     * 1-based skin type that is preselected; the default 3 selects the third image.
     */
    var skyType: Int = 3

    constructor()

    constructor(listener: OnChooseSkinColorListener, skyType: Int) : this() {
        this.onChooseSkinColorListener = listener
        this.skyType = skyType
    }

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_skin_color1
    }

    override fun initEventListener() {
    }

    override fun initData() {
        // The cast fails with an exception if the layout's wheelview is not a WheelViewWidget.
        val wheelview = root?.findViewById<View>(R.id.wheelview) as WheelViewWidget<Int>
        //装载适配器
        wheelview
            .setWheelAdapter(ModelSkinAdapter(context));
        //设置皮肤样式
        wheelview
            .setSkin(WheelView.Skin.None)

        // The list order fixes the mapping: the image at position p is reported as type p + 1.
        val skins: MutableList<Int> = ArrayList()
        skins.add(R.drawable.img_skincolor_type1)
        skins.add(R.drawable.img_skincolor_type2)
        skins.add(R.drawable.img_skincolor_type3)
        skins.add(R.drawable.img_skincolor_type4)
        skins.add(R.drawable.img_skincolor_type5)

        wheelview.setWheelData(skins)

        // Skin types are 1-based, wheel positions 0-based
        wheelview.setOnWheelItemSelectedListener { position, _ ->
            onChooseSkinColorListener?.onSkinColorClick(position + 1)
        }
        // For example, skyType 3 selects position 2, which is img_skincolor_type3.
        wheelview.setSelection(skyType - 1)
    }

    override fun setDialogWidthHeight() {
        // The double-bang calls throw if this runs while the dialog or its window is null.
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun showBottomAnimation(): Boolean {
        return true
    }

    interface OnChooseSkinColorListener {
        fun onSkinColorClick(type: Int)
    }
}
