/*
 * Shows a list of FAQ entries for one product and lets the user expand each answer or reach
 * feedback, chat and call screens. getIntentData reads the product code and device name, and
 * initOperation binds an adapter to the shared mFaqData list before getFQA sends request id 31.
 * onSuccess refills that same list through DBUtil.writeFQAToDB and updates faqSize, and onAfter
 * then tells the adapter to redraw. Tapping a row flips its selected flag, swaps its arrow icon
 * and toggles its expandable body.
 */
package com.dortevex.selmetro.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.weldelia.eufycommon.network.api.HelpApi
import com.weldelia.eufycommon.network.response.FaqResponse
import com.weldelia.eufyutils.utils.density.DensityUtil
import com.weldelia.eufyutils.utils.net.NetworkUtils
import com.galbenor.baselibrary.utils.CountryUtil
import com.galbenor.baselibrary.utils.RtlUtil
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.core2.netscene.constant.ConfigConstants
import com.dortevex.selmetro.R
import com.dortevex.selmetro.adapter.BaseRecyclerAdapter
import com.dortevex.selmetro.adapter.HelpFaqAdapter
import com.dortevex.selmetro.adapter.decoration.FAQItemDecoration
import com.dortevex.selmetro.databinding.ActivityHelp2Binding
import com.dortevex.selmetro.m.db.FQAM
import com.dortevex.selmetro.ui.activity.menu.CallUsActivity
import com.dortevex.selmetro.ui.activity.menu.ConnectPrivacyActivity
import com.dortevex.selmetro.utils.DBUtil
import com.dortevex.selmetro.view.ExpandableLayout
import com.dortevex.selmetro.vm.HelpVM
import com.dortevex.selmetro.vm.TitleBarVM

import io.reactivex.disposables.Disposable

import org.jetbrains.anko.startActivity

class HelpActivity2() : SelmetroBaseActivity<ActivityHelp2Binding, HelpVM>(), Parcelable {

    /**
     * The adapter holds this exact list instance, so it is changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val mFaqData: MutableList<FQAM> by lazy {
        mutableListOf<FQAM>()
    }
    /**
     * Upper bound for tap positions. It stays 0 until a load succeeds, so taps before that are
     * ignored.
     */
    private var faqSize = 0
    private lateinit var mAdapter: HelpFaqAdapter
    private var drawableUp: Drawable? = null
    private var drawableDown: Drawable? = null
    private var product: String = ""
    private var deviceName: String = ""


    /**
     * Restores only product, in the same order writeToParcel writes it; deviceName keeps its empty
     * default.
     */
    constructor(parcel: Parcel) : this() {
        product = parcel.readString() ?: ""
    }


    override fun getLayoutId() = R.layout.activity_help2

    override fun onFailure(e: Throwable, isNet: Boolean, id: Int) {

    }

    /**
     * If the intent carried no extras, both values go to the feedback route as empty strings.
     */
    fun onFeedback(v: View){
        val bundle = Bundle()
        bundle.putString("product_code", product)
        bundle.putString("product_name", deviceName)
        Utils.startActivity("/help/feedback", bundle)
    }

    fun onChat(v: View) {
        startActivity<ConnectPrivacyActivity>("paramPrivacyId" to 11)
    }

    fun onCall(v: View) {
        startActivity<CallUsActivity>()
    }

