/*
 * Bottom-anchored, full-width dialog that lets the user share a report image to one of four social
 * apps or save it to the device gallery. showDialog stores the activity, two bitmaps, a share tag
 * and the week/month flag before showing, and the button handlers read those fields. Each social
 * button logs a click event keyed to weekly or monthly and checks that the target app is
 * installed. It then writes the bitmap to a file and hands that file to ShareHelper, whose result
 * listener deletes it afterwards.
 */
package com.dortevex.selmetro.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.FileUtils
import com.weldelia.eufycommon.share.ShareHelper
import com.weldelia.eufycommon.share.ShareResultListener
import com.weldelia.eufyutils.utils.file.FileHelp
import com.dornenex.app_anker.mContext
import com.dortevex.basiccomp.utils.AppUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.StringUtils
import com.dortevex.basiccomp.utils.ToastUtils
import com.dortevex.eufyhome.report.EufyEventReport
import com.dortevex.selmetro.R
import com.dortevex.selmetro.databinding.ShareDialogBinding
import com.dortevex.selmetro.utils.DeviceUtil
import java.io.File
import java.util.HashMap

/**
 *  分享对话框
 */
class ShareDialog(context: Context) : Dialog(context, R.style.CommonEufyDialogStyle) {

    /**
     *  1 week 2 month
     */
    private var mWeekType: Int = 1

    /**
     * This is assigned only in showDialog, so the dialog must be opened through showDialog rather
     * than plain show(). Otherwise the install check and the media scan broadcast throw on the
     * uninitialized property.
     */
    private lateinit var mActivity: Activity
    private lateinit var mBinding: ShareDialogBinding
    private val TAG: String
    /**
     * The full-size image goes to Facebook, Twitter and WhatsApp and is the one saved locally. The
     * small image is used only for Instagram.
     */
    private var mShareBitmap: Bitmap? = null
    private var mShareSmallBitmap: Bitmap? = null
    private var mShareTag: String = ""


    init {
        TAG = "ShareDialog"
    }

    /**
     * Inflates the binding, then pins the window to the bottom with no decor padding and full
     * width before setting the content, so the sheet spans the screen edge to edge.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = layoutInflater
        mBinding = DataBindingUtil.inflate(inflater, R.layout.share_dialog, null, false)

        val window = window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        setContentView(mBinding.root)
        setCancelable(true)

        initClick()
    }

    /**
     * Call this before any click can happen. It stores every value the handlers read, and show()
     * then runs onCreate on the first display.
     */
    fun showDialog(activity: Activity, sharePath: Bitmap?, shareSmallPath: Bitmap?, shareTag: String, weekType: Int) {
        LogUtil.d(TAG, "showDialog")
        this.mActivity = activity
        this.mShareBitmap = sharePath
        this.mShareSmallBitmap = shareSmallPath
        this.mShareTag = shareTag
        this.mWeekType = weekType
        show()
    }


    private fun dismissDialog() {
        LogUtil.d(TAG, "dismissDialog")
        dismiss()
    }

    override fun cancel() {
        super.cancel()

        LogUtil.d(TAG, "canceled")
    }


    /**
     * Each social button reports the click before checking installation, so a click is logged even
     * when only a not-installed toast follows. The dialog is dismissed only on the installed path.
     */
    private fun initClick() {
        mBinding.ivFacebook.setOnClickListener {
            reportWeekOrMonthShareChannelClick("1")
            if (AppUtil.isAppInstalled(mActivity, "com.facebook.katana")) {
                shareByChannel("FACEBOOK", mShareBitmap)
                dismissDialog()
            } else {
                ToastUtils.showShort("FaceBook not install")
            }

        }
        mBinding.ivTwitter.setOnClickListener {
            reportWeekOrMonthShareChannelClick("2")
            if (AppUtil.isAppInstalled(mActivity, "com.twitter.android")) {
                shareByChannel("TWITTER", mShareBitmap)
                dismissDialog()
            } else {
                ToastUtils.showShort("Twitter not install")
            }
        }
        mBinding.ivWhatsapp.setOnClickListener {
            reportWeekOrMonthShareChannelClick("4")
            if (AppUtil.isAppInstalled(mActivity, "com.whatsapp")) {
                shareByChannel("WHATSAPP", mShareBitmap)
                dismissDialog()
            } else {
                ToastUtils.showShort("Whatsapp not install")
            }
        }
        mBinding.ivInstgram.setOnClickListener {
            reportWeekOrMonthShareChannelClick("3")
            if (AppUtil.isAppInstalled(mActivity, "com.instagram.android")) {
                // Instagram receives the small bitmap instead of the full one.
                shareByChannel("INSTAGRAM", mShareSmallBitmap)
                dismissDialog()
            } else {
                ToastUtils.showShort("Instagram not install")
            }
        }
        mBinding.ivSaveLocal.setOnClickListener {
            // With a non-empty path, the file is announced to the media scanner so it shows in the
            // gallery. The dialog closes whether or not the save worked.
            val path = FileHelp.saveImageToLocal(mShareBitmap)
            if (StringUtils.isNotEmpty(path)) {
                galleryAddPic(path!!)
                ToastUtils.showShort(mContext.getString(R.string.report_save_success))
            } else {
                ToastUtils.showShort(mContext.getString(R.string.report_save_fail))
            }
            dismissDialog()
        }

        mBinding.tvCancel.setOnClickListener {
            dismissDialog()
        }
    }

    private fun galleryAddPic(imagePath: String) {
        // Broadcasts a media-scanner request for the file URI so the saved image gets indexed.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val f = File(imagePath)
        val contentUri = Uri.fromFile(f)
        mediaScanIntent.data = contentUri
        mActivity.sendBroadcast(mediaScanIntent)
    }

    /**
     *  分享到指定渠道
     */
    private fun shareByChannel(channel: String, bitmap: Bitmap?) {
        // Writes the bitmap to a file first. If this yields null, nothing is shared, although the
        // caller still dismisses the dialog.
        val path = FileHelp.saveImageToLocal(bitmap)
        path?.let {
            val shareTag = mShareTag
            ShareHelper.instance.imageShare(channel, shareTag, path, object : ShareResultListener {
                override fun onComplete(platformName: String, i: Int, hashMap: HashMap<String, Any>?) {
                    // On completion, deletion is delayed 5000 ms on the main looper, whereas error
                    // and cancel delete the file immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                        //分享完成后删除图片
                        FileUtils.delete(path)
                    }, 5000)
                }

                override fun onError(platformName: String, i: Int, throwable: Throwable?) {
                    FileUtils.delete(path)
                }

                override fun onCancel(platformName: String, i: Int) {
                    FileUtils.delete(path)
                }
            })
        }
    }

    /**
     * for week or month share channel click
     */
    private fun reportWeekOrMonthShareChannelClick(valueStr: String) {
        // mWeekType 1 selects the weekly event name and any other value selects the monthly one.
        // For example, weekType 2 with the Instagram button reports MONTHLY_REPORT_SHARE_CHANNEL
        // with value "3". Product code and device id are passed as null when
        // getCurrConnectDeviceListM returns null.
        val eventNameId = if (mWeekType == 1) "WEEKLY_REPORT_SHARE_CHANNEL" else "MONTHLY_REPORT_SHARE_CHANNEL"
        val deviceListM = DeviceUtil.getCurrConnectDeviceListM()
        EufyEventReport.reportClickEvent("REPORT", eventNameId, valueStr,
            deviceListM?.productCode,
            deviceListM?.deviceId)
    }


    /**
     *  dialog 隐藏回调
     */
    interface DialogCloseListener {
        fun dialogDismiss()
    }

}
