/*
 * A non-cancelable dialog fragment that warns about overload. It shows either a 150 or a 180 image
 * and limit text, chosen from the MAC address and product code set by the caller before showing.
 */
package com.dortevex.selmetro.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.dortevex.selmetro.R
import com.dortevex.selmetro.utils.DeviceUtil
import java.lang.ref.WeakReference

class OverloadDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * The listener is held through a WeakReference, so this fragment does not keep it alive. If it
     * has been collected, the close tap only dismisses the dialog.
     */
    var weakOnClickListener: WeakReference<View.OnClickListener>? = null
    var connectMacAddress: String = ""
    var productCode : String = ""

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_overload
    }

    /**
     * The dialog dismisses before the listener is called.
     */
    override fun onClick(v: View?) {
        dismissAllowingStateLoss()
        weakOnClickListener?.get()?.onClick(v)
    }

    override fun initData() {
        // Any one of the three checks selects the 150 variant; all other devices get 180.
        if (DeviceUtil.isJapanDevice(connectMacAddress) || DeviceUtil.isT9146JapanDevice(productCode) || ProductConst.isT9120Product(productCode)) {
            root.findViewById<ImageView>(R.id.iv_over_load).setBackgroundResource(R.drawable.overload_image_150)
            root.findViewById<TextView>(R.id.tv_desc).text = String.format(getString(R.string.home_overload_tips), "150")
        } else {
            root.findViewById<ImageView>(R.id.iv_over_load).setBackgroundResource(R.drawable.overload_image)
            root.findViewById<TextView>(R.id.tv_desc).text = String.format(getString(R.string.home_overload_tips), "180")
        }
    }

    override fun initEventListener() {
        // With cancel disabled, back and outside taps do nothing, and the close image is the only
        // way out.
        isCancelable = false
        root.findViewById<View>(R.id.image_cancel).setOnClickListener(this)
    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    /**
     * The width is the screen width minus 104dp. For example, a 1080px screen at density 3 gives
     * 1080 − 312 = 768px.
     */
    override fun setDialogWidthHeight() {
        dialog?.window!!.setLayout(
            resources.displayMetrics.widthPixels - DensityUtil.dip2px(context, 104f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