    /**
     * The right menu icon is set up only when product matches one code, ignoring case; for any
     * other product the title bar has no right drawer.
     */
    override fun generateTitleBarVM(): TitleBarVM {
        val titleBarVM = TitleBarVM()
        titleBarVM.centerTitleString = resources.getString(R.string.account_faq)
        titleBarVM.leftDrawer = ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back, null)
        LogUtil.d(TAG, "product: $product")
        if ("eufy T9130".equals(product, true)) {
            titleBarVM.rightDrawer = ResourcesCompat.getDrawable(resources, R.drawable.ic_faq_menu, null)
            titleBarVM.showRightDrawer = true
        }
        return titleBarVM
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        val bundle = Bundle()
        // ConfigConstants.isMp() decides which of the two tutorial pages is opened.
        val url = if (ConfigConstants.isMp()) {
            "https://tutorial.example/quickstart?app=appliances&pn=T9130"
        } else {
            "https://tutorial-qa.example/quickstart?app=security&pn=T9130"
        }
        // The chosen address goes to the shared web page route under the "url" key.
        bundle.putString("url", url)
        Utils.startActivity("/common/web_page", bundle)
    }

    /**
     * Each extra replaces the default only when present, so a missing extra leaves that field as
     * "".
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("paramProduct")?.let {
            product = it
        }
        intent?.getStringExtra("paramDeviceName")?.let {
            deviceName = it
        }
    }

    override fun initOperation() {
        initContactUsView()
        // The list is still empty here, so faqSize starts at 0.
        faqSize = mFaqData.size
        drawableUp = resources.getDrawable(R.drawable.sidemenu_icon_arrowup)
        drawableDown = resources.getDrawable(R.drawable.sidemenu_icon_arrowdown)
        mViewDataBinding.mHelpList.layoutManager = LinearLayoutManager(this)
        mAdapter = HelpFaqAdapter(this, mFaqData, R.layout.item_help).apply {
            mListener =
                    object : BaseRecyclerAdapter.OnItemClickListener {
                        override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                            // Rejects positions outside the loaded rows, such as negative ones,
                            // before mFaqData is indexed.
                            if (position in 0 until faqSize) {
                                mFaqData[position].selected = !mFaqData[position].selected
                                val expandableLayout = view?.findViewById<ExpandableLayout>(R.id.expand_faq)
                                val textView = view?.findViewById<TextView>(R.id.mTvHelpQuestion)
                                val drawable = if (mFaqData[position].selected) drawableUp else drawableDown
                                // setCompoundDrawables draws nothing unless bounds are set, so
                                // they are set here at 70% of the intrinsic size: for example, a
                                // 40×40 icon becomes 28×28.
                                drawable?.setBounds(0, 0, drawable.intrinsicWidth * 7 / 10, drawable.intrinsicHeight * 7 / 10)
                                val drawables = textView?.compoundDrawables
                                drawables?.let {
                                    // compoundDrawables are ordered left, top, right, bottom. In
                                    // RTL the arrow goes into slot 0 (left), otherwise into slot 2
                                    // (right), and the other three slots are kept.
                                    if (RtlUtil.isRtlLayout()){
                                        textView?.setCompoundDrawables(drawable, it[1], it[2], it[3])
                                    }else{
                                        textView?.setCompoundDrawables(it[0], it[1], drawable, it[3])
                                    }
                                }

                                // Expanding or collapsing comes after the icon swap, so the arrow
                                // and the body change together on one tap.
                                expandableLayout?.toggle()
                            }
                        }

                        override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                            return false
                        }
                    }
        }
        mViewDataBinding.mHelpList.adapter = mAdapter
        // The 100 dp value is turned into pixels for this device before it is given to the
        // decoration.
        mViewDataBinding.mHelpList.addItemDecoration(FAQItemDecoration(DensityUtil.dip2px(applicationContext, 100f)))
        getFQA(product)
    }

    private fun initContactUsView() {
        if (CountryUtil.isNoSupportChat()) {
            mViewDataBinding.contactUsLayout.llChat.visibility = View.GONE
        } else {
            mViewDataBinding.contactUsLayout.llChat.visibility = View.VISIBLE
        }
    }


    private fun getFQA(product: String) {
        // An empty product falls back to a fixed default code, and one variant code is mapped to
        // its base code. Any other value is sent unchanged.
        val productCode = if (product == "") {
            "eufy T9140"
        } else {
            if (product == "eufy T9146 C1") {
                "eufy T9146"
            } else {
                product
            }
        }
        // With no networkRequest nothing is sent, and the list stays empty.
        networkRequest?.let {
            it.requestService(this, it.create(HelpApi::class.java).getFaq(productCode), 31, this)
        }
    }

    override fun onBefore(d: Disposable, id: Int) {
        // When offline, the subscription is disposed before the request runs.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            d.dispose()
        }
    }

    override fun onAfter(result: Boolean, id: Int) {
        super.onAfter(result, id)
        // The redraw happens here rather than in onSuccess, and only for a successful result of
        // request 31.
        if (result && 31 == id) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun <T : Any?> onSuccess(t: T, id: Int) {
        super.onSuccess(t, id)
        if (31 == id) {
            // The cast relies on request 31 always returning a FaqResponse. The rows shown are the
            // list returned by DBUtil.writeFQAToDB, not the raw response data.
            val response = t as FaqResponse
            val data = DBUtil.writeFQAToDB(response.data.toMutableList())
            mFaqData.clear()
            mFaqData.addAll(data)
            // Brought back in line with the list so the tap guard covers every loaded row.
            faqSize = mFaqData.size
            LogUtil.d(mFaqData.toString())
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with the Parcel constructor, which reads this one string.
        parcel.writeString(product)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpActivity2> {
        override fun createFromParcel(parcel: Parcel): HelpActivity2 {
            return HelpActivity2(parcel)
        }

        override fun newArray(size: Int): Array<HelpActivity2?> {
            return arrayOfNulls(size)
        }
    }
}
