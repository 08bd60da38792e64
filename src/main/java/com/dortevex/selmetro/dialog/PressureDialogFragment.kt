/*
 * Shows a non-cancelable dialog with a checkbox and records the checkbox state whenever the dialog
 * is closed. The views are looked up in initData and then read by both close paths. Those paths
 * are the download button and the cancel image. Each one writes the state to shared preferences
 * under "continuePop", upserts it into the PressureBleedM row for the stored "user_id", and
 * dismisses. Only the cancel-image path then forwards the click to the weakly held listener.
 */
package com.dortevex.selmetro.dialog

import android.content.ContentValues
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.weldelia.eufycommon.helper.EufySpHelper
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.m.db.PressureBleedM
import com.galbenor.baselibrary.view.StateText
import com.dortevex.selmetro.R
import org.litepal.LitePal
import java.lang.ref.WeakReference

class PressureDialogFragment : BaseDialogFragment(), View.OnClickListener {

    private lateinit var mBtnDownload: StateText
    private lateinit var mCbPressure: CheckBox

    /**
     * The listener is held through a WeakReference, so the caller may already be gone and get()
     * returns null. It is notified only by onClick, which is wired to the cancel image, and never
     * by the download button.
     */
    var weakOnClickListener: WeakReference<View.OnClickListener>? = null


    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_show_pressure
    }

    override fun initData() {
        mBtnDownload = root.findViewById(R.id.mBtnToDownload)
        mCbPressure = root.findViewById(R.id.cb_blood_pressure)
    }

    override fun initEventListener() {
        // Turning off cancelable removes back-press and outside-touch dismissal. That leaves the
        // two listeners below as the only ways out, and both persist the checkbox state.
        this.isCancelable = false

        root.findViewById<View>(R.id.image_cancel).setOnClickListener(this)


        mBtnDownload.setOnClickListener {
            EufySpHelper.putBoolean(context,"continuePop",mCbPressure.isChecked)
            updatePressureDb(mCbPressure.isChecked)

            this.dismissAllowingStateLoss()
        }

    }

    override fun dimAmount(): Float {
        return 0.5f
    }

    override fun setDialogWidthHeight() {
        // The width is the screen width minus 36dp of total margin. For example, a 1080px screen
        // at density 3 gives 1080 - 108 = 972px, and the height wraps the content.
        dialog?.window!!.setLayout(resources.displayMetrics.widthPixels - DensityUtil.dip2px(context, 36f), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View?) {
        EufySpHelper.putBoolean(context,"continuePop",mCbPressure.isChecked)
        updatePressureDb(mCbPressure.isChecked)
        this.dismissAllowingStateLoss()
        // The listener is called after dismissAllowingStateLoss, so it runs once the dialog has
        // been told to close.
        weakOnClickListener?.get()?.onClick(v)
    }


    /**
     * Acts as an upsert keyed by the stored user id. If no row has that uuid, it inserts a new
     * one. Otherwise it updates only the isPop column of the first match, by row id, and leaves
     * that row's other fields as they are.
     */
    fun updatePressureDb(ispop: Boolean) {
        // 据id将另一字段重新赋值
        var m = LitePal
            .where("uuid=?", EufySpHelper.getString(context, "user_id"))
            .findFirst(PressureBleedM::class.java)

        m.also {
            if (it == null) {
                var t = PressureBleedM().apply {
                    uuid = EufySpHelper.getString(context, "user_id")
                    isPop = ispop
                }
                t.save()
            } else {
                var values = ContentValues()
                values.put("isPop", ispop)
                LitePal.update(PressureBleedM::class.java, values, it.id)
            }
        }
    }

}
