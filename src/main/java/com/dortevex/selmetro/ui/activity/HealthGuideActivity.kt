/*
 * Shows a guide screen with three image carousels, one per setup step, and a line of text that
 * opens a web page in the browser when tapped. The three lists of drawable ids feed
 * getBannerImageAdapter, which builds one adapter per carousel. initOperation finds every view
 * with findViewById, so the layout named by getLayoutId must already be set when it runs.
 */
package com.dortevex.selmetro.ui.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding

import com.galbenor.baselibrary.vm.BaseContentVM
import com.dortevex.basiccomp.utils.JumpUtil
import com.dortevex.selmetro.R
import com.dortevex.selmetro.vm.TitleBarVM
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HealthGuideActivity: SelmetroBaseActivity<ViewDataBinding, BaseContentVM>() {
    /**
     * Drawable resource ids in the order the carousel shows them; the list size sets how many
     * pages and indicator dots that carousel has.
     */
    private val bannerStep1ImageList = listOf(
        R.mipmap.img_health_step1_1,
        R.mipmap.img_health_step1_2,
        R.mipmap.img_health_step1_3,
    )

    private val bannerStep2ImageList = listOf(
        R.mipmap.img_health_step2_1,
        R.mipmap.img_health_step2_2,
        R.mipmap.img_health_step2_3,
    )

    private val bannerStep3ImageList = listOf(
        R.mipmap.img_health_step3_1,
        R.mipmap.img_health_step3_2,
        R.mipmap.img_health_step3_3,
        R.mipmap.img_health_step3_4,
    )

    override fun generateTitleBarVM(): TitleBarVM {
        return TitleBarVM().apply {
            centerTitleString = getString(R.string.thirdpty_gf_tutorial_title)
            leftDrawer = ResourcesCompat.getDrawable(resources, R.drawable.common_icon_back, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_guide
    }

    override fun initOperation() {
        val tvOfficialText = findViewById<TextView>(R.id.tvOfficialText)
        val officialUrl = getString(R.string.health_connect_official_url)
        // The shown text is the resource string followed by the address, while the click handler
        // below opens only the bare address, not this combined text.
        val url = officialUrl+"https://health.google/health-connect-android/"
        tvOfficialText.text = url
        tvOfficialText.setOnClickListener {
            JumpUtil.jumpBrowser(this, "https://health.google/health-connect-android/")
        }

        // Each carousel gets its own adapter, follows this activity's lifecycle through the
        // observer, and draws one circle per page, so step 3 shows four dots and the others three.
        findViewById<Banner<Int,BannerImageAdapter<Int>>>(R.id.banner_step1)
            .setAdapter(getBannerImageAdapter(bannerStep1ImageList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))

        findViewById<Banner<Int,BannerImageAdapter<Int>>>(R.id.banner_step2)
            .setAdapter(getBannerImageAdapter(bannerStep2ImageList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))

        findViewById<Banner<Int,BannerImageAdapter<Int>>>(R.id.banner_step3)
            .setAdapter(getBannerImageAdapter(bannerStep3ImageList))
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
    }

    /**
     * Each list item is bound as a drawable resource id; a null id leaves the holder unchanged,
     * and FIT_CENTER scales the whole image to fit inside the view without cropping.
     */
    fun getBannerImageAdapter(mData: List<Int>): BannerImageAdapter<Int> {
        return object :
            BannerImageAdapter<Int>(mData) {
            override fun onBindView(
                holder: BannerImageHolder?,
                id: Int?,
                position: Int,
                size: Int
            ) {
                id?.let {
                    holder?.imageView?.setImageResource(it)
                    holder?.imageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
        }

    }
}
