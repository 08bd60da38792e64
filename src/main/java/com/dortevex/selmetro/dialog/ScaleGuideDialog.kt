/*
 * Runs a step-by-step guide as a non-cancelable dialog that animates from the bottom.
 * ScaleGuideViewModel builds the steps, using a T9130 variant chosen by the static productCode.
 * initPager then shows one step at a time, and each Next tap renders the following step from
 * nextGuidData. A step without skip shows a final button that dismisses the dialog. On the T9130
 * help step, the manual phrase becomes a link to the help web page. After every step, the window
 * height is resized to fit the measured content.
 */
package com.dortevex.selmetro.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dranetor.utils.system.ContextUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.galbenor.baselibrary.constant.ProductConst
import com.galbenor.baselibrary.dialog.BaseDialogFragment
import com.galbenor.baselibrary.utils.LifeLanguageUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ui.activity.guide.NewGuideItem
import com.dortevex.selmetro.vm.ScaleGuideViewModel

class ScaleGuideDialog : BaseDialogFragment() {

    /**
     * A new instance is created in initData. nextGuidData is called once there and again on every
     * Next tap.
     */
    private lateinit var mViewModel: ScaleGuideViewModel

    override fun getDialogLayoutId(): Int {
        return R.layout.dialog_scale_guide
    }

    override fun dimAmount(): Float = 0.5f

    override fun initEventListener() {
    }


    override fun initData() {

        mViewModel = ScaleGuideViewModel()

        // productCode is a companion field shared by all instances, not an argument. The caller
        // must therefore assign it before the dialog initializes its data.
        if (ProductConst.isT9130Product(productCode)) {
            // A missing or non-Boolean "showUnitSetting" argument falls back to false through the
            // safe cast.
            mViewModel.buildGuideData9130(arguments?.get("showUnitSetting") as? Boolean ?: false)

        } else {

            mViewModel.buildGuideData(arguments?.get("showUnitSetting") as? Boolean ?: false)
        }


        initPager(mViewModel.nextGuidData())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.isCancelable = false
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            this.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR, WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
        }
    }


    override fun showBottomAnimation(): Boolean {
        return true
    }


    /**
     * Runs once per step on the same views. Each call overwrites the texts and replaces the click
     * listeners set by the previous step.
     */
    private fun initPager(nextGuidData: NewGuideItem) {
        val ivTopView = root.findViewById<ImageView>(R.id.iv_top_view)
        val tvGuideTitle = root.findViewById<TextView>(R.id.tv_guide_title)
        val tvGuideDes = root.findViewById<TextView>(R.id.tv_guide_des)

        val btNext = root.findViewById<TextView>(R.id.bt_next)
        val btSkip = root.findViewById<TextView>(R.id.bt_skip)

        ivTopView.setImageResource(nextGuidData.imgSrc)
        tvGuideTitle.text = getString(nextGuidData.title)

        if (ProductConst.isT9130Product(productCode) && nextGuidData.content == R.string.help_see_more_content) {
            var template = getString(R.string.help_see_more_content)
            var guideStr = getString(R.string.help_see_more_manual)
            // The format fills the template's placeholder with the manual phrase.
            // initSpannableString then reads this formatted text back, so it has to be set first.
            tvGuideDes.text = String.format(template, guideStr)
            tvGuideDes.text = initSpannableString(tvGuideDes, requireContext())
        } else {
            tvGuideDes.text = getString(nextGuidData.content)
        }

        // hasSKip separates intermediate steps from the last one. With skip, the button reads Next
        // and advances. Without it, the button reads the experience-now text, dismisses, and the
        // skip button is hidden.
        if (nextGuidData.hasSKip) {
            btNext.text = getString(R.string.common_next)
            btNext.setOnClickListener {
                initPager(mViewModel.nextGuidData())
            }
        } else {
            btNext.text = getString(R.string.guide_experience_now)
            btNext.setOnClickListener {
                this.dismissAllowingStateLoss()
            }
        }

        btSkip.visibility = if (nextGuidData.hasSKip) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Skip ends the whole guide at once instead of moving to the next step.
        btSkip.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        val guideLinearLayout = root.findViewById<LinearLayout>(R.id.ll_guide)

        // Posted so that it runs after the new text has been laid out. It measures the guide with
        // an exact screen width and an unbounded height. The window is then set to full width (-1,
        // MATCH_PARENT) and to that measured height, so each step's window fits its own content.
        tvGuideDes.post {
            guideLinearLayout.requestLayout()
            guideLinearLayout.invalidate()
            root.invalidate()

            val w = View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            guideLinearLayout.measure(w, h)

            dialog?.window?.let {
                val attributes = it.attributes
                attributes.width = -1
                attributes.height = guideLinearLayout.measuredHeight
                it.attributes = attributes
            }
        }
    }

    companion object {

        /**
         * Static and mutable, so a value set for one dialog carries over to later instances.
         */
        var productCode: String? = null

        /**
         * Passes the flag through the arguments Bundle, which initData reads back.
         */
        fun newInstance(showUnitSetting: Boolean): ScaleGuideDialog {
            val args = Bundle()
            args.putBoolean("showUnitSetting", showUnitSetting)
            val fragment = ScaleGuideDialog()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Links the manual phrase inside the already formatted description. Because the check is start
     * > 0, a phrase at index 0 or a missing phrase (-1) leaves the text unlinked.
     * LinkMovementMethod is what lets the ClickableSpan receive taps. On any exception, the
     * unlinked text is returned instead.
     */
    private fun initSpannableString(textView: TextView, context: Context): SpannableString {

        val source = textView.text.toString()
        try {
            val manual: String = context.getString(R.string.help_see_more_manual)

            val spannableString = SpannableString(source)
            val start: Int = source.indexOf(manual)
            if (start > 0) {
                //设置需要点击的部分
                spannableString.setSpan(Clickable(View.OnClickListener { v: View? ->
                    startT9130()
                }, context),
                        start,
                        start + manual.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            //处理超链接的点击事件
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
            return spannableString
        } catch (e: java.lang.Exception) {
            LogUtil.i("ScaleGuideDialog", e.message.toString())
            return SpannableString(source)
        }


    }


    /**
     * Fills the help URL template with the current app language and then the country abbreviation,
     * in that order. It then opens the "/common/web_page" route with that url and the user-manual
     * title.
     */
    private fun startT9130() {
        val bundle = Bundle()
        var url = ConfigConstants.getHelpUrl()
        url = String.format(url,
                LifeLanguageUtil.getLifeCurLanguage(ContextUtil.getContext()),
                EufySpHelper.getCurCountryAbbr(ContextUtil.getContext()))
        bundle.putString("url", url)
        bundle.putString("title", resources.getString(R.string.help_user_manual))

        Utils.startActivity("/common/web_page", bundle)

    }


    /**
     * A span that hands taps to the given listener and draws the linked text in the theme colour,
     * underlined and without the highlight shadow.
     */
    class Clickable(mListener: View.OnClickListener, context: Context) : ClickableSpan() {
        private val mListener: View.OnClickListener
        private val context: Context

        override fun onClick(v: View) {
            mListener.onClick(v)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color =context.resources.getColor(R.color.app_theme)
            ds.isUnderlineText = true
            // 去除高亮显示的阴影
            ds.clearShadowLayer()
        }

        init {
            this.mListener = mListener
            this.context=context
        }
    }

}
