/*
 * Shows one page of the guide. The layout is inflated in onCreateView, and once the activity
 * exists the image, text and button are filled in from the arguments that GuideFactory sets. Only
 * the last page keeps its button. Tapping it marks the guide as seen, opens the login screen,
 * closes the activity and empties the factory's cache.
 */
package com.dortevex.selmetro.frag.guide

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.weldelia.eufycommon.account.login.EufyLogInActivity
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.selmetro.R
import com.dortevex.selmetro.frag.GuideFactory

import org.jetbrains.anko.startActivity

/**
 * 引导页，list 项
 */
class GuideFrag : Fragment(), View.OnClickListener {

    private var imageResId = 0
    private var textResId = 0
    private var position = 0
    private var count = 0
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.guide_page_item_guide, container, false)
        return root
    }

    /**
     * The views are filled in here rather than in onCreateView, which relies on root already being
     * inflated. Any key missing from the arguments reads as 0.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.apply {
            imageResId = getInt("imageResId")
            textResId = getInt("textResId")
            position = getInt("position")
            count = getInt("count")
            root?.let { (it.findViewById<View>(R.id.image_guide) as ImageView).setBackgroundResource(imageResId) }
            root?.let { (it.findViewById<View>(R.id.text_guide) as TextView).setText(textResId) }
            val btnExperienceNow = root?.let { it.findViewById<View>(R.id.btn_experience_now) as View }
            when {
                // With a count of 4, only position 3 gets the click listener, and positions 0 to 2
                // hide the button.
                position == count - 1 ->
                    btnExperienceNow?.setOnClickListener(this@GuideFrag)
                else ->
                    btnExperienceNow?.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        EufySpHelper.putBoolean(activity as? Context?, "guide", true)
        activity?.startActivity<EufyLogInActivity>()
        activity?.finish()
        GuideFactory.clear()
    }
}
